/*
 * A singleton that sends a GET to offers with the app's package name as appId, through a Retrofit
 * instance from ApiClient, and reports through DiscountCallback. Retrofit gives a null body for
 * non-2xx responses, so both those responses and an empty body report failure with the HTTP code.
 * A transport failure reports the exception's message. On Android, Retrofit runs these callbacks
 * on the main thread.
 */
package discount;

import com.hindicalender.horoscope_lib.web_service.ApiClient;
import com.midanor.samvat.CalendarApplication;
import com.midanor.samvat.offer.data.DiscountResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches this app's festival offer from the offer API.
 */
public class DiscountRepository {
    private static DiscountRepository instance;

    interface DiscountService {
        @GET("offers")
        Call<DiscountResponse> getOffer(@Query("appId") String appId);
    }

    public static synchronized DiscountRepository getInstance() {
        if (instance == null) instance = new DiscountRepository();
        return instance;
    }

    public void fetchDiscount(DiscountCallback callback) {
        String appId = CalendarApplication.getAppContext().getPackageName();
        // Builds the service from ApiClient on every call instead of keeping one.
        ApiClient.getRetrofitInstance(null, appId, CalendarApplication.getAppContext()).create(DiscountService.class)
                .getOffer(appId).enqueue(new Callback<DiscountResponse>() {
                    @Override
                    public void onResponse(Call<DiscountResponse> call, Response<DiscountResponse> response) {
                        if (response.body() != null) callback.onSuccess(response.body());
                        else callback.onFailure("offer not found: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<DiscountResponse> call, Throwable t) {
                        // String.valueOf turns a null message into the text "null", so onFailure
                        // never receives null.
                        callback.onFailure(String.valueOf(t.getMessage()));
                    }
                });
    }
}
