package ads;

/**
 * What a screen hears back from AdLoader2 about a rewarded ad. The screens name the two callbacks
 * differently (onRewardEarned / setTomorrowAsValidDate / openHoroscope, and onRewardFailed / showAd
 * / launchPurchase); each name hands on to the next, so whichever one a screen overrides is called.
 */
public interface AdShowListener {
    /** The ad was watched to the end: the reward asked for with requestCode is due. */
    default void onRewardEarned(int requestCode) {
        setTomorrowAsValidDate(requestCode);
    }

    default void setTomorrowAsValidDate(int reqCode) {
        openHoroscope(reqCode);
    }

    default void openHoroscope(int id) {
    }

    /**
     * No rewarded ad: network is the one to try next, PRIMARY_NETWORK once the other network has
     * failed too.
     */
    default void onRewardFailed(String network, int requestCode) {
        showAd(network, requestCode);
    }

    default void showAd(String showAd, int reqCode) {
        launchPurchase(showAd, reqCode);
    }

    default void launchPurchase(String sku, int requestCode) {
    }
}
