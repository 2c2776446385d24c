/*
 * Ties the group-work screen's inflated layout to typed view fields and routes taps on its back
 * image to the bound GroupWork activity. The constructor maps the view tree into an index-ordered
 * array, keeps each view from its fixed slot, builds one click listener and requests a first
 * rebind. executeBindings attaches that listener to the back image when the full-invalidation bit
 * is set. A tap then reaches _internalCallbackOnClick, which calls onBackPressed on whatever
 * activity is set at that moment.
 */
package com.selteza.thittam.databinding;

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
import com.selteza.thittam.activity.GroupWork;

public class ActivityGroupWorkBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private GroupWork mActivity;
    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; it is read and written only
     * under the instance lock.
     */
    private long mDirtyFlags;

    public ActivityGroupWorkBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = 0xffffffffffffffffL;
        // Asks for 14 slots, one more than the highest index (13) used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.FinyearLayout = (RelativeLayout) bindings[6];
        this.activityMain = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.activityMain.setTag(null);
        this.backImg = (android.widget.ImageView) bindings[1];
        this.backImg.setTag(null);
        this.finyearSpinner = (android.widget.Spinner) bindings[7];
        this.habitationTv = (android.widget.TextView) bindings[11];
        this.notFoundTv = (android.widget.TextView) bindings[13];
        this.schemeLayout = (RelativeLayout) bindings[9];
        this.schemeSpinner = (android.widget.Spinner) bindings[10];
        this.scrollView = (NestedScrollView) bindings[4];
        this.selectFinTv = (android.widget.TextView) bindings[5];
        this.selectSchemeTv = (android.widget.TextView) bindings[8];
        this.titleTv = (android.widget.TextView) bindings[3];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.workList = (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending 0x1 bit is dropped; nothing is lost,
            // since clicks read mActivity directly.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing, while a value
        // that is not a GroupWork makes the cast throw ClassCastException.
        if (2 == variableId) {
            setActivity((GroupWork) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable final GroupWork Activity) {
        // Written outside the lock; clicks read this field at tap time, so a new activity takes
        // effect without waiting for the rebind.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GroupWork getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means bits set during this pass are
            // kept for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupWork activity = mActivity;

        // Only 0x2 attaches the listener, so after the constructor's invalidateAll, a setActivity
        // call (0x1 alone) leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImg.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        GroupWork activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With no activity set, a tap on the back image does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
    @NonNull
    public static ActivityGroupWorkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupWorkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates activity_group_work through DataBindingUtil, which builds this binding for the
        // new views.
        return DataBindingUtil.<ActivityGroupWorkBinding>inflate(inflater, com.selteza.thittam.R.layout.activity_group_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupWorkBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupWorkBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind so the
        // tag check runs.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.activity_group_work, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupWorkBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupWorkBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view not tagged as this layout, including one with a null tag, fails here with its tag
        // in the message, e.g. "view tag isn't correct on view:null".
        if (!"layout/activity_group_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupWorkBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is never a field change to
        // handle and this returns false.
        return false;
    }
}
