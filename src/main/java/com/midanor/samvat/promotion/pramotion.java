/*
 * Starts fetching the popup promotions when constructed, with itself as the callback. An empty
 * list or a failure shows nothing. A non-empty result goes to the UI thread. There, show skips an
 * activity that is finishing, stores a validity date and opens a dialog with install and cancel
 * buttons.
 */
package com.midanor.samvat.promotion;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.midanor.samvat.promotionData.AppConstant;
import com.midanor.samvat.promotionData.AppPromotionData;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;

import api.ResourceCallback;

import java.util.Calendar;
import java.util.List;

/**
 * The popup promotion: fetches the POPUP promotions and shows the first as a dialog whose install
 * button opens its store link; once shown, the promotion date stays valid until the same time
 * tomorrow.
 */
public class pramotion implements ResourceCallback {
    private final Activity activity;

    public pramotion(Activity activity) {
        this.activity = activity;
        new PromotionDialogRepo().getPromotionData(activity, AppConstant.POPUP_PROMOTION,
                "YOUR_PROMOTION_API_TOKEN", activity.getPackageName(), this);
    }

    @Override
    public void onSuccess(List data) {
        if (data.isEmpty()) return;
        AppPromotionData promotion = (AppPromotionData) data.get(0);
        activity.runOnUiThread(() -> show(promotion));
    }

    @Override
    public void onFailure(int code, String message) {
    }

    private void show(AppPromotionData promotion) {
        if (activity.isFinishing()) return;
        // For example, shown at 10:00 on the 5th, the stored text is the Date string for 10:00 on
        // the 6th; Calendar.add rolls into the next month at a month's end. The value is written
        // before the dialog appears, so it counts even if the dialog is dismissed at once.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        PreferenceUtills.getInstance(activity).setValidmenuPramotionDate(tomorrow.getTime().toString());
        new AlertDialog.Builder(activity)
                .setTitle(promotion.getTitle())
                .setMessage(promotion.getDescription())
                .setPositiveButton(activity.getString(StringIds.install),
                        (dialog, which) -> Utility.gotoLink(promotion.getAppURL() + promotion.getBundleId(), activity))
                .setNegativeButton(activity.getString(StringIds.cancel), null)
                .show();
    }
}
