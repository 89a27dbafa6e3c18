/*
 * Sends two kinds of POST through a Retrofit service created from ApiClient on each request. Every
 * outcome goes to a ResponseListner through AppExecutors' mainThread executor. Both requests share
 * one callback factory, so purchases and astrologer requests succeed and fail by the same rules.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import com.hindicalender.horoscope_lib.AppExecutors;
import com.hindicalender.horoscope_lib.web_service.ApiClient;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.samvat.Astro.data.AstroPostRequest;
import com.midanor.samvat.samvat.Astro.data.AstroResponse;
import com.midanor.samvat.samvat.Astro.data.ResponseListner;
import com.midanor.samvat.samvat.purchase.data.PurchaseRequest;
import com.midanor.samvat.samvat.purchase.data.PurchaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Posts purchases and astrologer requests to the app's server. */
public class AstroViewModel extends ViewModel {

    interface AstroService {
        @POST("purchase")
        Call<PurchaseResponse> addPurchase(@Body PurchaseRequest request);

        @POST("astro")
        Call<AstroResponse> postAstroRequest(@Body AstroPostRequest request);
    }

    /**
     * A new service object is created for every call, using the application context and its
     * package name.
     */
    private AstroService service() {
        return ApiClient.getRetrofitInstance("", CalendarApplication.getAppContext().getPackageName(),
                CalendarApplication.getAppContext()).create(AstroService.class);
    }

    public void addPurchaseData(ResponseListner<PurchaseResponse> listener, PurchaseRequest request) {
        service().addPurchase(request).enqueue(callback(listener));
    }

    public void postAstroRequest(ResponseListner<AstroResponse> listener, AstroPostRequest request) {
        service().postAstroRequest(request).enqueue(callback(listener));
    }

    private static <T> Callback<T> callback(ResponseListner<T> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                AppExecutors.getInstance().mainThread().execute(() -> {
                    // Retrofit calls onResponse for any HTTP answer. Only a 2xx code with a body
                    // counts as success, so a 204 or a 500 both reach onFailure, for example as
                    // HTTP 500.
                    if (response.isSuccessful() && response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onFailure(new IllegalStateException("HTTP " + response.code()));
                    }
                });
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and conversion errors arrive here and are passed on unchanged.
                AppExecutors.getInstance().mainThread().execute(() -> listener.onFailure(t));
            }
        };
    }
}
