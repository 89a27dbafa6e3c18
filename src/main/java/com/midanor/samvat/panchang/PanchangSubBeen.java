/*
 * A titled list of values, fixed by the package-private constructor. PanchangamHelper builds one
 * per nakshatra or rashi span, titled with its end time, and one per day for lagna and panchaka,
 * titled with the date.
 */
package com.midanor.samvat.panchang;

import java.io.Serializable;
import java.util.List;

/**
 * One section row of a panchang detail list: a title (the period it holds for) and its values.
 */
public class PanchangSubBeen implements Serializable {
    private final String title;
    private final List<String> values;

    PanchangSubBeen(String title, List<String> values) {
        this.title = title;
        this.values = values;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getValues() {
        return values;
    }
}
