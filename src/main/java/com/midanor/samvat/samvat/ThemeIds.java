/*
 * Holds one style id, the radio progress dialog theme.
 */
package com.midanor.samvat.samvat;

// Style resource ids used by the app.
public abstract class ThemeIds {
    public static int progressDialog = R.style.RadioProgressDialog;
}
