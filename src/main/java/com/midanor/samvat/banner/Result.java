/*
 * BannerRepository calls exactly one of these per fetch; onSuccess receives the BannerData list.
 */
package com.midanor.samvat.banner;

import java.util.List;

/**
 * Outcome of a banner request: the banners, or why there are none.
 */
public interface Result {
    void onFailure(String message);

    void onSuccess(List data);
}
