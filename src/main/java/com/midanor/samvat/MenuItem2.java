package com.midanor.samvat;

/**
 * Holds a row title and the drawable resource id for its icon.
 */
public class MenuItem2 {
    String title;
    int iconRes;

    public MenuItem2(String title,int iconRes){
        this.title = title;
        this.iconRes = iconRes;
    }
}
