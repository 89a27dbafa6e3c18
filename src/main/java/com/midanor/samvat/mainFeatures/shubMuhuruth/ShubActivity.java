/*
 * Shows one month of ShubMuhuruthBean entries split across four icon tabs, with year and month
 * spinners in the toolbar to pick the month. onCreate builds the views, registers an observer on
 * the view model's LiveData, then asks the view model for the month given by the intent. Each
 * result is a list holding one inner list per tab index; it is stored in lists, and the inner list
 * for the current tab is handed to Shub_adapter. Tab selection and spinner changes share
 * tabposition, selectedYear and selectedMonth, and lead into changeShubDataTab or getShubData.
 * Every fourth month load also requests a full-screen ad.
 */
package com.midanor.samvat.mainFeatures.shubMuhuruth;

import ads.AdLoader;
import ads.FullAdListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ShubActivityBinding;

import com.midanor.samvat.AppLogger;
import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.LayoutIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.StringIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class ShubActivity extends BaseActivity
        implements FullAdListener,
        View.OnClickListener,
        AdapterView.OnItemSelectedListener, ClickHandler {
    ShubMuhuruthViewModel shubMuhuruthViewModel;
    ShubActivityBinding shubhMuhurthamBinding;
    Shub_adapter shub_adapter;

    private Calendar currentCalendar;
    /**
     * Indexed by tab position 0 to 3; addTabButton takes the icon from this array in light mode
     * and from iconsNight in night mode.
     */
    int[] icons = {DrawableIds.tabIconFirst, DrawableIds.tabIconSecond, DrawableIds.tabIconThird, DrawableIds.tabIconFourth};
    int[] iconsNight = {DrawableIds.tabIconFirstNight, DrawableIds.tabIconSecondNight, DrawableIds.tabIconThirdNight, DrawableIds.tabIconFourthNight};
    /**
     * Counts month loads; showFullAD resets it to zero after the fourth one.
     */
    private int clickCount_Ad = 0;
    private int selectedYear;
    private int selectedMonth;
    private int tabposition = 0;
    /**
     * The first onItemSelected call for each spinner only sets its flag, so the selection made
     * during setup does not start a second fetch.
     */
    private boolean isspinnermonth = false;
    private boolean isspinneryear = false;
    /**
     * Tab index taken from the intent extra "name" (default 0), kept as text and parsed back in
     * loadTabList.
     */
    private String initialTab = "";
    /**
     * Outer list indexed by tabposition; it stays empty until the first result, and
     * changeShubDataTab checks for that before indexing.
     */
    private List<List<ShubMuhuruthBean>> lists = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolved through this activity come from the context that
        // LocaleHelper.onAttach returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks on any other view are ignored.
        if (v.getId() == ViewIds.back_button) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shubhMuhurthamBinding = DataBindingUtil.setContentView(this, LayoutIds2.activity_shub_muhurtham);
        initialTab = String.valueOf(getIntent().getIntExtra("name", 0));
        shubhMuhurthamBinding.setClickHandler(this);
        Utility.preventCapture(this);

        // Order matters: init reads the intent into selectedYear and selectedMonth and builds the
        // adapter and tabs, and loadShubData registers the observer before getShubData sends the
        // first request.
        init();
        loadShubData();
        getShubData();
        applyEdgeToEdgeInsets();

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == ViewIds.year_spinner) {

            if (isspinneryear) {

                AppLogger.debug("Spinners : year", "in " + position);

                // Year entries are the year as text, so the selected item is parsed straight into
                // an int.
                selectedYear = Integer.parseInt(parent.getSelectedItem().toString());
                getShubData();

            } else {
                isspinneryear = true;
            }

        } else if (parent.getId() == ViewIds.month_spinner) {

            if (isspinnermonth) {

                AppLogger.debug("Spinners : month", "in");
                // The spinner position is used as the Calendar month value, which counts from 0.
                selectedMonth = position;
                getShubData();

            } else {
                isspinnermonth = true;
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAd();
    }

    //init
    private void init() {
        Utility.setTitle(shubhMuhurthamBinding.toolbarLayout.titleText, getString(StringIds2.shubh_muhurtham_title));
        currentCalendar = Calendar.getInstance();
        shubMuhuruthViewModel = new ShubMuhuruthViewModel();
        // Starts with a null list, which getItemCount reports as zero rows until the first month
        // arrives.
        shub_adapter = new Shub_adapter(null, this);
        shubhMuhurthamBinding.shubRecyclerView.setLayoutManager(new LinearLayoutManager(ShubActivity.this));
        shubhMuhurthamBinding.shubRecyclerView.setAdapter(shub_adapter);
        setIntentData();
        setspinners();
        setListners();
        loadTabList();


    }

    //loadTabList
    private void loadTabList() {
        // Tags 0 to 3 are set on the tabs so onTabSelected can recover the index from the tag.
        for (int position = 0; position < 4; position++) {
            addTabButton(position);
        }
        tabposition = Integer.parseInt(initialTab);

        int color = ContextCompat.getColor(getApplicationContext(),
                StringIds.stringFifth);
        // Tints the initial tab's icon right away; requireNonNull throws if that tab or its icon
        // is missing, for example when the intent index is outside 0 to 3.
        Objects.requireNonNull(Objects.requireNonNull(shubhMuhurthamBinding.tabLayout.getTabAt(tabposition))
                .getIcon()).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Selection is posted so it runs after the current setup finishes; the resulting
        // onTabSelected leaves the list alone while no month data has arrived.
        shubhMuhurthamBinding.tabLayout.post(
                () -> Objects.requireNonNull(shubhMuhurthamBinding.tabLayout.getTabAt(tabposition)).select());


    }

    //getShubData
    private void getShubData() {
        // The day is fixed at 1 so the calendar points at the start of the chosen month; for
        // example, month 2 gives the first day of March of selectedYear.
        currentCalendar.set(selectedYear, selectedMonth, 1);

        // Returns at once; the result arrives later through the LiveData observed in loadShubData.
        shubMuhuruthViewModel.getShubdayData(currentCalendar);


    }

    //loadShubData
    private void loadShubData() {
        shubMuhuruthViewModel.getShubMuhuruthBeanMutableLiveData().observe(this, shubhMuhurthamBeans -> {
            // Replaces the whole set of per-tab lists; passing true counts this load toward the
            // full-screen ad.
            lists = shubhMuhurthamBeans;
            changeShubDataTab(true);

        });
    }

    //addTabButton
    @SuppressLint("InflateParams")
    private void addTabButton(int index) {
        TabLayout.Tab tab = shubhMuhurthamBinding.tabLayout.newTab().setTag(String.valueOf(index));

        // Only the NIGHT_NO and NIGHT_YES cases set an icon; any other mode leaves the tab without
        // one.
        int nightMode = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                tab.setIcon(ResourcesCompat.getDrawable(getResources(), icons[index], null));
                break; // Night mode is not active, we're using the light theme

            case Configuration.UI_MODE_NIGHT_YES:
                tab.setIcon(ResourcesCompat.getDrawable(getResources(), iconsNight[index], null));
                break; // Night mode is active, we're using dark theme
        }

        shubhMuhurthamBinding.tabLayout.addTab(tab);

        //set divider
        @SuppressLint("RestrictedApi") LinearLayout linearLayout = (LinearLayout) shubhMuhurthamBinding.tabLayout.getChildAt(tabposition);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A 1 by 1 light-grey drawable with 20 px padding is drawn between the children as a thin
        // divider.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.LTGRAY);
        drawable.setSize(1, 1);
        linearLayout.setDividerPadding(20);
        linearLayout.setDividerDrawable(drawable);

        shubhMuhurthamBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int color = ContextCompat.getColor(getApplicationContext(),
                        StringIds.stringFifth);
                Objects.requireNonNull(tab.getIcon()).setColorFilter(color, PorterDuff.Mode.SRC_IN);

                // The tag set above is the tab index as text, so it maps directly to an index into
                // lists.
                tabposition = Integer.parseInt(Objects.requireNonNull(tab.getTag()).toString());


                // false means a tab change only redraws the list and does not count toward the
                // full-screen ad.
                changeShubDataTab(false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


                // Stays 0, a fully transparent tint, if the night mode is neither of the two
                // values.
                int color = 0;
                switch (nightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        color = ContextCompat.getColor(getApplicationContext(),
                                StringIds.stringFirst);
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        color = ContextCompat.getColor(getApplicationContext(),
                                StringIds.stringSixth);
                        break;
                }

                Objects.requireNonNull(tab.getIcon()).setColorFilter(color, PorterDuff.Mode.SRC_IN);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //changeShubDataTab
    private void changeShubDataTab(boolean is_frmload) {

        // Until the first month arrives lists is empty, and a tab selection shows nothing yet.
        // A month holds a list for each tab. If the selected list is empty, noDataView is shown
        // and the adapter keeps its old list while hidden.
        if (lists.isEmpty()) return;
        if (lists.get(tabposition).size() > 0) {
            shubhMuhurthamBinding.noDataView.setVisibility(View.GONE);
            shubhMuhurthamBinding.shubRecyclerView.setVisibility(View.VISIBLE);

            // The adapter receives a reference to the inner list, not a copy.
            shub_adapter.updateList(lists.get(tabposition));
        } else {
            shubhMuhurthamBinding.noDataView.setVisibility(View.VISIBLE);
            shubhMuhurthamBinding.shubRecyclerView.setVisibility(View.GONE);
        }
        // Only month loads pass true, so switching tabs never reaches showFullAD.
        if (is_frmload) {
            showFullAD();
        }

    }

    //setListners
    private void setListners() {
        shubhMuhurthamBinding.toolbarLayout.yearSpinner.setOnItemSelectedListener(this);
        shubhMuhurthamBinding.toolbarLayout.monthSpinner.setOnItemSelectedListener(this);
    }

    //setIntentData
    private void setIntentData() {
        // Both defaults come from Utility when the caller sends no extra; the month default is
        // reduced by 1 before it serves as a Calendar month and a spinner position.
        selectedYear = getIntent().getIntExtra("year", Utility.getCurrentYear());
        selectedMonth = getIntent().getIntExtra("month", Utility.getCurrentMonth() - 1);
    }

    //setspinners
    private void setspinners() {
        // Selects the position of selectedYear within the string array LayoutIds.layoutFifth.
        shubhMuhurthamBinding.toolbarLayout.yearSpinner.setSelection(Utility.getValuePosition(selectedYear, getResources().getStringArray(LayoutIds.layoutFifth)));
        shubhMuhurthamBinding.toolbarLayout.monthSpinner.setSelection(selectedMonth);
    }

    private void applyEdgeToEdgeInsets() {
        // Gives the root top and bottom margins equal to the system bar insets so content stays
        // clear of both bars; the insets are returned unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(shubhMuhurthamBinding.getRoot(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int top = insets.top;
            int bottom = insets.bottom;

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(0, top, 0, bottom);
            view.setLayoutParams(params);

            return windowInsets;
        });

        int sdkVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, StringIds.stringThird));
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, StringIds.stringFirst));
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            // Stops the system from adding a contrast scrim behind the navigation bar, so the set
            // colour shows unchanged.
            window.setNavigationBarContrastEnforced(false);
        }
        if (sdkVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // Clearing the light-navigation-bar appearance makes the system draw light
                // navigation icons over the set colour.
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else if (sdkVersion >= Build.VERSION_CODES.O) {
            View decor = window.getDecorView();
            // Before R the same result needs the flag cleared on the decor view; below O neither
            // branch runs.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public void full_Ad_Closed() {
    }

    @Override
    public void full_Ad_failed(String adNetwork) {
        // Passes along the name of the network that failed so AdLoader can choose another.
        AdLoader.showFallbackFullAd(this, adNetwork, this);
    }

    private void showFullAD() {
        // Example: the first three month loads only raise the count; the fourth shows an ad and
        // resets it, so the eighth shows the next one.
        clickCount_Ad = clickCount_Ad + 1;
        if (clickCount_Ad == 4) {
            int priority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();
            // Priority 2 or 4 passes Fb and any other value passes Google; the inline ads in
            // Shub_adapter instead use Google only for 1 or 3.
            if (priority == 2 || priority == 4) {
                AdLoader.showFullAd(this, "Fb", this);
            } else {
                AdLoader.showFullAd(this, "Google", this);
            }
            clickCount_Ad = 0;
        }
    }
}
