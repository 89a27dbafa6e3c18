/*
 * Shows a map image chosen by the installed package name and, for the multi-language package, by
 * the current language. onCreate binds the layout, blocks screen capture and runs init, which sets
 * the image and wires the back button. It then applies the system bar insets and colors. The
 * Telugu choice, by package or by language, also reveals a second image. A package name that init
 * does not list throws, so onCreate stops there.
 */
package com.midanor.samvat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.utills.Utility;

import app.binding.MapBinding;

public class MapImage extends BaseActivity {
    /**
     * Generated binding for the map layout; it is set in onCreate before init and the inset
     * listener read it.
     */
    MapBinding binding;

    // Apply edge-to-edge insets to the main container
    private void applyEdgeToEdgeInsets() {
        // On each inset dispatch the root gets top and bottom margins equal to the system bar
        // sizes. For example, bars of 24px and 48px give margins 0, 24, 0, 48, and left and right
        // stay 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            int topInset = systemBars.top;
            int bottomInset = systemBars.bottom;

            // The cast needs the root's layout params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.setMargins(0, topInset, 0, bottomInset);
            v.setLayoutParams(lp);

            // The insets are returned unchanged so they keep dispatching to child views.
            return insets;
        });

        // Set status bar and navigation bar colors
        int sdkInt = android.os.Build.VERSION.SDK_INT;

        // Status bar
        android.view.Window window = getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // StringIds holds the color resource ids: stringThird for the status bar and stringFirst
        // for the navigation bar; window and navWindow are the same Window.
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringThird));

        // Navigation bar
        android.view.Window navWindow = getWindow();
        navWindow.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        navWindow.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, StringIds.stringFirst));

        if (sdkInt >= Build.VERSION_CODES.Q) {
            // From Q on, contrast enforcement is turned off so the system does not add its own
            // contrast scrim behind the navigation bar.
            navWindow.setNavigationBarContrastEnforced(false);
        }

        // Adjust navigation bar icon appearance
        if (sdkInt >= Build.VERSION_CODES.R) {
            android.view.WindowInsetsController insetsController = navWindow.getInsetsController();
            if (insetsController != null) {
                // A zero value under the light-navigation mask clears that bit, so the navigation
                // icons are drawn light.
                insetsController.setSystemBarsAppearance(
                        0,
                        android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                );
            }
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            // Clears only the light-navigation flag, as the branch above does, and keeps the others.
            navWindow.getDecorView().setSystemUiVisibility(
                    navWindow.getDecorView().getSystemUiVisibility() & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            );
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist first, because init and applyEdgeToEdgeInsets both read it.
        binding = DataBindingUtil.setContentView(this, LayoutIds2.mapImage);
        Utility.preventCapture(MapImage.this);
        init();
        applyEdgeToEdgeInsets(); // Apply edge-to-edge insets
    }


    // Picks the map image for the installed app flavour and, in the multi-language app, the current language
    private void init() {
        // The package name decides the image; only the multi-language package looks at the
        // language as well.
        switch (CalendarApplication.getAppContext().getPackageName()) {
            case "com.samvat.calendars":
                // These checks are separate ifs, and each language code matches at most one of
                // them; en and hi share the Hindi map. A code not listed, such as pa, leaves the
                // image set in the layout unchanged.
                if (Utility.getLanguage().equals("en") || Utility.getLanguage().equals("hi")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.hindiMap));
                }
                if (Utility.getLanguage().equals("gu")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.gujaratiMap));
                }

                if (Utility.getLanguage().equals("bn")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.bengaliMap));
                }
                if (Utility.getLanguage().equals("kn")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.kannadaMap));
                }
                if (Utility.getLanguage().equals("ml")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.malayalamMap));
                }
                if (Utility.getLanguage().equals("mr")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.marathiMap));
                }
                if (Utility.getLanguage().equals("or")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.odiaMap));
                }
                if (Utility.getLanguage().equals("ta")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.tamilMap));
                }
                // Telugu is the only language with a second image, which is made visible before
                // its drawable is set.
                if (Utility.getLanguage().equals("te")) {
                    binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.teluguMap));
                    binding.secondMapImage.setVisibility(View.VISIBLE);
                    binding.secondMapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.teluguMapSecond));
                }
                break;
            // Single-language packages ignore the current language and always show their own map.
            case "com.samvat.gujaraticalander":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.gujaratiMap));

                break;
            case "com.samvatcalendars.hindi":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.hindiMap));
                break;
            case "com.samvat.marathicalander":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.marathiMap));
                break;
            case "com.samvat.odiacalander":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.odiaMap));
                break;
            case "com.kannada.calendar.kannadacalendar":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.kannadaMap));
                break;
            // The Telugu package, like the Telugu language above, also shows the second map.
            case "com.samvatcalander.telugu":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.teluguMap));
                binding.secondMapImage.setVisibility(View.VISIBLE);
                binding.secondMapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.teluguMapSecond));
                break;
            case "com.samvat.malyalamcalander":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.malayalamMap));
                break;
            case "com.samvatcalendar.bengali":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.bengaliMap));
                break;
            case "com.samvatcalander.tamil":
                binding.mapImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, DrawableIds.tamilMap));
                break;
            // Any other package name throws IllegalStateException, so onCreate fails before the
            // back button is wired or the insets are applied.
            default:
                throw new IllegalStateException("Unexpected value: " + CalendarApplication.getAppContext().getPackageName());
        }
        // The back button goes through onBackPressed rather than finish, so any back handling
        // further up the class chain still runs.
        binding.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
