/*
 * Inflates every listed layout through DataBindingUtil and checks that the generated binding class
 * is the one paired with it. A layout that fails to inflate, or that yields a different binding
 * class, fails the test.
 */
package com.selteza.thittam;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBindingClass() {
        // Each row pairs a layout resource with its expected binding class; a layout with no row
        // here is not checked.
        Object[][] layouts = {
                {R.layout.activity_group_work, ActivityGroupWorkBinding.class},
                {R.layout.activity_work_list, ActivityWorkListBinding.class},
                {R.layout.adapter_additional_list, AdapterAdditionalListBinding.class},
                {R.layout.adapter_finyear_list, AdapterFinyearListBinding.class},
                {R.layout.adapter_group_work_list, AdapterGroupWorkListBinding.class},
                {R.layout.adapter_progress, AdapterProgressBinding.class},
                {R.layout.adapter_village_list, AdapterVillageListBinding.class},
                {R.layout.adapter_work_list, AdapterWorkListBinding.class},
                {R.layout.additional_work_screen, AdditionalWorkScreenBinding.class},
                {R.layout.app_update_dialog, AppUpdateDialogBinding.class},
                {R.layout.camera_screen, CameraScreenBinding.class},
                {R.layout.full_image_recycler, FullImageRecyclerBinding.class},
                {R.layout.gallery_thumbnail, GalleryThumbnailBinding.class},
                {R.layout.home_screen, HomeScreenBinding.class},
                {R.layout.login_screen, LoginScreenBinding.class},
                {R.layout.pending_screen_adapter, PendingScreenAdapterBinding.class},
                {R.layout.pending_screen, PendingScreenBinding.class},
                {R.layout.scheme_list_adapter, SchemeListAdapterBinding.class},
                {R.layout.splash_screen, SplashScreenBinding.class},
                {R.layout.urban_wor_list, UrbanWorListBinding.class},
                {R.layout.village_list_activity, VillageListActivityBinding.class},
        };
        // The inflater wraps the application in AppTheme, so theme attributes the layouts refer to
        // resolve as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (Object[] layout : layouts) {
            // Inflated with no parent and without attaching, so each layout stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
        }
    }
}
