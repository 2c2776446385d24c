/*
 * Exercises the online work list of one village, using VillageListTest's helpers to read rows, tap
 * cards and wait for the screen to settle. Each test opens Kandiyur, then picks a year and a
 * scheme before reading the works. The server starts once for the class, from a copy of the seed
 * where work 1001's latest history entry is dated 30 days before the run. That keeps the
 * delayed-works answer the same whatever day the tests run. Real spinner selection is switched on
 * before each test and cleared after the class.
 */
package com.selteza.thittam;

import static com.selteza.thittam.VillageListTest.rows;
import static com.selteza.thittam.VillageListTest.settle;
import static com.selteza.thittam.VillageListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.activity.VillageListScreen;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/** A village's works online, by financial year and scheme, with the delayed-works filters and search. */
@RunWith(RobolectricTestRunner.class)
public class RuralWorksOnlineTest {
    /**
     * JUnit builds a new instance per test, so only a static flag lets the server start once for
     * the whole class.
     */
    private static boolean serverStarted;
    /** Work 1001's last visit, a month ago, so that 1001 is never 12 months late while 1002 (seeded 09-10-2025) is. */
    private static final String LAST_VISIT = new SimpleDateFormat(Utils.DATE_FORMAT, Locale.ENGLISH)
            .format(new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));

    /** Spinners tell their listener of a new selection on the next layout, as on a phone, not at once. */
    @Before
    public void startServer() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Runs once: the first test starts the server, and later tests reuse it until stopServer
        // runs after the class.
        if (!serverStarted) {
            TestSupport.startServer(seedWithLastVisit());
            serverStarted = true;
        }
    }

    /**
     * Reads stubs/seed.json and overwrites only the date of work 1001's last history entry,
     * leaving every other date as seeded. It writes the result to a temp file for the server to
     * start from.
     */
    private static Path seedWithLastVisit() {
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
            JSONArray works = seed.getJSONArray("works");
            for (int i = 0; i < works.length(); i++) {
                JSONArray history = works.getJSONObject(i).getJSONArray("history");
                if (works.getJSONObject(i).getInt("id") == 1001) {
                    history.getJSONObject(history.length() - 1).put("date", LAST_VISIT);
                }
            }
            Path file = Files.createTempFile("seed", ".json");
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException | JSONException e) {
            // A missing or malformed seed fails setup at once instead of starting the server with
            // bad data.
            throw new AssertionError(e);
        }
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property restores default spinner behaviour for test classes that run later
        // in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        TestSupport.stopServer();
    }

    /** Signs in, opens the block's villages from Home and taps Kandiyur. */
    private static WorkListScreen openKandiyur() {
        VillageListScreen villages = VillageListTest.openRuralOnline();
        // The village list stays hidden until "show all" is clicked, so the tap must wait for it
        // to appear.
        villages.findViewById(R.id.show_all_villages).performClick();
        settle(() -> villages.findViewById(R.id.village_list).getVisibility() == View.VISIBLE);
        tap(villages, R.id.village_list, R.id.village_name, "Kandiyur", R.id.village_card);
        // The village tap starts WorkListScreen, which is built and set up from that intent.
        return Robolectric.buildActivity(WorkListScreen.class, shadowOf(villages).getNextStartedActivity()).setup().get();
    }

    /** Taps the given year, then the given scheme, and waits for the works. */
    private static void pick(WorkListScreen screen, String year, String scheme) {
        // The year tap reveals the scheme list. The scheme tap passes 0 where the year passes a
        // card id, and the radio group appearing marks the works as loaded.
        tap(screen, R.id.finyear_list, R.id.fin_year, year, R.id.fin_year_card);
        settle(() -> screen.findViewById(R.id.scheme_list).getVisibility() == View.VISIBLE);
        tap(screen, R.id.scheme_list, R.id.scheme, scheme, 0);
        settle(() -> screen.findViewById(R.id.radiogroup).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aYearAndASchemeBringThatVillagesWorksOfThatSchemeAndSearchNarrowsThem() {
        WorkListScreen screen = openKandiyur();
        pick(screen, "2023-2024", "PMAY-G");
        // Both PMAY-G works of Kandiyur for that year, each row naming the village and block.
        assertEquals(Arrays.asList("1001", "1002"), rows(screen, R.id.work_list, R.id.workid));
        assertEquals(Arrays.asList("Kandiyur", "Kandiyur"), rows(screen, R.id.work_list, R.id.tv_village));
        assertEquals(Arrays.asList("Thiruvaiyaru", "Thiruvaiyaru"), rows(screen, R.id.work_list, R.id.tv_block));
        // Loading the works resets the refresh flag; Home still has the officer's name to show.
        assertEquals("K. Senthil Kumar", new PrefManager(screen).getName());

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("rajeswari", false);
        TestSupport.idleFor(100);
        assertEquals(Collections.singletonList("1002"), rows(screen, R.id.work_list, R.id.workid));

        // Changing scheme with the year kept can leave the old rows up for a moment, so the wait
        // is for 1004 itself.
        tap(screen, R.id.scheme_list, R.id.scheme, "PMGSY", 0);
        settle(() -> rows(screen, R.id.work_list, R.id.workid).contains("1004"));
        assertEquals(Collections.singletonList("1004"), rows(screen, R.id.work_list, R.id.workid));
    }

    @Test
    public void delayedWorksAreThoseNotVisitedForTheMonthsOrWithAtLeastTheAsValue() {
        WorkListScreen screen = openKandiyur();
        pick(screen, "2023-2024", "PMAY-G");
        // Opens the delay filter. The month spinner only reports its selection on the next layout,
        // and settle waits for that.
        screen.findViewById(R.id.delay_works).performClick();
        TestSupport.idleFor(100);
        ((Spinner) screen.findViewById(R.id.month_spinner)).setSelection(4);
        settle(() -> screen.findViewById(R.id.work_list).getVisibility() == View.VISIBLE);
        // 1002 was last visited on 09-10-2025, 1001 a month ago.
        assertEquals(Collections.singletonList("1002"), rows(screen, R.id.work_list, R.id.workid));

        ((EditText) screen.findViewById(R.id.as)).setText("240000");
        // An AS value of 240000 keeps two works, while 240001 keeps none. So the filter takes
        // works whose value is at least the one typed, and 240000 sits exactly at the boundary.
        screen.findViewById(R.id.tick1).performClick();
        settle(() -> rows(screen, R.id.work_list, R.id.workid).size() == 2);
        ((EditText) screen.findViewById(R.id.as)).setText("240001");
        screen.findViewById(R.id.tick1).performClick();
        settle(() -> screen.findViewById(R.id.not_found_tv).getVisibility() == View.VISIBLE);
        assertEquals(Collections.emptyList(), rows(screen, R.id.work_list, R.id.workid));

        // "All" drops both filters and brings both works back.
        screen.findViewById(R.id.all).performClick();
        settle(() -> screen.findViewById(R.id.work_list).getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("1001", "1002"), rows(screen, R.id.work_list, R.id.workid));
    }

    @Test
    public void aRowExpandsItsDetailsAndShowsItsStageHistory() {
        WorkListScreen screen = openKandiyur();
        pick(screen, "2023-2024", "PMAY-G");
        assertEquals(Arrays.asList("1001", "1002"), rows(screen, R.id.work_list, R.id.workid));
        RecyclerView list = screen.findViewById(R.id.work_list);
        // Child 0 is 1001, the row that is not completed.
        View row = list.getChildAt(0);
        // Only a work that is not completed (1001, not 1002) can take a photo of its next stage.
        assertEquals(View.VISIBLE, row.findViewById(R.id.take_photo).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.take_photo).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.take_photo_hint).getVisibility());
        View details = row.findViewById(R.id.linear_layout2);
        // The arrow toggles the details: the first click shows them and the second hides them
        // again.
        row.findViewById(R.id.downarrow).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        row.findViewById(R.id.downarrow).performClick();
        assertEquals(View.GONE, details.getVisibility());

        // Loads the stage history into the row's own recycler. The empty-state text must stay
        // hidden.
        row.findViewById(R.id.progress_show).performClick();
        settle(() -> row.findViewById(R.id.progress_recycler).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.no_data_found).getVisibility());
        // The first row's history is the first on the screen.
        assertEquals(Arrays.asList("Basement Level", "Lintel Level", "Roof Level"), rows(screen, R.id.progress_recycler, R.id.stage));
        // The last date equals LAST_VISIT, which shows the edited seed is what the server answered
        // with.
        assertEquals(Arrays.asList("14-09-2023", "22-03-2024", LAST_VISIT), rows(screen, R.id.progress_recycler, R.id.date));
    }
}
