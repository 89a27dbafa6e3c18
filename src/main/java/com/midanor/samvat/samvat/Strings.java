package com.midanor.samvat.samvat;

// String resource ids used by the app.
public abstract class Strings {
    public static int noInternet = R.string.no_internet;
    public static int purchaseSuccess = R.string.purchase_success;
    public static int notificationPermissionTitle = R.string.settings_notification_permission_title;
    public static int notificationPermissionMessage = R.string.settings_notification_permission_message;
    public static int allow = R.string.settings_allow;
    public static int cancel = R.string.settings_cancel;
}
