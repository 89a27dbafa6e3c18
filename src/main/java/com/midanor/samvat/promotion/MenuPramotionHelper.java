/*
 * Requests the menu promotions with the application context and gives the callback one outcome per
 * request: the first promotion, or null for an empty list or a failure. setCallBac must come
 * before getMenuPramotionData, because deliver reads the field only when the posted task runs.
 */
package com.midanor.samvat.promotion;

import android.os.Handler;
import android.os.Looper;

import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.CalendarRepository;
import com.midanor.samvat.promotionData.AppConstant;
import com.midanor.samvat.promotionData.AppPromotionData;

import api.ResourceCallback;

import java.util.List;

/**
 * Loads the drawer's menu promotion and hands the first one, or null when there is none, to the
 * callback on the main thread.
 */
public class MenuPramotionHelper implements ResourceCallback {
    private CalendarRepository.PromotionCallback callBack;

    public void setCallBac(CalendarRepository.PromotionCallback callBack) {
        this.callBack = callBack;
    }

    public void getMenuPramotionData() {
        new PromotionDialogRepo().getPromotionData(CalendarApplication.getAppContext(), AppConstant.MENU_PROMOTION,
                "YOUR_PROMOTION_API_TOKEN", CalendarApplication.getAppContext().getPackageName(), this);
    }

    @Override
    public void onSuccess(List data) {
        deliver(data.isEmpty() ? null : (AppPromotionData) data.get(0));
    }

    @Override
    public void onFailure(int code, String message) {
        deliver(null);
    }

    private void deliver(AppPromotionData promotion) {
        // Posting to the main looper lets the callback touch views, whatever thread the result
        // arrived on.
        new Handler(Looper.getMainLooper()).post(() -> callBack.onPromotionLoaded(promotion));
    }
}
