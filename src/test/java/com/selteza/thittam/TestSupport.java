package com.selteza.thittam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.selteza.thittam.activity.LoginScreen;
import com.selteza.thittam.application.NICApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.webservice.WebServiceStandIn;

/** Runs the web service stand-in for a test class and waits for the app's answers to arrive. */
public final class TestSupport {
    private static WebServiceStandIn server;

    private TestSupport() {
    }

    /** Starts the stand-in, fresh from its seed, on the port of the app's server address setting. */
    public static void startServer() {
        startServer(Paths.get("stubs/seed.json"));
    }

    public static void startServer(Path seedFile) {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        server = WebServiceStandIn.start(url.getPort(), seedFile);
    }

    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Lets the app's delayed tasks (splash time, shimmer) run. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity the given one started last, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens LoginScreen, fills its form and taps Sign In. */
    public static LoginScreen signIn(String userName, String password) {
        LoginScreen login = launch(LoginScreen.class, null).get();
        ((EditText) login.findViewById(R.id.user_name)).setText(userName);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        return login;
    }

    /** Signs in as the Thiruvaiyaru officer of stubs/seed.json; gives LoginScreen once it has started the next screen. */
    public static LoginScreen signIn() {
        LoginScreen login = signIn("bdo_thiruvaiyaru", "Thittam@123");
        waitFor(() -> nextStarted(login) != null);
        return login;
    }

    /** Ends the Volley queue of the test's application. */
    public static void stopQueue() {
        NICApplication.getInstance().getRequestQueue().stop();
    }
}
