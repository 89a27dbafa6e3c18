/*
 * Lets the user pick a language, stores it through LocaleHelper and restarts into MainActivity
 * under the new locale. onCreate binds the layout and skips the picker at once when the status
 * extra is true and the home-first preference is false. A click on a language option goes through
 * changeLanguage. It persists the choice, then calls openMainActivity, which resets stored dates
 * and launches MainActivity. It then queues one run of each widget worker. attachBaseContext
 * applies the persisted locale before any resources are read.
 */
package com.midanor.samvat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.midanor.samvat.radio.MusicService;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.hindicalender.horoscope_lib.repository.HoroscopeRepository;

import app.binding.LanguageBinding;

import java.util.Arrays;

public class LanguageSelectionActivity extends BaseActivity implements ClickHandler {
    LanguageBinding binding;
    ObservableText viewModel;
    private boolean statusEnabled;
    /**
     * Holds the local_Notification extra; only the value fasting is passed on to MainActivity.
     */
    private String localNotification = null;
    /**
     * While false, onCreate builds the screen and back presses get the default handling; while
     * true, both are skipped.
     */
    Boolean backPressBlocked = false;


    // Apply edge-to-edge insets to the main container
    private void applyEdgeToEdgeInsets() {
        // Runs on each inset dispatch and replaces the root's top and bottom margins with the
        // current system bar sizes. For example, a 24px status bar and a 48px navigation bar give
        // margins 0, 24, 0, 48. The cast needs the root's layout params to be MarginLayoutParams.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            int topInset = systemBars.top;
            int bottomInset = systemBars.bottom;

            // Apply system bar insets as margin
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            layoutParams.setMargins(
                    0, topInset, 0, bottomInset);
            v.setLayoutParams(layoutParams);

            // The insets are returned unchanged so they keep dispatching to child views.
            return insets;
        });

        // Set status bar and navigation bar colors
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // Status bar
        android.view.Window statusWindow = getWindow();
        statusWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The color resource ids come from StringIds; statusWindow and navWindow are the same
        // Window.
        statusWindow.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringThird));

        // Navigation bar
        android.view.Window navWindow = getWindow();
        navWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        navWindow.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringFirst));

        // Handle contrast enforcement
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            navWindow.setNavigationBarContrastEnforced(false);
        }

        // Navigation bar icon appearance
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            android.view.WindowInsetsController controller = navWindow.getInsetsController();
            if (controller != null) {
                // A zero value under the light-navigation mask clears that appearance bit, so the
                // navigation icons are drawn light.
                controller.setSystemBarsAppearance(
                        0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else if (currentApiVersion >= Build.VERSION_CODES.O) {
            // Clears only the light-navigation flag, as the branch above does, and keeps the others.
            navWindow.getDecorView().setSystemUiVisibility(
                    navWindow.getDecorView().getSystemUiVisibility() & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            );
        }
    }

    private void handleLocalNotification() {
        // Reads the extra only when an intent exists and carries it; otherwise localNotification
        // stays null.
        if (getIntent() != null && getIntent().getStringExtra("local_Notification") != null) {
            localNotification = getIntent().getStringExtra("local_Notification");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!backPressBlocked) {
            handleLocalNotification();

            binding = DataBindingUtil.setContentView(this, LayoutIds2.languageSelection);
            binding.setHandler(this);
            viewModel = new ObservableText();
            viewModel.setText(LocaleHelper.getPersistedData(this));
            binding.setModel(viewModel);
            // Defaults to true when the extra is missing, so a plain launch counts as status
            // enabled.
            statusEnabled = (getIntent().getBooleanExtra("status", true));
            // With status enabled and the home-first flag false, MainActivity opens straight away,
            // after the layout has already been bound.
            if (statusEnabled && !PreferenceUtills.getInstance(this).IsHomeFirst()) {
                openMainActivity();
            }
        }
        applyEdgeToEdgeInsets();
    }

    private void openMainActivity() {
        // Only a launch with status false wipes the stored horoscope dates and the horoscope and
        // calendar repositories.
        if (!statusEnabled) {
            PreferenceUtills.getInstance(this).setValidDailyHoroDate(null);
            PreferenceUtills.getInstance(this).setValidMonthlyHoroDate(null);
            PreferenceUtills.getInstance(this).setValidYearlyHoroDate(null);
            HoroscopeRepository.getInstance().clearData(CalendarApplication.getAppContext());
            CalendarRepository.getInstance().clear();
        }
        PreferenceUtills.getInstance(this).setValidExitPramotionDate(null);
        PreferenceUtills.getInstance(this).setValidmenuPramotionDate(null);
        // Setting this false makes later launches with status enabled skip straight to
        // MainActivity.
        PreferenceUtills.getInstance(this).setIsHomeFirst(false);
        Intent intent = new Intent(this, MainActivity.class);
        if (localNotification != null && localNotification.equals("fasting"))
            intent.putExtra("local_Notification", "fasting");
        // setFlags replaces any flags already on the intent, and addFlags then ORs in CLEAR_TOP,
        // so both flags end up set.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // When ads are enabled, the radio service is stopped and a toast asks the user to start it
        // again.
        if (CalendarApplication.adsEnabled) {
            stopService(new Intent(this, MusicService.class));
            Toast.makeText(this, "Please start radio again.Radio stopped due to language selection!", Toast.LENGTH_SHORT).show();
        }
        startActivity(intent);
        // Finishing removes the picker from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!backPressBlocked) {
            super.onBackPressed();
        }
    }

    public void changeLanguage(String language) {
        // Swaps the content for the loading view before the language is written, so progress shows
        // while MainActivity starts.
        binding.contentLayout.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        LocaleHelper.persist(LanguageSelectionActivity.this, language);
        // Reads the stored value back instead of using the argument, so the bound text shows what
        // LocaleHelper actually persisted.
        viewModel.setText(LocaleHelper.getPersistedData(LanguageSelectionActivity.this));
        openMainActivity();

        // Runs after openMainActivity; finish does not end this method, so the widget work is
        // still queued.
        enqueueWidgetUpdates();
    }

    @Override
    public void onClick(View v) {
        // Only the English and Telugu options change the language; the back button finishes
        // without changing anything.
        if (v.getId() == ViewIds.englishOption) {
            Log.e("in", "tv_en");
            changeLanguage("en");
        } else if (v.getId() == ViewIds.teluguOption) {
            changeLanguage("te");
        } else if (v.getId() == ViewIds.backButton) {
            finish();
        }
    }

    // Enqueue one-time work requests for immediate widget updates
    private void enqueueWidgetUpdates() {
        // Both requests get identical input data with update_widget set to true, built from this
        // one builder.
        Data.Builder builder = new Data.Builder();
        builder.putBoolean("update_widget", true);

        OneTimeWorkRequest panWorkRequest = new OneTimeWorkRequest.Builder(PanWidgetUpdateWorker.class)
                .setInputData(builder.build())
                .build();

        OneTimeWorkRequest gridWorkRequest = new OneTimeWorkRequest.Builder(GridWidgetUpdateWorker.class)
                .setInputData(builder.build())
                .build();

        // beginWith on a list places both requests in one first stage, so neither waits for the
        // other.
        WorkManager.getInstance(CalendarApplication.getAppContext())
                .beginWith(Arrays.asList(panWorkRequest, gridWorkRequest))
                .enqueue();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        android.util.Log.e("LanguageSelectionActivi", "attachBaseContext: ");
        // Wrapping the base context here makes every resource lookup in this activity use the
        // persisted language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
