/*
 * Checks the screens that show bundled HTML pages or drawables: the lizard and syllables pages,
 * the map and the sample kundli. Each test builds the activity under Robolectric and reads back
 * what its web view or image views were given. It then clicks the back or close control and
 * expects the activity to be finishing. The loaded helper drains the main looper first, so loads
 * posted during setup have run. It also opens the matching asset, so a URL naming a file the app
 * does not package fails the test with an exception.
 */
package com.midanor.samvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.midanor.samvat.birth_chart_buy.SampleActivity;
import com.midanor.samvat.samvat.BirthPDFPre;
import com.midanor.samvat.samvat.DrawableIds;
import com.midanor.samvat.samvat.R;
import com.midanor.samvat.samvat.ViewIds;
import com.midanor.samvat.utills.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 16, 17, 18 and 25: the bundled pages, the map and the sample kundli, each closed by back. */
@RunWith(AppTestRunner.class)
public class ContentScreensTest {

    /** The URL the screen's web view loaded, after checking that the app ships that asset. */
    private static String loaded(Activity activity) throws Exception {
        // Loads can be posted to the main looper during setup or after a spinner change, so the
        // looper is drained before the shadow is asked for the last URL.
        shadowOf(Looper.getMainLooper()).idle();
        String url = shadowOf((WebView) activity.findViewById(ViewIds.webView)).getLastLoadedUrl();
        // Stripping the asset-URL prefix gives the path inside the assets folder, e.g.
        // other/en/male_lizard.html. open throws if that file is not packaged, and the stream is
        // closed at once because only the file's existence matters.
        activity.getAssets().open(url.replace("file:///android_asset/", "")).close();
        return url;
    }

    @Test
    public void lizardPageFollowsTheSpinnerAndBackCloses() throws Exception {
        LizardAstrologyActivity activity = Robolectric.setupActivity(LizardAstrologyActivity.class);
        assertEquals("file:///android_asset/other/en/male_lizard.html", loaded(activity));
        // Picking the second spinner entry must swap the page from the male one to the female one.
        activity.binding.spinner.setSelection(1);
        assertEquals("file:///android_asset/other/en/female_lizard.html", loaded(activity));
        activity.binding.imageView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "night")
    public void teluguNightModeLoadsTheTeluguNightPages() throws Exception {
        // The language is persisted before either activity is built, so both are created in
        // Telugu, and the night qualifier on this test makes them pick the _night variants.
        LocaleHelper.persist(RuntimeEnvironment.getApplication(), "te");
        assertEquals("file:///android_asset/other/te/male_lizard_night.html",
                loaded(Robolectric.setupActivity(LizardAstrologyActivity.class)));
        assertEquals("file:///android_asset/other/te/names_rashi_night.html",
                loaded(Robolectric.setupActivity(SyllablesActivity.class)));
    }

    @Test
    public void syllablesShowTheNamesPageAndBackCloses() throws Exception {
        SyllablesActivity activity = Robolectric.setupActivity(SyllablesActivity.class);
        assertEquals("file:///android_asset/other/en/names_rashi.html", loaded(activity));
        activity.binding.imageView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapShowsBothTeluguMapsAndBackCloses() {
        MapImage activity = Robolectric.setupActivity(MapImage.class);
        // getCreatedFromResId tells which drawable resource the image view's drawable was created
        // from, so each map is checked by resource and not by pixels.
        assertEquals(DrawableIds.teluguMap, shadowOf(activity.binding.mapImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.binding.secondMapImage.getVisibility());
        assertEquals(DrawableIds.teluguMapSecond, shadowOf(activity.binding.secondMapImage.getDrawable()).getCreatedFromResId());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void birthPdfLeadsToTheBundledSampleKundli() throws Exception {
        BirthPDFPre pre = Robolectric.setupActivity(BirthPDFPre.class);
        pre.findViewById(R.id.sample_button).performClick();
        // Robolectric records started intents instead of launching them, so the intent is read
        // back and used to build the sample screen by hand.
        Intent next = shadowOf(pre).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), next.getComponent().getClassName());
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class, next).setup().get();
        assertEquals("file:///android_asset/sample_kundli.html", loaded(sample));
        sample.findViewById(ViewIds.closeButton).performClick();
        assertTrue(sample.isFinishing());
    }
}
