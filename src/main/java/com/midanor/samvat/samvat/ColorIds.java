package com.midanor.samvat.samvat;

// Colour resource ids used by the app.
public abstract class ColorIds {
    public static int colorPrimary = R.color.status_bar;
    public static int colorSecondary = R.color.navigation_bar;
    public static int placeholderText = R.color.placeholder_text;
    public static int selectedText = R.color.selected_text;
}
