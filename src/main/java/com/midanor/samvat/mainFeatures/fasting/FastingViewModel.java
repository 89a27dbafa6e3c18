package com.midanor.samvat.mainFeatures.fasting;

import Q5.a_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import com.midanor.samvat.CalendarRepository;

import java.util.Calendar;
import java.util.List;

import t5.c_2;

class FastingViewModel extends ViewModel {
    public v_2<List> dates;
    private c_2 disposable;

    FastingViewModel() {
        this.dates = new v_2<>();
    }

    private void publishDates(List dates) {
        this.dates.l(dates);
    }

    public void loadDates(Calendar calendar) {
        // getMonthFestivals runs on the calling thread, because the argument to just is evaluated
        // before subscribing. The schedulers only affect delivery.
        disposable = s5.v_2
                .just(CalendarRepository.getInstance()
                        .getMonthFestivals(calendar))
                .subscribeOn(a_2.b())
                .observeOn(a_2.b())
                .subscribe(this::publishDates);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
