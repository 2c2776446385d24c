/*
 * Covers the splash screen's hand-over, the update prompt, device-credential confirmation and
 * sign-in. A test that needs the local server starts it and sets serverStarted, and tearDown then
 * stops the server and the queue. Tests that never start it see no server, and one also removes
 * the network. splashUntilHandOver idles the splash in 100 ms steps until it has started a screen,
 * either plainly or for a result. The credential tests answer a result-start with receiveResult.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.selteza.thittam.activity.AppUpdateDialog;
import com.selteza.thittam.activity.HomePage;
import com.selteza.thittam.activity.LoginScreen;
import com.selteza.thittam.activity.SplashScreen;
import com.selteza.thittam.dataBase.DBHelper;
import com.selteza.thittam.session.PrefManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Start, update, sign in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefManager prefManager = new PrefManager(app);
    /**
     * Per instance, and JUnit builds one per test, so tearDown only stops what this test started.
     */
    private boolean serverStarted;

    @After
    public void tearDown() {
        if (serverStarted) {
            TestSupport.stopServer();
            TestSupport.stopQueue();
        }
    }

    private void startServer() {
        TestSupport.startServer();
        serverStarted = true;
    }

    /** Runs SplashScreen until it starts its next screen. */
    private Activity splashUntilHandOver() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(100);
            // A plain start covers login, home and update; a start for result covers the
            // credential prompt.
            return TestSupport.nextStarted(splash) != null || shadowOf(splash).peekNextStartedActivityForResult() != null;
        });
        return splash;
    }

    @Test
    public void withoutNetworkSplashHandsOverToLoginAfterTwoSeconds() {
        // Null active network info makes the device look offline, so the splash falls back to its
        // timed hand-over.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Nothing is started at 1.9 s, but LoginScreen is started by 2.1 s, placing the hand-over
        // near two seconds.
        TestSupport.idleFor(1900);
        assertNull(TestSupport.nextStarted(splash));
        TestSupport.idleFor(200);
        assertEquals(LoginScreen.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void newerServerVersionOpensTheUpdateWhoseOkOpensTheApkAddress() throws Exception {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        // A temp copy of the seed reports version 1.1, which the splash must treat as newer and
        // answer with the update screen.
        seed.getJSONObject("app").put("version", "1.1");
        Path newer = Files.createTempFile("seed", ".json");
        Files.write(newer, seed.toString().getBytes(StandardCharsets.UTF_8));
        TestSupport.startServer(newer);
        serverStarted = true;

        Intent next = TestSupport.nextStarted(splashUntilHandOver());
        assertEquals(AppUpdateDialog.class.getName(), next.getComponent().getClassName());
        Activity update = TestSupport.launch(AppUpdateDialog.class, next).get();
        update.findViewById(R.id.btn_ok).performClick();
        Intent view = TestSupport.nextStarted(update);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // OK opens a view intent whose data is the seed's apk_path unchanged.
        assertEquals(seed.getJSONObject("app").getString("apk_path"), view.getDataString());

        // A second update screen from the same intent checks that cancel simply finishes it.
        Activity again = TestSupport.launch(AppUpdateDialog.class, next).get();
        again.findViewById(R.id.btn_cancel).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void currentVersionAndNoSavedUserGoToLogin() {
        startServer();
        Intent next = TestSupport.nextStarted(splashUntilHandOver());
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnreachableServerStillLetsTheSplashHandOverToLogin() {
        // No server is started here, so the version check fails, and the splash must still reach
        // login.
        Intent next = TestSupport.nextStarted(splashUntilHandOver());
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
    }

    /** A saved user at a secure lock screen: the splash asks for the device credential. */
    private Intent answerCredential(int result) {
        startServer();
        prefManager.setUserName("bdo_thiruvaiyaru");
        prefManager.setUserPassword("Thittam@123");
        KeyguardManager keyguard = app.getSystemService(KeyguardManager.class);
        // A saved user name and password together with a secure keyguard make the splash ask for
        // the device credential instead of going on.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        Activity splash = splashUntilHandOver();
        Intent confirm = shadowOf(splash).getNextStartedActivityForResult().intent;
        // Clearing the recorded starts means the nextStarted below returns only the screen opened
        // in answer to the result.
        shadowOf(splash).clearNextStartedActivities();
        shadowOf(splash).receiveResult(confirm, result, null);
        return TestSupport.nextStarted(splash);
    }

    @Test
    public void confirmedDeviceCredentialOpensHome() {
        Intent home = answerCredential(Activity.RESULT_OK);
        assertEquals(HomePage.class.getName(), home.getComponent().getClassName());
        // Home is told, through the "Home" extra, that it came from a sign-in.
        assertEquals("Login", home.getStringExtra("Home"));
    }

    @Test
    public void failedDeviceCredentialOpensLogin() {
        assertEquals(LoginScreen.class.getName(), answerCredential(Activity.RESULT_CANCELED).getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginScreen login = TestSupport.signIn("", "secret");
        assertEquals("Please enter your user name", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A password of one space is refused like an empty one, so blank input is caught as well
        // as empty input.
        TestSupport.signIn("bdo_thiruvaiyaru", " ");
        assertEquals("Please enter your password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        TestSupport.idleFor(1000);
        // Neither refusal starts a screen or stores a pass key, which shows no sign-in request
        // completed.
        assertNull(TestSupport.nextStarted(login));
        assertNull(prefManager.getUserPassKey());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        startServer();
        LoginScreen login = TestSupport.signIn("bdo_thiruvaiyaru", "wrong");
        // The message comes from the server's reply, so the test waits for the dialog to appear.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Invalid User Name or Password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(TestSupport.nextStarted(login));
        assertNull(prefManager.getUserPassKey());
    }

    @Test
    public void signInStoresTheProfileLoadsTheMasterDataAndOpensHome() {
        startServer();
        LoginScreen login = TestSupport.signIn("bdo_thiruvaiyaru", "Thittam@123");
        TestSupport.waitFor(() -> TestSupport.nextStarted(login) != null);
        Intent home = TestSupport.nextStarted(login);
        assertEquals(HomePage.class.getName(), home.getComponent().getClassName());
        // A successful sign-in stores the pass key, name and the district and block codes.
        assertEquals("Tvr8kQ2mZp5Lx9Wd", prefManager.getUserPassKey());
        assertEquals("K. Senthil Kumar", prefManager.getName());
        assertEquals("24", prefManager.getDistrictCode());
        assertEquals("10", prefManager.getBlockCode());

        SQLiteDatabase db = new DBHelper(app).getReadableDatabase();
        // The master tables hold the seed's rows: three years, five villages, two town panchayats,
        // two municipalities and one corporation.
        assertEquals(3, count(db, "FinancialYear"));
        assertEquals(5, count(db, "Village"));
        assertEquals(2, count(db, "TownPanchayat"));
        assertEquals(2, count(db, "Municipality"));
        assertEquals(1, count(db, "Corporation"));

        // Home loads the work stages and shows the officer's name, which a work list does not wipe.
        prefManager.setWorkListFlagMsg("");
        Activity homePage = TestSupport.launch(HomePage.class, home).get();
        // Home fills the WorkStage table on its own, so the test waits until it has rows.
        TestSupport.waitFor(() -> count(db, "WorkStage") > 0);
        assertEquals("K. Senthil Kumar", ((TextView) homePage.findViewById(R.id.tv_name)).getText().toString());
    }

    private static int count(SQLiteDatabase db, String table) {
        // COUNT(*) always yields one row, so moving to the first row and reading column 0 gives
        // the count. Try-with-resources closes the cursor.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
