/*
 * Binds the full_image_recycler layout. It finds the header, a RecyclerView and two ImageViews in
 * an inflated view tree, and sends clicks on the two images to the FullImageActivity set through
 * setActivity or setVariable. Every inflate and bind path ends in the constructor. The constructor
 * maps the views, wraps two click sources with ids 1 and 2, and calls invalidateAll, which sets
 * dirty bit 0x2 and schedules executeBindings to attach both listeners. A later click reaches
 * _internalCallbackOnClick, which reads mActivity at that moment and does nothing while it is
 * null.
 */
package com.selteza.thittam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.FullImageActivity;

public class FullImageRecyclerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding tag to slots in the array that mapBindings fills, after
     * the tagged slots 0 to 2. The constructor reads the header from slot 3 and the RecyclerView
     * from slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.image_preview_recyclerview, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView homeImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imagePreviewRecyclerview;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private FullImageActivity mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FullImageRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slots 0 to 4: the root and the two images come from binding tags, and
        // the header and RecyclerView come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backImg = (android.widget.ImageView) bindings[1];
        // The binding tag that let mapBindings find this view is cleared once the view is held in
        // a field.
        this.backImg.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[3];
        this.homeImg = (android.widget.ImageView) bindings[2];
        this.homeImg.setTag(null);
        this.imagePreviewRecyclerview = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on.
        // executeBindings gives id 1 to the back image and id 2 to the home image.
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless, since
                // executeBindings tests only bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The flags are 0x2 after construction and at least 0x1 after
            // setActivity, until executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (2 == variableId) {
            setActivity((FullImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable FullImageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses. Example: set before the first
            // rebind, the flags go from 0x2 to 0x3, and the rebind sees 0x2 and attaches the
            // listeners. A later call leaves only 0x1, so no listener is reattached, yet clicks
            // still reach the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change listeners that variable id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public FullImageActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setActivity that runs meanwhile
        // leaves its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reads / initializes
        FullImageActivity activity = mActivity;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a pass with bit 0x2. The listeners do not depend on the activity,
            // because each looks it up when clicked.
            this.backImg.setOnClickListener(mCallback17);
            this.homeImg.setOnClickListener(mCallback18);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 runs onBackPress and source 2 runs homePage. The activity is copied to a local
        // first, so the null check and the call use the same reference.
        switch(sourceId) {
            case 1: {
                FullImageActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackPress();
                }
                break;
            }
            case 2: {
                FullImageActivity activity = mActivity;
                boolean activityJavaLangObjectNull1 = false;

                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {



                    activity.homePage();
                }
                break;
            }
        }
    }
    // Methods
    @NonNull
    public static FullImageRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullImageRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FullImageRecyclerBinding>inflate(inflater, com.selteza.thittam.R.layout.full_image_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FullImageRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullImageRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.full_image_recycler, null, false), bindingComponent);
    }
    @NonNull
    public static FullImageRecyclerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FullImageRecyclerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the full_image_recycler layout marker. Another layout's view, or
        // a null tag, throws a RuntimeException naming the tag instead of being mapped with
        // mismatched casts.
        if (!"layout/full_image_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FullImageRecyclerBinding(bindingComponent, view);
    }
}
