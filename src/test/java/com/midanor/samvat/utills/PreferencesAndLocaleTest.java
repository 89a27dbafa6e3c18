/*
 * Checks two stored settings through the app's own helpers: the one-day unlock date kept by
 * PreferenceUtills and the language kept by LocaleHelper. Each test starts from a fresh
 * Robolectric application with nothing stored.
 */
package com.midanor.samvat.utills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PreferencesAndLocaleTest {

    @Test
    public void oneDayUnlockHoldsUntilItsDatePasses() {
        PreferenceUtills preferences = PreferenceUtills.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(preferences.IsValidDate());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The date is stored as Date.toString() text, so IsValidDate is expected to read that form
        // back; a day ahead is still valid and a day behind is not.
        preferences.setValidDate(tomorrow.getTime().toString());
        assertTrue(preferences.IsValidDate());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        preferences.setValidDate(yesterday.getTime().toString());
        assertFalse(preferences.IsValidDate());
    }

    @Test
    public void chosenLanguageIsKeptAndApplied() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("en", LocaleHelper.getPersistedData(context));
        LocaleHelper.persist(context, "te");
        // onAttach hands back a context whose configuration carries the persisted language, here
        // te.
        Context attached = LocaleHelper.onAttach(context);
        assertEquals("te", LocaleHelper.getPersistedData(context));
        assertEquals("te", attached.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
