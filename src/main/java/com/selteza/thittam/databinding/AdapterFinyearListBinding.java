/*
 * Holds the views of one item in the FinYearListAdapter list: a card, a tick image and a year
 * text. The constructor finds them once and exposes them as public fields for the adapter to fill.
 * A FinYearListAdapter reference is stored but drives no view, so setAdapter triggers no rebind
 * and executeBindings only clears the dirty bits. Instances come from the static inflate and bind
 * methods, and bind checks the layout tag first.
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

public class AdapterFinyearListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 3 by id. Slot 0 is the root LinearLayout, kept privately in
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fin_year_card, 1);
        sViewsWithIds.put(R.id.tick, 2);
        sViewsWithIds.put(R.id.fin_year, 3);
    }
    // views
    @NonNull
    public final TextView finYear;
    @NonNull
    public final RelativeLayout finYearCard;
    /**
     * Private because callers reach the root through getRoot(); the constructor clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView tick;
    // variables
    @Nullable
    private com.selteza.thittam.adapter.FinYearListAdapter mAdapter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterFinyearListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 4 slots, the root plus three ids. For example, R.id.fin_year maps to 3, which
        // the next line casts into finYear.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.finYear = (android.widget.TextView) bindings[3];
        this.finYearCard = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tick = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Narrows the all-ones start value to 0x2 and schedules a pass that only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the zero test in hasPendingBindings reads the
                // value.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the adapter variable. Other ids return false, and an object of the wrong type
        // with id 1 throws ClassCastException.
        if (1 == variableId) {
            setAdapter((com.selteza.thittam.adapter.FinYearListAdapter) variable);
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
     * Stores the reference only, with no dirty bit and no rebind, because no view reads the
     * adapter.
     */
    public void setAdapter(@Nullable com.selteza.thittam.adapter.FinYearListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Nullable
    public com.selteza.thittam.adapter.FinYearListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings turns false after this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AdapterFinyearListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFinyearListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterFinyearListBinding>inflate(inflater, R.layout.adapter_finyear_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFinyearListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFinyearListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_finyear_list, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFinyearListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFinyearListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from adapter_finyear_list, putting the actual tag
        // in the message.
        if (!"layout/adapter_finyear_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFinyearListBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): adapter
    flag 1 (0x2L): null
flag mapping end*/
