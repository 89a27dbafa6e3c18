/*
 * Exposes one LiveData holding a day's PanchangBeen. Calling getPanchangDataByDay fetches the bean
 * from CalendarRepository and publishes it to the observers.
 */
package com.midanor.samvat.panchang;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midanor.samvat.CalendarRepository;

import java.util.Calendar;

/**
 * Holds the panchang of the day that PanchangActivity shows.
 */
public class PanchangamViewModel extends ViewModel {
    private final MutableLiveData<PanchangBeen> panchangBeenMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<PanchangBeen> getPanchangBeenMutableLiveData() {
        return panchangBeenMutableLiveData;
    }

    public void getPanchangDataByDay(Calendar calendar) {
        // The repository returns the bean directly, so its work runs on the calling thread.
        // setValue requires that thread to be the main thread.
        panchangBeenMutableLiveData.setValue(CalendarRepository.getInstance().getPanchangByDay(calendar));
    }
}
