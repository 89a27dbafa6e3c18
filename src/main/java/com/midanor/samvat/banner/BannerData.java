/*
 * Plain fields filled from one banner entry; issharable stays text, not a parsed flag.
 */
package com.midanor.samvat.banner;

/**
 * One banner of the home slider as the banner API sends it.
 */
public class BannerData {
    public BannerImages image;
    public String title;
    public String description;
    public String link;
    public String issharable;
}
