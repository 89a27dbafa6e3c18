/*
 * Loads a month's festival list from the repository and publishes it through the dates LiveData
 * for the activity to observe. The subscription is kept and disposed when the view model is
 * cleared.
 */
package com.midanor.samvat.mainFeatures.fasting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.midanor.samvat.CalendarRepository;

import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

class FastingViewModel extends ViewModel {
    public MutableLiveData<List> dates;
    private Disposable disposable;

    FastingViewModel() {
        this.dates = new MutableLiveData<>();
    }

    private void publishDates(List dates) {
        this.dates.postValue(dates);
    }

    public void loadDates(Calendar calendar) {
        // Single.just takes an already computed value, so getMonthFestivals runs on the calling
        // thread. Only the delivery to publishDates happens on an io thread, which is why
        // postValue is used.
        disposable = Single
                .just(CalendarRepository.getInstance()
                        .getMonthFestivals(calendar))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::publishDates);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Holds only the subscription from the latest loadDates call.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
