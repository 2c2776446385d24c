/*
 * Holds typed references to the urban work list screen's views and wires the back image to the
 * screen activity's onBackPressed. Both inflate and bind lead to the constructor, which resolves
 * 34 view slots, creates one click callback and calls invalidateAll so that the first bind pass
 * attaches it. setActivity stores the activity, marks bit 0x1 dirty and requests another pass.
 * executeBindings takes and clears the flags under the object lock and sets the listener only when
 * bit 0x2 is set. The click handler reads the activity at click time, so swapping activities needs
 * no new listener.
 */
package com.selteza.thittam.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selteza.thittam.R;
import com.selteza.thittam.activity.UrbanWorkListActivity;

public class UrbanWorListBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.filter_layout, 4);
    sViewsWithIds.put(R.id.skip_tv, 5);
    sViewsWithIds.put(R.id.download_tv, 6);
    sViewsWithIds.put(R.id.filter_tv, 7);
    sViewsWithIds.put(R.id.scheme_layout2, 8);
    sViewsWithIds.put(R.id.scheme_spinner, 9);
    sViewsWithIds.put(R.id.selection_layout, 10);
    sViewsWithIds.put(R.id.status_tv, 11);
    sViewsWithIds.put(R.id.radiogroup, 12);
    sViewsWithIds.put(R.id.town_panchayat, 13);
    sViewsWithIds.put(R.id.municipality, 14);
    sViewsWithIds.put(R.id.corporation, 15);
    sViewsWithIds.put(R.id.tmc_layout, 16);
    sViewsWithIds.put(R.id.tmc_tv, 17);
    sViewsWithIds.put(R.id.tmc_spinner_layout, 18);
    sViewsWithIds.put(R.id.tmc_spinner, 19);
    sViewsWithIds.put(R.id.fin_year_tv, 20);
    sViewsWithIds.put(R.id.fin_year_hint, 21);
    sViewsWithIds.put(R.id.finyear_list, 22);
    sViewsWithIds.put(R.id.finYear_nodata, 23);
    sViewsWithIds.put(R.id.sch_layout, 24);
    sViewsWithIds.put(R.id.select_scheme_tv, 25);
    sViewsWithIds.put(R.id.scheme_hint, 26);
    sViewsWithIds.put(R.id.scheme_layout, 27);
    sViewsWithIds.put(R.id.scheme_list, 28);
    sViewsWithIds.put(R.id.scheme_nodata, 29);
    sViewsWithIds.put(R.id.download, 30);
    sViewsWithIds.put(R.id.worklist_layout, 31);
    sViewsWithIds.put(R.id.work_list, 32);
    sViewsWithIds.put(R.id.not_found_tv, 33);
  }

  @NonNull
  public final CoordinatorLayout activityMain;

  @Nullable
  private UrbanWorkListActivity mActivity;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RadioButton corporation;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final NestedScrollView filterLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView finYearHint;

  @NonNull
  public final TextView finYearNodata;

  @NonNull
  public final TextView finYearTv;

  @NonNull
  public final ShimmerRecyclerView finyearList;

  @NonNull
  public final RadioButton municipality;

  @NonNull
  public final TextView notFoundTv;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RelativeLayout schLayout;

  @NonNull
  public final TextView schemeHint;

  @NonNull
  public final RelativeLayout schemeLayout;

  @NonNull
  public final RelativeLayout schemeLayout2;

  @NonNull
  public final RecyclerView schemeList;

  @NonNull
  public final TextView schemeNodata;

  @NonNull
  public final Spinner schemeSpinner;

  @NonNull
  public final TextView selectSchemeTv;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout tmcLayout;

  @NonNull
  public final Spinner tmcSpinner;

  @NonNull
  public final RelativeLayout tmcSpinnerLayout;

  @NonNull
  public final TextView tmcTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton townPanchayat;

  @NonNull
  public final ShimmerRecyclerView workList;

  @NonNull
  public final LinearLayout worklistLayout;

  /**
   * Built once in the constructor and handed to backImg during the first bind pass; its source id
   * 1 is the value _internalCallbackOnClick receives.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  /**
   * Starts as all ones, but the constructor's call to invalidateAll overwrites it with 0x2 before
   * anything reads it.
   */
  private long mDirtyFlags = -1L;

  public UrbanWorListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
    super(bindingComponent, root_, 0);
    // 34 slots: index 0 for the root, 1 for the back image, and 2 through 33 for the ids in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root_, 34, sIncludes, sViewsWithIds);
    this.activityMain = (CoordinatorLayout) bindings[0];
    this.activityMain.setTag(null);
    this.backImg = (ImageView) bindings[1];
    this.backImg.setTag(null);
    this.corporation = (RadioButton) bindings[15];
    this.download = (TextView) bindings[30];
    this.downloadTv = (TextView) bindings[6];
    this.filterLayout = (NestedScrollView) bindings[4];
    this.filterTv = (TextView) bindings[7];
    this.finYearHint = (TextView) bindings[21];
    this.finYearNodata = (TextView) bindings[23];
    this.finYearTv = (TextView) bindings[20];
    this.finyearList = (ShimmerRecyclerView) bindings[22];
    this.municipality = (RadioButton) bindings[14];
    this.notFoundTv = (TextView) bindings[33];
    this.radiogroup = (RadioGroup) bindings[12];
    this.schLayout = (RelativeLayout) bindings[24];
    this.schemeHint = (TextView) bindings[26];
    this.schemeLayout = (RelativeLayout) bindings[27];
    this.schemeLayout2 = (RelativeLayout) bindings[8];
    this.schemeList = (RecyclerView) bindings[28];
    this.schemeNodata = (TextView) bindings[29];
    this.schemeSpinner = (Spinner) bindings[9];
    this.selectSchemeTv = (TextView) bindings[25];
    this.selectionLayout = (LinearLayout) bindings[10];
    this.skipTv = (TextView) bindings[5];
    this.statusTv = (TextView) bindings[11];
    this.titleTv = (TextView) bindings[3];
    this.tmcLayout = (RelativeLayout) bindings[16];
    this.tmcSpinner = (Spinner) bindings[19];
    this.tmcSpinnerLayout = (RelativeLayout) bindings[18];
    this.tmcTv = (TextView) bindings[17];
    this.toolbar = (Toolbar) bindings[2];
    this.townPanchayat = (RadioButton) bindings[13];
    this.workList = (ShimmerRecyclerView) bindings[32];
    this.worklistLayout = (LinearLayout) bindings[31];
    setRootTag(root_);
    // listeners
    mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly the initial-bind bit and discards any pending 0x1; 0x2 alone is enough for
        // executeBindings to attach the listener.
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
        // Id 2 routes to setActivity and matches the id notified there; any other id returns
        // false, so the caller knows the variable was not taken.
        case 2 :
          setActivity((UrbanWorkListActivity) variable);
          break;
        default:
          variableSet = false;
          break;
    }    return variableSet;
  }

  public void setActivity(@Nullable UrbanWorkListActivity activity) {
    this.mActivity = activity;
      synchronized(this) {
          // Marks only the activity bit. Right after construction the flags are 0x2, and this
          // makes 0x3; the next pass sees 0x3 & 0x2 = 2 and attaches the listener. A later call
          // leaves 0x1, and since 0x1 & 0x2 = 0 nothing is reattached.
          mDirtyFlags |= 0x1l;
      }
      // Tells listeners registered on this binding that property 2 changed, then schedules a bind
      // pass through the parent class.
      notifyPropertyChanged(2);
      super.requestRebind();

  }

  @Nullable
  public UrbanWorkListActivity getActivity() {
    return mActivity;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the copy and the reset share one lock, a setActivity call made during the pass
        // sets bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    UrbanWorkListActivity activity = mActivity;

    // Only the initial-bind bit attaches the listener; an activity change alone (0x1) leaves the
    // view untouched because the listener looks up the activity on each click.
    if ((dirtyFlags & 0x2l) != 0) {
        this.backImg.setOnClickListener(mCallback19);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reads the field at click time, so the activity set most recently is the one called; sourceId
    // is not consulted because this binding creates only one callback.
    UrbanWorkListActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);
    // Before setActivity is called, or after it is given null, a click on the back image does
    // nothing.
    if (activityJavaLangObjectNull) {
      activity.onBackPressed();
    }
  }
  @NonNull
  public static UrbanWorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UrbanWorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to DataBindingUtil, which attaches the inflated tree to root only when
    // attachToRoot is true.
    return DataBindingUtil.<UrbanWorListBinding>inflate(inflater, R.layout.urban_wor_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UrbanWorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UrbanWorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.urban_wor_list, null, false), bindingComponent);
  }
  @NonNull
  public static UrbanWorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static UrbanWorListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A null tag or another layout's tag fails this check and throws a RuntimeException whose
    // message shows the tag that was found.
    if (!"layout/urban_wor_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UrbanWorListBinding(bindingComponent, view);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers 0 local observable fields with super, so there is never a field
    // change to react to.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
