/*
 * Starts the app outside a device and records what its first screens show, for inspection rather
 * than as a pass or fail check. The launcher is found through the package manager's launch intent
 * and loaded by reflection, so the test names no activity itself. show is shared by both screens:
 * it drains the main looper, walks the decor view tree printing visible texts, then draws the tree
 * into a bitmap and writes it as PNG. The second screen is only produced when the first one shows
 * the English option and clicking it starts an activity.
 */
package com.midanor.samvat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import localapi.LocalApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the host creates the application and
 * launches the manifest's launcher activity with the web API stand-in of stubs/localapi running, prints the texts the screen shows and saves a
 * screenshot to target/start.png. On a first run it then chooses English and shows home the same
 * way (target/home.png). Left out of the default test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("START: web API stand-in at " + LocalApiServer.start());
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> launcher;
        try {
            // asSubclass fails if the class is not an Activity. A missing class ends the test
            // without failing it, with only a message printed.
            launcher = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START: the launcher " + name + " is not in the build yet; nothing to show.");
            return;
        }
        Activity activity = show(Robolectric.buildActivity(launcher, launch).setup().get(), "target/start.png");
        // A first run offers the languages: choosing English opens home, which is shown next.
        View english = activity.findViewById(com.midanor.samvat.samvat.ViewIds.englishOption);
        // isShown requires the view and all its ancestors to be visible, so a launch that forwards
        // home without showing the options skips this step.
        if (english != null && english.isShown()) {
            System.out.println("START: choosing " + ((TextView) english).getText());
            english.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A null intent means the click started nothing, and then only the first screenshot is
            // written.
            if (next != null) {
                Class<? extends Activity> home = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(home, next).setup().get(), "target/home.png");
            }
        }
    }

    private static Activity show(Activity activity, String png) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("START: " + activity.getClass().getName() + " shows:");
        printTexts(root);
        // Both sizes are clamped to at least 1 because createBitmap rejects zero dimensions, which
        // a root that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For PNG the quality value of 100 has no effect since the format is lossless. The path is
        // relative to the working directory.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: screenshot saved to " + png);
        return activity;
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden texts
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
