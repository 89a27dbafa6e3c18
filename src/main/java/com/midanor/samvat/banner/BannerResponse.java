/*
 * The banner answer; BannerRepository treats a false status or null data as failure.
 */
package com.midanor.samvat.banner;

import java.util.List;

public class BannerResponse {
    public boolean status;
    public List<BannerData> data;
}
