/*
 * Fragment that shows a horoscope for one of twelve signs and one of four periods, chosen with two
 * spinners. Each fetch hides content and shows the progress bar, calls the repository method for
 * the period, and the result comes back through the repository's LiveData, observed in
 * setHoroscope. A missing result shows a no-data or no-internet message depending on connectivity.
 * Every fourth horoscope shown triggers an interstitial whose network follows the stored ad
 * priority, with a fallback on failure, and the share button sends the sign and description to
 * WhatsApp.
 */
package com.midanor.samvat;

import ads.AdLoader;
import ads.FullAdListener;

import analytics.AdManager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.FragmentHoroscopeBinding;

import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;
import com.hindicalender.horoscope_lib.DateUtils;
import com.hindicalender.horoscope_lib.model.HoroscopeData;

import com.hindicalender.horoscope_lib.repository.HoroscopeRepository;

import java.util.Calendar;

public class HoroscopeFragment extends Fragment implements FullAdListener, AdapterView.OnItemSelectedListener, ClickHandler {

    FragmentHoroscopeBinding binding;
    HoroscopeRepository horoscopeRepository;
    Calendar calendar;
    HoroscopeData horoscope;
    AdManager analytics;
    /**
     * Index from 0 to 11 into the sign list of getRashiName; it follows the rashi spinner
     * position.
     */
    int rashiIndex = 0;
    /**
     * The ready flags make the first selection callback of each spinner only arm it, so the
     * initial selection does not repeat the fetch already made in onCreateView.
     */
    private boolean periodSpinnerReady = false;
    private boolean rashiSpinnerReady = false;
    /**
     * Counts horoscopes shown since the last interstitial; maybeShowAd resets it at 4.
     */
    int adCounter = 0;
    /**
     * 1 daily, 2 weekly, 3 monthly, 4 yearly; set from the period spinner position plus one.
     */
    int period;

    private void observeHoroscope() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // a new view.
        horoscopeRepository.horoscopeLiveData.observe(getViewLifecycleOwner(), data -> {
            setHoroscope((HoroscopeData) data);
        });
    }

    private void showHoroscope(HoroscopeData horoscope) {
        // Counted before rendering, so an interstitial can open over the result just loaded.
        maybeShowAd();

        if (horoscope != null) {
            if (horoscope.rashiDescription != null) {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
        binding.messageText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        // Literal backslash-n pairs in the text become spaces and double quotes are dropped, e.g.
        // "Good day\\nahead" shows as Good day ahead.
        if (horoscope.rashiDescription != null) binding.descriptionText.setText(horoscope.rashiDescription.replace("\\n", " ").replace("\"", ""));
        if (horoscope.rashiDescriptionMonetaryGains != null) binding.monetaryGainsText.setText(horoscope.rashiDescriptionMonetaryGains.replace("\\n", " ").replace("\"", ""));
        // These four fields are set as received, without the cleanup applied to the description
        // and monetary gains.
        binding.loveLifeText.setText(horoscope.rashiDescriptionLoveLife);
        binding.healthText.setText(horoscope.rashiDescriptionHealth);
        binding.luckyNumberText.setText(horoscope.rashiDescriptionLuckyNumber);
        binding.luckyColourText.setText(horoscope.rashiDescriptionLuckyColour);
    }

    /**
     * Puts back the no-data text, which showNoInternet may have replaced.
     */
    private void showNoData() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(getString(StringIds2.horoscopeNoData));
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showNoInternet() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
        binding.messageText.setText(getString(StringIds2.noInternet));
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Maps positions 0 to 11 to the English sign names the repository takes; any other index falls
     * back to Aries.
     */
    private String getRashiName(int rashiIndex) {
        String rashiName = "Aries";
        switch (rashiIndex) {
            case 0:
                rashiName = "Aries";
                break;
            case 1:
                rashiName = "Taurus";
                break;
            case 2:
                rashiName = "Gemini";
                break;
            case 3:
                rashiName = "Cancer";
                break;
            case 4:
                rashiName = "Leo";
                break;
            case 5:
                rashiName = "Virgo";
                break;
            case 6:
                rashiName = "Libra";
                break;
            case 7:
                rashiName = "Scorpio";
                break;
            case 8:
                rashiName = "Sagittarius";
                break;
            case 9:
                rashiName = "Capricorn";
                break;
            case 10:
                rashiName = "Aquarius";
                break;
            case 11:
                rashiName = "Pisces";
                break;
        }
        return rashiName;
    }

    private void setupViews() {
        calendar = Calendar.getInstance();
        horoscopeRepository = new HoroscopeRepository();
        analytics = new AdManager(getContext());
        period = 1;
        binding.periodSpinner.setOnItemSelectedListener(this);
        binding.rashiSpinner.setOnItemSelectedListener(this);
    }

    private void setHoroscope(HoroscopeData horoscope) {
        this.horoscope = horoscope;
        if (horoscope != null) {
            showHoroscope(horoscope);
        } else {
            // A null result is reported as missing data when online and as a connection problem
            // when offline.
            if (Utility.isOnline(requireContext())) {
                showNoData();
            } else {
                showNoInternet();
            }

        }
    }


    private void showInterstitialAd() {
        int priority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();
        // Priorities 2 and 4 use the Fb interstitial and every other value uses Google.
        if (priority == 2 || priority == 4) {
            AdLoader.showFullAd(getActivity(), "Fb", this);
        } else {
            AdLoader.showFullAd(getActivity(), "Google", this);
        }
    }


    private void maybeShowAd() {
        // Example: calls one to three only count; the fourth sets the counter back to 0 and shows
        // an ad.
        adCounter++;
        if (adCounter == 4) {
            adCounter = 0;
            showInterstitialAd();
        }
    }

    private void fetchHoroscope() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        // Each period passes a different date key: the calendar with pattern dd-MM-yyyy for daily,
        // the week-of-year number for weekly, MMM-yy for monthly and yyyy for yearly; a period
        // outside 1 to 4 fetches nothing and the progress bar stays visible.
        if (period == 1) {
            String rashiName = getRashiName(rashiIndex);
            Log.e("DAILY", "daily");
            horoscopeRepository.fetchDaily(CalendarApplication.getAppContext(), "", "com.samvatcalander.telugu", Utility.getLangForHoroscope(), DateUtils.parseDate(calendar, "dd-MM-yyyy", "en"), rashiName);
        }
        if (period == 2) {
            String rashiName = getRashiName(rashiIndex);
            Log.e("DAILY", "daily");
            horoscopeRepository.fetchWeekly(CalendarApplication.getAppContext(), "", "com.samvatcalander.telugu", Utility.getLangForHoroscope(), String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR)), rashiName);
        }
        if (period == 3) {
            String rashiName = getRashiName(rashiIndex);
            Log.e("month", "month");
            horoscopeRepository.fetchMonthly(CalendarApplication.getAppContext(), "", "com.samvatcalander.telugu", Utility.getLangForHoroscope(), DateUtils.parseDate(calendar, "MMM-yy", "en"), rashiName);
        }
        if (period == 4) {
            String rashiName = getRashiName(rashiIndex);
            Log.e("Year", "year");
            horoscopeRepository.fetchYearly(CalendarApplication.getAppContext(), "", "com.samvatcalander.telugu", Utility.getLangForHoroscope(), DateUtils.parseDate(calendar, "yyyy", "en"), rashiName);
        }
    }

    @Override
    public void full_Ad_failed(String code) {
        // Called when the first ad network fails; the failure code is handed to the fallback
        // loader with this fragment as listener again.
        AdLoader.showFallbackFullAd(getActivity(), code, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.shareButton) {
            shareOnWhatsApp();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views and the repository must exist before observing, and observing
        // starts before the first fetch so its result is received.
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.fragmentHoroscope, container, false);
        binding.setClickHandler(this);
        setupViews();
        observeHoroscope();
        fetchHoroscope();
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == ViewIds.periodSpinner) {
            if (periodSpinnerReady) {
                // Example: position 2 gives period 3, a monthly fetch.
                period = position + 1;
                fetchHoroscope();
            } else {
                periodSpinnerReady = true;
            }


        } else if (parent.getId() == ViewIds.rashiSpinner) {
            if (rashiSpinnerReady) {
                rashiIndex = position;
                fetchHoroscope();
            } else {
                rashiSpinnerReady = true;
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    public void shareOnWhatsApp() {
        // The share event is logged before the attempt, so it counts even when sharing then fails.
        analytics.logEvent(0, "rasi_share");
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // Reads the selected sign and the description currently displayed, so it shares
            // exactly what is on screen.
            String text = getResources().getString(StringIds2.shareAppText) +
                    getContext().getPackageName() + "\n\n" +

                    getString(StringIds2.shareRashiLabel) + binding.rashiSpinner.getSelectedItem().toString() + "\n\n" +

                    getString(StringIds2.shareHoroscopeLabel) +
                    binding.descriptionText.getText();
            // Limiting the intent to the WhatsApp package means the chooser offers only that app;
            // if it is absent, ActivityNotFoundException shows the toast below.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);

            startActivity(Intent.createChooser(sendIntent, "Share with"));

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {

        }

    }

}
