/*
 * Holds the panchang, fasting and holiday data of one day; only the panchang has a getter, while
 * fasting and holidays can only be set.
 */
package com.midanor.samvat;

import com.midanor.samvat.mainFeatures.fasting.FastingHelper;
import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;
import com.midanor.samvat.panchang.PanchangBeen;

public class DayData {

    private PanchangBeen panchang;
    private FastingHelper fasting;
    private HolidaysDaysBean holidays;

    public PanchangBeen getPanchang() {
        return panchang;
    }

    public void setFasting(FastingHelper fasting) {
        this.fasting = fasting;
    }

    public void setHolidays(HolidaysDaysBean holidays) {
        this.holidays = holidays;
    }

    public void setPanchang(PanchangBeen panchang) {
        this.panchang = panchang;
    }
}
