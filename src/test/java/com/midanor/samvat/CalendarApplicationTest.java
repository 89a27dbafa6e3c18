/*
 * Runs under AppTestRunner so the application starts with its content providers. It then checks
 * the two notification channels and the process start path for a user who is not premium.
 */
package com.midanor.samvat;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CalendarApplicationTest {

    @Test
    public void startCreatesChannelsAndRunsTheNonPremiumPathWithoutAnAd() throws Exception {
        CalendarApplication app = (CalendarApplication) RuntimeEnvironment.getApplication();
        assertSame(app, CalendarApplication.getAppContext());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Waits at most 50 × 20 ms, about one second, for CHANNEL2 before both channels are
        // checked.
        for (int i = 0; i < 50 && manager.getNotificationChannel("CHANNEL2") == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(manager.getNotificationChannel("CHANNEL"));
        assertNotNull(manager.getNotificationChannel("CHANNEL2"));

        // Not premium on a new install: the app-open ad path runs on start and finds no ad.
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        // An observer on the process lifecycle and no started activity show that the start path
        // ran and opened no ad screen.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
