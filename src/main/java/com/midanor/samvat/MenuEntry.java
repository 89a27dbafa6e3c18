/*
 * Both fields are package-visible and mutable; the constructor only copies the two values in.
 */
package com.midanor.samvat;

/**
 * Holds a row title and the drawable resource id for its icon.
 */
public class MenuEntry {
    String title;
    int iconRes;

    public MenuEntry(String title,int iconRes){
        this.title = title;
        this.iconRes = iconRes;
    }
}
