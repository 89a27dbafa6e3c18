/*
 * Loads one month of entries through CalendarRepository on a background scheduler and publishes
 * the result in a LiveData that ShubActivity observes.
 */
package com.midanor.samvat.mainFeatures.shubMuhuruth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.midanor.samvat.CalendarRepository;

import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ShubMuhuruthViewModel extends ViewModel {

    private final String TAG = "shubhmuhurath_vm";
    private Disposable disposableShubhMuhurth;
    private final MutableLiveData<List<List<ShubMuhuruthBean>>> shubMuhuruthBeanMutableLiveData;

    public ShubMuhuruthViewModel() {
        shubMuhuruthBeanMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<List<ShubMuhuruthBean>>> getShubMuhuruthBeanMutableLiveData() {
        return shubMuhuruthBeanMutableLiveData;
    }

    /**
     * getMonthShubData runs on the io scheduler when the Single is subscribed, not on the calling
     * thread. Each call overwrites the stored disposable.
     */
    public void getShubdayData(Calendar calendar) {
        // Both subscribing and observing happen on the io scheduler, so the result goes out
        // through postValue, which delivers it to observers on the main thread.
        disposableShubhMuhurth = Single.fromCallable(() -> CalendarRepository.getInstance().getMonthShubData(calendar))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(shubMuhuruthBeanMutableLiveData::postValue);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing keeps a load that is still running from posting after the ViewModel is
        // cleared.
        if (!disposableShubhMuhurth.isDisposed()) {
            disposableShubhMuhurth.dispose();
        }
    }
}
