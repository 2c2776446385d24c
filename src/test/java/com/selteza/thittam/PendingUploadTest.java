/*
 * Drives PendingScreen and its adapter against the server that TestSupport starts. Each test
 * writes captures straight into dbData as CameraScreen would, opens the pending list and waits for
 * its rows, then uploads, deletes, rebinds or filters them. serverStarted keeps one server running
 * for the whole class while every test signs in again. Native graphics mode gives real bitmaps,
 * whose widths photoWidths reads back to tell photos apart.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.activity.FullImageActivity;
import com.selteza.thittam.activity.PendingScreen;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.adapter.PendingScreenAdapter;
import com.selteza.thittam.adapter.WorkListAdapter;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Pending captures: upload, a refused or failed upload, delete, edit, search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PendingUploadTest {

    private static boolean serverStarted;

    @AfterClass
    public static void stopServer() {
        // Runs after the last test of the class, stopping the server and resetting the flag.
        TestSupport.stopServer();
        serverStarted = false;
    }

    /** Starts the stand-in once for the class (it reads its port from the app, which @BeforeClass lacks), then signs in. */
    @Before
    public void signIn() {
        if (!serverStarted) {
            TestSupport.startServer();
            serverStarted = true;
        }
        // Signs in before every test, even when the server is already running.
        TestSupport.signIn();
    }

    /** Saves one photo (size x size pixels) of a rural work of Thiruvaiyaru block as CameraScreen would. */
    static void capture(int workId, String pvCode, String typeOfWork, int linkId, int stage, int size) {
        RealTimeMonitoringSystem capture = new RealTimeMonitoringSystem();
        capture.setDistrictCode("24");
        capture.setBlockCode("10");
        capture.setPvCode(pvCode);
        // Only village 101 is named Kandiyur; any other code is named Thiruppazhanam, part of
        // which the search test types.
        capture.setPvName(pvCode.equals("101") ? "Kandiyur" : "Thiruppazhanam");
        capture.setAreatype("R");
        capture.setWorkId(workId);
        capture.setTypeOfWork(typeOfWork);
        // With link id 0 the work type is 1; otherwise the link id is used as the work type too.
        capture.setWorkTypeID(linkId == 0 ? 1 : linkId);
        capture.setWork_type_link_id(linkId);
        capture.setGroup_work_type("Convergence");
        capture.setIs_group_work("Y");
        capture.setWorkGroupID("1");
        capture.setSchemeID(1);
        // The capture is of the stage after the current one: stage 4 leaves the current stage at
        // 3.
        capture.setCurrentStage(stage - 1);
        capture.setWorkStageCode(stage);
        capture.setWorkStageName("Stage " + stage);
        // A size by size blue bitmap; its width is how photoWidths later identifies the photo.
        Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        capture.setImage(image);
        capture.setLatitude("10.8660");
        capture.setLongitude("79.1150");
        capture.setDescription("Photo of " + workId);
        capture.setRemark("Checked");
        // Today's date and time, so the online work list afterwards shows today as the last visit.
        capture.setCreatedDate(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date()));
        dbData data = new dbData(RuntimeEnvironment.getApplication());
        data.open();
        data.insertSaveImage(capture);
    }

    static int savedPhotos(int workId, String typeOfWork, String linkId) {
        dbData data = new dbData(RuntimeEnvironment.getApplication());
        data.open();
        // Counts the stored photos of a work in village 101 of block 10 for one type of work and
        // link id, given as a string.
        return data.selectImage("24", "10", "101", String.valueOf(workId), typeOfWork, "0", "", linkId, "Convergence").size();
    }

    /**
     * Builds PendingScreen and waits until the list's adapter holds the expected number of rows.
     * Rows are per work and type, so two main-work photos and one group photo of work 1001 make
     * two rows.
     */
    static PendingScreen openPending(int rows) {
        PendingScreen pending = Robolectric.buildActivity(PendingScreen.class).setup().get();
        TestSupport.waitFor(() -> list(pending, R.id.pending_list_recycler).getAdapter().getItemCount() == rows);
        return pending;
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The view of a list's row, laid out. */
    static View row(RecyclerView list, int position) {
        // Lets the looper run 50 ms between checks until a holder exists for that position, that
        // is until the row is laid out.
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(50);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The widths of the photos a photo grid shows. */
    static List<Integer> photoWidths(FullImageActivity photos, int count) {
        // The adapter is set after the activity starts, so it is waited for before its count is
        // asserted.
        RecyclerView grid = list(photos, R.id.image_preview_recyclerview);
        TestSupport.waitFor(() -> grid.getAdapter() != null);
        assertEquals(count, grid.getAdapter().getItemCount());
        List<Integer> widths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageView thumbnail = row(grid, i).findViewById(R.id.thumbnail);
            // The cast assumes each thumbnail holds a BitmapDrawable.
            widths.add(((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        }
        // Sorting makes the result independent of the order in which the grid shows the photos.
        widths.sort(null);
        return widths;
    }

    private static AlertDialog uploadRow(PendingScreen pending, int position) {
        // Clicks the row's upload button and confirms. The method then waits until a newer alert
        // replaces the confirmation and returns it; that alert carries the result, such as
        // Uploaded or an error message.
        row(list(pending, R.id.pending_list_recycler), position).findViewById(R.id.upload).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure To Upload Data Into The Server?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void uploadSendsTheWorksCapturesAndTheServerAdvancesItsStage() {
        // Two main-work photos of stage 4, 40 and 60 px wide, and one group photo of stage 2, 50
        // px wide, give two pending rows.
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 40);
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 60);
        capture(1001, "101", AppConstant.GROUP_WORK, 5, 2, 50);
        PendingScreen pending = openPending(2);

        // Row 0 is the main work, and uploading it removes both its photos; the group row stays
        // with its single photo.
        assertEquals("Uploaded", shadowOf(uploadRow(pending, 0)).getMessage().toString());
        RecyclerView rows = list(pending, R.id.pending_list_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Group Work Stage", text(row(rows, 0), R.id.stage_txt));
        assertEquals(0, savedPhotos(1001, AppConstant.MAIN_WORK, "0"));
        assertEquals(1, savedPhotos(1001, AppConstant.GROUP_WORK, "5"));

        // The online work list now shows the work at the stage photographed, with its photos.
        Application app = RuntimeEnvironment.getApplication();
        // The work list reads its online mode and area from PrefManager, so both are set before
        // launch.
        new PrefManager(app).setOnOffType("online");
        new PrefManager(app).setAreaType("R");
        WorkListScreen works = TestSupport.launch(WorkListScreen.class,
                new Intent(app, WorkListScreen.class).putExtra(AppConstant.PV_CODE, "101")).get();
        // Picks a financial year and scheme 1 as the screen's selections would; the list is then
        // polled every 100 ms until a WorkListAdapter has rows.
        works.getFinYearJson(new JSONArray().put("2023-2024"), true);
        works.getSchemeJson(new JSONArray().put(1), true, new ArrayList<>());
        RecyclerView workList = list(works, R.id.work_list);
        TestSupport.waitFor(() -> {
            TestSupport.idleFor(100);
            return workList.getAdapter() instanceof WorkListAdapter && workList.getAdapter().getItemCount() > 0;
        });
        View work = row(workList, 0);
        assertEquals("1001", text(work, R.id.workid));
        // After the upload the work shows Finishing Stage, the stage photographed (4), and today
        // as its last visit.
        assertEquals("Finishing Stage", text(work, R.id.tv_currentStage));
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()), text(work, R.id.tv_last_visited_date));
        work.findViewById(R.id.view_online_Image).performClick();
        Intent online = TestSupport.nextStarted(works);
        // The view button opens the photos with OnOffType Online; both uploaded photos come back,
        // 40 and 60 px wide.
        assertEquals("Online", online.getStringExtra("OnOffType"));
        assertEquals(List.of(40, 60), photoWidths(TestSupport.launch(FullImageActivity.class, online).get(), 2));
    }

    @Test
    public void aRefusedOrFailedUploadKeepsTheCaptures() {
        // Stage 9 is refused with the server's own message, and the row and its photo stay.
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 9, 40);
        PendingScreen pending = openPending(1);

        assertEquals("Stage 9 is not a stage of this work", shadowOf(uploadRow(pending, 0)).getMessage().toString());
        assertEquals(1, list(pending, R.id.pending_list_recycler).getAdapter().getItemCount());
        assertEquals(1, savedPhotos(1001, AppConstant.MAIN_WORK, "0"));

        // With the server down the upload fails with the connection message; finally restarts the
        // server so later tests and the class teardown find it running.
        TestSupport.stopServer();
        try {
            assertEquals("Unable to reach the server. Please try again.", shadowOf(uploadRow(pending, 0)).getMessage().toString());
        } finally {
            TestSupport.startServer();
        }
        assertEquals(1, list(pending, R.id.pending_list_recycler).getAdapter().getItemCount());
        assertEquals(1, savedPhotos(1001, AppConstant.MAIN_WORK, "0"));
    }

    @Test
    public void deleteRemovesOnlyThatWorksCaptures() {
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 40);
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 60);
        capture(1001, "101", AppConstant.GROUP_WORK, 5, 2, 50);
        PendingScreen pending = openPending(2);
        RecyclerView rows = list(pending, R.id.pending_list_recycler);

        // Row 1 is the group work; confirming with btn_ok removes only its photo, and the two
        // main-work photos stay.
        row(rows, 1).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(2, savedPhotos(1001, AppConstant.MAIN_WORK, "0"));
        assertEquals(0, savedPhotos(1001, AppConstant.GROUP_WORK, "5"));
    }

    @Test
    public void aMainWorkRowBoundAfterAGroupWorkShowsItsOwnIcon() {
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 40);
        capture(1001, "101", AppConstant.GROUP_WORK, 5, 2, 50);
        PendingScreen pending = openPending(2);
        RecyclerView rows = list(pending, R.id.pending_list_recycler);
        PendingScreenAdapter adapter = (PendingScreenAdapter) rows.getAdapter();
        // A recycled row: one view bound to the group work (row 1), then to the main work (row 0).
        PendingScreenAdapter.MyViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        ImageView icon = holder.itemView.findViewById(R.id.set_work_type_icon);
        adapter.onBindViewHolder(holder, 1);
        // Binding the group row shows the team icon; rebinding the same holder to the main row
        // must switch it to ic_works rather than keep team.
        assertEquals(R.drawable.team, shadowOf(icon.getDrawable()).getCreatedFromResId());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(R.drawable.ic_works, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchKeepsTheWorksOfTheTypedVillage() throws ReflectiveOperationException {
        capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 40);
        capture(1005, "102", AppConstant.MAIN_WORK, 0, 2, 40);
        PendingScreen pending = openPending(2);
        RecyclerView rows = list(pending, R.id.pending_list_recycler);

        // On a phone the filtering step runs off the main thread (the host here runs the whole filter
        // in line); by itself it must leave the rows the list binds from alone.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        // Calling performFiltering alone leaves the adapter's count at 2.
        filtering.invoke(((PendingScreenAdapter) rows.getAdapter()).getFilter(), "thirupp");
        assertEquals(2, rows.getAdapter().getItemCount());

        Toolbar toolbar = pending.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // The lower-case query thirupp keeps only 1005 of Thiruppazhanam, so the match ignores
        // case; clearing the query brings both rows back.
        search.setQuery("thirupp", false);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("1005", text(row(rows, 0), R.id.work_id));
        search.setQuery("", false);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }
}
