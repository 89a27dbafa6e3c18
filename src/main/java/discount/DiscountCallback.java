/*
 * The result of DiscountRepository.fetchDiscount: each request calls exactly one method, either
 * with the offer body or with an error text.
 */
package discount;

import com.midanor.samvat.offer.data.DiscountResponse;

public interface DiscountCallback {
    void onSuccess(DiscountResponse response);

    void onFailure(String err);
}
