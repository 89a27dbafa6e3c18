/*
 * Static int aliases for string resources, such as the no-internet and purchase-success toasts on
 * the premium screen.
 */
package com.midanor.samvat.samvat;

// String resource ids used by the app.
public abstract class Strings {
    public static int noInternet = R.string.no_internet;
    public static int purchaseSuccess = R.string.purchase_success;
    public static int notificationPermissionTitle = R.string.notification_permission_title;
    public static int notificationPermissionMessage = R.string.notification_permission_message;
    public static int allow = R.string.allow;
    public static int cancel = R.string.cancel;
}
