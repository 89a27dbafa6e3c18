/*
 * Drives AdLoader on a Robolectric activity where no ad fills, and records each callback's network
 * name in calls, the way the screens' listeners do. A failure callback may ask AdLoader again, so
 * the recorded list shows the whole chain of retries and where it stops. Idling the main looper
 * runs the queued callbacks before the assertions.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the ad stand-ins' "no fill", screens still move on and no reward is ever granted. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * JUnit makes a new instance for each test, so the activity and calls start fresh every time.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void fullScreenAdWithoutFillFallsBackThenLetsTheScreenGoOn() {
        new AdLoader(activity).load();
        idle();
        // As the screens do: a named failure goes to the fallback, an empty one means go on.
        FullAdListener screen = new FullAdListener() {
            @Override
            public void full_Ad_failed(String network) {
                calls.add(network);
                AdLoader.showFallbackFullAd(activity, network, this);
            }

            @Override
            public void full_Ad_Closed() {
                calls.add("closed");
            }
        };
        AdLoader.showFullAd(activity, "Fb", screen);
        idle();
        // Exactly two entries and no close: the fallback for the first network fails naming no
        // network, and the retry with that empty name reports nothing further.
        assertEquals(List.of("Fb", ""), calls);
    }

    @Test
    public void rewardRequestWithoutFillTriesTheOtherNetworkAndNeverRewards() {
        // MainActivity's callbacks: retry on the network named, stop once it is the primary one.
        AdLoader.showRewardAd(activity, AdLoader.PRIMARY_NETWORK, new AdShowListener() {
            @Override
            public void onRewardEarned(int requestCode) {
                calls.add("reward " + requestCode);
            }

            @Override
            public void onRewardFailed(String network, int requestCode) {
                calls.add(network);
                // Retrying on each named network that is not the primary one ends the chain once a
                // failure names PRIMARY_NETWORK.
                if (!AdLoader.PRIMARY_NETWORK.equals(network)) {
                    AdLoader.showRewardAd(activity, network, this, requestCode);
                }
            }
        }, 101);
        idle();
        // Two entries mean one retry: the first failure named the other network, and the retry's
        // failure named the primary one.
        assertEquals(List.of("Fb", "Google"), calls);

        // AstrologySubscriptionActivity's names for the same callbacks are reached too.
        calls.clear();
        AdLoader.showRewardAd(activity, AdLoader.rewardKey, new AdShowListener() {
            @Override
            public void openHoroscope(int id) {
                calls.add("reward " + id);
            }

            @Override
            public void launchPurchase(String sku, int requestCode) {
                calls.add(sku);
                if (!sku.equals(AdLoader.rewardKey)) {
                    AdLoader.showRewardAd(activity, sku, this, requestCode);
                }
            }
        }, 101);
        idle();
        assertEquals(List.of("Fb", "Google"), calls);
        // Under neither set of callback names does a reward fire.
        assertTrue(calls.stream().noneMatch(call -> call.startsWith("reward")));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
