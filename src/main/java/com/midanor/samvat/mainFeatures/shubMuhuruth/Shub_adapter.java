/*
 * Lists one tab's ShubMuhuruthBean entries and inserts an ad row after every eight entries.
 * getItemCount, getItemViewType and onBindViewHolder share the same nine-row pattern: the row type
 * decides whether onCreateViewHolder builds a data row bound through ShubItemBinding or an ad
 * holder. Data positions are shifted back past the ad rows before them. The ad network follows the
 * stored ad priority, and each ad holder starts its own load when it is constructed, not when it
 * is bound.
 */
package com.midanor.samvat.mainFeatures.shubMuhuruth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShubItemBinding;

import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds2;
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
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Shub_adapter extends RecyclerView.Adapter {
    private Activity activity;

    /**
     * Held by reference; updateList replaces it, and null counts as empty.
     */
    private List<ShubMuhuruthBean> dataList;

    public Shub_adapter(List<ShubMuhuruthBean> dataList, Activity activity) {
        this.dataList = dataList;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        // Example: 17 items give 17 + 16/8 = 19 rows with ads at 8 and 17; 8 items give 8 + 7/8 =
        // 8 with no ad; an empty list gives 0 + (-1)/8 = 0 because integer division truncates
        // toward zero.
        if (dataList == null) {
            return 0;
        } else {
            // An ad row follows every eighth item that has another item after it.
            return dataList.size() + (dataList.size() - 1) / 8;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // every ninth row is an ad row
        return (position + 1) % 9 == 0 ? 1 : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders are not bound here; they fill themselves when their own load completes.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Subtracts the ad rows before this position: position 9 maps to 9 - 10/9 = item 8,
            // and position 18 maps to 18 - 19/9 = item 16.
            ShubMuhuruthBean shubMuhuruthBean = dataList.get(position - (position + 1) / 9);
            // The stored date text must match this pattern; it is parsed once and then reformatted
            // piece by piece.
            Date date = Utility.getDate(shubMuhuruthBean.getDate(), "dd MMMM yyyy EEEE");
            Calendar c = Calendar.getInstance(); // this takes current date
            c.setTime(date);
            // Writes the locale-formatted full date, day and weekday back onto the bean before it
            // is set on the binding; this runs again on every bind.
            shubMuhuruthBean.setRawdate(Utility.getDate(c, "dd MMMM yyyy", LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            shubMuhuruthBean.setDay(Utility.getDate(c, "dd", LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            shubMuhuruthBean.setWeek(Utility.getDate(c, "EEEE", LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            viewHolder.shubItemLayoutBinding.setBean(shubMuhuruthBean);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 is a data row; any other type is an ad row.
        if (viewType == 0) {

            ShubItemBinding itemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    LayoutIds2.shub_item_layout, parent, false);
            return new ViewHolder(itemLayoutBinding);

        } else {

            // Priority 1 or 3 gives a Google native ad row; every other value gives a Facebook
            // native banner row.
            if (PreferenceUtills.getInstance(parent.getContext()).getAdPriority() == 1 ||
                    PreferenceUtills.getInstance(parent.getContext()).getAdPriority() == 3) {
                @SuppressLint("InflateParams") View adLayout = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.google_native_ad_item, parent, false);

                return new AdHolder(adLayout, activity);
            } else {
                View fbAdView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.fb_native_ad_item, parent, false);

                return new FbAdHolder(fbAdView, activity);

            }


        }
    }


    public void updateList(List<ShubMuhuruthBean> data) {
        dataList = data;
        // Every row is redrawn because the number and positions of ad rows depend on the list
        // size.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ShubItemBinding shubItemLayoutBinding;

        ViewHolder(ShubItemBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            shubItemLayoutBinding = itemLayoutBinding;

        }
    }

    /**
     * Loads a Google native ad into its own row at construction, using the gms AdLoader rather
     * than the app's ads.AdLoader.
     */
    public static class AdHolder extends RecyclerView.ViewHolder {
        NativeAdView adView;
        LinearLayout parent;
        TextView tv_title, tv_desc;
        LinearLayout bt_action;
        ImageView iv_icon;


        AdHolder(View itemView, Activity activity) {
            super(itemView);
            adView = itemView.findViewById(ViewIds.r_ad_view);
            parent = itemView.findViewById(ViewIds.ln_parent);
            tv_title = itemView.findViewById(ViewIds.tv_ad_title_r);
            tv_desc = itemView.findViewById(ViewIds.tv_des_r);
            bt_action = itemView.findViewById(ViewIds.action_btn_r);
            iv_icon = itemView.findViewById(ViewIds.iv_icon_r);

            AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(StringIds2.admob_native_ad_id))
                    .forNativeAd(ad -> {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        // The row container is shown only once an ad arrives; the advertiser line
                        // hides when the ad has none, while body and icon keep their previous
                        // content when missing.
                        parent.setVisibility(View.VISIBLE);
                        adView.setCallToActionView(bt_action);
                        if (ad.getAdvertiser() != null) {
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(ad.getAdvertiser());
                        } else {
                            tv_title.setVisibility(View.GONE);
                        }
                        if (ad.getBody() != null) {
                            tv_desc.setText(ad.getBody());
                        }
                        if (ad.getIcon() != null) {
                            iv_icon.setImageDrawable(ad.getIcon().getDrawable());
                        }
                        // Handing the ad to NativeAdView ties it to this view, including the
                        // call-to-action view set above.
                        adView.setNativeAd(ad);
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure the ad view is hidden, so the row shows no ad content.
                            adView.setVisibility(View.GONE);
                        }
                    })

                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());


        }

    }

    /**
     * Loads a Facebook native banner ad for its row at construction and fills the row's views once
     * it loads.
     */
    public static class FbAdHolder extends RecyclerView.ViewHolder {

        FbAdHolder(View itemView, Activity activity) {
            super(itemView);
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, activity.getResources().getString(StringIds2.fb_native_banner_ad_id));

            NativeAdListener listner = new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad other than the one this holder created.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Add the AdOptions view to its container

                    NativeAdLayout nativeAdLayout = itemView.findViewById(ViewIds.native_ad_container);
                    RelativeLayout adChoicesView = itemView.findViewById(ViewIds.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
                    // Cleared first so the container holds only one options view.
                    adChoicesView.removeAllViews();
                    adChoicesView.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    TextView nativeAdTitle = itemView.findViewById(ViewIds.native_ad_title);
                    TextView nativeAdSocialContext = itemView.findViewById(ViewIds.native_ad_social_context);
                    TextView sponsoredLabel = itemView.findViewById(ViewIds.native_ad_sponsored_label);
                    MediaView nativeAdIconView = itemView.findViewById(ViewIds.native_icon_view);
                    Button nativeAdCallToAction = (Button) itemView.findViewById(ViewIds.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    nativeAdCallToAction.setVisibility(
                            nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // Only the title and the call-to-action button are registered as clickable;
                    // the icon is passed in as the media view.
                    nativeBannerAd.registerViewForInteraction(
                            itemView, nativeAdIconView, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }
            };
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(listner)
                            .build());

        }
    }

}
