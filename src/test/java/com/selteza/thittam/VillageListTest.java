package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.activity.HomePage;
import com.selteza.thittam.activity.VillageListScreen;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.support.ProgressHUD;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The villages near the officer's fix or of the block, and the way to their works. */
@RunWith(RobolectricTestRunner.class)
public class VillageListTest {

    private static boolean serverStarted;

    /** Once per class; the application the server address is read from exists only from here on. */
    @Before
    public void startServer() {
        if (!serverStarted) {
            TestSupport.startServer();
            serverStarted = true;
        }
    }

    @AfterClass
    public static void stopServer() {
        TestSupport.stopServer();
    }

    /** Signs in as the Thiruvaiyaru officer, as a user does, and takes Home's rural online entry. */
    static VillageListScreen openRuralOnline() {
        return openRuralOnlineScreen().get();
    }

    static ActivityController<VillageListScreen> openRuralOnlineScreen() {
        HomePage home = TestSupport.launch(HomePage.class, TestSupport.nextStarted(TestSupport.signIn())).get();
        home.findViewById(R.id.rural_online).performClick();
        ActivityController<VillageListScreen> screen = Robolectric.buildActivity(VillageListScreen.class, shadowOf(home).getNextStartedActivity()).setup();
        // Opening online, the screen already looks villages up, with the distance still empty (left
        // as written); that answer must be in before a test asks its own.
        waitForAnswers();
        return screen;
    }

    /** Waits for the server's answer (its loading dialog closes). */
    static void waitForAnswers() {
        TestSupport.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressHUD) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lets the screen's delayed steps and tasks run until the condition holds, then the shimmer pass. */
    static void settle(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(100);
            return condition.getAsBoolean();
        });
        TestSupport.idleFor(2000);
    }

    /** The text of the given view in every row the list shows (none while it shows placeholders). */
    static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Taps the row showing the text: on the given view of it, or on the row itself (clickId 0). */
    static void tap(Activity activity, int listId, int textId, String text, int clickId) {
        View row = ((RecyclerView) activity.findViewById(listId)).getChildAt(rows(activity, listId, textId).indexOf(text));
        (clickId == 0 ? row : row.findViewById(clickId)).performClick();
    }

    /** The screen the app opened last since the previous call, or null. */
    static ShadowActivity.IntentForResult lastStarted(Activity activity) {
        ShadowActivity.IntentForResult last = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            last = next;
        }
        return last;
    }

    static void gpsFix(boolean gpsOn, double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void nearbyVillagesAreThoseWithinTheTypedDistanceAndATapOpensTheirWorks() {
        gpsFix(true, 10.8660, 79.1150);
        ActivityController<VillageListScreen> controller = openRuralOnlineScreen();
        VillageListScreen screen = controller.get();
        ((EditText) screen.findViewById(R.id.distance)).setText("5");
        screen.findViewById(R.id.get_geo_village_list).performClick();
        settle(() -> "Villages Near By You".equals(((TextView) screen.findViewById(R.id.headtext)).getText().toString()));
        // Two lookups (opening, then the button) keep one GPS listener, which ends with the screen.
        ShadowLocationManager gps = shadowOf(screen.getSystemService(LocationManager.class));
        assertEquals(1, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        assertEquals(Arrays.asList("Kandiyur", "Nadukkaveri", "Thiruppazhanam"), rows(screen, R.id.village_list, R.id.village_name));

        tap(screen, R.id.village_list, R.id.village_name, "Thiruppazhanam", R.id.village_card);
        Intent works = TestSupport.nextStarted(screen);
        assertEquals(WorkListScreen.class.getName(), works.getComponent().getClassName());
        assertEquals("102", works.getStringExtra(AppConstant.PV_CODE));
        assertEquals("geo", works.getStringExtra("flag"));
        controller.pause().stop().destroy();
        assertEquals(0, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void withoutADistanceItAsksForOneAndWithGpsOffItOpensTheLocationSettings() {
        gpsFix(false, 10.8660, 79.1150); // the network provider alone is on
        VillageListScreen screen = openRuralOnline();
        lastStarted(screen); // opening, it already asked for GPS
        screen.findViewById(R.id.get_geo_village_list).performClick();
        assertEquals("Please enter distance in km!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(lastStarted(screen));

        ((EditText) screen.findViewById(R.id.distance)).setText("5");
        screen.findViewById(R.id.get_geo_village_list).performClick();
        ShadowActivity.IntentForResult settings = lastStarted(screen);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        gpsFix(true, 10.8660, 79.1150);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        settle(() -> screen.findViewById(R.id.village_list).getVisibility() == View.VISIBLE);
        assertEquals(3, rows(screen, R.id.village_list, R.id.village_name).size());
    }

    @Test
    public void allVillagesOfTheBlockComeFromSignInAndSearchNarrowsThemByName() {
        VillageListScreen screen = openRuralOnline();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("TH", false); // before any list is shown
        screen.findViewById(R.id.show_all_villages).performClick();
        settle(() -> "Villages In Your Block".equals(((TextView) screen.findViewById(R.id.headtext)).getText().toString()));
        assertEquals(Arrays.asList("Kaduveli", "Kandiyur", "Nadukkaveri", "Thillaisthanam", "Thiruppazhanam"),
                rows(screen, R.id.village_list, R.id.village_name));

        search.setQuery("", false);
        search.setQuery("TH", false);
        TestSupport.idleFor(100);
        assertEquals(Arrays.asList("Thillaisthanam", "Thiruppazhanam"), rows(screen, R.id.village_list, R.id.village_name));
    }
}
