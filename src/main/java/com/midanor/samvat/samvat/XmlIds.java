package com.midanor.samvat.samvat;

// Xml resource ids used by the app.
public abstract class XmlIds {
    /**
     * The defaults that RemoteConfigUtil hands to Firebase Remote Config.
     */
    public static int remoteConfigDefaults = R.xml.remote_config_defaults;
}
