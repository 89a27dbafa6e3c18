/*
 * Application class that applies the stored locale and, for non-premium users, initializes the ad
 * SDKs and shows an app-open ad whenever the process returns to the foreground. onCreate publishes
 * the singleton, then registers itself both as activity lifecycle callback, to track the current
 * activity, and as process lifecycle observer, whose onStart hands that activity to
 * AppOpenAdManager. The manager keeps one loaded ad for up to four hours, and each show, dismissal
 * or failure requests the next one. Notification channel setup and clearing the first-launch flag
 * run on short-lived background threads.
 */
package com.midanor.samvat;

import ads.PremiumHelper;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.midanor.samvat.samvat.StringIds2;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CalendarApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public static boolean isInForeground = false;
    public static boolean adsEnabled;
    /**
     * Set at the start of onCreate, so getAppContext and getInstance return null before the
     * application is created.
     */
    private static CalendarApplication instance;
    /**
     * The last started activity, used as the host for app-open ads; cleared when that activity is
     * destroyed.
     */
    private Activity currentActivity;
    private AppOpenAdManager appOpenAdManager;

    /**
     * Static accessor that lets the inner AppOpenAdManager read the outer instance's current
     * activity.
     */
    static Activity getCurrentActivity(CalendarApplication app) {
        return app.currentActivity;
    }

    private static void onAdsInitialized(InitializationStatus initializationStatus) {
        Log.d("CalendarApplication", "MobileAds initialized");
    }

    public static Context getAppContext() {
        return CalendarApplication.instance;
    }

    public static CalendarApplication getInstance() {
        return CalendarApplication.instance;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void markFirstLaunchDone() {
        PreferenceUtills preferenceUtills = PreferenceUtills.getInstance(getApplicationContext());
        if (preferenceUtills.IsFirst()) {
            preferenceUtills.setIsFirst(false);
        }
    }

    private void createNotificationChannels() {
        // Notification channels exist only from API 26, so older devices skip this entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel firstChannel = new NotificationChannel("CHANNEL", "new Channel()", NotificationManager.IMPORTANCE_HIGH);
            firstChannel.setDescription("channel 1");

            NotificationChannel secondChannel = new NotificationChannel("CHANNEL2", "new Channel(2)", NotificationManager.IMPORTANCE_HIGH);
            secondChannel.setDescription("channel 2");

            NotificationManager manager = getSystemService(NotificationManager.class);
            // Recreating a channel that already exists with the same id updates it rather than
            // duplicating it, so running this on every launch is harmless.
            manager.createNotificationChannel(firstChannel);
            manager.createNotificationChannel(secondChannel);
        }
    }

    private void createNotificationChannelsInBackground() {
        // A one-task executor: shutdown lets the queued task finish and then releases the thread,
        // so each call creates and discards its own worker.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::createNotificationChannels);
        executorService.shutdown();
    }

    private void initAds() {
        // Any exception from either SDK is logged, so an ad initialization failure cannot crash
        // the background thread or startup.
        try {
            MobileAds.initialize(this, CalendarApplication::onAdsInitialized);
            AudienceNetworkAds.initialize(this);
            Log.d("CalendarApplication", "AudienceNetworkAds initialized");
        } catch (Exception e) {
            Log.e("CalendarApplication", "Error initializing ads", e);
        }
    }

    private void initAdsInBackground() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::initAds);
        executorService.shutdown();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an app-open ad is on screen the newly started activity is not recorded, so
        // currentActivity stays on the app's own screen; the manager is non-null here because
        // these callbacks are registered only in the branch that creates it.
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before the premium check below, which reads getAppContext.
        instance = this;

        // Premium users get no lifecycle tracking, ad SDKs or app-open ads; everything after this
        // block runs for all users.
        if (!PremiumHelper.getInstance(getAppContext()).isPremium()) {
            registerActivityLifecycleCallbacks(this);
            initAdsInBackground();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            appOpenAdManager = new AppOpenAdManager();
        }
        createNotificationChannelsInBackground();
        Log.e("application", "in alaram");

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::markFirstLaunchDone);
        executorService.shutdown();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Called when the whole process moves to the foreground, not per activity; the premium
        // check is repeated because status can differ from the one seen at onCreate.
        if (!PremiumHelper.getInstance(this).isPremium()) {
            appOpenAdManager.showAdIfReady(currentActivity);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    // Interfaces
    public interface OnAdClosedListener {
        void onFinished();
    }

    /**
     * Holds at most one loaded app-open ad plus loading and showing flags; all state lives here
     * and is reset by the full-screen callbacks.
     */
    private class AppOpenAdManager {

        /**
         * Resolved once when the manager is built inside onCreate.
         */
        private final String adUnitId = CalendarApplication.this.getString(StringIds2.appOpenAdUnitId);
        private AppOpenAd appOpenAd = null;
        private boolean isLoading = false;
        private boolean isShowing = false;
        private long loadedTime = 0;

        public AppOpenAdManager() {
        }


        private boolean isAdAvailable() {
            // An ad counts as usable only if loaded less than four hours ago; older ads are
            // treated as unavailable and a fresh one is requested.
            return appOpenAd != null && isWithinHours(4);
        }

        private void requestAd(Context context) {
            // The isLoading guard prevents overlapping loads; both load callbacks clear it so a
            // later request can proceed.
            if (!isLoading && !isAdAvailable()) {
                isLoading = true;
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(
                        context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoading = false;
                                // Load time in epoch milliseconds, compared by isWithinHours
                                // against the current time.
                                loadedTime = (new Date()).getTime();
                                Log.d("AppOpenAdManager", "onAdLoaded.");

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                isLoading = false;
                                Log.d("AppOpenAdManager", "onAdFailedToLoad: "
                                        + loadAdError.getMessage());
                            }
                        });
            }
        }

        private void showAdIfReady(Activity activity) {
            // Passes a no-op listener because the foreground path needs no follow-up action.
            showAd(
                    activity,
                    new OnAdClosedListener() {
                        @Override
                        public void onFinished() {
                        }
                    });
        }

        private void showAd(Activity activity, OnAdClosedListener listener) {
            if (isShowing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // With no usable ad, the listener finishes immediately and a load starts with the
            // current activity as context, so the next foreground entry may have an ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                listener.onFinished();
                requestAd(getCurrentActivity(CalendarApplication.this));
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad object is single-use: it is cleared after dismissal or
                            // failure and a replacement is requested straight away.
                            appOpenAd = null;
                            isShowing = false;

                            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                            listener.onFinished();
                            requestAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowing = false;

                            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: "
                                    + adError.getMessage());
                            listener.onFinished();
                            requestAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                        }
                    });
            // The callback is attached before show, and isShowing is set first so
            // onActivityStarted ignores the ad's own activity and repeated calls return early.
            isShowing = true;
            appOpenAd.show(activity);
        }

        private boolean isWithinHours(long numHours) {
            // Example: an ad loaded three hours ago gives 10,800,000 ms, below 3,600,000 × 4 =
            // 14,400,000, so it is still usable; after four hours it is not.
            long dateDifference = (new Date()).getTime() - loadedTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }
    }
}
