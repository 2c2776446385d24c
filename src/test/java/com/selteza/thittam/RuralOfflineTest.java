/*
 * Drives the rural offline work list: choosing a village, two financial years and schemes,
 * downloading, then reading the stored works back from the local database and through the scheme
 * spinner. The static helpers lay a RecyclerView out at a fixed size to read its rows and tap
 * cards by their text. Before every tap or selection they detach the work list's adapter, so a
 * later wait for works only sees the list that step produced. A local server runs for each test,
 * and alert reads and dismisses the newest dialog.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.activity.HomePage;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.adapter.WorkListAdapter;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** Rural works downloaded for one village and browsed offline by scheme. */
@RunWith(RobolectricTestRunner.class)
public class RuralOfflineTest {

    // The stand-in needs the test's application for its port, which @BeforeClass does not have yet.
    @Before
    public void start() {
        TestSupport.startServer();
    }

    @After
    public void stop() {
        TestSupport.stopServer();
    }

    /** Signs in as the Thiruvaiyaru officer and takes the given entry of Home; gives the screen it opens. */
    static <T extends Activity> T open(int homeEntry, Class<T> screen) {
        // signIn gives the login screen, and the intent it started opens HomePage. Clicking the
        // entry makes Home start the wanted screen, which is built from that next intent.
        HomePage home = TestSupport.launch(HomePage.class, TestSupport.nextStarted(TestSupport.signIn())).get();
        home.findViewById(homeEntry).performClick();
        return TestSupport.launch(screen, TestSupport.nextStarted(home)).get();
    }

    /** The rows of a list as laid out on screen. */
    static List<View> rows(Activity screen, int list) {
        RecyclerView recycler = screen.findViewById(list);
        // Measuring 1080 wide and up to 100000 tall, then laying out at the measured height, gives
        // the RecyclerView room to attach a child for each row in these lists. getChildCount only
        // counts attached children, so without this step rows would come back short or empty.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    /** Taps the year or scheme card showing the given text. */
    static void tap(Activity screen, int list, String label) {
        // Clearing first means a work list left from an earlier step cannot satisfy a later
        // shownWorks wait.
        clearWorks(screen);
        for (View row : rows(screen, list)) {
            // Year rows keep their text in fin_year and take the click on fin_year_card. Scheme
            // rows keep it in scheme and take the click on the whole row.
            int text = list == R.id.finyear_list ? R.id.fin_year : R.id.scheme;
            if (((TextView) row.findViewById(text)).getText().toString().equals(label)) {
                (list == R.id.finyear_list ? row.findViewById(R.id.fin_year_card) : row).performClick();
                return;
            }
        }
        // A label with no matching card fails the test here rather than silently tapping nothing.
        throw new AssertionError("no card " + label);
    }

    /**
     * Reads every item, including position 0, which in these lists is the "Select ..." prompt,
     * then maps each one through the given getter.
     */
    static List<String> labels(Spinner spinner, Function<RealTimeMonitoringSystem, String> label) {
        List<RealTimeMonitoringSystem> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((RealTimeMonitoringSystem) spinner.getItemAtPosition(i));
        }
        return labels(items, label);
    }

    static List<String> labels(List<RealTimeMonitoringSystem> items, Function<RealTimeMonitoringSystem, String> label) {
        List<String> labels = new ArrayList<>();
        for (RealTimeMonitoringSystem item : items) {
            labels.add(label.apply(item));
        }
        return labels;
    }

    static void select(Activity screen, int spinner, int position) {
        // Clearing runs before the selection so the list it triggers is the one shownWorks later
        // waits for.
        clearWorks(screen);
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling 100 ms lets the selection's listener and anything it posts run before the caller
        // reads the screen.
        TestSupport.idleFor(100);
    }

    /** Takes the listed works off the screen, so that the next list shown is the answer to what follows. */
    private static void clearWorks(Activity screen) {
        ((RecyclerView) screen.findViewById(R.id.work_list)).setAdapter(null);
    }

    /** The work ids of the listed works, once they are shown and the 2 s placeholder rows are gone. */
    static List<String> shownWorks(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.work_list);
        // Each poll idles 100 ms. The wait ends only when the list is visible, holds a
        // WorkListAdapter rather than the placeholder one, and has at least one item, so this
        // helper suits only selections that list works.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(100);
            return list.getVisibility() == View.VISIBLE && list.getAdapter() instanceof WorkListAdapter && list.getAdapter().getItemCount() > 0;
        });
        List<String> ids = new ArrayList<>();
        for (View row : rows(screen, R.id.work_list)) {
            ids.add(((TextView) row.findViewById(R.id.workid)).getText().toString());
        }
        return ids;
    }

    /** "download" brings back the download form, offering "skip", which returns to the stored works. */
    static void downloadFormAndSkipBack(Activity screen) {
        // Reopens the download form from the stored-schemes view; the skip link must be offered
        // there.
        screen.findViewById(R.id.download_tv).performClick();
        TestSupport.idleFor(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.selection_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.skip_tv).getVisibility());
        // Skipping must hide the form and show the stored-schemes layout again without
        // downloading.
        screen.findViewById(R.id.skip_tv).performClick();
        TestSupport.idleFor(100);
        assertEquals(View.GONE, screen.findViewById(R.id.selection_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scheme_layout2).getVisibility());
    }

    /**
     * Keeps the order the database returned, which the assertions compare against.
     */
    static List<Integer> workIds(List<RealTimeMonitoringSystem> works) {
        List<Integer> ids = new ArrayList<>();
        for (RealTimeMonitoringSystem work : works) {
            ids.add(work.getWorkId());
        }
        return ids;
    }

    static void waitForSchemes(Activity screen) {
        // The scheme list gets its adapter only after the years are chosen, so taps on schemes
        // must wait for it.
        TestSupport.waitFor(() -> ((RecyclerView) screen.findViewById(R.id.scheme_list)).getAdapter() != null);
    }

    @Test
    public void downloadStoresTheVillagesWorksAndTheStoredSchemesBrowseThem() {
        WorkListScreen screen = open(R.id.rural_offline, WorkListScreen.class);
        Spinner villages = screen.findViewById(R.id.village_spinner);
        TestSupport.waitFor(() -> villages.getCount() > 1);
        // Position 0 is the prompt, followed by the block's five villages in server order.
        assertEquals(Arrays.asList("Select Village", "Kandiyur", "Thiruppazhanam", "Nadukkaveri", "Thillaisthanam", "Kaduveli"),
                labels(villages, RealTimeMonitoringSystem::getPvName));
        // Picks Kandiyur. The download form wants this village, two financial years and at least
        // one scheme, the same order the second test's alerts enforce.
        select(screen, R.id.village_spinner, 1);
        tap(screen, R.id.finyear_list, "2023-2024");
        tap(screen, R.id.finyear_list, "2024-2025");
        waitForSchemes(screen);
        tap(screen, R.id.scheme_list, "PMAY-G");
        tap(screen, R.id.scheme_list, "PMGSY");
        screen.findViewById(R.id.download).performClick();
        // The download is done once the stored-schemes layout shows and the form is hidden.
        TestSupport.waitFor(() -> screen.findViewById(R.id.scheme_layout2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.selection_layout).getVisibility());

        // Stored: the main works of Kandiyur in those years and schemes, 1001's group works, 1004's additional works.
        dbData db = new dbData(screen);
        db.open();
        // The district and block codes here are the ones sign-in stores ("24" and "10"). Works
        // 1001, 1002 and 1004 come back in that order.
        assertEquals(Arrays.asList(1001, 1002, 1004),
                workIds(db.getAllWorkLIst("offline", "24", "10", "101", new JSONArray(), "R", "")));
        // 1001 appears twice, once for each of its group works; 1004 likewise for its additional
        // works.
        assertEquals(Arrays.asList(1001, 1001), workIds(db.getAllGroupWork("", "24", "R")));
        assertEquals(Arrays.asList(1004, 1004), workIds(db.getAllAdditionalWork("", "24", "R")));

        Spinner schemes = screen.findViewById(R.id.scheme_spinner);
        // The spinner offers only the two schemes that were downloaded, after its prompt.
        assertEquals(Arrays.asList("Select Scheme", "PMAY-G", "PMGSY"), labels(schemes, RealTimeMonitoringSystem::getSchemeName));
        // Position 2 is PMGSY, whose only stored work is 1004.
        select(screen, R.id.scheme_spinner, 2);
        assertEquals(Arrays.asList("1004"), shownWorks(screen));

        // Leaving the form by skip must keep the stored schemes usable: PMAY-G (position 1) still
        // lists 1001 and 1002.
        downloadFormAndSkipBack(screen);
        select(screen, R.id.scheme_spinner, 1);
        assertEquals(Arrays.asList("1001", "1002"), shownWorks(screen));

        // Opened again, the screen starts on the stored schemes.
        WorkListScreen again = TestSupport.launch(WorkListScreen.class, screen.getIntent()).get();
        TestSupport.waitFor(() -> again.findViewById(R.id.scheme_layout2).getVisibility() == View.VISIBLE);
        select(again, R.id.scheme_spinner, 2);
        assertEquals(Arrays.asList("1004"), shownWorks(again));
    }

    @Test
    public void incompleteDownloadFormAlertsAndStoresNothing() {
        // Each missing field raises its own alert in turn: village first, then the second year,
        // then the scheme.
        WorkListScreen screen = open(R.id.rural_offline, WorkListScreen.class);
        TestSupport.waitFor(() -> ((Spinner) screen.findViewById(R.id.village_spinner)).getCount() > 1);
        View download = screen.findViewById(R.id.download);
        download.performClick();
        assertEquals("Select Village!", alert());
        select(screen, R.id.village_spinner, 1);
        tap(screen, R.id.finyear_list, "2023-2024");
        download.performClick();
        assertEquals("Please select any 2  Financial Year!", alert());
        tap(screen, R.id.finyear_list, "2024-2025");
        waitForSchemes(screen);
        download.performClick();
        assertEquals("Please select Scheme!", alert());
        // After a second of idling nothing has been downloaded. The stored-schemes layout stays
        // hidden and no offline village code was saved.
        TestSupport.idleFor(1000);
        assertEquals(View.GONE, screen.findViewById(R.id.scheme_layout2).getVisibility());
        assertNull(new PrefManager(screen).getPvCodeOffline());
    }

    static String alert() {
        // Reads the newest dialog's message, then dismisses it so the screen is clear for the next
        // click.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        String message = dialog.getMessage().toString();
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }
}
