/*
 * Checks that the full-image grid opened from a pending row's photo button shows the saved
 * captures of that row's work and no others. Captures are seeded through
 * PendingUploadTest.capture, and the last argument comes back as each photo's width. Each grid is
 * then opened by clicking the row's button and launching the intent the pending screen started.
 * The widths read by PendingUploadTest.photoWidths tell the photos apart.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.activity.FullImageActivity;
import com.selteza.thittam.activity.HomePage;
import com.selteza.thittam.activity.PendingScreen;
import com.selteza.thittam.constant.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The photo grid of saved captures; the grid of uploaded photos is checked after an
 * upload in PendingUploadTest. No server is needed here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {

    /** The grid a pending row's photo button opens. */
    private static FullImageActivity openSavedPhotos(PendingScreen pending, int position) {
        RecyclerView rows = pending.findViewById(R.id.pending_list_recycler);
        View photos = PendingUploadTest.row(rows, position).findViewById(R.id.view_offline_images);
        assertEquals(View.VISIBLE, photos.getVisibility());
        photos.performClick();
        // The started intent must mark the grid as offline. Launching it is what builds the grid
        // being checked.
        Intent intent = TestSupport.nextStarted(pending);
        assertEquals("Offline", intent.getStringExtra("OnOffType"));
        return TestSupport.launch(FullImageActivity.class, intent).get();
    }

    @Test
    public void theOfflineGridShowsTheSavedPhotosOfThatWorkOnly() {
        // The seed is two main-work captures of 1001 (widths 40 and 60), two group-work captures
        // of 1001 with different group arguments (50 and 70), and one main capture of 1002 (80).
        PendingUploadTest.capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 40);
        PendingUploadTest.capture(1001, "101", AppConstant.MAIN_WORK, 0, 4, 60);
        PendingUploadTest.capture(1001, "101", AppConstant.GROUP_WORK, 5, 2, 50);
        PendingUploadTest.capture(1001, "101", AppConstant.GROUP_WORK, 4, 3, 70);
        PendingUploadTest.capture(1002, "101", AppConstant.MAIN_WORK, 0, 5, 80);
        // Four rows are expected. Row 1 shows only the 50-wide photo, so the two group captures of
        // 1001 fall in separate rows, and row 3 holds work 1002.
        PendingScreen pending = PendingUploadTest.openPending(4);

        assertEquals(List.of(40, 60), PendingUploadTest.photoWidths(openSavedPhotos(pending, 0), 2));
        assertEquals(List.of(50), PendingUploadTest.photoWidths(openSavedPhotos(pending, 1), 1));

        FullImageActivity photos = openSavedPhotos(pending, 3);
        assertEquals(List.of(80), PendingUploadTest.photoWidths(photos, 1));
        // The home button must start HomePage, and the back button must finish the grid.
        photos.findViewById(R.id.home_img).performClick();
        assertEquals(HomePage.class.getName(), TestSupport.nextStarted(photos).getComponent().getClassName());
        photos.findViewById(R.id.back_img).performClick();
        assertTrue(photos.isFinishing());
    }
}
