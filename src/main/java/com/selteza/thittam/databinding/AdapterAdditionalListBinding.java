/*
 * Holds the views of one row in the additional-work list. The constructor finds them once and
 * exposes them as public final fields, so the adapter can fill them. The binding keeps a reference
 * to an AdditionalListAdapter, but no view reads it: setAdapter only stores it, and
 * executeBindings only clears the dirty bits. Instances come from the static inflate methods, or
 * from bind on a row that is already inflated, which checks the layout tag first.
 */
package com.selteza.thittam.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;

/**
 * Has no click listeners and no bound expressions, so calling code must fill every view.
 */
public class AdapterAdditionalListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 14 by view id. Slot 0 is the row root, held privately in mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additioanl_layout, 1);
        sViewsWithIds.put(R.id.workid, 2);
        sViewsWithIds.put(R.id.tv_cdWorkName_layout, 3);
        sViewsWithIds.put(R.id.tv_cdWorkName, 4);
        sViewsWithIds.put(R.id.tv_cdChainage_layout, 5);
        sViewsWithIds.put(R.id.tv_chainage, 6);
        sViewsWithIds.put(R.id.tv_workstage_layout, 7);
        sViewsWithIds.put(R.id.tv_workstage_label, 8);
        sViewsWithIds.put(R.id.tv_workstage, 9);
        sViewsWithIds.put(R.id.nowifi, 10);
        sViewsWithIds.put(R.id.view_offline_Image, 11);
        sViewsWithIds.put(R.id.wifi, 12);
        sViewsWithIds.put(R.id.view_online_Image, 13);
        sViewsWithIds.put(R.id.take_photo, 14);
    }
    // views
    @NonNull
    public final RelativeLayout additioanlLayout;
    /**
     * Private because callers reach the root through getRoot(); the constructor clears its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView nowifi;
    @NonNull
    public final ImageView takePhoto;
    @NonNull
    public final LinearLayout tvCdChainageLayout;
    @NonNull
    public final TextView tvCdWorkName;
    @NonNull
    public final LinearLayout tvCdWorkNameLayout;
    @NonNull
    public final TextView tvChainage;
    @NonNull
    public final TextView tvWorkstage;
    @NonNull
    public final TextView tvWorkstageLabel;
    @NonNull
    public final LinearLayout tvWorkstageLayout;
    @NonNull
    public final TextView viewOfflineImage;
    @NonNull
    public final TextView viewOnlineImage;
    @NonNull
    public final ImageView wifi;
    @NonNull
    public final TextView workid;
    // variables
    @Nullable
    private com.selteza.thittam.adapter.AdditionalListAdapter mAdapter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 given to super means no observable fields are tracked, which matches onFieldChange
     * below.
     */
    public AdapterAdditionalListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 15 slots: the root at 0 plus the 14 ids above. For example, R.id.take_photo maps
        // to 14, which the constructor casts to an ImageView for takePhoto.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.additioanlLayout = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowifi = (android.widget.ImageView) bindings[10];
        this.takePhoto = (android.widget.ImageView) bindings[14];
        this.tvCdChainageLayout = (android.widget.LinearLayout) bindings[5];
        this.tvCdWorkName = (android.widget.TextView) bindings[4];
        this.tvCdWorkNameLayout = (android.widget.LinearLayout) bindings[3];
        this.tvChainage = (android.widget.TextView) bindings[6];
        this.tvWorkstage = (android.widget.TextView) bindings[9];
        this.tvWorkstageLabel = (android.widget.TextView) bindings[8];
        this.tvWorkstageLayout = (android.widget.LinearLayout) bindings[7];
        this.viewOfflineImage = (android.widget.TextView) bindings[11];
        this.viewOnlineImage = (android.widget.TextView) bindings[13];
        this.wifi = (android.widget.ImageView) bindings[12];
        this.workid = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 0x2, which schedules a first binding pass that only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing reads the bits except the zero test, so the
                // value only matters to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter variable. Any other id returns false and stores nothing, and an
        // object of the wrong type with id 1 throws ClassCastException.
        if (1 == variableId) {
            setAdapter((com.selteza.thittam.adapter.AdditionalListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
            default:
                return false;
        }
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, because no view
     * depends on the adapter.
     */
    public void setAdapter(@Nullable com.selteza.thittam.adapter.AdditionalListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Nullable
    public com.selteza.thittam.adapter.AdditionalListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. No view depends on any flag, so nothing else follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterAdditionalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAdditionalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAdditionalListBinding>inflate(inflater, R.layout.adapter_additional_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAdditionalListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAdditionalListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds getRoot() to its
        // container.
        return bind(inflater.inflate(R.layout.adapter_additional_list, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAdditionalListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAdditionalListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view from another layout. A mismatched or missing tag throws, with that tag in
        // the message.
        if (!"layout/adapter_additional_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAdditionalListBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): adapter
    flag 1 (0x2L): null
flag mapping end*/
