/*
 * Both chains end in empty defaults, so a screen overriding none of the names ignores the result.
 * A screen that overrides an earlier name stops the later ones unless its override calls the
 * default.
 */
package ads;

/**
 * What a screen hears back from AdLoader about a rewarded ad. The screens name the two callbacks
 * differently (onRewardEarned / setTomorrowAsValidDate / openHoroscope, and onRewardFailed / showAd
 * / launchPurchase); each name hands on to the next, so whichever one a screen overrides is called.
 */
public interface AdShowListener {
    /** The ad was watched to the end: the reward asked for with requestCode is due. */
    default void onRewardEarned(int requestCode) {
        setTomorrowAsValidDate(requestCode);
    }

    default void setTomorrowAsValidDate(int requestCode) {
        openHoroscope(requestCode);
    }

    default void openHoroscope(int requestCode) {
    }

    /**
     * No rewarded ad: network is the one to try next, PRIMARY_NETWORK once the other network has
     * failed too.
     */
    default void onRewardFailed(String network, int requestCode) {
        showAd(network, requestCode);
    }

    default void showAd(String network, int requestCode) {
        launchPurchase(network, requestCode);
    }

    /**
     * sku receives the network name handed down unchanged from onRewardFailed.
     */
    default void launchPurchase(String sku, int requestCode) {
    }
}
