package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class MenuIds {
    public static int menuFirst = 2131427374;

}
