/*
 * Two static entry points. Each computes a full day's panchang through PanchangamHelper but uses
 * only part of it. One returns a moon icon for a calendar day. The other fills the panchang
 * widget's texts and passes the views to the caller's RemoteViewsUpdater.
 */
package com.midanor.samvat.panchang;

import android.content.Context;
import android.widget.RemoteViews;

import com.midanor.samvat.RemoteViewsUpdater;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.ViewIds;

import java.util.Calendar;

public class PanchangUtils {

    /**
     * The moon icon of a full-moon or new-moon day (by the tithi at sunrise), or 0 on other days.
     */
    public static int setPanchangIcon(Calendar calendar) {
        // Only the sunrise tithi counts, so a Purnima that begins after sunrise gives no icon that
        // day. The whole panchang, including festivals and muhurats, is computed for this one
        // value.
        String tithi = new PanchangamHelper().requestPanchangDataByDay(calendar).getTithi().get(0);
        if (tithi.equals("Purnima")) {
            return DrawableIds.ic_purnima;
        }
        return tithi.equals("Amavasya") ? DrawableIds.ic_amavasya : 0;
    }

    /**
     * Builds the panchang widget's views for today and hands them to the updater.
     */
    public static void getPanchangWidget(Context context, RemoteViewsUpdater updater) {
        // Today comes from the device clock, and only its year, month and day are used. The helper
        // computes the IST day of that date.
        PanchangBeen panchang = new PanchangamHelper().requestPanchangDataByDay(Calendar.getInstance());
        RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds2.widget_panchang);
        views.setTextViewText(ViewIds.widget_date, panchang.date);
        // Example: "Shukla Paksha Dwitiya, Tritiya" when a second tithi begins before the next
        // sunrise. Only the sunrise paksha is shown.
        views.setTextViewText(ViewIds.widget_tithi, panchang.paksha.get(0) + " " + String.join(", ", panchang.tithi));
        views.setTextViewText(ViewIds.widget_nakshatra, String.join(", ", panchang.nakshatra));
        // Sunrise and sunset always hold exactly one entry, so get(0) takes the whole value.
        views.setTextViewText(ViewIds.widget_sun, "Sunrise " + panchang.sunrise.get(0) + "  Sunset " + panchang.sunset.get(0));
        updater.applyTo(views);
    }
}
