/*
 * Lays out a month's fasting entries as list rows, with an ad row after every eighth entry.
 * getItemCount and getItemViewType decide where ad rows fall, and onBindViewHolder maps a row
 * position back to its entry by subtracting the ad rows above it. Ad rows pick between two ad
 * holders by the stored ad priority. Each holder starts its own ad load when it is created and
 * destroys the ad when the hosting activity is destroyed, so the activity must be a
 * LifecycleOwner. Date rows reformat each entry's date in the persisted locale and write the
 * results back into the entry before binding.
 */
package com.midanor.samvat.mainFeatures.fasting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.samvat.LayoutIds;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.FastingBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FastingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds FastingHelper entries, cast on bind, and is null until the first updateList.
     */
    private List items;

    /**
     * Cast to LifecycleOwner by both ad holders, so it must implement that interface.
     */
    private Activity activity;

    public FastingAdapter(List items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * With 17 items: 17 + 16/8 = 19 rows, ads at rows 8 and 17. With 8 items: 8 + 7/8 = 8 rows and
     * no ad.
     */
    @Override
    public int getItemCount() {
        // Items are null until the first updateList, and null shows zero rows. An ad row follows
        // every eighth item that has another item after it.
        return items == null ? 0 : items.size() + (items.size() - 1) / 8;
    }

    // Every ninth row (after the first) is an ad slot
    @Override
    public int getItemViewType(int position) {
        // Type 0 is a date row and type 1 an ad row; rows 8, 17, 26 and so on are type 1.
        if (position == 0)
            return 0;
        else if ((position + 1) % 9 == 0)
            return 1;
        else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows bind nothing; a date row reads the item after the ad rows above it.
        if (holder instanceof DateViewHolder) {
            DateViewHolder vh = (DateViewHolder) holder;
            // Row 9 gives 9 - 10/9 = 8, item 8; row 19 gives 19 - 20/9 = 17, item 17. This matches
            // the ad rows at 8 and 17.
            FastingHelper fastingInfo = (FastingHelper) items.get(position - (position + 1) / 9);
            // The stored date text is read back into a Date using this pattern, so entries must
            // hold dates in exactly that form.
            Date date = Utility.getDate(fastingInfo.getDate(), "dd MMMM yyyy EEEE");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The derived strings are set on the list's own entry object, so each bind overwrites
            // fullDate, day and weekday in place.
            fastingInfo.setFullDate(Utility.getDate(calendar, "dd MMMM yyyy",
                    LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            fastingInfo.setDay(Utility.getDate(calendar, "dd",
                    LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            fastingInfo.setWeekday(Utility.getDate(calendar, "EEEE",
                    LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            vh.binding.setFastingInfo(fastingInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 is treated as an ad row.
        if (viewType == 0) {
            FastingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.fastingItem, parent, false);
            return new DateViewHolder(binding);
        } else {
            // The priority is read each time an ad holder is created. Values 1 and 3 use the
            // Google native layout; any other value uses the Facebook native banner. A later
            // change affects only holders created afterwards.
            if (PreferenceUtills.getInstance(parent.getContext()).getAdPriority() == 1 ||
                    PreferenceUtills.getInstance(parent.getContext()).getAdPriority() == 3) {
                View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.adMobNativeAd, parent, false);
                return new NativeAdViewHolder(v, activity);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.fbNativeBannerAd, parent, false);
                return new BannerAdViewHolder(v, activity);
            }
        }
    }

    /**
     * Replaces the list reference; null is allowed and shows zero rows. notifyDataSetChanged
     * rebinds every row.
     */
    public void updateList(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        FastingBinding binding;

        DateViewHolder(FastingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The views are looked up once in the inflated layout and filled by bindAd when the ad
     * arrives.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

        NativeAdView adView;
        LinearLayout adContainer;
        TextView advertiser;
        TextView body;
        LinearLayout callToAction;
        ImageView icon;

        /**
         * Every new holder starts its own ad request. If the load fails, the ad view is hidden. A
         * loaded ad is destroyed with the activity.
         */
        NativeAdViewHolder(View v, Activity activity) {
            super(v);
            adView = (NativeAdView) v.findViewById(ViewIds.nativeAdView);
            adContainer = (LinearLayout) v.findViewById(ViewIds.adContainer);
            advertiser = (TextView) v.findViewById(ViewIds.adAdvertiser);
            body = (TextView) v.findViewById(ViewIds.adBody);
            callToAction = (LinearLayout) v.findViewById(ViewIds.adCallToAction);
            icon = (ImageView) v.findViewById(ViewIds.adIcon);
            // The ad unit id comes from a string resource, and each holder instance sends its own
            // request.
            new AdLoader.Builder(activity,
                    activity.getString(StringIds.adMobNativeAdUnit))
                    .forNativeAd(ad -> {
                        bindAd(ad);
                        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                ad.destroy();
                            }
                        });
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError e) {
                            adView.setVisibility(View.GONE);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }

        private void bindAd(NativeAd ad) {
            // The container is shown only once an ad has loaded.
            adContainer.setVisibility(View.VISIBLE);
            adView.setCallToActionView(callToAction);
            // The advertiser line collapses when absent. Body and icon keep whatever the layout
            // inflated when they are null.
            if (ad.getAdvertiser() != null) {
                advertiser.setVisibility(View.VISIBLE);
                advertiser.setText(ad.getAdvertiser());
            } else {
                advertiser.setVisibility(View.GONE);
            }
            if (ad.getBody() != null) {
                body.setText(ad.getBody());
            }
            if (ad.getIcon() != null) {
                icon.setImageDrawable(ad.getIcon().getDrawable());
            }
            adView.setNativeAd(ad);
        }
    }

    /**
     * Loads a native banner when it is created and fills the row's views only once that ad reports
     * it has loaded.
     */
    public static class BannerAdViewHolder extends RecyclerView.ViewHolder {

        BannerAdViewHolder(View v, Activity activity) {
            super(v);
            // A one-element final array lets the anonymous listener and the lifecycle observer
            // share the same ad reference.
            final NativeBannerAd[] bannerAd = {new NativeBannerAd(activity, activity.getResources().getString(StringIds.fbNativeBannerPlacement))};
            bannerAd[0].loadAd(
                    bannerAd[0].buildLoadAdConfig()
                            .withAdListener(new NativeAdListener() {

                                @Override
                                public void onMediaDownloaded(Ad ad) {
                                }

                                // Load errors are ignored, so the row keeps its inflated layout
                                // unchanged.
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Ignores callbacks for any ad other than this holder's own.
                                    if (bannerAd[0] == null || bannerAd[0] != ad)
                                        return;
                                    NativeAdLayout nativeAdLayout = v.findViewById(ViewIds.nativeAdLayout);
                                    RelativeLayout adChoicesContainer = v.findViewById(ViewIds.adChoicesContainer);
                                    AdOptionsView adOptionsView = new AdOptionsView(activity, bannerAd[0], nativeAdLayout);
                                    // Cleared first so the choices container holds only this ad's
                                    // options view.
                                    adChoicesContainer.removeAllViews();
                                    adChoicesContainer.addView(adOptionsView, 0);
                                    TextView adAdvertiserName = v.findViewById(ViewIds.adAdvertiserName);
                                    TextView adSocialContext = v.findViewById(ViewIds.adSocialContext);
                                    TextView sponsoredLabel = v.findViewById(ViewIds.adSponsoredLabel);
                                    MediaView adMedia = v.findViewById(ViewIds.adMedia);
                                    Button adCallToAction = v.findViewById(ViewIds.adCallToActionButton);
                                    adCallToAction.setText(bannerAd[0].getAdCallToAction());
                                    // INVISIBLE rather than GONE keeps the button's space, so the
                                    // row layout does not shift.
                                    adCallToAction.setVisibility(
                                            bannerAd[0].hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                                    adAdvertiserName.setText(bannerAd[0].getAdvertiserName());
                                    adSocialContext.setText(bannerAd[0].getAdSocialContext());
                                    sponsoredLabel.setText(bannerAd[0].getSponsoredTranslation());
                                    List<View> clickableViews = new ArrayList<>();
                                    clickableViews.add(adAdvertiserName);
                                    clickableViews.add(adCallToAction);
                                    // The whole row is registered, but only the advertiser name
                                    // and the button are listed as clickable.
                                    bannerAd[0].registerViewForInteraction(v, adMedia, clickableViews);
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                }
                            })
                            .build());
            // The banner ad is destroyed with the activity.
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    bannerAd[0].destroy();
                }
            });
        }
    }
}
