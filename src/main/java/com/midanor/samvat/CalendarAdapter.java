/*
 * Builds the cells of a month grid from a list of CalendarDay entries. Each cell is either a
 * native ad slot or a day view showing the date, local date, tithi, nakshatra, festival, holiday
 * and a stored emoji. Data arrives through the constructor and later through updateData, which
 * also swaps in the emoji list and triggers a rebind. Taps on a day cell, and the binding of
 * today's cell, report to the OnDayClickListener. The adapter keeps the last tapped day layout and
 * today's layout in fields. Every call to getView inflates a new view, and convertView is only
 * returned as is for positions outside the list.
 */
package com.midanor.samvat;

import ads.PremiumHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.midanor.samvat.emoji.EmojiBean;
import com.midanor.samvat.mainFeatures.holiday.HolidaysDaysBean;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.UiUtils;
import com.midanor.samvat.utills.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class CalendarAdapter extends BaseAdapter {

    /**
     * Receives day events. onDayPositionClicked gets the grid index and the whole list on every
     * tap with a valid position. onDayClicked gets the day itself for tapped real days, and also
     * for today's cell whenever it is bound.
     */
    interface OnDayClickListener {
        void onDayClicked(CalendarDay day);

        void onDayPositionClicked(int position, ArrayList days);
    }

    private LayoutInflater inflater;
    /**
     * Grid cells in display order, including ad cells and blank padding cells whose day is 0; it
     * may be null, which getCount reports as 0 cells.
     */
    private ArrayList days;
    private Activity activity;
    private CalendarAdapter.OnDayClickListener listener;
    /**
     * Layout of the last day cell passed to onDayClicked from a tap; tapping that same layout
     * again does not repeat onDayClicked.
     */
    private LinearLayout selectedLayout;
    private LinearLayout todayLayout;
    /**
     * Month and year of the grid, set by the constructor and updateData; getView uses them only to
     * recognise today's cell.
     */
    private int month;
    /**
     * Starts empty, so no emoji is drawn until updateData supplies the stored emojis; each entry's
     * beanpos is matched against the grid position, not against the day number.
     */
    private ArrayList emojiList = new ArrayList();
    private int year;
    /**
     * Set during binding to the last emoji entry whose beanpos matches the cell being bound; cells
     * with no match leave it unchanged.
     */
    EmojiBean currentEmoji;

    /**
     * The activity supplies the inflater here and is later used for ad loading, strings and
     * drawables.
     */
    public CalendarAdapter(ArrayList list, int month, int year, Activity activity, CalendarAdapter.OnDayClickListener listener) {
        this.listener = listener;
        this.days = list;
        this.activity = activity;
        this.month = month;
        this.year = year;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Requests one native ad for this view. Success fills it through populateNativeAd, and failure
     * hides it with GONE so it takes no space, unlike the INVISIBLE used when no ad is requested.
     */
    private void loadNativeAd(final NativeAdView adView) {
        new AdLoader.Builder(this.activity, this.activity.getString(StringIds2.native_ad_unit_id)).forNativeAd(nativeAd -> CalendarAdapter.populateNativeAd(adView, nativeAd)).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.setVisibility(View.GONE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private static void populateNativeAd(NativeAdView adView, NativeAd nativeAd) {
        // The lookup matches adView's own id, so the whole ad view becomes the call-to-action
        // target.
        adView.setVisibility(View.VISIBLE);
        adView.setCallToActionView(adView.findViewById(ViewIds.native_ad_view));
        // Body and icon are filled only when the ad supplies them; a missing one keeps the
        // layout's default content.
        if (nativeAd.getBody() != null) {
            ((TextView) adView.findViewById(ViewIds.ad_body)).setText(nativeAd.getBody());
        }
        if (nativeAd.getIcon() != null) {
            ((ImageView) adView.findViewById(ViewIds.ad_icon)).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // setNativeAd comes last, after the asset views are filled and the call-to-action view is
        // registered, as the ads SDK expects.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public int getCount() {
        if (this.days != null) {
            return this.days.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Positions past the end of the list return convertView unchanged, which may be null.
        if (this.days == null || position >= this.days.size()) {
            return convertView;
        }
        final CalendarDay day = (CalendarDay) this.days.get(position);
        View itemView = convertView;
        // Ad cells always inflate a fresh item_native_ad view with no parent and ignore
        // convertView.
        if (day.isAd()) {
            itemView = this.inflater.inflate(LayoutIds2.item_native_ad, null);
            NativeAdView nativeAdView = (NativeAdView) itemView.findViewById(ViewIds.native_ad_view);
            // Ads load only when online and not premium. Otherwise the ad view is made invisible
            // and keeps its space in the grid.
            if (Utility.isOnline(this.activity) && !PremiumHelper.getInstance(this.activity).isPremium()) {
                loadNativeAd(nativeAdView);
            } else {
                itemView.findViewById(ViewIds.native_ad_view).setVisibility(View.INVISIBLE);
            }
        } else {
            View dayView = this.inflater.inflate(LayoutIds2.item_calendar_day, null);
            LinearLayout dayLayout = (LinearLayout) dayView.findViewById(ViewIds.day_layout);
            TextView dayText = (TextView) dayView.findViewById(ViewIds.tv_day);
            TextView localDateText = (TextView) dayView.findViewById(ViewIds.tv_local_date);
            TextView tithiText = (TextView) dayView.findViewById(ViewIds.tv_tithi);
            TextView nakshatraText = (TextView) dayView.findViewById(ViewIds.tv_nakshatra);
            ImageView holidayIcon = (ImageView) dayView.findViewById(ViewIds.iv_holiday);
            ImageView festivalIcon = (ImageView) dayView.findViewById(ViewIds.iv_festival);
            TextView holidayText = (TextView) dayView.findViewById(ViewIds.tv_holiday);
            TextView festivalText = (TextView) dayView.findViewById(ViewIds.tv_festival);
            AppCompatImageView tithiIcon = (AppCompatImageView) dayView.findViewById(ViewIds.iv_tithi);
            AppCompatImageView tithiMarkIcon = (AppCompatImageView) dayView.findViewById(ViewIds.iv_tithi_mark);
            AppCompatImageView festivalMarkIcon = (AppCompatImageView) dayView.findViewById(ViewIds.iv_festival_mark);
            AppCompatImageView emojiIcon = (AppCompatImageView) dayView.findViewById(ViewIds.iv_emoji);
            dayText.setText(String.valueOf(day.getDay()));
            // Indexed by the emoji code stored in EmojiBean
            ArrayList emojiDrawables = new ArrayList();
            emojiDrawables.add(Integer.valueOf(DrawableIds.emoji_1));
            emojiDrawables.add(Integer.valueOf(DrawableIds.emoji_2));
            emojiDrawables.add(Integer.valueOf(DrawableIds.emoji_3));
            emojiDrawables.add(Integer.valueOf(DrawableIds.emoji_4));
            emojiDrawables.add(Integer.valueOf(DrawableIds.emoji_5));
            // Only the first entry whose beanpos equals this position sets the icon. The emoji
            // code indexes the five drawables above, so a code of 2 draws emoji_3, and any code
            // outside 0 to 4 throws IndexOutOfBoundsException.
            if (this.emojiList.size() > 0) {
                int matches = 0;
                for (int i = 0; i < this.emojiList.size(); i++) {
                    if (((EmojiBean) this.emojiList.get(i)).getBeanpos() == position) {
                        matches++;
                        this.currentEmoji = (EmojiBean) this.emojiList.get(i);
                        if (matches == 1) {
                            emojiIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, ((Integer) emojiDrawables.get(((EmojiBean) this.emojiList.get(i)).getEmoji())).intValue()));
                        }
                    }
                }
            }
            // Column 0 is drawn in red.
            if (day.getWeekDay() == 0) {
                dayText.setTextColor(Color.RED);
            }
            // Padding cells keep the default day 0, so their texts are blanked and both icons
            // hidden. Their weekday also defaults to 0, so the red colour above lands on an empty
            // text.
            if (day.getDay() == 0) {
                dayText.setText("");
                localDateText.setText("");
                holidayIcon.setVisibility(View.INVISIBLE);
                festivalIcon.setVisibility(View.INVISIBLE);
            }
            // Only the first festival is shown, and a list whose first entry equals the localized
            // none string counts as empty.
            if (day.getFestivals() == null || day.getFestivals().size() == 0) {
                festivalIcon.setVisibility(View.INVISIBLE);
                festivalText.setVisibility(View.INVISIBLE);
            } else if (!((String) day.getFestivals().get(0)).equalsIgnoreCase(CalendarApplication.getAppContext().getString(StringIds2.none))) {
                festivalText.setText((CharSequence) day.getFestivals().get(0));
                festivalIcon.setImageDrawable(this.activity.getResources().getDrawable(DrawableArrays.festivalIcons[0]));
            } else {
                festivalIcon.setVisibility(View.INVISIBLE);
                festivalText.setVisibility(View.INVISIBLE);
            }
            // The holiday text comes from the first entry of the first non-empty group, checked in
            // the order public, observance, festival, bank. Only a public holiday also sets the
            // holiday icon.
            if (day.getHolidayInfo() == null || (day.getHolidayInfo().getPublicHolidays().size() == 0 && day.getHolidayInfo().getObservances().size() == 0 && day.getHolidayInfo().getBankHolidays().size() == 0 && day.getHolidayInfo().getFestivals().size() == 0)) {
                holidayIcon.setVisibility(View.INVISIBLE);
                holidayText.setVisibility(View.INVISIBLE);
            } else if (day.getHolidayInfo().getPublicHolidays().size() > 0) {
                holidayText.setText(((HolidaysDaysBean) day.getHolidayInfo().getPublicHolidays().get(0)).title);
                holidayIcon.setImageDrawable(this.activity.getResources().getDrawable(DrawableArrays.holidayIcons[0]));
            } else if (day.getHolidayInfo().getObservances().size() > 0) {
                holidayText.setText(((HolidaysDaysBean) day.getHolidayInfo().getObservances().get(0)).title);
            } else if (day.getHolidayInfo().getFestivals().size() > 0) {
                holidayText.setText(((HolidaysDaysBean) day.getHolidayInfo().getFestivals().get(0)).title);
            } else if (day.getHolidayInfo().getBankHolidays().size() > 0) {
                holidayText.setText(((HolidaysDaysBean) day.getHolidayInfo().getBankHolidays().get(0)).title);
            }
            // The listener uses the position and day captured at bind time. onDayPositionClicked
            // fires on every tap with a valid position. onDayClicked fires only for a real day
            // whose layout differs from the last one tapped. Because each bind inflates a new
            // layout, a rebound cell counts as different even for the same day.
            dayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CalendarAdapter.this.days != null && CalendarAdapter.this.days.size() > 0 && position < CalendarAdapter.this.days.size()) {
                        CalendarAdapter.this.listener.onDayPositionClicked(position, CalendarAdapter.this.days);
                    }
                    if (CalendarAdapter.this.selectedLayout != dayLayout && day.getDay() != 0) {
                        CalendarAdapter.this.listener.onDayClicked(day);
                        CalendarAdapter.this.selectedLayout = dayLayout;
                    }
                }
            });
            // Only days built with panchang data enter this block, so padding cells skip it. The
            // first tithi and nakshatra entries are shown, so both lists need at least one
            // element.
            if (day.getPanchang() != null) {
                tithiText.setText((CharSequence) day.getPanchang().getTithi().get(0));
                nakshatraText.setText((CharSequence) day.getPanchang().getNakshatra().get(0));
                // The first local date entry is shown, and a second entry is appended only when it
                // parses to a non-zero number: ["12", "0"] shows 12, while ["12", "3"] shows "12,
                // 3". A non-numeric second entry throws NumberFormatException.
                if (day.getPanchang().getLocal_date() != null) {
                    localDateText.setText(String.valueOf(day.getPanchang().getLocal_date().get(0)));
                    if (day.getPanchang().getLocal_date().size() > 1 && Integer.parseInt((String) day.getPanchang().getLocal_date().get(1)) != 0) {
                        localDateText.append(", " + ((String) day.getPanchang().getLocal_date().get(1)));
                    }
                } else {
                    localDateText.setText("");
                }
                // Only night off and night on set a background; any other value leaves it as it is.
                int nightMode = this.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Tithi types 1 to 3 choose a light or dark background by night mode. Types 2 and
                // 3 also set the tithi icon, while type 1 and all other types leave the icon as
                // inflated.
                if (UiUtils.getTithyType((String) day.getPanchang().getTithi().get(0)) == 1) {
                    if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
                        dayLayout.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.bg_tithi_type1_light));
                    } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                        dayLayout.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.bg_tithi_type1_dark));
                    }
                } else if (UiUtils.getTithyType((String) day.getPanchang().getTithi().get(0)) == 2) {
                    if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
                        dayLayout.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.bg_tithi_type2_light));
                    } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                        dayLayout.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.bg_tithi_type2_dark));
                    }
                    tithiIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_tithi_type2));
                } else if (UiUtils.getTithyType((String) day.getPanchang().getTithi().get(0)) == 3) {
                    if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
                        dayLayout.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.bg_tithi_type3_light));
                    } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
                        dayLayout.setBackground(ContextCompat.getDrawable(this.activity, DrawableIds.bg_tithi_type3_dark));
                    }
                    tithiIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_tithi_type3));
                }
                // Every panchang festival is appended with a leading space, so ["A", "B"] gives "
                // A B", and getFestType classifies that combined string.
                StringBuilder sb = new StringBuilder();
                if (day.getPanchang().getFestivals().size() > 0) {
                    for (int i = 0; i < day.getPanchang().getFestivals().size(); i++) {
                        sb.append(" " + day.getPanchang().getFestivals().get(i));
                    }
                }
                int festType = UiUtils.getFestType(sb.toString());
                // Festival types 6, 7, 10 and 12 each show their own mark icon; any other type
                // leaves the mark as inflated.
                if (festType != 6) {
                    if (festType != 7) {
                        if (festType != 10) {
                            if (festType == 12) {
                                festivalMarkIcon.setVisibility(View.VISIBLE);
                                festivalMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_fest_type12));
                            }
                        } else {
                            festivalMarkIcon.setVisibility(View.VISIBLE);
                            festivalMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_fest_type10));
                        }
                    } else {
                        festivalMarkIcon.setVisibility(View.VISIBLE);
                        festivalMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_fest_type7));
                    }
                } else {
                    festivalMarkIcon.setVisibility(View.VISIBLE);
                    festivalMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_fest_type6));
                }
                int tithyType = UiUtils.getTithyType((String) day.getPanchang().getTithi().get(0));
                // Tithi types 1, 8, 4 and 5 each show their own mark icon, and other types leave
                // it as inflated. Type 1 therefore gets both this mark and the type 1 background
                // above.
                if (tithyType != 1) {
                    if (tithyType != 8) {
                        if (tithyType != 4) {
                            if (tithyType == 5) {
                                tithiMarkIcon.setVisibility(View.VISIBLE);
                                tithiMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_tithi_mark_type5));
                            }
                        } else {
                            tithiMarkIcon.setVisibility(View.VISIBLE);
                            tithiMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_tithi_mark_type4));
                        }
                    } else {
                        tithiMarkIcon.setVisibility(View.VISIBLE);
                        tithiMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_tithi_mark_type8));
                    }
                } else {
                    tithiMarkIcon.setVisibility(View.VISIBLE);
                    tithiMarkIcon.setImageDrawable(ContextCompat.getDrawable(this.activity, DrawableIds.ic_tithi_mark_type1));
                }
            }
            // A public holiday turns the day number red, the same colour as column 0, regardless
            // of the panchang styling above.
            if (day.getHolidayInfo() != null && day.getHolidayInfo().getPublicHolidays() != null && day.getHolidayInfo().getPublicHolidays().size() > 0) {
                dayText.setTextColor(Color.RED);
            }
            // Today is matched when the adapter month equals Utility.getCurrentMonth() - 1 and the
            // year and day number agree. Each bind of today's cell calls onDayClicked. Its
            // background then replaces any tithi background set above.
            if (this.month == Utility.getCurrentMonth() - 1 && this.year == Utility.getCurrentYear() && day.getDay() == Utility.getCurrentDay()) {
                this.listener.onDayClicked(day);
                int todayNightMode = this.activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (todayNightMode == Configuration.UI_MODE_NIGHT_NO) {
                    dayLayout.setBackground(this.activity.getDrawable(DrawableIds.bg_today_light));
                } else if (todayNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    dayLayout.setBackground(this.activity.getDrawable(DrawableIds.bg_today_dark));
                }
                this.todayLayout = dayLayout;
            }
            itemView = dayView;
        }
        return itemView;
    }

    /**
     * Replaces the grid, month, year and emoji list together, then notifyDataSetChanged makes the
     * grid rebind its cells. selectedLayout is kept, but the freshly inflated layouts never equal
     * it.
     */
    public void updateData(ArrayList days, int month, int year, ArrayList emojiList) {
        this.days = days;
        this.month = month;
        this.year = year;
        this.emojiList = emojiList;
        notifyDataSetChanged();
    }
}
