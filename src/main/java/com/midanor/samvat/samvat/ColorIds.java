/*
 * Static aliases for colour resources. Several names hold the same id: statusBar, status_bar and
 * colorPrimary all point to status_bar. Each field holds its own copy of the id, so reassigning
 * one leaves the others unchanged.
 */
package com.midanor.samvat.samvat;

// Colour resource ids used by the app.
public abstract class ColorIds {
    public static int statusBar = R.color.status_bar;
    public static int navigationBar = R.color.navigation_bar;
    public static int status_bar = R.color.status_bar;
    public static int navigation_bar = R.color.navigation_bar;
    public static int colorPrimary = R.color.status_bar;
    public static int colorSecondary = R.color.navigation_bar;
    public static int placeholderText = R.color.placeholder_text;
    public static int selectedText = R.color.selected_text;
}
