/*
 * Binds the gallery_thumbnail layout, a SquareLayout root holding one ImageView exposed as
 * thumbnail, and keeps a FullImageAdapter set through setAdapter or setVariable. inflate and bind
 * check the root tag and then construct the binding. The constructor maps the two views and calls
 * invalidateAll. No view here reads the adapter, so executeBindings only clears the dirty flags,
 * and the adapter is only returned by getAdapter.
 */
package com.selteza.thittam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.FullImageAdapter;

public class GalleryThumbnailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The thumbnail has no binding tag, so it is found by id and placed in slot 1, after the
        // root in slot 0.
        sViewsWithIds.put(R.id.thumbnail, 1);
    }
    // views
    @NonNull
    private final com.selteza.thittam.support.SquareLayout mboundView0;
    @NonNull
    public final android.widget.ImageView thumbnail;
    // variables
    @Nullable
    private FullImageAdapter mAdapter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryThumbnailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the thumbnail at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.selteza.thittam.support.SquareLayout) bindings[0];
        // Only the root was found by a binding tag, so only its tag is cleared here.
        this.mboundView0.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and schedules a rebind. Because executeBindings touches no view, this
                // only makes hasPendingBindings true until that pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter; any other id returns false and changes nothing.
        if (1 == variableId) {
            setAdapter((FullImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable FullImageAdapter Adapter) {
        // Only stores the reference: no dirty bit is set, no rebind is requested and no property
        // change is announced.
        this.mAdapter = Adapter;
    }
    @Nullable
    public FullImageAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock is what turns hasPendingBindings false after a
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Methods
    @NonNull
    public static GalleryThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GalleryThumbnailBinding>inflate(inflater, com.selteza.thittam.R.layout.gallery_thumbnail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GalleryThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryThumbnailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.gallery_thumbnail, null, false), bindingComponent);
    }
    @NonNull
    public static GalleryThumbnailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GalleryThumbnailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not the gallery_thumbnail marker, including a null tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/gallery_thumbnail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GalleryThumbnailBinding(bindingComponent, view);
    }
}
