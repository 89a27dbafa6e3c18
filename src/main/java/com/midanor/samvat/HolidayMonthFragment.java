/*
 * Shows one month's holidays in four tabs, with year and month spinners that choose the month.
 * onCreateView builds the views, reads the year and month arguments and creates the tabs, then
 * observes HolidayViewModel. Its LiveData delivers a list of per-tab lists to onHolidaysLoaded.
 * selectedTab picks which of those lists the RecyclerView shows: a tab change switches lists
 * without reloading, while a spinner change reloads the month through the same LiveData. Each
 * delivered load counts toward a full-screen ad, shown on every fourth load.
 */
package com.midanor.samvat;

import ads.AdLoader;
import ads.FullAdListener;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HomeTabsContentBinding;

import com.midanor.samvat.mainFeatures.holiday.HolidayAdapter;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.LayoutIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class HolidayMonthFragment extends Fragment implements ClickHandler, AdapterView.OnItemSelectedListener,FullAdListener {
    int[] lightIcons={DrawableIds.tab_icon_1_light, DrawableIds.tab_icon_2_light, DrawableIds.tab_icon_3_light, DrawableIds.tab_icon_4_light};
    int[] darkIcons={DrawableIds.tab_icon_1_dark, DrawableIds.tab_icon_2_dark, DrawableIds.tab_icon_3_dark, DrawableIds.tab_icon_4_dark};
    private Calendar calendar;
    HolidayViewModel viewModel;
    HomeTabsContentBinding binding;
    HolidayAdapter holidayAdapter;
    private int year;
    /**
     * month is a Calendar month index (January is 0). It is used both in Calendar.set and as the
     * month spinner position.
     */
    private int month;
    private int adCounter = 0;
    private int selectedTab = 0;
    String tabTitleKey = "";
    /**
     * A spinner calls its listener once for the selection it starts with. These flags make
     * onItemSelected skip that first call for each spinner, so only a later change reloads the
     * month.
     */
    private boolean monthSpinnerReady = false;
    private boolean yearSpinnerReady = false;
    /**
     * Indexed by tab position 0–3. While it has no entry at selectedTab, showHolidays shows the
     * no-data text.
     */
    private List holidayLists = new ArrayList();

    /**
     * Arguments must be set, as newInstance does; a fragment created without any throws here.
     */
    private void readArguments() {
        year = getArguments().getInt("year", Utility.getCurrentYear());
        month = getArguments().getInt("month", Utility.getCurrentMonth() - 1);
    }

    private void setSpinnerListeners() {
        binding.headLayout.yearSpinner.setOnItemSelectedListener(this);
        binding.headLayout.monthSpinner.setOnItemSelectedListener(this);
    }

    private void setSpinnerSelections() {
        binding.headLayout.yearSpinner.setSelection(Utility.getValuePosition(year, getResources().getStringArray(LayoutIds.year)));
        binding.headLayout.monthSpinner.setSelection(month);
    }

    private void maybeShowAd() {
        // Because of the pre-increment, calls one to three do nothing, and the fourth shows an ad
        // and resets the counter to 0. A priority of 2 or 4 picks the "Fb" source; any other value
        // picks "Google".
        if (++adCounter == 4) {
            int priority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();
            if (priority == 2 || priority == 4) {
                AdLoader.showFullAd(getActivity(), "Fb",this);
            } else {
                AdLoader.showFullAd(getActivity(), "Google",this);
            }
            adCounter = 0;
        }
    }

    private void updateCalendarDate() {
        // loadHolidays pushes a new value into the LiveData observed in observeHolidays. That
        // value reaches onHolidaysLoaded, so every spinner change also counts toward the ad.
        calendar.set(year, month, 1);
        viewModel.loadHolidays(calendar);
    }

    /**
     * Only year and month are stored. setupTabs reads a "name" argument that this factory never
     * sets, so a fragment made here starts on tab 0.
     */
    public static HolidayMonthFragment newInstance(int year, int month) {
        HolidayMonthFragment fragment = new HolidayMonthFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void full_Ad_failed(String from) {
        AdLoader.showFallbackFullAd(getActivity(),from,this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.fragment_holiday_month, parent, false);
        binding.setListener(this);
        Utility.preventCapture(getActivity());
        // initViews must run before observeHolidays, which uses the calendar, the view model and
        // the year and month that initViews sets up.
        initViews();
        observeHolidays();
        return binding.getRoot();
    }

    /**
     * These static helpers let the anonymous tab listener set the tab and refresh the list. The
     * listener passes false, so tab switches never count toward the ad.
     */
    static void setSelectedTab(HolidayMonthFragment fragment, int tab) {
        fragment.selectedTab = tab;
    }

    static void refreshHolidays(HolidayMonthFragment fragment, boolean showAd) {
        fragment.showHolidays(showAd);
    }

    private void setupTab(int position) {
        // The tab text is its position as a string, and onTabSelected parses it back into
        // selectedTab; for example, the tab labelled "2" shows holidayLists.get(2).
        TabLayout.Tab tabItem = binding.tabs.newTab()
                .setText(String.valueOf(position));

        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Only the two defined night modes set an icon; any other uiMode leaves the tab without
        // one.
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                tabItem.setIcon(ResourcesCompat.getDrawable(getResources(), lightIcons[position], null));
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                tabItem.setIcon(ResourcesCompat.getDrawable(getResources(), darkIcons[position], null));
                break;
        }
        binding.tabs.addTab(tabItem);

        // child of the TabLayout that holds the tab views
        LinearLayout tabStrip = ((LinearLayout) binding.tabs.getChildAt(selectedTab));
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.LTGRAY); // sets color to grey
        drawable.setSize(1, 1);
        tabStrip.setDividerPadding(20);
        tabStrip.setDividerDrawable(drawable);

        // currentNightMode is read once, when the tab is built, and reused here to pick the
        // unselected tint.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int colorToSet = ContextCompat.getColor(getContext(), StringIds.colorPrimary);
                Objects.requireNonNull(tab.getIcon()).setColorFilter(colorToSet, PorterDuff.Mode.SRC_IN);

                setSelectedTab(HolidayMonthFragment.this, Integer.parseInt(Objects.requireNonNull(tab.getText()).toString()));
                refreshHolidays(HolidayMonthFragment.this, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // If the night mode is neither value, the tint colour stays 0, which is fully
                // transparent.
                int colorToApply = 0;
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        // Night mode is not active, we're using the light theme
                        colorToApply = ContextCompat.getColor(getContext(), StringIds.colorSecondary);
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        // Night mode is active, we're using dark theme
                        colorToApply = ContextCompat.getColor(getContext(), StringIds.colorSecondaryDark);
                        break;
                }
                Objects.requireNonNull(tab.getIcon()).setColorFilter(colorToApply, PorterDuff.Mode.SRC_IN);
            }
        });
    }

    private void showHolidays(boolean showAd) {
        // The adapter is updated only in this branch, so the no-data branch leaves the previous
        // items in the adapter, just hidden.
        if (selectedTab < holidayLists.size() && ((List) holidayLists.get(selectedTab)).size() > 0) {
            Log.e("holiday helper", "in if");
            binding.titleText.setVisibility(View.GONE);
            binding.tabList.setVisibility(View.VISIBLE);
            holidayAdapter.updateItems((List) holidayLists.get(selectedTab), false);
        } else {
            Log.e("holiday helper", "in else");
            binding.titleText.setVisibility(View.VISIBLE);
            binding.tabList.setVisibility(View.GONE);
        }
        if (showAd) maybeShowAd();
    }

    private void initViews() {
        Utility.setTitle(binding.headLayout.titleView, getString(StringIds.holidays));
        calendar = Calendar.getInstance();
        viewModel = new HolidayViewModel();
        // The adapter starts with no items; showHolidays fills it through updateItems once a
        // non-empty list arrives.
        holidayAdapter = new HolidayAdapter(null,getActivity());
        binding.tabList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tabList.setAdapter(holidayAdapter);
        readArguments();
        setSpinnerSelections();
        setSpinnerListeners();
        setupTabs();
    }

    private void onHolidaysLoaded(List holidays) {
        // An empty result is ignored, and the lists already shown stay. Otherwise the whole list
        // of per-tab lists replaces holidayLists and is shown with an ad allowed.
        if (holidays.size() > 0) {
            Log.e("in", "holiday observer" + ((List) holidays.get(selectedTab)).size());
            holidayLists = holidays;
            showHolidays(true);
        }
    }

    private void selectCurrentTab() {
        // Selecting the tab makes TabLayout call onTabSelected, which sets selectedTab and
        // refreshes the list. If the tab is already selected, the empty reselect callback runs
        // instead.
        TabLayout.Tab tabItem = binding.tabs.getTabAt(selectedTab);
        Objects.requireNonNull(tabItem).select();
    }

    private void observeHolidays() {
        // getHolidays sets the first month's value before it returns the LiveData. Observing with
        // this fragment's lifecycle delivers that value once the fragment is started.
        calendar.set(year, month, 1);
        viewModel
                .getHolidays(calendar)
                .observe(this, holidays -> onHolidaysLoaded((List) holidays));
    }

    private void setupTabs() {
        for (int position = 0; position < 4; position++) {
            setupTab(position);
        }
        // Set after the tabs are added, as setupTab reads the tab strip at selectedTab.
        selectedTab = getArguments().getInt("name", 0);
        // TabLayout selects the first tab as it is added, before any listener exists, so
        // onTabSelected never tints it. The current tab's icon is therefore tinted here directly.
        int colorToSet = ContextCompat.getColor(getContext(), StringIds.colorPrimary);
        // Tint the current tab's icon with the selected colour
        TabLayout.Tab currentTab = binding.tabs.getTabAt(selectedTab);
        Objects.requireNonNull(currentTab);
        Objects.requireNonNull(currentTab.getIcon()).setColorFilter(colorToSet, PorterDuff.Mode.SRC_IN);
        binding.tabs.post(() -> this.selectCurrentTab());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The year comes from the selected item's text, which must parse as an integer; the month
        // is the position itself. Either change reloads through updateCalendarDate.
        if (parent.getId() == ViewIds.year_spinner) {
            if (yearSpinnerReady) {
                AppLogger.debug("Spinners : year", "in " + pos);
                year = Integer.parseInt(parent.getSelectedItem().toString());
                updateCalendarDate();
            } else yearSpinnerReady = true;
        } else if (parent.getId() == ViewIds.month_spinner) {
            if (monthSpinnerReady) {
                AppLogger.debug("Spinners : month", "in");
                month = pos;
                updateCalendarDate();
            } else monthSpinnerReady = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



}
