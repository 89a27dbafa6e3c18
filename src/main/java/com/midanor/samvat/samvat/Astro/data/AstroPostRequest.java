/*
 * Carries the nine values of an astrologer request as public fields. The constructor copies them
 * in order without checks, so nulls pass through unchanged.
 */
package com.midanor.samvat.samvat.Astro.data;

import java.util.Date;

/** A user's request to talk to an astrologer. */
public class AstroPostRequest {
    public String deviceId;
    public String name;
    public String phone;
    public String appName;
    public String language;
    public String platform;
    public String consultancy;
    /**
     * The Date reference is stored as given, so later changes to that mutable object show up here.
     */
    public Date date;
    public String type;

    public AstroPostRequest(String deviceId, String name, String phone, String appName, String language,
            String platform, String consultancy, Date date, String type) {
        this.deviceId = deviceId;
        this.name = name;
        this.phone = phone;
        this.appName = appName;
        this.language = language;
        this.platform = platform;
        this.consultancy = consultancy;
        this.date = date;
        this.type = type;
    }
}
