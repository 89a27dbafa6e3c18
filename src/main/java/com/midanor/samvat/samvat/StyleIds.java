/*
 * Static aliases for style resources: the base day dialog, its three tithi variants and a dialog
 * theme.
 */
package com.midanor.samvat.samvat;

// Style resource ids used by the app.
public abstract class StyleIds {
    public static int day_dialog = R.style.DayDialog;
    public static int day_dialog_tithi_one = R.style.DayDialog_TithiOne;
    public static int day_dialog_tithi_two = R.style.DayDialog_TithiTwo;
    public static int day_dialog_tithi_three = R.style.DayDialog_TithiThree;
    public static int theme_dialog = R.style.ThemeDialog;
}
