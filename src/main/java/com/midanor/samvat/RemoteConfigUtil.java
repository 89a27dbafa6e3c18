/*
 * Wraps the shared Firebase Remote Config instance. The constructor sets a zero minimum fetch
 * interval and loads in-app defaults from an XML resource, and the getters read typed values by
 * key. No fetch or activation happens here, so the getters return the last activated values or the
 * defaults.
 */
package com.midanor.samvat;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.midanor.samvat.samvat.XmlIds;

public class RemoteConfigUtil {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    RemoteConfigUtil() {
        Log.e("RemoteConfigUtil", "in");
        // The config is the process-wide singleton, so these settings affect every other user of
        // Remote Config in the app.
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        // Both settings calls are asynchronous and are not awaited before the constructor returns.
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(XmlIds.remoteConfigDefaults);
    }

    /**
     * Key names in the Remote Config template; each getter passes one of them to the matching
     * typed lookup.
     */
    String apiKey = "api_key";
    String bannerEnabled = "banner_enabled";
    String musicEnabled = "music_enabled";
    String dailyStatusEnabled = "daily_status_enabled";
    String optionalUpdate = "optional_update";
    String updateVersion = "update_version";
    String forceUpdate = "force_update";
    String weatherEnabled = "weather_enabled";
    String tomorrowHoroEnabled = "tommorrow_horo_enabled";
    String positionMusic = "position_music";
    String kundaliPurchase = "kundali_purchase";
    String positionCategory = "position_category";
    String appUpdateStatus = "app_update_status";
    String appUpdateType = "app_update_type";
    String appCurrentVersion = "app_current_version";
    String moreAppsLink = "more_apps_link";
    String contestStatus = "contest_status";
    String offers = "offers";
    String adPriority = "ad_priority";
    String showAffiliate = "show_affiliate";


    public String getApiKey() {
        return remoteConfig.getString(apiKey);
    }

    public int getAdPriority() {
        // The long is cast to int, so values outside the int range wrap around.
        return (int) remoteConfig.getLong(adPriority);
    }

    public Boolean getShowAffiliate() {
        return remoteConfig.getBoolean(showAffiliate);
    }

    public boolean isForceUpdate() {
        return remoteConfig.getBoolean(forceUpdate);
    }

    public boolean isKundaliPurchased() {
        return remoteConfig.getBoolean(kundaliPurchase);
    }

    public boolean isOffersEnabled() {
        return remoteConfig.getBoolean(offers);
    }

    public boolean isOptionalUpdate() {
        return remoteConfig.getBoolean(optionalUpdate);
    }

    public Double getUpdateVersion() {
        // The primitive double from Remote Config is boxed into a Double.
        return remoteConfig.getDouble(updateVersion);
    }
}
