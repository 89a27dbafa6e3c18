/*
 * Fills in the astrology request sheet of AstroActivity and submits it to the local API server,
 * whose PurchaseRoutes keeps each posted request as a JSON object. The default time zone is set to
 * Asia/Kolkata for the test and restored afterwards. The posted date is read back with Gson and
 * only compared as an instant within a minute of now.
 */
package com.midanor.samvat.samvat.Astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.samvat.StringIds2;

import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import localapi.LocalApiServer;
import localapi.PurchaseRoutes;

@RunWith(AppTestRunner.class)
public class AstroRequestTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void formRefusesABadPhoneAndPostsAGoodOne() throws Exception {
        LocalApiServer.start();
        // The zone change applies to the whole JVM, and the @After restore keeps other tests on
        // the original default.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        AstroActivity activity = Robolectric.buildActivity(AstroActivity.class).setup().get();
        activity.binding.detailButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by the tag its fragment class exposes, once idle has run the pending
        // fragment transaction.
        AstroDetailFragment sheet = (AstroDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AstroDetailFragment.Companion.getTag());
        sheet.getBindingValue().nameInput.setText("Ravi");
        sheet.getBindingValue().religionSpinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Requests are counted before submitting so the test can find its own entry even if
        // earlier tests already posted some.
        int before = PurchaseRoutes.astroRequests().size();

        // A five-digit phone number is refused locally with a toast, and the later check for
        // before + 1 shows that it was never posted.
        sheet.getBindingValue().phoneInput.setText("12345");
        sheet.getBindingValue().submitButton.performClick();
        assertEquals(activity.getString(StringIds2.errorInvalidPhone), ShadowToast.getTextOfLatestToast());

        sheet.getBindingValue().phoneInput.setText("9876543210");
        sheet.getBindingValue().submitButton.performClick();
        // The post does not complete on the main thread, so the test sleeps in real time, for up
        // to about five seconds, until the server has recorded it.
        for (int i = 0; i < 100 && PurchaseRoutes.astroRequests().size() == before; i++) {
            Thread.sleep(50);
        }
        assertEquals(before + 1, PurchaseRoutes.astroRequests().size());
        assertEquals("9876543210", PurchaseRoutes.astroRequests().get(before).get("phone").getAsString());
        assertEquals("Career", PurchaseRoutes.astroRequests().get(before).get("consultancy").getAsString());
        Date sent = new Gson().fromJson(PurchaseRoutes.astroRequests().get(before).get("date"), Date.class);
        assertTrue(Math.abs(sent.getTime() - System.currentTimeMillis()) < 60_000);
        // The success toast is posted back to the main looper, so the loop idles the looper
        // between sleeps.
        for (int i = 0; i < 100 && !activity.getString(StringIds2.submitSuccess).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After a successful submit the sheet is dismissed, so it is either being removed or
        // already detached.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
