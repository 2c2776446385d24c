/*
 * Binds the work-list screen layout to a WorkListScreen activity. The constructor finds each of
 * the 44 bound views once and keeps them in public final fields, and the static inflate and bind
 * methods are the ways to get an instance. Only two views carry behaviour, backImg and tick1; each
 * gets a click listener that routes through _internalCallbackOnClick by source id to the activity.
 * A long of dirty bits, guarded by this object's lock, records what must be rebound: setActivity
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears them. The
 * activity is read at click time, so a click before setActivity, or after the activity is set to
 * null, does nothing.
 */
package com.selteza.thittam.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;

/**
 * Implements the click Listener interface so that both listener objects made in the constructor
 * can call back into this instance with their own source id.
 */
public class ActivityWorkListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 (the
        // root, backImg and tick1) are not listed here, and those are the three views whose tags
        // the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.skip_tv, 6);
        sViewsWithIds.put(R.id.download_tv, 7);
        sViewsWithIds.put(R.id.filter_tv, 8);
        sViewsWithIds.put(R.id.scheme_layout2, 9);
        sViewsWithIds.put(R.id.scheme_spinner, 10);
        sViewsWithIds.put(R.id.selection_layout, 11);
        sViewsWithIds.put(R.id.select_village_tv, 12);
        sViewsWithIds.put(R.id.village_layout, 13);
        sViewsWithIds.put(R.id.village_spinner, 14);
        sViewsWithIds.put(R.id.fin_layout, 15);
        sViewsWithIds.put(R.id.select_Fin_tv, 16);
        sViewsWithIds.put(R.id.fin_year_hint, 17);
        sViewsWithIds.put(R.id.finyear_list_layout, 18);
        sViewsWithIds.put(R.id.finyear_list, 19);
        sViewsWithIds.put(R.id.finYear_nodata, 20);
        sViewsWithIds.put(R.id.finyear_layout, 21);
        sViewsWithIds.put(R.id.finyear_spinner, 22);
        sViewsWithIds.put(R.id.sch_layout, 23);
        sViewsWithIds.put(R.id.select_scheme_tv, 24);
        sViewsWithIds.put(R.id.scheme_hint, 25);
        sViewsWithIds.put(R.id.scheme_layout, 26);
        sViewsWithIds.put(R.id.scheme_list, 27);
        sViewsWithIds.put(R.id.scheme_nodata, 28);
        sViewsWithIds.put(R.id.download, 29);
        sViewsWithIds.put(R.id.all_delay_layout, 30);
        sViewsWithIds.put(R.id.delay, 31);
        sViewsWithIds.put(R.id.radiogroup, 32);
        sViewsWithIds.put(R.id.all, 33);
        sViewsWithIds.put(R.id.delay_works, 34);
        sViewsWithIds.put(R.id.delayed_work_flter_layout, 35);
        sViewsWithIds.put(R.id.month_as_val_layout, 36);
        sViewsWithIds.put(R.id.month, 37);
        sViewsWithIds.put(R.id.month_spinner, 38);
        sViewsWithIds.put(R.id.as_value, 39);
        sViewsWithIds.put(R.id.as, 40);
        sViewsWithIds.put(R.id.as_spinner, 41);
        sViewsWithIds.put(R.id.work_list, 42);
        sViewsWithIds.put(R.id.not_found_tv, 43);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout activityMain;
    @NonNull
    public final RadioButton all;
    @NonNull
    public final RelativeLayout allDelayLayout;
    @NonNull
    public final EditText as;
    @NonNull
    public final Spinner asSpinner;
    @NonNull
    public final LinearLayout asValue;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView delay;
    @NonNull
    public final RadioButton delayWorks;
    @NonNull
    public final RelativeLayout delayedWorkFlterLayout;
    @NonNull
    public final TextView download;
    @NonNull
    public final TextView downloadTv;
    @NonNull
    public final TextView filterTv;
    @NonNull
    public final RelativeLayout finLayout;
    @NonNull
    public final TextView finYearHint;
    @NonNull
    public final TextView finYearNodata;
    @NonNull
    public final RelativeLayout finyearLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView finyearList;
    @NonNull
    public final RelativeLayout finyearListLayout;
    @NonNull
    public final Spinner finyearSpinner;
    @NonNull
    public final LinearLayout month;
    @NonNull
    public final LinearLayout monthAsValLayout;
    @NonNull
    public final Spinner monthSpinner;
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
    public final androidx.recyclerview.widget.RecyclerView schemeList;
    @NonNull
    public final TextView schemeNodata;
    @NonNull
    public final Spinner schemeSpinner;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView selectFinTv;
    @NonNull
    public final TextView selectSchemeTv;
    @NonNull
    public final TextView selectVillageTv;
    @NonNull
    public final RelativeLayout selectionLayout;
    @NonNull
    public final TextView skipTv;
    @NonNull
    public final ImageView tick1;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final RelativeLayout villageLayout;
    @NonNull
    public final Spinner villageSpinner;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView workList;
    // variables
    @Nullable
    private com.selteza.thittam.activity.WorkListScreen mActivity;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for backImg with source id 1; mCallback2 carries source id 2 for tick1. Both are
     * final and made once, so every binding pass attaches the same two objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Expects root to be an inflated activity_work_list hierarchy, which bind checks by tag before
     * calling this. The 0 passed to super means no observable fields are tracked, which matches
     * onFieldChange never reporting a change.
     */
    public ActivityWorkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the hierarchy once and returns a 44-slot array indexed by the numbers in
        // sViewsWithIds. For example, R.id.work_list maps to slot 42, and the cast below reads
        // slot 42 into workList. Slot numbers here and in the casts must agree, or a cast fails at
        // runtime.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.activityMain = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root; backImg and tick1, the other two views not keyed by id, are
        // cleared the same way.
        this.activityMain.setTag(null);
        this.all = (android.widget.RadioButton) bindings[33];
        this.allDelayLayout = (android.widget.RelativeLayout) bindings[30];
        this.as = (android.widget.EditText) bindings[40];
        this.asSpinner = (android.widget.Spinner) bindings[41];
        this.asValue = (android.widget.LinearLayout) bindings[39];
        this.backImg = (android.widget.ImageView) bindings[1];
        this.backImg.setTag(null);
        this.delay = (android.widget.TextView) bindings[31];
        this.delayWorks = (android.widget.RadioButton) bindings[34];
        this.delayedWorkFlterLayout = (android.widget.RelativeLayout) bindings[35];
        this.download = (android.widget.TextView) bindings[29];
        this.downloadTv = (android.widget.TextView) bindings[7];
        this.filterTv = (android.widget.TextView) bindings[8];
        this.finLayout = (android.widget.RelativeLayout) bindings[15];
        this.finYearHint = (android.widget.TextView) bindings[17];
        this.finYearNodata = (android.widget.TextView) bindings[20];
        this.finyearLayout = (android.widget.RelativeLayout) bindings[21];
        this.finyearList = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.finyearListLayout = (android.widget.RelativeLayout) bindings[18];
        this.finyearSpinner = (android.widget.Spinner) bindings[22];
        this.month = (android.widget.LinearLayout) bindings[37];
        this.monthAsValLayout = (android.widget.LinearLayout) bindings[36];
        this.monthSpinner = (android.widget.Spinner) bindings[38];
        this.notFoundTv = (android.widget.TextView) bindings[43];
        this.radiogroup = (android.widget.RadioGroup) bindings[32];
        this.schLayout = (android.widget.RelativeLayout) bindings[23];
        this.schemeHint = (android.widget.TextView) bindings[25];
        this.schemeLayout = (android.widget.RelativeLayout) bindings[26];
        this.schemeLayout2 = (android.widget.RelativeLayout) bindings[9];
        this.schemeList = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.schemeNodata = (android.widget.TextView) bindings[28];
        this.schemeSpinner = (android.widget.Spinner) bindings[10];
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[5];
        this.selectFinTv = (android.widget.TextView) bindings[16];
        this.selectSchemeTv = (android.widget.TextView) bindings[24];
        this.selectVillageTv = (android.widget.TextView) bindings[12];
        this.selectionLayout = (android.widget.RelativeLayout) bindings[11];
        this.skipTv = (android.widget.TextView) bindings[6];
        this.tick1 = (android.widget.ImageView) bindings[2];
        this.tick1.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[4];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[3];
        this.villageLayout = (android.widget.RelativeLayout) bindings[13];
        this.villageSpinner = (android.widget.Spinner) bindings[14];
        this.workList = (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[42];
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of the flags with bit 0x2 alone, so the first pass
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from setActivity is dropped. This
                // loses nothing, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags. The all-ones start
            // value keeps this true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the activity variable; a null with id 2 clears the activity. Any other id
        // returns false and stores nothing, and a non-WorkListScreen object with id 2 throws
        // ClassCastException.
        if (2 == variableId) {
            setActivity((com.selteza.thittam.activity.WorkListScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
            case 0 :
                return false;
            default:
                return false;
        }
    }

    /**
     * Stores the activity first, then sets bit 0x1, notifies property id 2 and requests a rebind.
     * The click callbacks read mActivity at click time, so the new value takes effect even though
     * executeBindings does nothing for 0x1.
     */
    public void setActivity(@Nullable com.selteza.thittam.activity.WorkListScreen Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.selteza.thittam.activity.WorkListScreen getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a flag another thread sets
            // after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selteza.thittam.activity.WorkListScreen activity = mActivity;
        // True only after invalidateAll. The listener objects never change, so attaching them once
        // per invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImg.setOnClickListener(mCallback1);
            this.tick1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selteza.thittam.activity.WorkListScreen activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, a tap on backImg does nothing instead of throwing.
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selteza.thittam.activity.WorkListScreen activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // The same guard applies to tick1: with a null activity the tap does nothing; otherwise
        // the activity's getDelayedWorks runs.
        if (activityJavaLangObjectNull) {
            activity.getDelayedWorks();
        }
    }
    // Listeners
        @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id each listener got in the constructor. A tap on tick1 arrives as
        // sourceId 2 and goes to _internalCallbackOnClick1. Ids other than 1 and 2 match no case
        // and do nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }

    @NonNull
    public static ActivityWorkListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so that root and attachToRoot are honoured, and returns
        // the binding for the inflated layout.
        return DataBindingUtil.<ActivityWorkListBinding>inflate(inflater, R.layout.activity_work_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorkListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so the caller must
        // add getRoot() to a parent itself.
        return bind(inflater.inflate(R.layout.activity_work_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWorkListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout. A root that is untagged or tagged for
        // another layout throws, with its actual tag in the message, instead of failing later on a
        // cast.
        if (!"layout/activity_work_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWorkListBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): activity
    flag 1 (0x2L): null
flag mapping end*/
