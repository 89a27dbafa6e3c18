/*
 * Retrofit interface with one call: a POST to the promotions path, resolved against the client's
 * base URL, that sends a PromotionRequestBody and yields a PromotionResponse.
 */
package api;

import com.midanor.samvat.promotionData.PromotionRequestBody;
import com.midanor.samvat.promotionData.PromotionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionService {
    @POST("promotions")
    Call<PromotionResponse> getPromotionData(@Body PromotionRequestBody body);
}
