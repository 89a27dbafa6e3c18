/*
 * Shows the names_rashi page from a bundled HTML asset in the current language, choosing the day
 * or night version from the UI mode. onCreate binds the layout, blocks screen capture, registers
 * the click listener and loads the page, then sets up the system bar insets and colors.
 * attachBaseContext applies the persisted locale, and every resume calls the inherited updateAd.
 */
package com.midanor.samvat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.Utility;

import app.binding.WebViewBinding;

public class SyllablesActivity extends BaseActivity implements View.OnClickListener {
    WebViewBinding binding;

    // Apply edge-to-edge insets to the main container
    private void applyEdgeToEdgeInsets() {
        // Each inset dispatch replaces the root's top and bottom margins with the system bar sizes
        // and returns the insets unchanged. The root's layout params must be MarginLayoutParams
        // for the cast.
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
        // Bar colors come from resource ids in StringIds: stringThird for the status bar and
        // stringFirst for the navigation bar.
        statusWindow.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringThird));

        // Navigation bar
        android.view.Window navWindow = getWindow();
        navWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        navWindow.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringFirst));

        // Handle contrast enforcement
        if (currentApiVersion >= Build.VERSION_CODES.Q) {
            // From Q on, contrast enforcement is turned off so the system adds no contrast scrim
            // behind the navigation bar.
            navWindow.setNavigationBarContrastEnforced(false);
        }

        // Navigation bar icon appearance
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            android.view.WindowInsetsController controller = navWindow.getInsetsController();
            if (controller != null) {
                // Clearing the light-navigation appearance bit gives light navigation icons.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the listener and the later inset setup use it.
        binding = DataBindingUtil.setContentView(this, LayoutIds2.syllables);
        Utility.preventCapture(SyllablesActivity.this);

        binding.imageView.setOnClickListener(SyllablesActivity.this);


        switch (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {


            case Configuration.UI_MODE_NIGHT_NO:
            // An undefined night mode loads the day page.
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                ((WebView) findViewById(ViewIds.webView)).loadUrl("file:///android_asset/other/" + Utility.getLanguage() + "/names_rashi.html");
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                ((WebView) findViewById(ViewIds.webView)).loadUrl("file:///android_asset/other/" + Utility.getLanguage() + "/names_rashi_night.html");
                break;
        }
        applyEdgeToEdgeInsets();  // Apply edge-to-edge insets
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so this activity's resources follow the persisted language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the inherited updateAd each time the activity resumes.
        updateAd();
    }


    @Override
    public void onClick(View v) {

        // Only a view with the backButton id closes the activity.
        if (v.getId() == ViewIds.backButton) {
            finish();
        }
    }
}
