/*
 * Builds a plain ListView of strings, formatted in the persisted language. The first row is a
 * "MMMM yyyy" heading, followed by one row for each day of the month that has festivals. Year and
 * month come from the arguments set by newInstance.
 */
package com.midanor.samvat.samvat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.midanor.samvat.CalendarDay;
import com.midanor.samvat.CalendarRepository;
import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The bottom navigation's month tab: each day of a month that has festivals, with their names.
 */
public class MonthFragment extends Fragment {

    public static MonthFragment newInstance(int year, int month, int day) {
        MonthFragment fragment = new MonthFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The month is in Calendar's zero-based numbering (0 = January). Starting on day 1 keeps
        // the date valid for every month.
        calendar.set(requireArguments().getInt("year"), requireArguments().getInt("month"), 1);
        String language = LocaleHelper.getPersistedData(requireContext());
        List<String> rows = new ArrayList<>();
        rows.add(Utility.getDate(calendar, "MMMM yyyy", language));
        for (Object item : CalendarRepository.getInstance().getMonthDays(calendar)) {
            CalendarDay day = (CalendarDay) item;
            List festivals = day.getFestivals();
            // Skips padding cells with day 0, days with no festivals, and days whose first
            // festival equals the not_available text, ignoring case.
            if (day.getDay() == 0 || festivals == null || festivals.isEmpty()
                    || getString(StringIds.not_available).equalsIgnoreCase((String) festivals.get(0))) continue;
            // The same calendar is reused and only its day moves. For example, day 14 with
            // festivals A and B gives a row like "14 Sun  A, B".
            calendar.set(Calendar.DAY_OF_MONTH, day.getDay());
            rows.add(Utility.getDate(calendar, "dd EEE", language) + "  " + String.join(", ", festivals));
        }
        ListView list = new ListView(requireContext());
        // Each row, the heading included, fills list_item_text inside list_item, so the heading
        // looks like any other row.
        list.setAdapter(new ArrayAdapter<>(requireContext(), LayoutIds2.list_item, ViewIds.list_item_text, rows));
        return list;
    }
}
