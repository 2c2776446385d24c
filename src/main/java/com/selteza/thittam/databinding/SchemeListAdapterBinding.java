/*
 * Keeps references to the views of a scheme_list_adapter row (the card, the tick and the scheme
 * text) beside its LinearLayout root, plus an optional SchemeAdapter set through setVariable or
 * setAdapter. Nothing is bound from the adapter. The dirty bits only mark the binding as pending
 * until executeBindings clears them. The static inflate and bind methods build instances and check
 * the root tag first.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.SchemeAdapter;

public class SchemeListAdapterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView scheme;
    @NonNull
    public final RelativeLayout schemeCard;
    @NonNull
    public final ImageView tick;
    @Nullable
    private SchemeAdapter mAdapter;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Fills slots 1 to 3; slot 0 is the root, located by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scheme_card, 1);
        sViewsWithIds.put(R.id.tick, 2);
        sViewsWithIds.put(R.id.scheme, 3);
    }

    public SchemeListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // 4 slots: the root plus the three mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        scheme = (TextView) bindings[3];
        schemeCard = (RelativeLayout) bindings[1];
        tick = (ImageView) bindings[2];
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings stays true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the constructor's -1 with exactly 0x2.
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
        // Nothing observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the adapter variable id; any other id stores nothing and returns false.
        if (1 == variableId) {
            setAdapter((SchemeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable SchemeAdapter Adapter) {
        // Stores the reference only: no bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }

    @Nullable
    public SchemeAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; the copied value is never tested.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SchemeListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchemeListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SchemeListAdapterBinding>inflate(inflater, com.selteza.thittam.R.layout.scheme_list_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SchemeListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchemeListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked in bind.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.scheme_list_adapter, null, false), bindingComponent);
    }
    @NonNull
    public static SchemeListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchemeListAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout throws a RuntimeException that shows the tag it carried.
        if (!"layout/scheme_list_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchemeListAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
