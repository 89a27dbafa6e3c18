package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class DimenIds {
    public static int dimenFirst = 2131165265;
}
