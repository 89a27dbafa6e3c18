package com.midanor.samvat.samvat;

// Raw resource ids used by the app.
public abstract class DimenIds {
    /**
     * Not final, so no constant folding: code reading dimenFirst sees its current value.
     */
    public static int dimenFirst = 2131165265;
}
