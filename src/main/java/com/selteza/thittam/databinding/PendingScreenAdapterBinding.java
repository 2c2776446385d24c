/*
 * Holds direct references to the views of a pending_screen_adapter row, found once in the
 * constructor, together with an optional PendingScreenAdapter supplied through setVariable or
 * setAdapter. No view is written from the adapter and no click listener is attached.
 * executeBindings only clears the dirty bits that the constructor and invalidateAll set. Instances
 * come from the static inflate and bind methods, which check the root tag before constructing.
 */
package com.selteza.thittam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.PendingScreenAdapter;

public class PendingScreenAdapterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout cdWorkLayout;
    @NonNull
    public final TextView cdWorkNo;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView edit;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout pendingDetailsLayout;
    @NonNull
    public final LinearLayout secLayout;
    @NonNull
    public final ImageView setWorkTypeIcon;
    @NonNull
    public final TextView stageName;
    @NonNull
    public final TextView stageTxt;
    @NonNull
    public final ImageView takePhoto;
    @NonNull
    public final LinearLayout tvCdWorkNameLayout;
    @NonNull
    public final CardView upload;
    @NonNull
    public final CardView viewOfflineImages;
    @NonNull
    public final TextView workId;
    @NonNull
    public final TextView workTypeName;
    @Nullable
    private PendingScreenAdapter mAdapter;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Only the root (slot 0) is found by its layout tag; every other view reaches its slot, 1
        // to 15, through this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pending_details_layout, 1);
        sViewsWithIds.put(R.id.work_type_name, 2);
        sViewsWithIds.put(R.id.tv_cdWorkName_layout, 3);
        sViewsWithIds.put(R.id.work_id, 4);
        sViewsWithIds.put(R.id.sec_layout, 5);
        sViewsWithIds.put(R.id.stage_txt, 6);
        sViewsWithIds.put(R.id.stage_name, 7);
        sViewsWithIds.put(R.id.cd_work_layout, 8);
        sViewsWithIds.put(R.id.cd_work_no, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.upload, 12);
        sViewsWithIds.put(R.id.take_photo, 13);
        sViewsWithIds.put(R.id.view_offline_images, 14);
        sViewsWithIds.put(R.id.set_work_type_icon, 15);
    }

    public PendingScreenAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 16 slots: the root at 0 plus the 15 ids mapped above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        cdWorkLayout = (LinearLayout) bindings[8];
        cdWorkNo = (TextView) bindings[9];
        delete = (TextView) bindings[10];
        edit = (TextView) bindings[11];
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped; setRootTag below then records
        // this binding on the root.
        mboundView0.setTag(null);
        pendingDetailsLayout = (RelativeLayout) bindings[1];
        secLayout = (LinearLayout) bindings[5];
        setWorkTypeIcon = (ImageView) bindings[15];
        stageName = (TextView) bindings[7];
        stageTxt = (TextView) bindings[6];
        takePhoto = (ImageView) bindings[13];
        tvCdWorkNameLayout = (LinearLayout) bindings[3];
        upload = (CardView) bindings[12];
        viewOfflineImages = (CardView) bindings[14];
        workId = (TextView) bindings[4];
        workTypeName = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the 0x2 bit set, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 from the constructor with exactly 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. In this class only the constructor and
            // invalidateAll make it nonzero.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored and never cause a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the variable id for adapter; any other id stores nothing and returns false.
        if (1 == variableId) {
            setAdapter((PendingScreenAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable PendingScreenAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings never reads it, so the views stay as they are.
        this.mAdapter = Adapter;
    }

    @Nullable
    public PendingScreenAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. The copy is never tested, because no view in this
            // binding is updated from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PendingScreenAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PendingScreenAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PendingScreenAdapterBinding>inflate(inflater, com.selteza.thittam.R.layout.pending_screen_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PendingScreenAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PendingScreenAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.pending_screen_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static PendingScreenAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PendingScreenAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag fails with a RuntimeException that shows the tag it
        // found.
        if (!"layout/pending_screen_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PendingScreenAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
