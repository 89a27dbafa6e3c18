// Part of the Facebook Audience Network stand-in (not served here), the stand-in's own base of its
// ads: buildLoadAdConfig().withAdListener(...).build() as the app writes it, and a load that ends
// in AdError.NO_FILL through the listener's onError, posted on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NoFillAd implements Ad {
    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Never requests an ad, so onAdLoaded is never called, unlike Audience Network; with no
     * listener set, the load is silently dropped.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, AdError.NO_FILL));
        }
    }

    /** Holds nothing to release. */
    public void destroy() {
    }

    /** Shows nothing: no ad ever loads. */
    public boolean show() {
        return false;
    }

    public static final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static final class LoadConfig {
        private final AdListener listener;

        private LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
