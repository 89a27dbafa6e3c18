package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class MenuIds {
    /**
     * Static but not final, so this cannot be a switch case label when matching menu ids.
     */
    public static int menuFirst = 2131427374;

}
