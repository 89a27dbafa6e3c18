/*
 * Hosts one HolidayMonthFragment full-screen, building its arguments from the intent's extras,
 * with the current year and month as fallbacks. The base context passes through
 * LocaleHelper.onAttach first.
 */
package com.midanor.samvat.mainFeatures.holiday;

import android.content.Context;
import android.os.Bundle;

import com.midanor.samvat.BaseActivity;
import com.midanor.samvat.HolidayMonthFragment;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.Utility;

/**
 * Shows a month's holidays (extras year and zero-based month) in a HolidayMonthFragment, opened on
 * the tab given by the extra name: 0 observances, 1 festivals, 2 bank, 3 public holidays.
 */
public class HolidayActivity extends BaseActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A missing month falls back to Utility's current month minus one, to match the
            // zero-based extra.
            HolidayMonthFragment fragment = HolidayMonthFragment.newInstance(
                    getIntent().getIntExtra("year", Utility.getCurrentYear()),
                    getIntent().getIntExtra("month", Utility.getCurrentMonth() - 1));
            // Without the extra the tab index is 0, observances.
            fragment.getArguments().putInt("name", getIntent().getIntExtra("name", 0));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
