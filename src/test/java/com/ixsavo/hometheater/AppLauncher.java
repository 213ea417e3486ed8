/*
 * Launches the app from a launcher intent in Robolectric with native graphics. It runs the splash
 * screen through StartTest.runSplash to get the intent the splash started, and opens the start
 * screen from that intent. A PNG of each screen's decor view is written under target/screens.
 */
package com.ixsavo.hometheater;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher would (not a test: mvn test leaves it out; the README runs
 * it with the config stand-in serving) and writes a PNG of each screen reached under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // The explicit component together with MAIN and LAUNCHER gives the splash the same intent
        // a home-screen launch sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ixsavo.hometheater", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = StartTest.runSplash(splash);
        // Printed so that a run shows which AdShow value the splash left and where it led.
        System.out.println("AdShow " + DataHolder.instance.adShow + ", splash opened " + next);
        save(splash, "splash");
        // The start screen is built from the splash's own intent, so it gets whatever extras the
        // splash set.
        save(Robolectric.buildActivity(StartActivity.class, next).setup().get(), "start");
    }

    private static void save(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Idling first runs pending layout and posted work, so the view is drawn complete.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Needs a laid-out decor view, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing. An existing file of the same name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
