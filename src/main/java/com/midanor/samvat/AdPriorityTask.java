/*
 * run reads activity.remoteConfig directly, so that field must be set before the task runs; the
 * value is saved through PreferenceUtills.
 */
package com.midanor.samvat;

import com.midanor.samvat.utills.PreferenceUtills;

/**
 * Stores the remote config's ad priority, which showFullAd reads to pick the ad network.
 */
class AdPriorityTask implements Runnable {
    private final MainActivity activity;

    AdPriorityTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PreferenceUtills.getInstance(activity).setAdPriority(activity.remoteConfig.getAdPriority());
    }
}
