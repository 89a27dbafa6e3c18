/*
 * Posts a notification listing today's festivals when a broadcast arrives and the notification
 * preference is on. The repository's month list is scanned for entries whose day matches today's
 * day of month, and their festival names are joined with commas. Tapping the notification opens
 * the language selection screen. On Android 8.0 and later the "calendar" channel is created before
 * each post, and the fixed notification id means a new post replaces the old one.
 */
package com.midanor.samvat.localnotifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.midanor.samvat.CalendarDay;
import com.midanor.samvat.CalendarRepository;
import com.midanor.samvat.LanguageSelectionActivity;
import com.midanor.samvat.NotificationChannelFactory;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.utills.PreferenceUtills;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class notificationReceiver extends BroadcastReceiver {

    /**
     * These lists live on the receiver instance. Each onReceive appends to monthDays and
     * festivalNames without clearing them first.
     */
    ArrayList cachedDays = new ArrayList();
    ArrayList monthDays = new ArrayList();
    List festivalNames = new ArrayList();
    /**
     * Read once when the receiver object is built, so both the month lookup and the day match use
     * this moment, not the broadcast time.
     */
    Calendar today = Calendar.getInstance();

    @Override
    public void onReceive(Context context, Intent intent) {

        // With the preference off, nothing is read or posted; only a log line is written.
        if (PreferenceUtills.getInstance(context).IsNatification()) {

            monthDays.addAll(CalendarRepository.getInstance().getMonthDays(today));

            Log.e("receiver", "in if");
            Calendar reminderCalendar = Calendar.getInstance();
            Calendar rightNow = Calendar.getInstance();
            StringBuilder data = new StringBuilder();

            // Keeps the festivals of every entry whose day equals today's day of month. On the
            // 14th, only entries with getDay() 14 contribute, so a day can add several names or
            // none.
            if (monthDays.size() > 0)
                for (int i = 0; i < monthDays.size(); i++)
                    if (((CalendarDay) monthDays.get(i)).getDay() == today.get(Calendar.DAY_OF_MONTH))
                        festivalNames.addAll(((CalendarDay) monthDays.get(i)).getFestivals());

            for (String festivalName : (List<String>) festivalNames)
                data.append(festivalName).append(", ");

            // An empty builder means no festival today, so no notification is posted.
            if (data.length() != 0) {
                // Drop the trailing ", "
                data.delete(data.length() - 2, data.length());
                Log.e("receiver", "in data if \n" + data.toString());
                Intent openIntent = new Intent(context, LanguageSelectionActivity.class);
                openIntent.putExtra("local_Notification", "fasting");
                // NEW_TASK is required to start an activity from a receiver's context, and
                // CLEAR_TASK replaces any task the app already has open.
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 with an immutable intent; Android 12 and later require every
                // PendingIntent to declare its mutability.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, openIntent, PendingIntent.FLAG_IMMUTABLE);
                // The channel id "calendar" must match the channel created below, or Android 8.0
                // and later will not show the notification.
                Notification notification = new NotificationCompat.Builder(context,"calendar")
                        .setSmallIcon(DrawableIds.notificationIcon)
                        .setContentTitle(context.getString(StringIds.notificationTitlePrefix) + " " + context.getString(StringIds.fasting))
                        .setContentText(data.toString())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Channels exist only from Android 8.0. Creating one that already exists does not
                // reset the importance the user may have changed.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = NotificationChannelFactory.createChannel("calendar", "Foreground Service Channel",
                            NotificationManager.IMPORTANCE_DEFAULT);

                    Objects.requireNonNull(notificationManager).createNotificationChannel(notificationChannel);
                }
                // The fixed id 1 makes each post replace the previous festival notification
                // instead of stacking a new one.
                Objects.requireNonNull(notificationManager).notify(1, notification);
            } else
                Log.e("receiver", "in data else");

        } else
            Log.e("receiver", "in else");
    }
}
