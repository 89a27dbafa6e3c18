// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings from Firebase Remote
// Config (not served here): the stand-in fetches nothing, so the interval changes nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
