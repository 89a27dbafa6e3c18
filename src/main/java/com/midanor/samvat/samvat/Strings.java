package com.midanor.samvat.samvat;

// String resource ids used by the app.
public abstract class Strings {
    public static int noInternet = R.string.no_internet;
    public static int purchaseSuccess = R.string.purchase_success;
}
