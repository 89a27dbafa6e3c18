package com.midanor.samvat.samvat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midanor.samvat.CalendarRepository;

import java.util.Calendar;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * View model for the shubh muhurath screen.
 */
class ShubMuhuruthViewModel extends ViewModel {
    private final String tag = "shubhmuhurath_vm";
    private final MutableLiveData liveData = new MutableLiveData();
    private Disposable disposable;

    public MutableLiveData getShubMuhuruthBeanMutableLiveData() {
        return liveData;
    }

    public void getShubdayData(Calendar calendar) {
        // getMonthShubData runs on the subscribeOn scheduler, not on the calling thread. Each call
        // replaces disposable, and onCleared disposes only the latest one.
        disposable = Single.fromCallable(() -> CalendarRepository.getInstance().getMonthShubData(calendar)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(liveData::postValue);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposable.isDisposed()) disposable.dispose();
    }
}
