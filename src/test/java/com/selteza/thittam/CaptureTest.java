/*
 * Drives CameraScreen under Robolectric to check how a work's next stage is captured, saved and
 * counted as pending. Each test signs in and waits for HomePage to load the stage table, then
 * opens the camera screen through WorkListAdapter.takePhoto, as a work row does. It fakes a GPS
 * fix, the camera's results and speech results, then reads back what dbData stored. The helpers
 * share the one dbData field created before each test. Order matters inside a test: the fix and
 * permissions must exist before a photo view is tapped, or the screen shows an alert instead of
 * starting the camera.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selteza.thittam.activity.CameraScreen;
import com.selteza.thittam.activity.HomePage;
import com.selteza.thittam.adapter.PendingScreenAdapter;
import com.selteza.thittam.adapter.WorkListAdapter;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Capturing a work's next stage on CameraScreen, from a work row and from a pending row. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    /**
     * A fresh handle on the app database for every test; each query site calls open() first rather
     * than relying on an earlier open.
     */
    private dbData db;

    @Before
    public void startServer() {
        // Runs before every test: starts the server through TestSupport, then builds the database
        // handle on the Robolectric application.
        TestSupport.startServer();
        db = new dbData(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // Stops the server after each test, so the next test's startServer begins with no server
        // running.
        TestSupport.stopServer();
    }

    @Test
    public void newCaptureIsStoredWithTheWorksKeysAndCountedPending() {
        // The HomePage controller is kept, not just the activity, so the test can pause it while
        // the camera screen is on top and resume it later to reread the pending count.
        ActivityController<HomePage> home = signIn();
        CameraScreen camera = open(home.get(), house1001(), AppConstant.MAIN_WORK);
        home.pause();
        // The fix must be in place before the first photo tap; the latitude and longitude stored
        // below come from it as the strings 10.866 and 79.115.
        gpsFix(camera, 10.866, 79.115);
        ((Spinner) camera.findViewById(R.id.stages)).setSelection(1);
        // With the stage set just above to spinner position 1 (Finishing Stage, code 4, since
        // position 0 is the Select Stage prompt), this fills the first photo view.
        takePhoto(camera, R.id.camera);
        // The Tamil mic starts a speech recognizer for a result; the test checks that it asks for
        // ta-IN, then answers with one recognized phrase, which becomes the first photo's
        // description.
        camera.findViewById(R.id.tamil_mic).performClick();
        ShadowActivity.IntentForResult speech = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals("ta-IN", speech.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(camera).receiveResult(speech.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("கூரை முடிந்தது"))));
        // A second photo in R.id.image_views has its own description field, so the save below
        // writes two rows.
        takePhoto(camera, R.id.image_views);
        ((EditText) camera.findViewById(R.id.descriptions)).setText("Side view");
        ((EditText) camera.findViewById(R.id.work_remarks)).setText("Plastering pending");
        camera.findViewById(R.id.btn_save).performClick();

        // A successful save closes the screen and toasts Saved.
        assertTrue(camera.isFinishing());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Row 0 holds the spoken description and row 1 the typed one. getCurrentStage stays at 3,
        // the stage the work was at, while getWorkStageCode holds the chosen stage 4. The village,
        // area, work type and group come from house1001.
        List<RealTimeMonitoringSystem> rows = savedOf1001();
        assertEquals(2, rows.size());
        RealTimeMonitoringSystem row = rows.get(0);
        assertEquals("கூரை முடிந்தது", row.getDescription());
        assertEquals("Side view", rows.get(1).getDescription());
        assertEquals(4, row.getWorkStageCode());
        assertEquals("Finishing Stage", row.getWorkStageName());
        assertEquals("10.866", row.getLatitude());
        assertEquals("79.115", row.getLongitude());
        assertEquals("Plastering pending", row.getRemark());
        assertEquals("Kandiyur", row.getPvName());
        assertEquals("R", row.getAreatype());
        assertEquals(3, row.getCurrentStage());
        assertEquals(1, row.getWorkTypeID());
        assertEquals("Convergence", row.getGroup_work_type());
        // Resuming HomePage rereads the pending count; the two saved photos of work 1001 show as
        // 1.
        home.resume();
        assertEquals("1", ((TextView) home.get().findViewById(R.id.pendingCount)).getText().toString());
    }

    @Test
    public void saveRefusesAMissingStagePhotoOrDescription() {
        CameraScreen camera = open(signIn().get(), house1001(), AppConstant.MAIN_WORK);
        // Permissions are granted but no GPS fix is set yet, so the camera tap below is expected
        // to be refused.
        shadowOf(camera.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Each refused save reports the first missing item, in this order: stage, photo, the
        // description of photo 1, then the description of photo 2.
        camera.findViewById(R.id.btn_save).performClick();
        assertAlert("Please select the stage!");

        ((Spinner) camera.findViewById(R.id.stages)).setSelection(2);
        camera.findViewById(R.id.btn_save).performClick();
        assertAlert("Please capture the photo!");
        camera.findViewById(R.id.camera).performClick();
        // With no last known GPS location, the photo tap raises the satellite alert instead of
        // starting the camera.
        assertAlert(camera.getString(R.string.satellite_communication_not_available));
        ShadowActivity.IntentForResult started = shadowOf(camera).getNextStartedActivityForResult();
        // started is null when nothing was launched, so the action is read only when an intent
        // exists.
        assertNotEquals("no fix, no camera", MediaStore.ACTION_IMAGE_CAPTURE, started == null ? null : started.intent.getAction());

        gpsFix(camera, 10.866, 79.115);
        takePhoto(camera, R.id.image_view);
        ((EditText) camera.findViewById(R.id.description)).setText("Front view");
        // clear_text empties the first description field, so the next save stops at photo 1's
        // description.
        camera.findViewById(R.id.clear_text).performClick();
        camera.findViewById(R.id.btn_save).performClick();
        assertAlert("Please enter the description of photo 1!");
        // A second photo now exists; with photo 1 described again, the save stops at photo 2's
        // missing description.
        takePhoto(camera, R.id.image_view_previews);
        ((EditText) camera.findViewById(R.id.description)).setText("Front view");
        camera.findViewById(R.id.btn_save).performClick();
        assertAlert("Please enter the description of photo 2!");
        // None of the refused saves wrote a row.
        db.open();
        assertEquals(0, db.getSavedWorks().size());
    }

    @Test
    public void editFromPendingReplacesTheSavedCapture() {
        HomePage home = signIn().get();
        CameraScreen camera = open(home, house1001(), AppConstant.MAIN_WORK);
        gpsFix(camera, 10.866, 79.115);
        // capture selects spinner position 1 and fills the camera and image_views photo views; the
        // second description is typed next so the first save stores two rows.
        capture(camera, 1, "First visit", R.id.camera, R.id.image_views);
        ((EditText) camera.findViewById(R.id.descriptions)).setText("Side view");
        camera.findViewById(R.id.btn_save).performClick();
        assertEquals(2, savedOf1001().size());

        // The edit path is driven through a PendingScreenAdapter built on the saved works, binding
        // row 0 and clicking its edit button, without opening PendingScreen.
        db.open();
        PendingScreenAdapter pending = new PendingScreenAdapter(home, db.getSavedWorks());
        PendingScreenAdapter.MyViewHolder row = pending.onCreateViewHolder(new FrameLayout(home), 0);
        pending.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.edit).performClick();
        // The edit button starts CameraScreen from HomePage; the edit screen is built from that
        // intent and gets a new fix.
        CameraScreen edit = Robolectric.buildActivity(CameraScreen.class, shadowOf(home).getNextStartedActivity()).setup().get();
        gpsFix(edit, 10.867, 79.116);
        // Spinner position 2 is Completed; one photo is taken in image_view_preview.
        capture(edit, 2, "Second visit", R.id.image_view_preview);
        edit.findViewById(R.id.btn_save).performClick();

        // Saving the edit replaces both earlier rows with the single new one, keeps the village
        // name, and leaves one pending work.
        List<RealTimeMonitoringSystem> rows = savedOf1001();
        assertEquals(1, rows.size());
        assertEquals("Second visit", rows.get(0).getDescription());
        assertEquals("Completed", rows.get(0).getWorkStageName());
        assertEquals("Kandiyur", rows.get(0).getPvName());
        assertEquals(1, db.getSavedWorks().size());
    }

    @Test
    public void stageSpinnerOffersOnlyTheStagesAfterTheCurrentOneOfTheWorksType() {
        HomePage home = signIn().get();
        // Position 0 is the Select Stage prompt; after it come the stages beyond the work's
        // current one. The house at stage 3 is offered Finishing Stage and Completed.
        assertEquals(Arrays.asList("Select Stage", "Finishing Stage", "Completed"),
                stages(open(home, house1001(), AppConstant.MAIN_WORK)));

        // As a group work, the stages are looked up for work type link id 5, starting after
        // current stage 1.
        RealTimeMonitoringSystem rainWaterPit = house1001();
        rainWaterPit.setWork_type_link_id(5);
        rainWaterPit.setCurrentStage(1);
        assertEquals(Arrays.asList("Select Stage", "Filter Media Filling", "Completed"),
                stages(open(home, rainWaterPit, AppConstant.GROUP_WORK)));

        // As an additional work, the list is keyed by the work type, CD fields and flag set here
        // on top of house1001, starting after stage 1.
        RealTimeMonitoringSystem slabCulvert = house1001();
        slabCulvert.setWorkTypeID(2);
        slabCulvert.setCdWorkNo(2);
        slabCulvert.setCdTypeId(7);
        slabCulvert.setWorkTypeFlagLe("L");
        slabCulvert.setCurrentStage(1);
        assertEquals(Arrays.asList("Select Stage", "Abutment", "Slab Casting", "Completed"),
                stages(open(home, slabCulvert, AppConstant.ADDITIONAL_WORK)));
    }

    /** Signs in as the app does; HomePage then loads the work stages. */
    private ActivityController<HomePage> signIn() {
        // HomePage is launched from the intent TestSupport.signIn starts, so it gets the extras
        // that sign-in passes.
        ActivityController<HomePage> home = TestSupport.launch(HomePage.class, TestSupport.nextStarted(TestSupport.signIn()));
        db.open();
        // Stage rows arrive after HomePage starts; waiting until getNextStages(1, 0) returns five
        // rows keeps tests from opening the camera screen on an empty stage table.
        TestSupport.waitFor(() -> db.getNextStages(1, 0).size() == 5);
        return home;
    }

    /** Work 1001 as the work list holds it: Kandiyur's house at stage 3, Roof Level. */
    private static RealTimeMonitoringSystem house1001() {
        // These codes must match the arguments savedOf1001 passes to selectImage (24, 10, 101,
        // 1001, Convergence), or the saved rows are not found.
        RealTimeMonitoringSystem work = new RealTimeMonitoringSystem();
        work.setDistrictCode("24");
        work.setBlockCode("10");
        work.setPvCode("101");
        work.setPvName("Kandiyur");
        work.setWorkId(1001);
        work.setWorkGroupID("1");
        work.setWorkTypeID(1);
        work.setCurrentStage(3);
        work.setAreatype("R");
        work.setSchemeGroupID(1);
        work.setSchemeID(1);
        work.setGroup_work_type("Convergence");
        work.setIs_group_work("Y");
        return work;
    }

    /**
     * WorkListAdapter.takePhoto starts CameraScreen from the given activity, and Robolectric
     * builds the screen from that started intent, so it gets the same extras a work row would
     * pass.
     */
    private static CameraScreen open(Activity from, RealTimeMonitoringSystem work, String typeOfWork) {
        WorkListAdapter.takePhoto(from, work, typeOfWork);
        return Robolectric.buildActivity(CameraScreen.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private List<RealTimeMonitoringSystem> savedOf1001() {
        db.open();
        // Reads the photos saved for work 1001 as a main work in village 101 of block 10, district
        // 24.
        return db.selectImage("24", "10", "101", "1001", AppConstant.MAIN_WORK, "0", "null", "0", "Convergence");
    }

    /**
     * Lists the stage name of each spinner entry, prompt included; the cast assumes every item is
     * a RealTimeMonitoringSystem row.
     */
    private static List<String> stages(CameraScreen camera) {
        Spinner spinner = camera.findViewById(R.id.stages);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.add(((RealTimeMonitoringSystem) spinner.getItemAtPosition(i)).getWorkStageName());
        }
        return names;
    }

    /**
     * Grants location and camera permission, enables the GPS provider and sets its last known
     * location, so the fix is available without waiting for an update.
     */
    private static void gpsFix(Activity activity, double latitude, double longitude) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        ShadowLocationManager locationManager = shadowOf(activity.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Selects the stage, takes a photo in each given view in order, and writes the description
     * only into the first description field; any further descriptions are left to the caller.
     */
    private static void capture(CameraScreen camera, int stage, String description, int... photoViews) {
        ((Spinner) camera.findViewById(R.id.stages)).setSelection(stage);
        for (int view : photoViews) {
            takePhoto(camera, view);
        }
        ((EditText) camera.findViewById(R.id.description)).setText(description);
    }

    /** Taps a photo view; the camera app answers with a thumbnail. */
    private static void takePhoto(CameraScreen camera, int view) {
        // The tap must start an image capture for a result; started is null otherwise, and the
        // next line then throws. The camera app's answer is a 4 by 3 bitmap under the data extra.
        camera.findViewById(view).performClick();
        ShadowActivity.IntentForResult started = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        shadowOf(camera).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Checks the newest alert's message and then dismisses it.
     */
    private static void assertAlert(String message) {
        assertEquals(message, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
    }
}
