package com.midanor.samvat.samvat;

// Colour resource ids used by the app.
public abstract class ColorIds {
    public static int statusBar = R.color.status_bar;
    public static int navigationBar = R.color.navigation_bar;
}
