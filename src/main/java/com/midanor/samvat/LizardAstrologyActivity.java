/*
 * Shows lizard pages as bundled HTML assets in a WebView, choosing the page by spinner position,
 * the current language and the day or night theme. onCreate binds the layout, blocks screen
 * capture, records the night mode and registers the spinner and image listeners. Each spinner
 * selection goes through loadLizardPage, which first counts the load in maybeShowAd and then loads
 * the URL. As a result, every fourth load also triggers a full-screen ad. A failed ad is handed
 * back to AdLoader to try its fallback.
 */
package com.midanor.samvat;

import ads.AdLoader;
import ads.FullAdListener;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;

import app.binding.WebSpinnerBaseBinding;

public class LizardAstrologyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, FullAdListener {
    WebSpinnerBaseBinding binding;
    Spinner spinner;
    /**
     * The UI night-mode bits, captured once in onCreate and used to pick the day or night page.
     */
    int nightMode;
    /**
     * Counts page loads between ads; it holds 0 to 3 between calls because it resets when it
     * reaches 4.
     */
    int adCounter = 0;

    // Apply edge-to-edge insets to the main container
    private void applyEdgeToEdgeInsets() {
        // Each inset dispatch sets the root's top and bottom margins to the system bar heights,
        // keeping content clear of both bars. The layout params must be MarginLayoutParams for the
        // cast.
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

            return insets;
        });

        // Set status bar and navigation bar colors
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // Status bar
        android.view.Window statusWindow = getWindow();
        statusWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        statusWindow.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringThird));

        // Navigation bar
        android.view.Window navWindow = getWindow();
        navWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Colors come from resource ids in StringIds: stringThird for the status bar and
        // stringFirst for the navigation bar.
        navWindow.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringFirst));

        // Handle contrast enforcement
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            navWindow.setNavigationBarContrastEnforced(false);
        }

        // Navigation bar icon appearance
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            android.view.WindowInsetsController controller = navWindow.getInsetsController();
            if (controller != null) {
                // Clearing the light-navigation appearance bit asks for light navigation icons on
                // the colored bar.
                controller.setSystemBarsAppearance(
                        0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else if (currentApiVersion >= Build.VERSION_CODES.O) {
            // Before R, the same effect comes from clearing only
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR in the decor view flags, leaving the other bits
            // as they were.
            navWindow.getDecorView().setSystemUiVisibility(
                    navWindow.getDecorView().getSystemUiVisibility() & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            );
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds2.lizardAstrology);
        Utility.preventCapture(LizardAstrologyActivity.this);
        spinner = binding.spinner;
        spinner.setOnItemSelectedListener(this);
        // Masking uiMode keeps only the night bits, which hold one of NIGHT_NO, NIGHT_YES or
        // NIGHT_UNDEFINED; the switches below cover all three.
        nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        binding.imageView.setOnClickListener(this);
        applyEdgeToEdgeInsets(); // Apply edge-to-edge insets

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    private void showFullAd() {
        int adPriority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();
        // Priorities 2 and 4 try the Fb network first; any other value tries Google.
        if (adPriority == 2 || adPriority == 4) {
            AdLoader.showFullAd(LizardAstrologyActivity.this, "Fb", LizardAstrologyActivity.this);
        } else {
            AdLoader.showFullAd(LizardAstrologyActivity.this, "Google", LizardAstrologyActivity.this);
        }
    }

    @Override
    public void full_Ad_failed(String primarySDK) {
        // Passes back the name of the network that failed so AdLoader can choose its fallback.
        AdLoader.showFallbackFullAd(this, primarySDK, this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections reported by any other spinner are ignored.
        if (parent.getId() == ViewIds.webSpinner) {
            if (position == 0) {
                switch (nightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                    // An undefined night mode is treated as day.
                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                        loadLizardPage("file:///android_asset/other/" + Utility.getLanguage() + "/male_lizard.html");
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        loadLizardPage("file:///android_asset/other/" + Utility.getLanguage() + "/male_lizard_night.html");
                        break;
                }
            } else if (position == 1) {
                switch (nightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:
                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                        loadLizardPage("file:///android_asset/other/" + Utility.getLanguage() + "/female_lizard.html");
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:
                        loadLizardPage("file:///android_asset/other/" + Utility.getLanguage() + "/female_lizard_night.html");
                        break;
                }
            }

        }

    }

    private void loadLizardPage(String url) {
        // The load is counted before the URL is loaded, so the ad request and the page load fall
        // on the same selection.
        maybeShowAd();
        WebView webView = findViewById(ViewIds.webView);
        webView.loadUrl(url);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {

        // Only a view with the webImage id closes the screen.
        if (view.getId() == ViewIds.webImage) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the inherited updateAd every time the activity comes back to the foreground.
        updateAd();
    }

    // Shows a full-screen ad on every fourth page load
    private void maybeShowAd() {
        adCounter++;
        // Trace: loads 1 to 3 only raise the counter; load 4 resets it to 0 and shows the ad, so
        // the next ad comes at load 8.
        if (adCounter == 4) {
            adCounter = 0;
            showFullAd();
        }
    }
}
