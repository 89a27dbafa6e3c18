/*
 * Fetches the exit promotions as soon as it is constructed, with itself as the ResourceCallback,
 * so creating the object is the request. An empty result or a failure goes to the caller's
 * failBack, which then decides how to leave. Otherwise the first promotion becomes an alert:
 * install opens appURL joined directly to bundleId, and exit finishes the activity.
 */
package com.midanor.samvat.promotion;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.midanor.samvat.promotionData.AppConstant;
import com.midanor.samvat.promotionData.AppPromotionData;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.utills.Utility;

import api.ResourceCallback;

import java.util.List;

/**
 * On leaving the home screen: shows the first EXIT promotion with install and exit buttons, or,
 * when there is none or it cannot be fetched, tells the caller through failBack.
 */
public class ExitPramotionDialog implements ResourceCallback {

    public interface failBack {
        void OnExitPramotionFail();
    }

    private final Activity activity;
    private final failBack callback;

    public ExitPramotionDialog(Activity activity, failBack callback) {
        this.activity = activity;
        this.callback = callback;
        new PromotionDialogRepo().getPromotionData(activity, AppConstant.EXIT_PROMOTION,
                "YOUR_PROMOTION_API_TOKEN", activity.getPackageName(), this);
    }

    @Override
    public void onSuccess(List data) {
        // An empty list is handled exactly like a failed request.
        if (data.isEmpty()) {
            callback.OnExitPramotionFail();
            return;
        }
        AppPromotionData promotion = (AppPromotionData) data.get(0);
        // The dialog is posted to the activity's UI thread, because the result callback need not
        // arrive on it.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(promotion.getTitle())
                .setMessage(promotion.getDescription())
                .setPositiveButton(activity.getString(StringIds.install),
                        (dialog, which) -> Utility.gotoLink(promotion.getAppURL() + promotion.getBundleId(), activity))
                .setNegativeButton(activity.getString(StringIds.exit), (dialog, which) -> activity.finish())
                .show());
    }

    @Override
    public void onFailure(int code, String message) {
        callback.OnExitPramotionFail();
    }
}
