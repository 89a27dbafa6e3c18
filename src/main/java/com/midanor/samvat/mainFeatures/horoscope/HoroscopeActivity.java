/*
 * Shows a horoscope for one zodiac sign and one period (daily, weekly, monthly or yearly), chosen
 * from two spinners. onCreate builds the repository, subscribes to its LiveData and requests the
 * first reading. Each later spinner change calls loadHoroscope, which shows the progress view and
 * asks the repository for data. The observer then shows the text, an empty-state message or an
 * offline message. Every fourth non-null result triggers a full-screen ad from the network picked
 * by the stored ad priority. The screen also colors and pads around the system bars and can share
 * the current reading through WhatsApp.
 */
package com.midanor.samvat.mainFeatures.horoscope;

import ads.FullAdListener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;
import com.hindicalender.horoscope_lib.DateUtils;
import com.hindicalender.horoscope_lib.model.HoroscopeData;
import com.hindicalender.horoscope_lib.repository.HoroscopeRepository;

import app.binding.ActivityHoroscopeBinding;

import java.util.Calendar;

public class HoroscopeActivity extends BaseActivity implements FullAdListener, AdapterView.OnItemSelectedListener, ClickHandler {

    ActivityHoroscopeBinding binding;
    Calendar calendar;
    /**
     * 1 daily, 2 weekly, 3 monthly, 4 yearly. init sets 1, and the period spinner sets position +
     * 1.
     */
    int period;
    /**
     * Spinner position of the sign, turned into an English name by getSignName.
     */
    int signIndex = 0;
    HoroscopeRepository repository;
    HoroscopeData horoscopeData;
    analytics.AdManager analytics;
    /**
     * These flags let the first selection callback from each spinner pass without a reload, since
     * onCreate has already loaded the default daily reading.
     */
    private boolean periodSpinnerReady = false;
    private boolean signSpinnerReady = false;



    /**
     * Index 0 and any index outside 1 to 11 fall through to Aries, so spinner positions follow the
     * zodiac from Aries to Pisces.
     */
    private String getSignName(int index) {
        switch (index) {
            case 1:
                return "Taurus";
            case 2:
                return "Gemini";
            case 3:
                return "Cancer";
            case 4:
                return "Leo";
            case 5:
                return "Virgo";
            case 6:
                return "Libra";
            case 7:
                return "Scorpio";
            case 8:
                return "Sagittarius";
            case 9:
                return "Capricorn";
            case 10:
                return "Aquarius";
            case 11:
                return "Pisces";
            default:
                return "Aries";
        }
    }



    /**
     * Hides the old content and message before the request, so only the progress view shows until
     * the observer gets data. A period outside 1 to 4 sends no request.
     */
    private void loadHoroscope() {
        binding.progressView.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        // Every branch builds its key from the same calendar, formatted with "en": daily uses
        // dd-MM-yyyy, weekly the week-of-year number, monthly MMM-yy and yearly yyyy.
        if (period == 1) {
            String sign = getSignName(signIndex);
            Log.e("DAILY", "daily");
            repository.fetchDaily(CalendarApplication.getAppContext(), "", "com.samvatcalander.telugu", Utility.getLangForHoroscope(), DateUtils.parseDate(calendar, "dd-MM-yyyy", "en"), sign);
        }

        if (period == 2) {
            String sign = getSignName(signIndex);
            Log.e("DAILY", "daily");
            // WEEK_OF_YEAR follows the default locale's week rules, so the same date can give a
            // different week number under another first-day-of-week setting.
            repository.fetchWeekly(CalendarApplication.getAppContext(), "", "com.samvatcalander.telugu", Utility.getLangForHoroscope(), String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR)), sign);
        }

        if (period == 3) {
            String sign = getSignName(signIndex);
            Log.e("month", "month");
            repository.fetchMonthly(CalendarApplication.getAppContext(), "","com.samvatcalander.telugu", Utility.getLangForHoroscope(), DateUtils.parseDate(calendar, "MMM-yy", "en"), sign);
        }

        if (period == 4) {
            String sign = getSignName(signIndex);
            Log.e("Year", "year");
            repository.fetchYearly(CalendarApplication.getAppContext(), "","com.samvatcalander.telugu",Utility.getLangForHoroscope(), DateUtils.parseDate(calendar, "yyyy", "en"), sign);
        }
    }


    private void applyEdgeToEdgeInsets() {
        // Moves the root view inside the system bars by setting its margins to their insets.
        // Returning the insets unchanged passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            int topInset = systemBars.top;
            int bottomInset = systemBars.bottom;
            // Apply insets as margins
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(0, topInset, 0, bottomInset);
            v.setLayoutParams(params);
            return insets;
        });
        int currentapiVersion = Build.VERSION.SDK_INT;

        // for status bar
        Window statusBarWindow = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor and
        // setNavigationBarColor to take effect.
        statusBarWindow.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        statusBarWindow.setStatusBarColor(
                androidx.core.content.ContextCompat.getColor(this, StringIds.status_bar_color));

        // for navigations bar
        Window navWindow = getWindow();
        navWindow.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        navWindow.setNavigationBarColor(
                androidx.core.content.ContextCompat.getColor(this, StringIds.navigation_bar_color));
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            // Turns off the system's automatic contrast scrim, so the chosen navigation bar color
            // shows as set.
            navWindow.setNavigationBarContrastEnforced(false);
        }
        if (currentapiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = navWindow.getInsetsController();
            if( insetsController != null) {
                // A value of 0 under the light-navigation mask clears that appearance, so
                // navigation icons draw light on the colored bar.
                insetsController.setSystemBarsAppearance(0,WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else if (currentapiVersion >= Build.VERSION_CODES.O) {
            // Below R, the legacy flag is cleared the same way; the other system UI visibility
            // flags on the decor view stay.
            View decor = navWindow.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
    /**
     * Must run before observeHoroscope and loadHoroscope, which both use the repository created
     * here. Attaching the listeners makes each spinner report its initial selection, which
     * onItemSelected skips.
     */
    private void init() {
        calendar = Calendar.getInstance();
        repository = new HoroscopeRepository();
        analytics = new analytics.AdManager(this);
        period = 1;
        binding.periodSpinner.setOnItemSelectedListener(this);
        binding.signSpinner.setOnItemSelectedListener(this);
    }


    private void showFullAd() {
        int priority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();

        // Priority 2 or 4 requests the "Fb" full ad; every other value, including unknown ones,
        // requests "Google".
        if(priority == 2 || priority == 4)
            ads.AdLoader.showFullAd(this,"Fb",this);
        else
            ads.AdLoader.showFullAd(this,"Google",this);
    }

    /**
     * Counts results shown since the last full-screen ad.
     */
    int adCounter = 0;
    /**
     * Example: the first three results only raise the counter to 1, 2 and 3. The fourth makes it
     * 4, resets it to 0 and shows an ad.
     */
    private void showadd() {
        adCounter++;
        if (adCounter == 4) {
            adCounter = 0;
            showFullAd();
        }
    }

    private void observeHoroscope() {
        // Observes with this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        repository.horoscopeLiveData.observe(this, new Observer<HoroscopeData>() {
            @Override
            public void onChanged(HoroscopeData data) {
                horoscopeData = data;
                if (data != null) {
                    showHoroscope(horoscopeData);
                }else {
                    // A null result is shown as offline when there is no connection, and as the
                    // no-data message otherwise.
                    if (Utility.isOnline(HoroscopeActivity.this))
                        showEmptyState();
                    else showOffline();
                }

            }
        });
    }

    private void showHoroscope(HoroscopeData data) {
        populateHoroscope(data);
    }

    private void populateHoroscope(HoroscopeData data) {
        // Runs before the description check, so every non-null result counts toward the ad, even
        // one without a description.
        showadd();
        if (data != null && data.rashiDescription != null) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.messageText.setVisibility(View.GONE);
            binding.progressView.setVisibility(View.GONE);

            // Turns literal backslash-n sequences into spaces and removes double quotes, for the
            // description and monetary gains only; the other four fields are shown as received.
            binding.descriptionText.setText(data.rashiDescription.replace("\\n"," ").replace("\"",""));
            binding.monetaryGainsText.setText(data.rashiDescriptionMonetaryGains.replace("\\n"," ").replace("\"",""));
            binding.loveLifeText.setText(data.rashiDescriptionLoveLife);
            binding.healthText.setText(data.rashiDescriptionHealth);
            binding.luckyNumberText.setText(data.rashiDescriptionLuckyNumber);
            binding.luckyColourText.setText(data.rashiDescriptionLuckyColour);
        }
    }

    private void showEmptyState() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(getString(com.midanor.samvat.samvat.StringIds2.horoscopeNoData));
        binding.progressView.setVisibility(View.GONE);
    }



    private void showOffline() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(getString(com.midanor.samvat.samvat.StringIds2.no_internet));
        binding.progressView.setVisibility(View.GONE);
    }

    /**
     * The share text joins the app prefix and package name, the selected sign label and the
     * current description, with a blank line between the parts.
     */
    public void shareOnWhatsApp() {
        analytics.logEvent(0, "rasi_share");
        try {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");

            String content = getResources().getString(com.midanor.samvat.samvat.StringIds2.share_app_prefix)  + getPackageName()+"\n\n"
                    +getString(com.midanor.samvat.samvat.StringIds2.share_sign_prefix) +binding.signSpinner.getSelectedItem().toString()+"\n\n"+
                    getString(com.midanor.samvat.samvat.StringIds2.share_description_prefix)+binding.descriptionText.getText();

            // Pinning the package limits targets to WhatsApp. ActivityNotFoundException gets the
            // fixed toast, and any other exception shows its own localized message.
            shareintent.setPackage("com.whatsapp");

            shareintent.putExtra(Intent.EXTRA_TEXT, content);

            startActivity(Intent.createChooser(shareintent, "Share with"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper.onAttach before the activity reads any
        // resources, so strings on this screen come from the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    @Override
    public void full_Ad_failed(String adType) {
        // When a full ad fails, the fallback loader receives the failed ad type.
        ads.AdLoader.showFallbackFullAd(this,adType,this);
    }


    @Override
    public void onClick(View view) {
        // Only the back and share buttons are handled; other views routed here do nothing.
        if (view.getId()==ViewIds.back_button)
            onBackPressed();
        else if (view.getId() == ViewIds.share_button)
            shareOnWhatsApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.activity_horoscope);

        binding = DataBindingUtil.setContentView(this, LayoutIds2.activity_horoscope);
        // The layout's buttons reach onClick only through this click handler.
        binding.setClickHandler(this);

        Utility.preventCapture(this);
        // The order matters: the repository must exist before it is observed, and the observer is
        // attached before the first request.
        init();
        observeHoroscope();
        loadHoroscope();
        applyEdgeToEdgeInsets();
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (parent.getId() == ViewIds.period_spinner) {
            if (periodSpinnerReady) {
                // Spinner positions 0 to 3 map to periods 1 to 4, and the current sign is kept.
                period = position + 1;
                loadHoroscope();
            } else {
                periodSpinnerReady = true;
            }
        } else if (parent.getId() == ViewIds.sign_spinner) {
            if (signSpinnerReady) {
                // The spinner position is stored directly as the sign index, and the current
                // period is kept.
                signIndex = position;
                loadHoroscope();
            } else {
                signSpinnerReady = true;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        updateAd();
    }
}
