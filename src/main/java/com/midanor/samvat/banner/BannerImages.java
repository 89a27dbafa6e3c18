/*
 * Read-only holder: the fields are filled from the banner answer and exposed only through getters,
 * with no setters.
 */
package com.midanor.samvat.banner;

/**
 * Up to three images of one banner; an unset one is null or empty.
 */
public class BannerImages {
    private String image1;
    private String image2;
    private String image3;

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }
}
