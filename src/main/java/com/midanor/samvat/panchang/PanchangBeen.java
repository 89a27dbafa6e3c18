/*
 * Carries the computed panchang of one day. PanchangamHelper writes the package-private fields
 * directly and fills every list, and callers read them through the getters. The muhurat lists hold
 * ShubMuhuruthBean days, and the balam, panchaka and lagna lists hold PanchangSubBeen rows.
 * toString joins the text lists into one message.
 */
package com.midanor.samvat.panchang;

import com.midanor.samvat.mainFeatures.shubMuhuruth.ShubMuhuruthBean;

import java.util.List;

/**
 * One day's panchang for the app's place. Text lists hold plain names: tithi and nakshatra list
 * each one that prevails from this sunrise to the next; chandramasa holds the purnimanta name,
 * then the amanta name; local_date holds the tithi number at sunrise and the number of a tithi
 * that begins and ends before the next sunrise, or "0". Festivals are empty on a day without one.
 */
public class PanchangBeen {
    /**
     * sunrise, sunset, moonrise and moonset each hold one time formatted "hh:mm a" in IST, or
     * "None" when no crossing falls inside the searched day.
     */
    List<String> sunrise;
    List<String> sunset;
    List<String> moonrise;
    List<String> moonset;
    List<String> chandramasa;
    List<String> tithi;
    List<String> paksha;
    List<String> shakaSamvat;
    List<String> nakshatra;
    List<String> festivals;
    /**
     * Example: Krishna Shashthi at sunrise (index 20) gives 20 % 15 + 1 = "6". If Saptami begins
     * and ends before the next sunrise, the second entry is "7"; otherwise it is "0".
     */
    List<String> local_date;
    /**
     * Muhurat days whose date matches this day exactly. The lists are empty on days with no
     * matching row.
     */
    List<ShubMuhuruthBean> vehicle;
    List<ShubMuhuruthBean> grihaPravesh;
    List<ShubMuhuruthBean> property;
    List<ShubMuhuruthBean> vivah;
    /**
     * tarabalam and chandrabalam hold one row per nakshatra or moon rashi met during the day, each
     * titled with its end time. panchaka and lagna each hold a single row.
     */
    List<PanchangSubBeen> tarabalam;
    List<PanchangSubBeen> chandrabalam;
    List<PanchangSubBeen> panchaka;
    List<PanchangSubBeen> lagna;
    /**
     * The shown date, in the form "dd MMMM yyyy, EEEE" in English.
     */
    String date;

    public List<String> getSunrise() {
        return sunrise;
    }

    public List<String> getSunset() {
        return sunset;
    }

    public List<String> getMoonrise() {
        return moonrise;
    }

    public List<String> getMoonset() {
        return moonset;
    }

    public List<String> getChandramasa() {
        return chandramasa;
    }

    public List<String> getTithi() {
        return tithi;
    }

    public List<String> getPaksha() {
        return paksha;
    }

    public List<String> getShakaSamvat() {
        return shakaSamvat;
    }

    public List<String> getNakshatra() {
        return nakshatra;
    }

    public List<String> getFestivals() {
        return festivals;
    }

    public List<String> getLocal_date() {
        return local_date;
    }

    public List<ShubMuhuruthBean> getVehicle() {
        return vehicle;
    }

    public List<ShubMuhuruthBean> getGrihaPravesh() {
        return grihaPravesh;
    }

    public List<ShubMuhuruthBean> getProperty() {
        return property;
    }

    public List<ShubMuhuruthBean> getVivah() {
        return vivah;
    }

    public List<PanchangSubBeen> getTarabalam() {
        return tarabalam;
    }

    public List<PanchangSubBeen> getChandrabalam() {
        return chandrabalam;
    }

    public List<PanchangSubBeen> getPanchaka() {
        return panchaka;
    }

    public List<PanchangSubBeen> getLagna() {
        return lagna;
    }

    /**
     * The text shared by WhatsApp: the date and one line per value.
     */
    @Override
    public String toString() {
        // Only festivals is tested for emptiness, so the Festivals line is dropped on a plain day.
        // The other lists are joined in full, e.g. two tithis print as "Dwitiya, Tritiya". Every
        // list must be set before this is called.
        return date
                + "\nSunrise: " + String.join(", ", sunrise)
                + "\nSunset: " + String.join(", ", sunset)
                + "\nMoonrise: " + String.join(", ", moonrise)
                + "\nMoonset: " + String.join(", ", moonset)
                + "\nShaka Samvat: " + String.join(", ", shakaSamvat)
                + "\nChandramasa: " + String.join(", ", chandramasa)
                + "\nPaksha: " + String.join(", ", paksha)
                + "\nTithi: " + String.join(", ", tithi)
                + "\nNakshatra: " + String.join(", ", nakshatra)
                + (festivals.isEmpty() ? "" : "\nFestivals: " + String.join(", ", festivals));
    }
}
