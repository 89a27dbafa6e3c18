/*
 * track appends every value, duplicates and nulls included, so the list keeps the full sequence.
 */
package com.midanor.samvat;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the languages persisted in turn, oldest first.
 */
public class LanguageTracker {
    final List<String> languages = new ArrayList<>();

    public void track(String language) {
        languages.add(language);
    }
}
