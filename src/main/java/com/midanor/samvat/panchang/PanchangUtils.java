package com.midanor.samvat.panchang;

import com.midanor.samvat.samvat.DrawableIds;

import java.util.Calendar;

public class PanchangUtils {

    /**
     * The moon icon of a full-moon or new-moon day (by the tithi at sunrise), or 0 on other days.
     */
    public static int setPanchangIcon(Calendar calendar) {
        String tithi = new PanchangamHelper().requestPanchangDataByDay(calendar).getTithi().get(0);
        if (tithi.equals("Purnima")) {
            return DrawableIds.ic_purnima;
        }
        return tithi.equals("Amavasya") ? DrawableIds.ic_amavasya : 0;
    }
}
