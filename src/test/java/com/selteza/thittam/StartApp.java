/*
 * Starts the local web service, builds SplashScreen and runs the main looper in 100 ms steps until
 * the splash has started another activity. It then builds that activity from the same intent, lets
 * it run for a second, draws its window into a PNG under target and prints the activity's class
 * name. NATIVE graphics mode makes the drawing produce real pixels. The @Config qualifiers fix the
 * screen size and density the picture is taken at. The server is stopped in finally, even when a
 * step throws.
 */
package com.selteza.thittam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selteza.thittam.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): the host's part of starting the app. Starts the web service
 * stand-in, launches SplashScreen, lets it hand over, prints the screen that shows and saves a
 * picture of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        try {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // Each round advances the clock 100 ms so the splash's delayed hand-over can fall due;
            // waitFor gives up after 15 s.
            TestSupport.waitFor(() -> {
                TestSupport.idleFor(100);
                return TestSupport.nextStarted(splash) != null;
            });
            // The next-started intent is taken off the queue here, whereas nextStarted only peeks
            // at it.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            TestSupport.idleFor(1000);
            View root = screen.getWindow().getDecorView();
            // The bitmap is sized from the decor view that setup has laid out, so the picture
            // follows the qualifiers above.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen showing: " + screen.getClass().getSimpleName() + " (picture: target/start-screen.png)");
        } finally {
            TestSupport.stopServer();
        }
    }
}
