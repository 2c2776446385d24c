/*
 * Checks the urban work list against a server restarted for each test, using helpers shared from
 * RuralOfflineTest. openPattukkottai opens the given Home entry and checks that the place spinner
 * first lists town panchayats. It then taps the municipality radio, checks that the spinner now
 * lists municipalities and picks Pattukkottai. The online test checks that a scheme shared by
 * several places shows only Pattukkottai's work and no download button. The offline test downloads
 * two years and two schemes, checks the stored works and group works in the database, and browses
 * each stored scheme from the scheme spinner.
 */
package com.selteza.thittam;

import static com.selteza.thittam.RuralOfflineTest.downloadFormAndSkipBack;
import static com.selteza.thittam.RuralOfflineTest.labels;
import static com.selteza.thittam.RuralOfflineTest.open;
import static com.selteza.thittam.RuralOfflineTest.rows;
import static com.selteza.thittam.RuralOfflineTest.select;
import static com.selteza.thittam.RuralOfflineTest.shownWorks;
import static com.selteza.thittam.RuralOfflineTest.tap;
import static com.selteza.thittam.RuralOfflineTest.waitForSchemes;
import static com.selteza.thittam.RuralOfflineTest.workIds;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.selteza.thittam.activity.UrbanWorkListActivity;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Urban works of a town panchayat, municipality or corporation, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class UrbanWorksTest {
    /**
     * The scheme that works of a town panchayat, Pattukkottai and the corporation share.
     */
    private static final String URBAN_SCHEME = "Kalaignar Nagarpura Membattu Thittam";

    @Before
    public void start() {
        TestSupport.startServer();
    }

    @After
    public void stop() {
        TestSupport.stopServer();
    }

    /** Opens the urban entry and picks Pattukkottai municipality through the radio and the place spinner. */
    private static UrbanWorkListActivity openPattukkottai(int homeEntry) {
        UrbanWorkListActivity screen = open(homeEntry, UrbanWorkListActivity.class);
        Spinner places = screen.findViewById(R.id.tmc_spinner);
        TestSupport.waitFor(() -> places.getCount() > 1);
        // Entry 0 is the spinner's prompt, so index 1 is the first real place.
        assertEquals(Arrays.asList("Select Town Panchayat", "Thiruvaiyaru", "Ammapettai"), labels(places, RealTimeMonitoringSystem::getTownname));
        screen.findViewById(R.id.municipality).performClick();
        // Advances the clock 700 ms so that the spinner's switch to municipalities after the radio
        // tap has run before its labels are read.
        TestSupport.idleFor(700);
        assertEquals(Arrays.asList("Select Municipality", "Pattukkottai", "Adirampattinam"), labels(places, RealTimeMonitoringSystem::getMunname));
        // Index 1 is Pattukkottai in the municipality list checked above.
        select(screen, R.id.tmc_spinner, 1);
        return screen;
    }

    @Test
    public void onlinePickListsOnlyThatPlacesWorks() {
        UrbanWorkListActivity screen = openPattukkottai(R.id.urban_online);
        tap(screen, R.id.finyear_list, "2023-2024");
        waitForSchemes(screen);
        tap(screen, R.id.scheme_list, URBAN_SCHEME);
        // 3001 (a town panchayat's) and 3005 (the corporation's) share the scheme; only Pattukkottai's work shows.
        assertEquals(Arrays.asList("3003"), shownWorks(screen));
        View row = rows(screen, R.id.work_list).get(0);
        assertEquals("Pattukkottai", ((TextView) row.findViewById(R.id.tv_tmc)).getText().toString());
        // Online there is nothing to store, so the download button stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.download).getVisibility());
    }

    @Test
    public void offlineDownloadStoresThePlacesWorksAndTheStoredSchemesBrowseThem() {
        UrbanWorkListActivity screen = openPattukkottai(R.id.urban_offline);
        tap(screen, R.id.finyear_list, "2023-2024");
        tap(screen, R.id.finyear_list, "2024-2025");
        waitForSchemes(screen);
        tap(screen, R.id.scheme_list, "XV Finance Commission Grant");
        tap(screen, R.id.scheme_list, URBAN_SCHEME);
        screen.findViewById(R.id.download).performClick();
        // The second scheme layout becomes visible only when the download has finished.
        TestSupport.waitFor(() -> screen.findViewById(R.id.scheme_layout2).getVisibility() == View.VISIBLE);

        dbData db = new dbData(screen);
        db.open();
        // Both of Pattukkottai's works in the two schemes are stored, and its two stored group
        // works both belong to 3003.
        assertEquals(Arrays.asList(3003, 3004), workIds(db.getAllWorkLIst("offline_urban", "24", "", "", new JSONArray(), "U", "")));
        assertEquals(Arrays.asList(3003, 3003), workIds(db.getAllGroupWork("", "24", "U")));

        Spinner schemes = screen.findViewById(R.id.scheme_spinner);
        // The stored scheme spinner keeps the order in which the schemes were tapped after its
        // prompt.
        assertEquals(Arrays.asList("Select Scheme", "XV Finance Commission Grant", URBAN_SCHEME),
                labels(schemes, RealTimeMonitoringSystem::getSchemeName));
        // Index 2 is the urban scheme, which holds only 3003.
        select(screen, R.id.scheme_spinner, 2);
        assertEquals(Arrays.asList("3003"), shownWorks(screen));

        downloadFormAndSkipBack(screen);
        // After returning from the download form, index 1 lists the XV Finance Commission Grant
        // work, 3004.
        select(screen, R.id.scheme_spinner, 1);
        assertEquals(Arrays.asList("3004"), shownWorks(screen));
    }
}
