/*
 * Connects the pending_screen layout to a PendingScreen activity. The constructor finds the
 * toolbar, title, home icon, scroll view, list and back icon once, and wraps the back icon in a
 * listener with source id 1. executeBindings attaches that listener when the full-rebind bit 0x2
 * is pending. A click reaches _internalCallbackOnClick, which calls onBackPressed on whatever
 * activity setActivity last stored. The dirty bits in mDirtyFlags change only under
 * synchronized(this).
 */
package com.selteza.thittam.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.selteza.thittam.activity.PendingScreen;

public class PendingScreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView homeImg;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final ShimmerRecyclerView pendingListRecycler;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private PendingScreen mActivity;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Fills slots 2 to 6. Slot 0 (the root) and slot 1 (the back icon) are found by layout
        // tag, which is why those two get setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.home_img, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.pending_list_recycler, 6);
    }

    public PendingScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 7 slots, index 0 through the highest mapped index, 6.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        backImg = (ImageView) bindings[1];
        backImg.setTag(null);
        homeImg = (ImageView) bindings[4];
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        pendingListRecycler = (ShimmerRecyclerView) bindings[6];
        scrollView = (NestedScrollView) bindings[5];
        titleTv = (TextView) bindings[3];
        toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Id 1 is the only source id, and the handler never checks it.
        mCallback7 = new OnClickListener(this, 1);
        // Sets bit 0x2 so that the first pass attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending 0x1 from setActivity is dropped;
                // executeBindings never tests 0x1.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the activity variable id; any other id stores nothing and returns false.
        if (2 == variableId) {
            setActivity((PendingScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PendingScreen Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone does not reattach the listener. It need not, since the click handler
            // reads mActivity when the click happens.
            mDirtyFlags |= 1L;
        }
        // Property id 2 matches the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PendingScreen getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock, so a setActivity during the listener work
            // below schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selteza.thittam.activity.PendingScreen activity = mActivity;
        // True after invalidateAll, such as on the first pass after construction. A pass triggered
        // only by setActivity (flags 0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImg.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not examined: every click delivered here goes to the activity's
        // onBackPressed.
        com.selteza.thittam.activity.PendingScreen activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);



        // With no activity set, the click is dropped instead of raising a NullPointerException.
        if (activityJavaLangObjectNull) {



            activity.onBackPressed();
        }
    }
    @NonNull
    public static PendingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PendingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PendingScreenBinding>inflate(inflater, com.selteza.thittam.R.layout.pending_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PendingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PendingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then binds after the tag check.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.pending_screen, null, false), bindingComponent);
    }
    @NonNull
    public static PendingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PendingScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails with a RuntimeException that shows its tag.
        if (!"layout/pending_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PendingScreenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
