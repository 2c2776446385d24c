/*
 * Checks that a work list row shows its group-work and additional-works buttons only for works
 * that have such sub-works, and that each button opens a screen listing exactly that work's
 * sub-works. One test uses the online list and the other the offline download. Before and After
 * start and stop the server for each test. The helpers share one path: click taps list text, row
 * waits past the placeholder rows, open taps a row's button and launches the screen it started,
 * and texts and visibility read one view from every real row in order. Sign-in must come first,
 * since the upload reads the signed-in user's name and pass key.
 */
package com.selteza.thittam;

import static com.selteza.thittam.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.activity.*;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubWorksTest {
    /**
     * The group works expected under work 1001, in the order its GroupWork screen lists them.
     */
    private static final String LATRINE = "Individual household latrine for S. Lakshmi (SBM-G)";
    private static final String RWH = "Rain water harvesting pit for S. Lakshmi";

    /**
     * Each test gets a server freshly loaded from its seed, so the photo uploaded in one test is
     * not seen by the other.
     */
    @Before
    public void start() {
        startServer();
    }

    @After
    public void stop() {
        stopServer();
    }

    @Test
    public void onlineWorkListOpensExactlyItsSubWorksWithTheirPhotoButtons() throws Exception {
        HomePage home = signIn();
        // The upload happens before the list is opened so that 1001's first group work is listed
        // with an online image.
        uploadToiletPhoto(home);
        home.findViewById(R.id.rural_online).performClick();
        // WorkListScreen is launched directly for village 101 with an intent built here, not with
        // the one Home started.
        WorkListScreen works = launch(WorkListScreen.class, new Intent(home, WorkListScreen.class).putExtra(AppConstant.PV_CODE, "101")).get();
        click(works.findViewById(R.id.finyear_list), "2023-2024");
        // The scheme list fills only after the server answers for the chosen year, so its rows are
        // awaited before a scheme is tapped.
        waitFor(() -> ((RecyclerView) works.findViewById(R.id.scheme_list)).getChildCount() > 0);
        click(works.findViewById(R.id.scheme_list), "PMAY-G");
        // 1002 has neither kind of sub-work, and 1001 has group works but no additional works.
        assertEquals(View.GONE, row(works, "1002").findViewById(R.id.view_group_work).getVisibility());
        assertEquals(View.GONE, row(works, "1002").findViewById(R.id.view_additional_works).getVisibility());
        assertEquals(View.GONE, row(works, "1001").findViewById(R.id.view_additional_works).getVisibility());

        ActivityController<?> group = open(works, "1001", R.id.view_group_work, GroupWork.class);
        assertEquals(Arrays.asList(LATRINE, RWH), texts(group.get(), R.id.work_name));
        // Only the first row, the latrine uploaded above, has a server image, and neither row has
        // a local capture yet.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), visibility(group.get(), R.id.view_online_Image));
        assertEquals(Arrays.asList(View.GONE, View.GONE), visibility(group.get(), R.id.view_offline_Image));
        saveRainWaterPhoto(new dbData(home));
        // Pausing and resuming makes the screen show the capture just saved; each waiting round
        // advances the clock 100 ms until the second row shows its offline image button.
        group.pause().resume();
        waitFor(() -> {
            idleFor(100);
            return visibility(group.get(), R.id.view_offline_Image).equals(Arrays.asList(View.GONE, View.VISIBLE));
        });
        rows(group.get()).get(1).findViewById(R.id.view_offline_Image).performClick();
        Intent images = shadowOf(group.get()).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(AppConstant.GROUP_WORK, images.getStringExtra(AppConstant.TYPE_OF_WORK));
        assertEquals("Offline", images.getStringExtra("OnOffType"));
        // The camera intent carries link id "5", the id the capture was saved with, which shows
        // that the second row is the rain water harvesting work.
        rows(group.get()).get(1).findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(group.get()).getNextStartedActivity();
        assertEquals(CameraScreen.class.getName(), camera.getComponent().getClassName());
        assertEquals(AppConstant.GROUP_WORK, camera.getStringExtra(AppConstant.TYPE_OF_WORK));
        assertEquals("5", camera.getStringExtra("work_type_link_id"));

        // Switching to PMGSY lists 1004, which has additional works but no group works.
        click(works.findViewById(R.id.scheme_list), "PMGSY");
        assertEquals(View.GONE, row(works, "1004").findViewById(R.id.view_group_work).getVisibility());
        Activity additional = open(works, "1004", R.id.view_additional_works, AdditionalWorkScreen.class).get();
        assertEquals(Arrays.asList("Pipe culvert, 1 row 900 mm dia", "Slab culvert, 1 span of 3.0 m"), texts(additional, R.id.tv_cdWorkName));
        assertEquals(Arrays.asList("850", "2150"), texts(additional, R.id.tv_chainage));
        // 1001 has no additional works, so that screen, opened for it with only work id and
        // district, must show its not-found text.
        assertNone(home, AdditionalWorkScreen.class, "1001");
    }

    @Test
    public void offlineDownloadOpensExactlyItsSubWorks() {
        HomePage home = signIn();
        home.findViewById(R.id.rural_offline).performClick();
        // Home's offline entry starts WorkListScreen itself, so its started intent is launched as
        // is.
        WorkListScreen works = launch(WorkListScreen.class, nextStarted(home)).get();
        Spinner villages = works.findViewById(R.id.village_spinner);
        // Index 0 is taken by the spinner's first entry, so the spinner is ready only once a
        // village follows it.
        waitFor(() -> villages.getCount() > 1);
        villages.setSelection(1); // Kandiyur, the first village of the block
        // Runs the tasks already due now, so the selection's listener acts before the years are
        // tapped.
        idleFor(0);
        click(works.findViewById(R.id.finyear_list), "2023-2024");
        click(works.findViewById(R.id.finyear_list), "2024-2025");
        waitFor(() -> ((RecyclerView) works.findViewById(R.id.scheme_list)).getChildCount() > 0);
        click(works.findViewById(R.id.scheme_list), "PMAY-G");
        click(works.findViewById(R.id.scheme_list), "PMGSY");
        works.findViewById(R.id.download).performClick();
        Spinner schemes = works.findViewById(R.id.scheme_spinner);
        // A count of 3 is the first entry plus the two schemes tapped above, which shows the
        // download has finished.
        waitFor(() -> schemes.getCount() == 3);
        // Index 1 lists 1001's scheme and index 2 lists 1004's, as the two opens below rely on.
        schemes.setSelection(1);
        ActivityController<?> group = open(works, "1001", R.id.view_group_work, GroupWork.class);
        assertEquals(Arrays.asList(LATRINE, RWH), texts(group.get(), R.id.work_name));
        schemes.setSelection(2);
        Activity additional = open(works, "1004", R.id.view_additional_works, AdditionalWorkScreen.class).get();
        assertEquals(Arrays.asList("Pipe culvert, 1 row 900 mm dia", "Slab culvert, 1 span of 3.0 m"), texts(additional, R.id.tv_cdWorkName));

        // 1004 has no group works, so GroupWork opened for it must say there are none.
        assertNone(home, GroupWork.class, "1004");
    }

    private static HomePage signIn() {
        // TestSupport.signIn returns only once LoginScreen has started its next screen, and that
        // intent is launched as HomePage.
        return launch(HomePage.class, nextStarted(TestSupport.signIn())).get();
    }

    /** Uploads a photo of 1001's toilet group work through the service, so it is listed with image_available "Y". */
    private static void uploadToiletPhoto(Activity activity) throws Exception {
        // The user name and pass key read here are the ones sign-in stored, so signIn must have
        // run first.
        PrefManager prefs = new PrefManager(activity);
        JSONObject image = new JSONObject().put("image", "AAAA").put(AppConstant.KEY_LATITUDE, 10.866).put(AppConstant.KEY_LONGITUDE, 79.115)
                .put("description", "pit").put("remark", "").put("created_date", "01-01-2026");
        JSONObject data = new JSONObject().put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_SAVE_WORK_IMAGES).put(AppConstant.TYPE_OF_WORK, AppConstant.GROUP_WORK)
                .put(AppConstant.DISTRICT_CODE, "24").put(AppConstant.BLOCK_CODE, "10").put(AppConstant.PV_CODE, "101").put(AppConstant.WORK_ID, 1001)
                .put(AppConstant.WORK_STAGE_CODE, 3).put("work_type_link_id", "4").put("group_work_type", "Convergence").put("images", new JSONArray().put(image));
        // The request goes straight from the test thread over HttpURLConnection; enabling output
        // makes it a POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlGenerator.getWorkListUrl()).openConnection();
        connection.setDoOutput(true);
        // The payload is encrypted with the user's pass key and the app's init_vector string, the
        // same way Utils.encrypt is used on the app's requests.
        connection.getOutputStream().write(new JSONObject().put(AppConstant.KEY_USER_NAME, prefs.getUserName())
                .put(AppConstant.DATA_CONTENT, Utils.encrypt(prefs.getUserPassKey(), activity.getString(R.string.init_vector), data.toString())).toString().getBytes("UTF-8"));
        // A status other than 200 fails the test here, before any screen is opened.
        assertEquals(200, connection.getResponseCode());
    }

    /** Saves a capture of 1001's rain water harvesting group work as CameraScreen stores one. */
    private static void saveRainWaterPhoto(dbData db) {
        // The fields set here, 1001 and link id 5 among them, are what the second GroupWork row is
        // matched to.
        RealTimeMonitoringSystem capture = new RealTimeMonitoringSystem();
        capture.setDistrictCode("24");
        capture.setBlockCode("10");
        capture.setPvCode("101");
        capture.setWorkId(1001);
        capture.setTypeOfWork(AppConstant.GROUP_WORK);
        capture.setWork_type_link_id(5);
        capture.setGroup_work_type("Convergence");
        capture.setAreatype("R");
        // A 4×4 bitmap is enough to stand for a photo.
        capture.setImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The database must be opened before the insert.
        db.open();
        db.insertSaveImage(capture);
    }

    /** Clicks the view showing the text, or the nearest clickable view around it. */
    private static void click(View list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive containment of the text, and only the first match is
        // used.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        // Climbs parents until one has a click listener, so some ancestor of the text must be
        // clickable.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted before the caller reads the result.
        idleFor(0);
    }

    private static List<View> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.work_list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children holding a workid view are real rows; any other child is skipped.
            if (list.getChildAt(i).findViewById(R.id.workid) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The work list row of the work, once the list has loaded and its 2 s placeholder has gone. */
    private static View row(Activity works, String workId) {
        // A one-element array lets the lambda hand its find back; if several rows match, the last
        // one wins.
        View[] row = new View[1];
        waitFor(() -> {
            // Each round advances the clock 2100 ms, past the list's 2 s placeholder, before the
            // rows are searched.
            idleFor(2100);
            for (View each : rows(works)) {
                if (workId.equals(((TextView) each.findViewById(R.id.workid)).getText().toString())) {
                    row[0] = each;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Clicks the work row's button and launches the sub-work screen it starts, with its rows loaded. */
    private static ActivityController<?> open(Activity works, String workId, int button, Class<? extends Activity> screen) {
        View view = row(works, workId).findViewById(button);
        // The button must be visible before it is clicked, so a hidden button fails here rather
        // than as a wrong intent.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        Intent intent = shadowOf(works).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<?> controller = launch(screen, intent);
        // Returns only once the sub-work screen has loaded at least one real row.
        waitFor(() -> !rows(controller.get()).isEmpty());
        return controller;
    }

    /** The screen opened for a work without such sub-works says there are none. */
    private static void assertNone(Activity from, Class<? extends Activity> screen, String workId) {
        Activity none = launch(screen, new Intent(from, screen).putExtra(AppConstant.WORK_ID, workId).putExtra(AppConstant.DISTRICT_CODE, "24")).get();
        // If the not-found text never shows, waitFor's assertion fails after 15 s.
        waitFor(() -> none.findViewById(R.id.not_found_tv).getVisibility() == View.VISIBLE);
    }

    private static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(activity)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<Integer> visibility(Activity activity, int id) {
        List<Integer> visibility = new ArrayList<>();
        for (View row : rows(activity)) {
            visibility.add(row.findViewById(id).getVisibility());
        }
        return visibility;
    }
}
