/*
 * Robolectric tests of the festival notification path. SettingsActivity's switch stores a
 * preference and asks for POST_NOTIFICATIONS when turning on without it. notificationReceiver
 * checks that preference and posts the day's festivals. Utility.setAlaram schedules the daily
 * alarm that targets that receiver. receiveOn fixes the receiver's date and calls it directly, so
 * results do not depend on the clock.
 */
package com.midanor.samvat.localnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.midanor.samvat.AppTestRunner;
import com.midanor.samvat.LanguageSelectionActivity;
import com.midanor.samvat.SettingsActivity;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

/** Jobs 8 and 9: the settings switch decides whether the alarm's receiver posts the day's festivals. */
@RunWith(AppTestRunner.class)
public class FestivalNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The receiver's today field is set before onReceive so that it handles a fixed date. The list
     * returned holds every notification posted so far, so it grows across calls within one test.
     */
    private List<Notification> receiveOn(int year, int month, int day) {
        notificationReceiver receiver = new notificationReceiver();
        receiver.today = new GregorianCalendar(year, month, day);
        receiver.onReceive(app, new Intent(app, notificationReceiver.class));
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void theSwitchTurnsTheFestivalNotificationOffAndOn() {
        // The permission is granted first, so clicking the switch toggles it instead of requesting
        // permission, as the permission test below does.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        SwitchCompat notificationSwitch = settings.get().binding.notificationSwitch;
        assertTrue(notificationSwitch.isChecked());

        notificationSwitch.performClick();
        // Pausing and resuming checks that the switch shows the stored preference again after
        // resume.
        settings.pause().resume();
        assertFalse(notificationSwitch.isChecked());
        assertFalse(PreferenceUtills.getInstance(app).IsNatification());
        // 13 January 2025 posts a festival when the switch is on, so an empty list here proves the
        // switch turned posting off.
        assertTrue(receiveOn(2025, Calendar.JANUARY, 13).isEmpty());

        notificationSwitch.performClick();
        // The earlier call posted nothing, so this list holds only the new notification.
        List<Notification> posted = receiveOn(2025, Calendar.JANUARY, 13);
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("calendar", notification.getChannelId());
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Bhogi"));
        // Tapping the notification must open LanguageSelectionActivity with local_Notification set
        // to "fasting".
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LanguageSelectionActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("fasting", tap.getStringExtra("local_Notification"));
    }

    @Test
    public void turningTheSwitchOnFirstAsksForTheNotificationPermission() {
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // No permission is granted in this test, so turning the switch on must first request
        // POST_NOTIFICATIONS.
        settings.get().binding.notificationSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings.get()).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
    }

    @Test
    public void aDayWithoutFestivalsPostsNothing() {
        assertTrue(receiveOn(2025, Calendar.JANUARY, 20).isEmpty());
    }

    @Test
    public void theDailyAlarmGoesToTheReceiver() {
        // The next scheduled alarm must repeat once a day, first fire in the future, and deliver
        // an intent addressed to notificationReceiver.
        Utility.setAlaram(app);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(notificationReceiver.class.getName(), fired.getComponent().getClassName());
    }
}
