package com.midanor.samvat.samvat;

import Q5.a_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midanor.samvat.CalendarRepository;

import java.util.Calendar;

import t5.c_2;

/**
 * View model for the shubh muhurath screen.
 */
class ShubMuhuruthViewModel extends ViewModel {
    private final String tag = "shubhmuhurath_vm";
    private final MutableLiveData liveData = new MutableLiveData();
    private c_2 disposable;

    public MutableLiveData getShubMuhuruthBeanMutableLiveData() {
        return liveData;
    }

    public void getShubdayData(Calendar calendar) {
        // Java evaluates the getMonthShubData argument on the calling thread before just is
        // invoked, so that work does not run on the subscribeOn scheduler. Each call replaces
        // disposable, and onCleared disposes only the latest one.
        disposable = s5.v_2.just(CalendarRepository.getInstance().getMonthShubData(calendar)).subscribeOn(a_2.b()).observeOn(a_2.b()).subscribe(liveData::l);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposable.isDisposed()) disposable.dispose();
    }
}
