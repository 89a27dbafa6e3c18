/*
 * ViewModel that passes emoji and month-grid calls straight to the CalendarRepository singleton
 * and exposes remote banner, discount and promotion results as LiveData. The banner and discount
 * fetches post results from their callbacks, and failures are only logged, leaving the previous
 * value in place. Promotion data loads every time getPromotionData is called, and the result
 * arrives through the onPromotionLoaded callback this class implements.
 */
package com.midanor.samvat;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.midanor.samvat.banner.BannerRepository;
import com.midanor.samvat.banner.Result;
import com.midanor.samvat.emoji.EmojiBean;
import com.midanor.samvat.offer.data.DiscountResponse;
import com.midanor.samvat.promotionData.AppPromotionData;

import discount.DiscountCallback;
import discount.DiscountRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeViewModel extends ViewModel implements CalendarRepository.PromotionCallback {
    public MutableLiveData discountData = new MutableLiveData();
    public MutableLiveData bannerData = new MutableLiveData();
    private MutableLiveData promotionData = new MutableLiveData();

    /**
     * Removes the given emoji mark from the day.
     */
    public void deleteEmoji(Context context, int day, int month, int year, int emoji) {
        CalendarRepository.getInstance().deleteEmoji(context, day, month, year, emoji);
    }

    public void saveEmoji(Context context, EmojiBean bean) {
        CalendarRepository.getInstance().insertEmoji(context, bean);
    }

    public void fetchBanner(Context context, String appId, String lang) {
        AppLogger.log("TAG", "req for banner api");
        // Only a successful response updates bannerData; postValue is used because the callback
        // thread is not guaranteed to be the main thread.
        BannerRepository.getInstance().fetchBannerData(context, appId, "YOUR_BANNER_API_TOKEN", lang, new Result() {
            @Override
            public void onFailure(String message) {
                AppLogger.log("TAG", message);
            }

            @Override
            public void onSuccess(List data) {
                AppLogger.log("TAG", "res from banner api");
                bannerData.postValue(data);
            }
        });
    }

    /**
     * The emoji marks stored for a month of a year.
     */
    public List getEvents(Context context, int month, int year) {
        return CalendarRepository.getInstance().getEmojis(context, month, year);
    }

    @Override
    public void onPromotionLoaded(AppPromotionData data) {
        promotionData.setValue(data);
    }

    /**
     * Each call starts a new repository load and returns the same LiveData instance, so observers
     * see the newest result.
     */
    MutableLiveData getPromotionData() {
        CalendarRepository.getInstance().loadPromotion(this);
        return promotionData;
    }

    public void fetchDiscount(Context context) {
        // Only a successful response reaches discountData; errors are logged and observers keep
        // any earlier value.
        DiscountRepository.getInstance().fetchDiscount(new DiscountCallback() {
            @Override
            public void onSuccess(DiscountResponse response) {
                discountData.postValue(response);
            }

            @Override
            public void onFailure(String err) {
                AppLogger.logError("discountApi", err);
            }
        });
    }

    /**
     * Builds the day cells of the month held in the given calendar.
     */
    public ArrayList getCalendarItems(Calendar calendar) {
        return CalendarRepository.getInstance().getMonthDays(calendar);
    }
}
