/*
 * Binds the additional_work_screen layout to typed view fields and sends the back image's click to
 * the attached AdditionalWorkScreen. The constructor looks up every view once through mapBindings,
 * builds one click listener that calls back into this object, and marks the listener binding
 * dirty. executeBindings later attaches that listener to backImg. setActivity only stores the
 * activity and raises a flag, and the callback reads mActivity when the click happens, so the
 * activity may be set before or after the first rebind.
 */
package com.selteza.thittam.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selteza.thittam.R;
import com.selteza.thittam.activity.AdditionalWorkScreen;

public class AdditionalWorkScreenBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns. Slots 0 and 1 have no
     * entry: the root and backImg are found without an ID and have their tags cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.select_Fin_tv, 5);
        sViewsWithIds.put(R.id.Finyear_layout, 6);
        sViewsWithIds.put(R.id.finyear_spinner, 7);
        sViewsWithIds.put(R.id.select_scheme_tv, 8);
        sViewsWithIds.put(R.id.scheme_layout, 9);
        sViewsWithIds.put(R.id.scheme_spinner, 10);
        sViewsWithIds.put(R.id.habitation_tv, 11);
        sViewsWithIds.put(R.id.work_list, 12);
        sViewsWithIds.put(R.id.not_found_tv, 13);
    }
    // views
    @NonNull
    public final RelativeLayout FinyearLayout;
    @NonNull
    public final CoordinatorLayout activityMain;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final Spinner finyearSpinner;
    @NonNull
    public final TextView habitationTv;
    @NonNull
    public final TextView notFoundTv;
    @NonNull
    public final RelativeLayout schemeLayout;
    @NonNull
    public final Spinner schemeSpinner;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView selectFinTv;
    @NonNull
    public final TextView selectSchemeTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ShimmerRecyclerView workList;
    // variables
    @Nullable
    private AdditionalWorkScreen mActivity;
    /**
     * Carries source id 1. _internalCallbackOnClick gets that id but never checks it, because
     * backImg is the only clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AdditionalWorkScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 slots, one more than the highest index (13) listed in sViewsWithIds. Every cast below
        // must match the slot its ID was given there, for example R.id.toolbar to slot 2, read as
        // bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
            this.FinyearLayout = (RelativeLayout) bindings[6];
            this.activityMain = (CoordinatorLayout) bindings[0];
            this.activityMain.setTag(null);
            this.backImg = (ImageView) bindings[1];
            this.backImg.setTag(null);
            this.finyearSpinner = (Spinner) bindings[7];
            this.habitationTv = (TextView) bindings[11];
            this.notFoundTv = (TextView) bindings[13];
            this.schemeLayout = (RelativeLayout) bindings[9];
            this.schemeSpinner = (Spinner) bindings[10];
            this.scrollView = (NestedScrollView) bindings[4];
            this.selectFinTv = (TextView) bindings[5];
            this.selectSchemeTv = (TextView) bindings[8];
            this.titleTv = (TextView) bindings[3];
            this.toolbar = (Toolbar) bindings[2];
            this.workList = (ShimmerRecyclerView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only flag 1 (0x2), the listener flag. Flag 0 needs no
                // work here because executeBindings never reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. This includes the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setActivity((AdditionalWorkScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable AdditionalWorkScreen Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 (0x1) makes hasPendingBindings report true. executeBindings acts only on flag
            // 1, so setting the activity never re-attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AdditionalWorkScreen getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdditionalWorkScreen activity = mActivity;

        // After the constructor the flags are 0x2, so 0x2 & 0x2 is nonzero and the listener is
        // set. After a later setActivity the flags are 0x1, so 0x1 & 0x2 is 0 and no view is
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImg.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        AdditionalWorkScreen activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click while no activity is set is ignored instead of throwing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/


    @NonNull
    public static AdditionalWorkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdditionalWorkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdditionalWorkScreenBinding>inflate(inflater, R.layout.additional_work_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdditionalWorkScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdditionalWorkScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(R.layout.additional_work_screen, null, false), bindingComponent);
    }
    @NonNull
    public static AdditionalWorkScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdditionalWorkScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be layout/additional_work_screen_0. A view from any other layout, or
        // one with no tag, throws here, before any cast in the constructor can fail.
        if (!"layout/additional_work_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdditionalWorkScreenBinding(bindingComponent, view);
    }
}
