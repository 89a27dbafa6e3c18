/*
 * Shows one month's day entries split across four tabs, for a year and month chosen with two
 * spinners. When the view is created, the fragment reads its arguments, positions the spinners,
 * builds the tabs, observes the view model's LiveData and requests the month. Each value the
 * LiveData delivers replaces dayLists and redraws the selected tab's list. Picking a tab only
 * changes selectedTabIndex and redraws from the cached lists, while a spinner change after its
 * first callback triggers a new fetch. Every fourth redraw caused by fetched data shows a
 * full-screen ad, and a failed ad gets a fallback.
 */
package com.midanor.samvat.samvat;

import ads.AdLoader;
import ads.FullAdListener;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HomeTabsBinding;

import com.midanor.samvat.AppLogger;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.mainFeatures.shubMuhuruth.Shub_adapter;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ShubMuhuruthFragment extends Fragment implements ClickHandler, FullAdListener, AdapterView.OnItemSelectedListener {
    HomeTabsBinding binding;
    ShubMuhuruthViewModel viewModel;
    /**
     * Icons for light mode, indexed by tab position.
     */
    int[] tabIcons = {DrawableIds.tabSelectedA, DrawableIds.tabSelectedB, DrawableIds.tabSelectedC, DrawableIds.tabSelectedD};
    /**
     * Icons for dark mode, indexed by tab position.
     */
    int[] tabIconsNight = {DrawableIds.tabUnselectedA, DrawableIds.tabUnselectedB, DrawableIds.tabUnselectedC, DrawableIds.tabUnselectedD};
    Shub_adapter shubAdapter;
    private Calendar calendar;
    /**
     * month is a 0-based index, because it is both the month spinner position and the month passed
     * to Calendar.set.
     */
    private int year, month;
    /**
     * Counts redraws caused by fetched data; showAdAfterFourLoads resets it to 0 on reaching 4.
     */
    private int adPendingCount = 0;
    /**
     * Index into dayLists, parsed from the text of the selected tab.
     */
    private int selectedTabIndex = 0;
    private boolean yearSpinnerReady = false;
    private boolean monthSpinnerReady = false;
    private String lastValue = "";
    /**
     * Holds one list per tab index (0 to 3); setDayLists replaces the whole list with each
     * delivered month.
     */
    private List dayLists = new ArrayList();

    /**
     * year and month are read back by readArguments during onCreateView.
     */
    public static ShubMuhuruthFragment newInstance(int year, int month, int pos) {
        ShubMuhuruthFragment f = new ShubMuhuruthFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("position", pos);
        f.setArguments(args);
        return f;
    }

    @Override
    public void full_Ad_failed(String adNetwork) {

        // this is passed as the listener again, so a failure of the fallback also returns here.
        AdLoader.showFallbackFullAd(getActivity(), adNetwork, this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.layoutPhil1, container, false);
        View view = binding.getRoot();
        binding.setListener(this);
        // initViews must run first, because it creates calendar and viewModel, which
        // observeShubData and loadShubDay use.
        initViews();
        observeShubData();
        loadShubDay();
        return view;
    }

    private void readArguments() {
        if (getArguments() != null) {
            // If there are no arguments, year and month keep their field default of 0.
            year = getArguments().getInt("year", Utility.getCurrentYear());
            month = getArguments().getInt("month", Utility.getCurrentMonth() - 1);
        }
    }

    private void setSpinnerListeners() {
        binding.headLayout.yearSpinner.setOnItemSelectedListener(this);
        binding.headLayout.monthSpinner.setOnItemSelectedListener(this);
    }

    private void restoreSpinnerSelections() {
        // The year spinner's position is found by matching year against the string array that
        // backs the spinner.
        binding.headLayout.yearSpinner.setSelection(Utility.getValuePosition(year, getResources().getStringArray(LayoutIds.layoutFifth)));
        binding.headLayout.monthSpinner.setSelection(month);
    }

    private void showAdAfterFourLoads() {
        // The pre-increment makes the 4th, 8th, 12th call show an ad, because the counter goes
        // back to 0 after each one.
        if (++adPendingCount == 4) {
            int adPriority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();

            // An ad priority of 2 or 4 selects the "Fb" network; any other value selects "Google".
            if (adPriority == 2 || adPriority == 4)
                AdLoader.showFullAd(requireActivity(), "Fb", this);
            else
                AdLoader.showFullAd(requireActivity(), "Google", this);
            adPendingCount = 0;
        }
    }

    private void setupTabs() {
        // The tabs are labelled "0" to "3", and onTabSelected parses that text back into
        // selectedTabIndex.
        for (int i = 0; i < 4; i++) {
            setupTab(i);
        }
        // Tab 0 is tinted by hand here because no selection callback has tinted its icon yet.
        int selectedColor = ContextCompat.getColor(getContext(), StringIds.stringThird);
        Drawable mDrawable = binding.tabs.getTabAt(0).getIcon();
        Objects.requireNonNull(mDrawable);
        mDrawable.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);

        // The selection is deferred with post until the tab layout's queued work has run.
        binding.tabs.post(() -> selectFirstTab());
    }

    private void selectFirstTab() {
        TabLayout.Tab firstTab = binding.tabs.getTabAt(0);
        Objects.requireNonNull(firstTab).select();
    }

    private void observeShubData() {
        calendar.set(year, month, 1);
        // The fragment is the lifecycle owner, and each posted month list replaces dayLists before
        // a redraw that counts toward the ad.
        viewModel.getShubMuhuruthBeanMutableLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object muhuruthList) {
                showDays((List) muhuruthList);
            }

            public void showDays(List days) {
                setDayLists(ShubMuhuruthFragment.this, days);
                updateListFromTab(ShubMuhuruthFragment.this, true);
            }
        });
    }

    private void loadShubDay() {
        // The day is fixed to 1, and month must be 0-based for Calendar.set.
        calendar.set(year, month, 1);
        // The result arrives later through LiveData.postValue, not as a return value.
        viewModel.getShubdayData(calendar);
    }

    private void initViews() {
        Utility.setTitle(binding.headLayout.headTitle, getString(StringIds2.stringIdUjye2));
        calendar = Calendar.getInstance();
        viewModel = new ShubMuhuruthViewModel();
        // The adapter starts with a null list, and updateDayList gives it the lists it shows.
        shubAdapter = new Shub_adapter(null, getActivity());
        binding.tabList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tabList.setAdapter(shubAdapter);
        readArguments();
        // Selections are set before the listeners are attached; onItemSelected ignores the first
        // callback from each spinner.
        restoreSpinnerSelections();
        setSpinnerListeners();
        setupTabs();
    }

    private void setupTab(int position) {
        // The text is the tab's index string, which onTabSelected converts back to an int.
        TabLayout.Tab tab = binding.tabs.newTab().setText(String.valueOf(position));
        // Night mode is read once here. Only NIGHT_NO and NIGHT_YES set an icon, yet the tint code
        // and both listeners call requireNonNull on tab.getIcon().
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:  // Light mode
                tab.setIcon(ResourcesCompat.getDrawable(getResources(), tabIcons[position], null));
                break;
            case Configuration.UI_MODE_NIGHT_YES:  // Dark mode
                tab.setIcon(ResourcesCompat.getDrawable(getResources(), tabIconsNight[position], null));
                break;
        }
        binding.tabs.addTab(tab);
        // selectedTabIndex is still 0 during setup, so each of the four calls styles the same
        // first child of the tab layout with a light gray 1-pixel divider padded by 20.
        LinearLayout layout = (LinearLayout) binding.tabs.getChildAt(selectedTabIndex);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.LTGRAY);
        drawable.setSize(1, 1);
        layout.setDividerPadding(20);
        layout.setDividerDrawable(drawable);
        // Each setupTab call adds another listener, so four listeners end up registered, and each
        // one runs the tint and updateDayList on every tab event.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedColor = ContextCompat.getColor(getContext(), StringIds.stringThird);
                Objects.requireNonNull(tab.getIcon()).setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
                setSelectedTab(ShubMuhuruthFragment.this, Integer.parseInt(Objects.requireNonNull(tab.getText()).toString()));
                updateListFromTab(ShubMuhuruthFragment.this, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The color stays 0 when the night mode is neither YES nor NO.
                int unSelectedColor = 0;
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_YES:
                        unSelectedColor = ContextCompat.getColor(getContext(), StringIds.stringSixth);
                        break;

                    case Configuration.UI_MODE_NIGHT_NO:
                        unSelectedColor = ContextCompat.getColor(getContext(), StringIds.stringFirst);
                        break;

                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                        break;
                }
                Objects.requireNonNull(tab.getIcon()).setColorFilter(unSelectedColor, PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void updateDayList(boolean isDataFetch) {

        // dayLists is empty until the first month arrives, and a tab switch shows nothing yet. A
        // month holds a list at every tab index from 0 to 3. On an empty day list, the adapter is
        // not updated and is only hidden.
        if (dayLists.isEmpty()) return;
        // The selected tab's list is shown only if it has entries; otherwise the empty-state title
        // takes its place.
        if (((List) dayLists.get(selectedTabIndex)).size() > 0) {
            binding.titleText.setVisibility(View.GONE);
            binding.tabList.setVisibility(View.VISIBLE);
            shubAdapter.updateList((List) dayLists.get(selectedTabIndex));
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.tabList.setVisibility(View.GONE);
        }
        // Only redraws caused by fetched data count toward an ad; tab switches pass false.
        if (isDataFetch) {
            showAdAfterFourLoads();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first callback from each spinner, such as the one caused by
        // restoreSpinnerSelections, only sets a flag. Later callbacks reload the data.
        if (parent.getId() == ViewIds.yearSpinner) {
            if (yearSpinnerReady) {
                AppLogger.log("Spinners : year", "in " + position);
                // The year comes from the text of the selected item, which must parse as an int.
                year = Integer.parseInt(parent.getSelectedItem().toString());
                loadShubDay();
            } else {
                yearSpinnerReady = true;
            }
        } else if (parent.getId() == ViewIds.monthSpinner) {
            if (monthSpinnerReady) {
                AppLogger.log("Spinners : month", "in");
                // The spinner position is used directly as the 0-based month.
                month = position;
                loadShubDay();
            } else {
                monthSpinnerReady = true;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * These static helpers let the anonymous observer and tab listener change fragment state
     * through an explicit instance.
     */
    static void setDayLists(ShubMuhuruthFragment shubMuhuruthFragment, List days) {
        shubMuhuruthFragment.dayLists =  days;
    }
    static void setSelectedTab(ShubMuhuruthFragment shubMuhuruthFragment, int selectedTab) {
        shubMuhuruthFragment.selectedTabIndex = selectedTab;
    }
    /**
     * fromDataFetched decides whether the redraw counts toward showing an ad.
     */
    static void updateListFromTab(ShubMuhuruthFragment shubMuhuruthFragment, boolean fromDataFetched) {
        shubMuhuruthFragment.updateDayList(fromDataFetched);
    }
}
