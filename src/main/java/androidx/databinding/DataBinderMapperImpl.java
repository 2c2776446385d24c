/*
 * Turns an inflated layout root into the binding class for its layout. getDataBinder(View) first
 * checks the root's tag through getLayoutId, which maps each "layout/<name>_0" tag to its R.layout
 * id. Only then does it pick the binding constructor by that same id; the two switches list the
 * same 21 layouts. The array form of getDataBinder always yields null, and convertBrIdToString
 * names the three binding variables by index.
 */
package androidx.databinding;

import android.view.View;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.*;

/**
 * What the data-binding compiler would generate: makes the binding class of each of the app's
 * layouts, once the root's tag shows that the view is that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Binding variable names indexed by local id: 0 is "_all", 1 "adapter", 2 "activity";
     * convertBrIdToString reads them.
     */
    private static final String[] BR_NAMES = {"_all", "adapter", "activity"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The null check comes before getLayoutId because a switch on a null String throws
        // NullPointerException.
        Object tag = view.getTag();
        // An unknown tag maps to 0, so it fails here for any nonzero layoutId. For example, tag
        // "layout/home_screen_0" passes only with layoutId R.layout.home_screen. A layoutId of 0
        // with an unknown tag passes this check and reaches the default below.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Reached only when the tag agrees with layoutId, so each case builds its binding from a
        // root already known to be that layout; an id listed in no case returns null.
        switch (layoutId) {
            case R.layout.activity_group_work:
                return new ActivityGroupWorkBinding(component, view);
            case R.layout.activity_work_list:
                return new ActivityWorkListBinding(component, view);
            case R.layout.adapter_additional_list:
                return new AdapterAdditionalListBinding(component, view);
            case R.layout.adapter_finyear_list:
                return new AdapterFinyearListBinding(component, view);
            case R.layout.adapter_group_work_list:
                return new AdapterGroupWorkListBinding(component, view);
            case R.layout.adapter_progress:
                return new AdapterProgressBinding(component, view);
            case R.layout.adapter_village_list:
                return new AdapterVillageListBinding(component, view);
            case R.layout.adapter_work_list:
                return new AdapterWorkListBinding(component, view);
            case R.layout.additional_work_screen:
                return new AdditionalWorkScreenBinding(component, view);
            case R.layout.app_update_dialog:
                return new AppUpdateDialogBinding(component, view);
            case R.layout.camera_screen:
                return new CameraScreenBinding(component, view);
            case R.layout.full_image_recycler:
                return new FullImageRecyclerBinding(component, view);
            case R.layout.gallery_thumbnail:
                return new GalleryThumbnailBinding(component, view);
            case R.layout.home_screen:
                return new HomeScreenBinding(component, view);
            case R.layout.login_screen:
                return new LoginScreenBinding(component, view);
            case R.layout.pending_screen_adapter:
                return new PendingScreenAdapterBinding(component, view);
            case R.layout.pending_screen:
                return new PendingScreenBinding(component, view);
            case R.layout.scheme_list_adapter:
                return new SchemeListAdapterBinding(component, view);
            case R.layout.splash_screen:
                return new SplashScreenBinding(component, view);
            case R.layout.urban_wor_list:
                return new UrbanWorListBinding(component, view);
            case R.layout.village_list_activity:
                return new VillageListActivityBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, whatever views or layoutId are passed.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Matches the whole tag exactly, including the "_0" suffix; any other string, for example
        // "layout/home_screen_1", gives 0.
        switch (tag) {
            case "layout/activity_group_work_0":
                return R.layout.activity_group_work;
            case "layout/activity_work_list_0":
                return R.layout.activity_work_list;
            case "layout/adapter_additional_list_0":
                return R.layout.adapter_additional_list;
            case "layout/adapter_finyear_list_0":
                return R.layout.adapter_finyear_list;
            case "layout/adapter_group_work_list_0":
                return R.layout.adapter_group_work_list;
            case "layout/adapter_progress_0":
                return R.layout.adapter_progress;
            case "layout/adapter_village_list_0":
                return R.layout.adapter_village_list;
            case "layout/adapter_work_list_0":
                return R.layout.adapter_work_list;
            case "layout/additional_work_screen_0":
                return R.layout.additional_work_screen;
            case "layout/app_update_dialog_0":
                return R.layout.app_update_dialog;
            case "layout/camera_screen_0":
                return R.layout.camera_screen;
            case "layout/full_image_recycler_0":
                return R.layout.full_image_recycler;
            case "layout/gallery_thumbnail_0":
                return R.layout.gallery_thumbnail;
            case "layout/home_screen_0":
                return R.layout.home_screen;
            case "layout/login_screen_0":
                return R.layout.login_screen;
            case "layout/pending_screen_adapter_0":
                return R.layout.pending_screen_adapter;
            case "layout/pending_screen_0":
                return R.layout.pending_screen;
            case "layout/scheme_list_adapter_0":
                return R.layout.scheme_list_adapter;
            case "layout/splash_screen_0":
                return R.layout.splash_screen;
            case "layout/urban_wor_list_0":
                return R.layout.urban_wor_list;
            case "layout/village_list_activity_0":
                return R.layout.village_list_activity;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Bounds are checked on both sides: 1 gives "adapter", while -1 or 3 give null instead of
        // an ArrayIndexOutOfBoundsException.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
