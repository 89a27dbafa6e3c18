/*
 * Shows the fasting days of a chosen month and year as a list, with ad rows placed by the adapter.
 * onCreate binds the layout, reads the year and month from the intent, positions both spinners,
 * registers the LiveData observer and then asks the view model for that month. Each later spinner
 * change updates the year or month and reloads. Every list the observer receives goes to the
 * adapter and counts toward a full-screen ad shown on every fourth delivery. The window is drawn
 * edge to edge, and the system bar insets are applied as root margins.
 */
package com.midanor.samvat.mainFeatures.fasting;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midanor.samvat.AppLogger;
import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;

import ads.AdLoader;
import ads.FullAdListener;
import app.binding.RecyclerViewBinding;

import java.util.Calendar;
import java.util.List;

public class FastingActivity extends BaseActivity implements FullAdListener, ClickHandler,
        AdapterView.OnItemSelectedListener {
    private RecyclerViewBinding binding;
    private FastingViewModel viewModel;
    private FastingAdapter adapter;
    /**
     * month is zero-based: it is passed straight to Calendar.set and also used as the month
     * spinner position.
     */
    private int year, month;
    private Calendar calendar;
    /**
     * Counts list deliveries since the last full-screen ad; it runs from 0 to 4 and resets when it
     * reaches 4.
     */
    private int adCounter = 0;
    /**
     * Spinners report their initial selection once after the listener is set. These flags swallow
     * that first callback, so the selection made in setspinners does not start a second load on
     * top of the one in onCreate.
     */
    private boolean monthReady = false;
    private boolean yearReady = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LocaleHelper before any resource is read, so getString
        // and layouts use the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void full_Ad_failed(String adNetwork) {
        // When the full-screen ad fails, the failing network name is passed on so AdLoader can
        // show a fallback.
        AdLoader.showFallbackFullAd(this, adNetwork, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityFasting);
        binding.setHandler(this);
        Utility.preventCapture(this);
        // init creates the calendar, view model and adapter that prepareDates and loadDates both
        // use, so it must run first.
        init();
        // The observer is registered here, before loadDates, so the result that loadDates posts
        // reaches showDates.
        prepareDates();
        loadDates();
        applyEdgeToEdgeInsets();
    }

    private void applyEdgeToEdgeInsets() {
        View root = binding.getRoot();
        // The insets are returned unconsumed, so child views still receive them after the root
        // takes its margins.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, windowInsets) -> {
            Insets bars =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Apply the system bar insets as top and bottom margins
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(0, bars.top, 0, bars.bottom);
            v.setLayoutParams(params);

            return windowInsets;
        });

        // ---- Edge-to-edge ----
        Window window = getWindow();

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, StringIds.statusBar));
// Need this so background colors apply
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// Set navigation bar color
        window.setNavigationBarColor(ContextCompat.getColor(this, StringIds.navigationBar));

// Disable system-forced contrast (Android 10+)
// This prevents the system from adding a scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

// Android 11+ uses WindowInsetsController for icon brightness
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // getInsetsController can return null before the window is attached, hence the check.
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // Clear the light navigation bar appearance
                controller.setSystemBarsAppearance(
                        0, // clear...
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );

            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8-10 compatibility: clear the light navigation bar flag, keep the others
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        }
    }

    private void init() {
        Utility.setTitle(binding.tabsView.titleView, getString(StringIds.fasting));
        calendar = Calendar.getInstance();
        viewModel = new FastingViewModel();
        adapter = new FastingAdapter(null, this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        setIntentData();
        setspinners();
        setListners();
    }

    private void setIntentData() {
        // Without extras, this falls back to the current year and to one less than
        // Utility.getCurrentMonth() as the zero-based month.
        year = getIntent().getIntExtra("year", Utility.getCurrentYear());
        month = getIntent().getIntExtra("month", Utility.getCurrentMonth() - 1);
    }

    private void setListners() {
        binding.tabsView.yearSpinner.setOnItemSelectedListener(this);
        binding.tabsView.monthSpinner.setOnItemSelectedListener(this);
    }

    private void setspinners() {
        // Selects the spinner entry whose text matches year in the years array.
        binding.tabsView.yearSpinner.setSelection(Utility.getValuePosition(year,
                getResources().getStringArray(LayoutIds.years)));
        binding.tabsView.monthSpinner.setSelection(month);
    }

    private void showFullAD() {
        // Pre-increment: calls 1 to 3 show nothing, call 4 shows an ad and resets, so ads appear
        // on the 4th, 8th, 12th list.
        if (++adCounter == 4) {
            int preferredAd = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();
            // Priority 2 or 4 picks the "Fb" network; every other value picks "Google".
            if (preferredAd == 2 || preferredAd == 4) {
                AdLoader.showFullAd(this, "Fb", this);
            } else {
                AdLoader.showFullAd(this, "Google", this);
            }
            adCounter = 0;
        }
    }

    private void loadDates() {
        // Day 1 keeps the date valid for any month. A lenient Calendar given day 31 with month
        // index 1 would roll over into March.
        calendar.set(year, month, 1);
        viewModel.loadDates(calendar);
    }

    /**
     * Runs on the main thread through the LiveData observer, even though the view model posts from
     * a background thread.
     */
    private void showDates(List dates) {
        adapter.updateList(dates);
        showFullAD();
    }

    private void observeDates() {
        // The observer is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.dates.observe(this, this::showDates);
    }

    private void prepareDates() {
        calendar.set(year, month, 1);
        observeDates();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == ViewIds.monthSpinner) {
            if (monthReady) {
                AppLogger.log("Spinners : month", "in");
                month = position;
                loadDates();
            } else
                monthReady = true;
        } else if (parent.getId() == ViewIds.yearSpinner) {
            if (yearReady) {
                AppLogger.log("Spinners : year", "in " + position);
                // The year comes from the selected item's text, not from position, because
                // positions index the years array rather than years.
                year = Integer.parseInt(parent.getSelectedItem().toString());
                loadDates();
            } else
                yearReady = true;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAd();
    }
}
