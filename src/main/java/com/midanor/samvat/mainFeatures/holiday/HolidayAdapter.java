/*
 * Feeds a RecyclerView with holiday rows and, when ads are on, a native ad row at every ninth
 * position. getItemViewType, getItemCount and onBindViewHolder share one position formula. Because
 * of it, an ad slot takes a position without using up a list item, and each holiday row maps back
 * to its list index. Holiday rows are bound through data binding after their dates are formatted
 * in the persisted locale. Ad holders pick a network from the stored ad priority and start loading
 * in their constructors. Binding never touches them again, so a reused ad holder keeps whatever ad
 * it loaded.
 */
package com.midanor.samvat.mainFeatures.holiday;

import android.app.Activity;
import android.util.Log;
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.ItemHolidayBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Shows holiday rows, with native ad slots mixed in when updateItems asks for ads. The ad network is
 * chosen from the stored ad priority when each ad holder is created.
 */
public class HolidayAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Raw list of HolidaysDaysBean; updateItems replaces it together with the ads flag, and
     * getItemCount treats a null list as empty.
     */
    private List items;
    private Activity activity;
    /**
     * Defaults to false, so an adapter built only through the constructor shows no ad rows until
     * updateItems turns them on.
     */
    private boolean showAds;

    public HolidayAdapter(List items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Swaps the list and the ads flag together and redraws everything, since either change shifts
     * every position after the first ad slot.
     */
    public void updateItems(List newItems, boolean showAds) {
        this.items = newItems;
        this.showAds = showAds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is a holiday row. With ads on, ad rows sit where position + 1 is a multiple
        // of 9: positions 8, 17, 26 and so on, with eight holiday rows before each one.
        if (position == 0 ) {
            return VIEW_TYPE_ITEM;
        } else if (showAds && (position+1)%9 == 0 ) {
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            return new BindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds2.item_holiday, parent, false)
            );
        } else {
            // Priority 1 or 3 gives a Google native ad holder; any other value, including ones
            // outside 1 to 4, gives a native banner holder. The priority is read each time an ad
            // holder is created, so a change affects only holders created after it.
            if (PreferenceUtills.getInstance(parent.getContext()).getAdPriority() != 1 &&  PreferenceUtills.getInstance(parent.getContext()).getAdPriority() != 3) {
                return new NativeBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.item_native_banner_ad, parent, false),activity);
            } else {
                return new NativeAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds2.item_native_ad, parent, false),activity);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BindingViewHolder) {
            BindingViewHolder bindingHolder = (BindingViewHolder) holder;
            // Holiday rows read the item after the ad rows above them. Ad positions never read
            // from the list.
            HolidaysDaysBean bean = (HolidaysDaysBean) items.get(showAds ? position - (position + 1) / 9 : position);
            TimeZone tz = TimeZone.getDefault();
            // The parsed date is moved forward by the zone offset below, and that one shifted
            // instant then feeds all three formatted strings.
            Date d = Utility.getDate(bean.getRawdate());
            // The offset is the default zone's offset at that instant, DST included. For example,
            // UTC+5:30 gives 19,800,000 ms.
            int offset = tz.getOffset(d.getTime());
            // The Date is changed in place, so the Calendar below receives the shifted value.
            d.setTime(d.getTime() + offset);

            Calendar cal = Calendar.getInstance();
            cal.setTime(d);

            // The bean's display fields are overwritten on every bind as full date, day of month
            // and weekday name, so they follow the locale persisted at bind time.
            bean.setDate(Utility.getDate(cal,"dd MMMM yyyy", LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            bean.setDay(Utility.getDate(cal,"dd",LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));
            bean.setWeek(Utility.getDate(cal,"EEEE", LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));

            Log.e("in adap holiday 2",bean.getDate());
          bindingHolder.binding.setHoliday(bean);
        }

    }

    @Override
    public int getItemCount() {
        // Example: 9 items give 9 + 8/8 = 10 rows, with the ad at position 8. 8 items give 8 + 7/8
        // = 8 rows and no ad. 0 items give 0 + (-1)/8, which integer division truncates to 0.
        if (items == null ) {
            return 0;
        }
        // With ads, an ad row follows every eighth item that has another item after it.
        return items.size() + (showAds ? (items.size() - 1) / 8 : 0);
    }

    /**
     * Holds the generated binding so onBindViewHolder can set the holiday variable without looking
     * up views again.
     */
    static class BindingViewHolder extends RecyclerView.ViewHolder {
        ItemHolidayBinding binding;

        BindingViewHolder(ItemHolidayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Google native ad row. The constructor looks up the views of item_native_ad and starts a load
     * at once, so each creation of this holder sends one ad request.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdView adView;
        TextView advertiserView;
        TextView bodyView;
        ImageView iconView;
        LinearLayout callToActionView, adContainer;

        NativeAdViewHolder(View view, Activity activity) {
            super(view);

            // Initialize views after inflation
            adView = view.findViewById(ViewIds.native_ad_view);
            adContainer = view.findViewById(ViewIds.ad_container);
            advertiserView = view.findViewById(ViewIds.ad_advertiser);
            bodyView = view.findViewById(ViewIds.ad_body);
            callToActionView = view.findViewById(ViewIds.ad_call_to_action);
            iconView = view.findViewById(ViewIds.ad_icon);

            AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(StringIds2.native_ad_unit_id))
                    .forNativeAd(nativeAd -> {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                            });

                        // The container becomes visible only once an ad arrives.
                        adContainer.setVisibility(View.VISIBLE);

                        // Asset views are assigned to the NativeAdView before setNativeAd below,
                        // so the SDK tracks them as part of this ad.
                        adView.setCallToActionView(callToActionView);

                        // Advertiser is optional, so its view collapses when absent. A missing
                        // body or icon leaves the inflated layout's contents as they are.
                        if (nativeAd.getAdvertiser() != null) {
                            advertiserView.setVisibility(View.VISIBLE);
                            advertiserView.setText(nativeAd.getAdvertiser());
                        } else {
                            advertiserView.setVisibility(View.GONE);
                        }

                        if (nativeAd.getBody() != null) {
                            bodyView.setText(nativeAd.getBody());
                        }

                        if (nativeAd.getIcon() != null) {
                            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                        }

                        adView.setNativeAd(nativeAd);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // On failure the whole ad view is hidden, while the row still holds
                            // its position in the list.
                            adView.setVisibility(View.GONE);
                        }
                    })
                    .build();

            // Loading starts as soon as the holder is constructed, before any bind.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Native banner row from the Facebook Audience Network SDK. Like the Google holder, it loads
     * in its constructor and fills its views only from onAdLoaded.
     */
    public static class NativeBannerViewHolder extends RecyclerView.ViewHolder {
        NativeBannerViewHolder(View view, Activity activity) {
            super(view);

            NativeBannerAd nativeBannerAd = new NativeBannerAd(
                    activity,
                    activity.getResources().getString(StringIds2.fb_native_banner_id)
            );

            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any ad other than the one this holder created.
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }

                    NativeAdLayout nativeAdLayout = view.findViewById(ViewIds.native_ad_layout);
                    RelativeLayout adChoicesContainer = view.findViewById(ViewIds.ad_choices_container);
                    AdOptionsView adOptionsView =
                            new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
                    // Clears the container first, so a repeated load does not stack a second
                    // AdChoices view.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    TextView nativeAdTitle = view.findViewById(ViewIds.native_ad_title);
                    TextView nativeAdSocialContext =
                            view.findViewById(ViewIds.native_ad_social_context);
                    TextView sponsoredLabel = view.findViewById(ViewIds.native_ad_sponsored_label);
                    MediaView nativeAdIconView = view.findViewById(ViewIds.native_ad_icon);
                    Button nativeAdCallToAction = view.findViewById(ViewIds.native_ad_call_to_action);

                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when there is no call to action.
                    nativeAdCallToAction.setVisibility(
                            nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                    // Only the title and the call-to-action button react to clicks; the icon view
                    // goes to registerViewForInteraction as the ad's icon.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeBannerAd.registerViewForInteraction(view, nativeAdIconView, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }
            };

            // Load the Native Ad into the Native Ad view.
            nativeBannerAd.loadAd(
                    nativeBannerAd
                            .buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        }
    }

}
