/*
 * Exposes the village list screen's inflated views as typed fields and routes taps on the back
 * image to the screen activity's onBackPressed. The constructor, reached from inflate or bind,
 * fills 18 view slots, builds the single click callback and forces a first bind pass through
 * invalidateAll. That pass, run by executeBindings, attaches the callback only when the
 * initial-bind bit 0x2 is present. setActivity raises bit 0x1 and asks for another pass without
 * reattaching anything.
 */
package com.selteza.thittam.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.selteza.thittam.R;
import com.selteza.thittam.activity.VillageListScreen;

public class VillageListActivityBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.sec_layout, 5);
    sViewsWithIds.put(R.id.map_ly, 6);
    sViewsWithIds.put(R.id.get_village_img, 7);
    sViewsWithIds.put(R.id.get_geo_village_list, 8);
    sViewsWithIds.put(R.id.get_geo_village, 9);
    sViewsWithIds.put(R.id.distance, 10);
    sViewsWithIds.put(R.id.km, 11);
    sViewsWithIds.put(R.id.get_village_img_new, 12);
    sViewsWithIds.put(R.id.show_all_villages, 13);
    sViewsWithIds.put(R.id.headtext, 14);
    sViewsWithIds.put(R.id.all_villages_layout, 15);
    sViewsWithIds.put(R.id.village_list, 16);
    sViewsWithIds.put(R.id.not_found_tv, 17);
  }

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RelativeLayout allVillagesLayout;

  @Nullable
  private VillageListScreen mActivity;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText distance;

  @NonNull
  public final RelativeLayout getGeoVillage;

  @NonNull
  public final LinearLayout getGeoVillageList;

  @NonNull
  public final ImageView getVillageImg;

  @NonNull
  public final ImageView getVillageImgNew;

  @NonNull
  public final TextView headtext;

  @NonNull
  public final TextView km;

  @NonNull
  public final RelativeLayout mapLy;

  @NonNull
  public final TextView notFoundTv;

  @NonNull
  public final RelativeLayout secLayout;

  @NonNull
  public final LinearLayout showAllVillages;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShimmerRecyclerView villageList;

  /**
   * Holds the single click listener; source id 1 identifies it, although the click handler ignores
   * the id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  /**
   * invalidateAll in the constructor overwrites this with 0x2, so no bind pass ever sees the
   * all-ones start value.
   */
  private long mDirtyFlags = -1L;

  public VillageListActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root_) {
    super(bindingComponent, root_, 0);
    // 18 is the root, plus the back image, plus the 16 ids listed in sViewsWithIds; every cast
    // below indexes inside that range.
    final Object[] bindings = mapBindings(bindingComponent, root_, 18, sIncludes, sViewsWithIds);
    this.activityMain = (RelativeLayout) bindings[0];
    this.activityMain.setTag(null);
    this.allVillagesLayout = (RelativeLayout) bindings[15];
    this.appBar = (AppBarLayout) bindings[2];
    this.backImg = (ImageView) bindings[1];
    this.backImg.setTag(null);
    this.distance = (EditText) bindings[10];
    this.getGeoVillage = (RelativeLayout) bindings[9];
    this.getGeoVillageList = (LinearLayout) bindings[8];
    this.getVillageImg = (ImageView) bindings[7];
    this.getVillageImgNew = (ImageView) bindings[12];
    this.headtext = (TextView) bindings[14];
    this.km = (TextView) bindings[11];
    this.mapLy = (RelativeLayout) bindings[6];
    this.notFoundTv = (TextView) bindings[17];
    this.secLayout = (RelativeLayout) bindings[5];
    this.showAllVillages = (LinearLayout) bindings[13];
    this.titleTv = (TextView) bindings[4];
    this.toolbar = (Toolbar) bindings[3];
    this.villageList = (ShimmerRecyclerView) bindings[16];
    setRootTag(root_);
    // listeners
    mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment drops any pending 0x1 and leaves only the bit that makes
        // executeBindings attach the listener.
        mDirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        // Only id 2 is accepted; passing an object that is not a VillageListScreen with that id
        // throws ClassCastException from the cast.
        case 2 :
          setActivity((VillageListScreen) variable);
          break;
        default:
          variableSet = false;
          break;
    }    return variableSet;
  }

  public void setActivity(@Nullable VillageListScreen activity) {
    this.mActivity = activity;
      synchronized(this) {
          // After construction the flags hold 0x2, and this call makes 0x3. The next pass attaches
          // the listener (0x3 & 0x2 != 0) and zeroes the flags. A second call then gives 0x1, and
          // because 0x1 & 0x2 == 0 the pass leaves backImg alone.
          mDirtyFlags |= 0x1l;
      }
      notifyPropertyChanged(2);
      super.requestRebind();

  }

  @Nullable
  public VillageListScreen getActivity() {
    return mActivity;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Swapping in 0 under the lock means bits raised by a concurrent setActivity land in the
        // next pass rather than being erased mid-pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VillageListScreen activity = mActivity;

    if ((dirtyFlags & 0x2l) != 0) {
        this.backImg.setOnClickListener(mCallback6);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Looked up on each click, so whichever activity was set last receives onBackPressed.
    VillageListScreen activity = mActivity;
    boolean activityJavaLangObjectNull = false;

    // With no activity set, the click is dropped silently instead of failing.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onBackPressed();
    }
  }
  @NonNull
  public static VillageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VillageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through DataBindingUtil, which attaches the inflated tree to root only when
    // attachToRoot is true.
    return DataBindingUtil.<VillageListActivityBinding>inflate(inflater, R.layout.village_list_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static VillageListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VillageListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.village_list_activity, null, false), bindingComponent);
  }
  @NonNull
  public static VillageListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static VillageListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A null or foreign tag fails this equality check, and the exception message includes whatever
    // tag was found.
    if (!"layout/village_list_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new VillageListActivityBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields registered through super, there is nothing to observe, so this
    // always reports no change.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
