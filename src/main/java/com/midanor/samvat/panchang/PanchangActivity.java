/*
 * Shows the panchang for one day at a time, starting from a date passed in the intent, and lets
 * the user step a day back or forward, pick a date, share the day or open detail lists. onCreate
 * builds the binding, then init creates the shared calendar and the view model, setData observes
 * the view model's LiveData, and getPanchang requests the current day. Each value the view model
 * emits goes through bindData, which renders it and counts toward a full-screen ad on every fourth
 * update. Every navigation path changes the shared calendar in place and then calls
 * updatePanchang, so the next emission matches the calendar.
 */
package com.midanor.samvat.panchang;

import ads.AdLoader;
import ads.FullAdListener;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.ClickHandler;
import com.midanor.samvat.samvat.LayoutIds2;
import com.midanor.samvat.samvat.StringIds;
import com.midanor.samvat.samvat.StringIds2;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;
import com.midanor.samvat.utills.Utility;

import app.binding.ActivityPanchangBinding;

import java.io.Serializable;
import java.util.Calendar;

public class PanchangActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener, FullAdListener,ClickHandler {
    private static final String TAG = "PanchangActivity";
    /**
     * calendar is the day on screen and every navigation path mutates it in place; min and max
     * only bound the date picker.
     */
    Calendar calendar,min,max;
    ActivityPanchangBinding panchangBinding;
    PanchangamViewModel panchangViewModel;
    /**
     * adcount counts bindData calls since the last full ad and stays between 0 and 3 between
     * calls.
     */
    int selecteddate, selectedmonth, selectedyear ,adcount = 0;

    private void applyEdgeToEdgeInsets() {
        // The root's margins are set to the system bar insets so content sits between the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(panchangBinding.getRoot(), (v, windowInsets) -> {
            androidx.core.graphics.Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            int top = systemBars.top;
            int bottom = systemBars.bottom;
            // The cast requires the root's layout params to be MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(0, top, 0, bottom);
            v.setLayoutParams(params);
            // The insets are returned unconsumed so child views still receive them.
            return windowInsets;
        });

        int apiVersion = Build.VERSION.SDK_INT;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, StringIds.stringThird));

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(ContextCompat.getColor(this, StringIds.stringFirst));
        if (apiVersion >= Build.VERSION_CODES.Q) {
            // From Q on, the system is stopped from drawing a contrast scrim over the chosen
            // navigation bar colour.
            window.setNavigationBarContrastEnforced(false);
        }
        if (apiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else if (apiVersion >= Build.VERSION_CODES.O) {
            View decor = window.getDecorView();
            // Clears the light-navigation-bar flag, as the R branch does, and keeps the other
            // decor flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context through LocaleHelper makes resources resolve in the persisted
        // language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
    private void bindData(PanchangBeen panchangBeen) {
        // The ad counter is advanced before rendering, and the date label comes from calendar, not
        // from the bean, in the persisted locale.
        showadd();
        panchangBinding.dateText.setText(Utility.getDate(calendar, "dd MMMM yyyy", LocaleHelper.getPersistedData(PanchangActivity.this)));
        panchangBinding.setPanchangBeen(panchangBeen);
    }
    private void getPanchang() {
        // The result is not returned here; it arrives through the observer registered in setData.
        panchangViewModel.getPanchangDataByDay(calendar);
    }
    private void init() {
        calendar = Calendar.getInstance();
        panchangViewModel = new PanchangamViewModel();
        // setIntentData must run before calendar.set, which reads the fields it fills.
        setIntentData();
        // Calendar months are zero-based, so month 2 with day 10 and year 2025 is 10 March 2025;
        // the time of day is kept.
        calendar.set(selectedyear, selectedmonth, selecteddate);
        max=Calendar.getInstance();
        // The upper bound is 31 Dec 2026 and the lower one is 1 Jan 2025. Each keeps the current
        // time of day from getInstance.
        max.set(2026,Calendar.DECEMBER,31);
        min=Calendar.getInstance();
        min.set(2025,Calendar.JANUARY, 1);
    }
    private void setData() {
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // started.
        panchangViewModel.getPanchangBeenMutableLiveData().observe(this, new Observer<PanchangBeen>() {
            @Override
            public void onChanged(PanchangBeen panchangBeen) {
                bindData(panchangBeen);
            }
        });
    }
    private void setIntentData() {
        // Missing extras fall back to year 2025 and to today's month and day as Utility reports
        // them.
        selectedyear = getIntent().getIntExtra("year", 2025);
        selectedmonth = getIntent().getIntExtra("month", Utility.getCurrentMonth());
        // The two-digit day text is parsed to an int, so "07" becomes 7.
        selecteddate = getIntent().getIntExtra("day", Integer.parseInt(Utility.getDate(Calendar.getInstance(), "dd")));
    }
    private void showDatePicker() {
        Calendar mcurrentDate = Calendar.getInstance();
        // The picker opens on today's date rather than the day shown, and the chosen date returns
        // through onDateSet.
        DatePickerDialog mDatePicker = new DatePickerDialog(PanchangActivity.this, this, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
        mDatePicker.getDatePicker().setMinDate(min.getTimeInMillis());
        mDatePicker.getDatePicker().setMaxDate(max.getTimeInMillis());
        mDatePicker.show();
    }
    private void showFullAd() {
        int adPriority = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority();
        // Priority 2 or 4 selects "Fb", any other value "Google"; the ad's callbacks come back to
        // this activity as its FullAdListener.
        if (adPriority == 2 || adPriority == 4){
            AdLoader.showFullAd(PanchangActivity.this,"Fb",this);
        }else {
            AdLoader.showFullAd(PanchangActivity.this,"Google",this);
        }
    }
    private void showadd() {
        // adcount runs 1, 2, 3, 4, and on 4 it resets to 0 and one full ad is shown.
        adcount++;
        if (adcount == 4) {
            adcount = 0;
            showFullAd();
        }
    }
    // Data exists only for 2025 and 2026; outside that range the day change is undone.
    private void updatePanchang() {
        // Pressing next on 31 Dec 2026 gives 1 Jan 2027, which reaches the else branch and steps
        // back to 31 Dec 2026 without a new request.
        if (calendar.get(Calendar.YEAR) == 2025||calendar.get(Calendar.YEAR) == 2026) {
            getPanchang();
        } else {
            if (calendar.get(Calendar.YEAR) == 2025) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, - 1);
            }
        }
    }

    @Override
    public void full_Ad_failed(String adType) {
        // The failure is handed back to AdLoader with the ad type that failed.
        AdLoader.showFallbackFullAd(PanchangActivity.this,adType,this);
    }

    /**
     * Nothing is done on close, since showadd already reset the counter.
     */
    public void full_Ad_Closed() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; the layout routes them here through the ClickHandler
        // set in onCreate.
        if (v.getId() == ViewIds.selectDate) {
            showDatePicker();
        } else if (v.getId() == ViewIds.shareButton){
            // The share actions and the detail rows read the bean bound by bindData, so they rely
            // on one day having loaded.
            Utility.openWhatsApp(PanchangActivity.this,panchangBinding.getPanchangBeen().toString());
        } else if (v.getId() == ViewIds.backButton){
            finish();
        } else if (v.getId() == ViewIds.previousButton){
            calendar.add(Calendar.DAY_OF_MONTH,-1);
            // Going back from 1 Jan 2025 gives 31 Dec 2024, so the day is added back and no
            // request is made.
            if (calendar.get(Calendar.YEAR)==2024){
                calendar.add(Calendar.DAY_OF_MONTH,1);
            } else {
                updatePanchang();
            }
        } else if (v.getId() == ViewIds.nextButton){
            calendar.add(Calendar.DAY_OF_MONTH,1);
            updatePanchang();
        }else if (v.getId() == ViewIds.tarabalamLayout){
            // Each detail row sends its sub-list as Serializable, a type of 0 for plain values or
            // 1 for label-value text, and a localized title, under the keys PanchangSubActivity
            // reads.
            startActivity(new Intent(PanchangActivity.this, PanchangSubActivity.class).putExtra("panchangSubBeen",(Serializable) panchangBinding.getPanchangBeen().getTarabalam()).putExtra("panchangSubBeentype",0).putExtra("panchangSubBeenTitle",getString(StringIds2.tarabalam)));
        }else if (v.getId() == ViewIds.chandrabalamLayout){
            startActivity(new Intent(PanchangActivity.this, PanchangSubActivity.class).putExtra("panchangSubBeen",(Serializable) panchangBinding.getPanchangBeen().getChandrabalam()).putExtra("panchangSubBeentype",0).putExtra("panchangSubBeenTitle",getString(StringIds2.chandrabalam)));
        }else if (v.getId() == ViewIds.panchakaLayout){
            startActivity(new Intent(PanchangActivity.this, PanchangSubActivity.class).putExtra("panchangSubBeen",(Serializable) panchangBinding.getPanchangBeen().getPanchaka()).putExtra("panchangSubBeentype",1).putExtra("panchangSubBeenTitle",getString(StringIds2.panchaka)));
        }else if (v.getId() == ViewIds.lagnaLayout){
            startActivity(new Intent(PanchangActivity.this, PanchangSubActivity.class).putExtra("panchangSubBeen",(Serializable) panchangBinding.getPanchangBeen().getLagna()).putExtra("panchangSubBeentype",1).putExtra("panchangSubBeenTitle",getString(StringIds2.lagna)));
        }else if (v.getId() == ViewIds.whatsappShare){
            Utility.openWhatsApp(PanchangActivity.this,panchangBinding.getPanchangBeen().toString());
        }

    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Log.e(TAG, "onConfigurationChanged: " );
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate: " );
        // The binding must exist before applyEdgeToEdgeInsets, which attaches to its root.
        panchangBinding = DataBindingUtil.setContentView(this, LayoutIds2.activity_panchang);
        panchangBinding.setClickHandler(this);
        Utility.preventCapture(this);
        init();
        setData();
        getPanchang();
        applyEdgeToEdgeInsets();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based like Calendar's, so it is passed on directly; min and
        // max already keep the year in range.
        calendar.set(year, month, dayOfMonth);
        updatePanchang();
    }
    @Override
    protected void onResume() {
        super.onResume();
        updateAd();
    }
}
