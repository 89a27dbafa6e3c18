/*
 * Keeps at most one ready interstitial per network, in static fields shared by every instance and
 * screen. load() fills the empty slots. showFullAd takes the ad and clears its slot before
 * showing, so each ad is shown once and load() must run again to refill. Each try reports its
 * failure to the given listener. Rewarded ads are loaded on each request and never stored.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Full-screen and rewarded ads from two networks, "Google" (Google Mobile Ads) and "Fb" (Audience
 * Network). load() keeps one full-screen ad of each network ready; the show methods show the
 * ready ad of a network or tell the screen's FullAdListener that there is none, and the fallback
 * methods then try the other network. Rewarded ads load when asked for and report to the screen's
 * AdShowListener.
 */
public class AdLoader {
    public static final String GOOGLE = "Google";
    public static final String FB = "Fb";
    public static final String PRIMARY_NETWORK = GOOGLE;
    public static final String DEFAULT_AD_TYPE = PRIMARY_NETWORK;
    /** The network that a reward request starts with; a failure that names it ends the request. */
    public static final String rewardKey = PRIMARY_NETWORK;

    private static final String GOOGLE_INTERSTITIAL_UNIT = "interstitial";
    private static final String GOOGLE_REWARDED_UNIT = "rewarded";
    private static final String FB_INTERSTITIAL_PLACEMENT = "interstitial";
    private static final String FB_REWARDED_PLACEMENT = "rewarded";

    /**
     * Static, so an ad loaded through one AdLoader can be shown from any screen; null means no ad
     * of that network is ready.
     */
    private static InterstitialAd googleAd;
    private static com.facebook.ads.InterstitialAd fbAd;
    /** The screen whose Audience Network ad is showing: it hears of the ad's closing. */
    private static FullAdListener fbAdListener;
    /**
     * The no-ad failure is posted to the main looper, so full_Ad_failed arrives after showFullAd
     * has returned, never during it.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;

    public AdLoader(Context context) {
        // The application context is kept, so an AdLoader does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /** Readies a full-screen ad of each network that has none, unless the user is premium. */
    public void load() {
        if (PremiumHelper.getInstance(context).isPremium()) {
            return;
        }
        // The slot is filled only in onAdLoaded. A failed load leaves it null, so the next load()
        // tries again.
        if (googleAd == null) {
            InterstitialAd.load(context, GOOGLE_INTERSTITIAL_UNIT, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            googleAd = ad;
                        }
                    });
        }
        if (fbAd == null) {
            // The slot takes this object only once loaded. Its listener, fixed here at load time,
            // stays with it when shown later, which is why a close is passed on through the static
            // fbAdListener rather than a show call's listener.
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, FB_INTERSTITIAL_PLACEMENT);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad loaded) {
                    fbAd = ad;
                }

                @Override
                public void onError(Ad failed, AdError error) {
                }

                @Override
                public void onInterstitialDismissed(Ad shown) {
                    fbAdListener.full_Ad_Closed();
                }
            }).build());
        }
    }

    /** Shows the ready full-screen ad of network, or reports network as failed. */
    public static void showFullAd(Activity activity, String network, FullAdListener listener) {
        // network is also passed as the failure name, so a failure tells the screen which network
        // just failed.
        showReady(activity, network, network, listener);
    }

    /** After network failed, shows the other network's ready ad, or reports that none is left. */
    public static void showFallbackFullAd(Activity activity, String failedNetwork, FullAdListener listener) {
        if (failedNetwork == null || failedNetwork.isEmpty()) {
            return;
        }
        // Tries the other network and reports an empty name on failure, so a second failure ends
        // the chain. A null or empty name returns without any callback.
        showReady(activity, other(failedNetwork), "", listener);
    }

    private static void showReady(Activity activity, String network, String failure, FullAdListener listener) {
        // Only the exact string FB selects the Audience Network slot; any other string, GOOGLE
        // included, selects the Google slot.
        if (FB.equals(network) && fbAd != null) {
            com.facebook.ads.InterstitialAd ad = fbAd;
            // The slot is cleared before show, so even a failed show uses the ad up.
            fbAd = null;
            fbAdListener = listener;
            // When show() returns false, control falls through to the posted failure below.
            if (ad.show()) {
                return;
            }
        } else if (!FB.equals(network) && googleAd != null) {
            InterstitialAd ad = googleAd;
            googleAd = null;
            // The callback is set before show so that both a dismissal and a failure to show reach
            // this call's listener.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.full_Ad_Closed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    listener.full_Ad_failed(failure);
                }
            });
            ad.show(activity);
            return;
        }
        // Reached when the chosen slot is empty or the Audience Network show returned false.
        main.post(() -> listener.full_Ad_failed(failure));
    }

    /**
     * Loads a rewarded ad of network and shows it. The reward goes to onRewardEarned; without an ad,
     * onRewardFailed names the other network.
     */
    public static void showRewardAd(Activity activity, String network, AdShowListener listener, int requestCode) {
        // next is the network a failure reports: FB after a GOOGLE try, and GOOGLE, equal to
        // rewardKey, after an FB try.
        String next = other(network);
        if (FB.equals(network)) {
            RewardedVideoAd ad = new RewardedVideoAd(activity, FB_REWARDED_PLACEMENT);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onAdLoaded(Ad loaded) {
                    // A loaded ad that fails to show counts as a failure, like a load error.
                    if (!ad.show()) {
                        listener.onRewardFailed(next, requestCode);
                    }
                }

                @Override
                public void onError(Ad failed, AdError error) {
                    listener.onRewardFailed(next, requestCode);
                }

                @Override
                public void onRewardedVideoCompleted() {
                    // The reward is granted when the video completes; closing the ad is not
                    // reported.
                    listener.onRewardEarned(requestCode);
                }
            }).build());
        } else {
            RewardedAd.load(activity, GOOGLE_REWARDED_UNIT, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            listener.onRewardFailed(next, requestCode);
                        }
                    });
                    // The reward comes through the earned-reward callback; a dismissal without
                    // reward reports nothing.
                    ad.show(activity, reward -> listener.onRewardEarned(requestCode));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    listener.onRewardFailed(next, requestCode);
                }
            });
        }
    }

    private static String other(String network) {
        // Any name but FB, including null or empty, maps to FB.
        return FB.equals(network) ? GOOGLE : FB;
    }
}
