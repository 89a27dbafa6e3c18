/*
 * Checks both ways into the language picker. On a first run the picker stays open with both
 * options visible. A click then persists that language code, clears the home-first flag, starts
 * MainActivity and finishes. Once the flag is cleared, a plain launch forwards straight to
 * MainActivity and finishes. A launch carrying a status extra of false keeps the picker on screen
 * so the language can still be changed.
 */
package com.midanor.samvat;

import android.content.Intent;
import android.view.View;

import com.midanor.samvat.utills.LocaleHelper;
import com.midanor.samvat.utills.PreferenceUtills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class LanguageSelectionActivityTest {

    @Test
    public void firstRunShowsTheChoicesAndAChoiceOpensHomeInThatLanguage() {
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.binding.englishOption.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.teluguOption.getVisibility());

        activity.binding.teluguOption.performClick();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The Telugu option must store "te", read back through the same LocaleHelper the app uses
        // to apply the language.
        assertEquals("te", LocaleHelper.getPersistedData(activity));
        // After any choice the first-run flag must be off, which is what makes later launches skip
        // the picker.
        assertFalse(PreferenceUtills.getInstance(activity).IsHomeFirst());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunsGoStraightHomeButSettingsShowsThePicker() {
        // Clearing the first-run flag before building the activity makes this launch behave like a
        // later run.
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setIsHomeFirst(false);
        LanguageSelectionActivity launched = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(launched).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launched.isFinishing());

        // The status extra set to false is what keeps the picker open here; the launch above,
        // without it, forwarded home at once.
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity.class).putExtra("status", false);
        LanguageSelectionActivity picker = Robolectric.buildActivity(LanguageSelectionActivity.class, fromSettings).setup().get();
        assertFalse(picker.isFinishing());
        picker.binding.englishOption.performClick();
        assertEquals("en", LocaleHelper.getPersistedData(picker));
        assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
