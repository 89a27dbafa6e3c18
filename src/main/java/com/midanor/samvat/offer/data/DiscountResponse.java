/*
 * Plain holder of the offer API's fields, with getters only. Nothing here sets the fields, so they
 * stay null until a deserializer writes them.
 */
package com.midanor.samvat.offer.data;

import java.util.List;

/**
 * The festival offer as the offer API sends it: whether it runs, its texts, its dates and images.
 */
public class DiscountResponse {
    /**
     * Boxed Boolean, so a missing value stays null. Callers must check for null before unboxing
     * it.
     */
    private Boolean active;
    private String title;
    private String description;
    private String startDate;
    private String endDate;
    private List<File> file;

    public Boolean getActive() {
        return active;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The return type is a raw List, so callers receive the elements as Object and cast them to
     * File.
     */
    public List getFile() {
        return file;
    }
}
