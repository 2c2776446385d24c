/*
 * Binds the app_update_dialog layout to typed view fields and sends a click on btnOk to
 * showGooglePlay on the attached AppUpdateDialog. Views are looked up once in the constructor. One
 * listener is attached during the first rebind, and it reads mActivity only when clicked, so the
 * dialog object can be supplied at any time through setActivity or setVariable. btnCancel gets no
 * listener from this class.
 */
package com.selteza.thittam.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.AppUpdateDialog;

public class AppUpdateDialogBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 2–4. The root LinearLayout (slot 0) and btnOk (slot 1) have no ID
     * entry and are found without one.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    /**
     * The root view is kept private, so callers reach it through getRoot rather than a named
     * field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final TextView tvMessage;
    // variables
    @Nullable
    private AppUpdateDialog mActivity;
    /**
     * Holds source id 1 for btnOk, the only view wired to a click.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    public AppUpdateDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots, matching indices 0 to 4. The root and btnOk have their tags cleared once they
        // are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.btnCancel = (TextView) bindings[4];
            this.btnOk = (TextView) bindings[1];
            this.btnOk.setTag(null);
            this.mboundView0 = (LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.tvDialogTitle = (TextView) bindings[2];
            this.tvMessage = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener flag 0x2. The first executeBindings therefore attaches
                // mCallback3 whether or not an activity has been given yet.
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
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            setActivity((AppUpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable AppUpdateDialog Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Raises flag 0x1 so a rebind is reported as pending. executeBindings never reacts to
            // 0x1 alone, and the listener picks up the new activity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AppUpdateDialog getActivity() {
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
            // Flags are copied and reset under the lock, so a setActivity that runs during binding
            // leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppUpdateDialog activity = mActivity;

        // The listener is set only when the 0x2 bit was pending, which happens after the
        // constructor or a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOk.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        AppUpdateDialog activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With no activity attached, a click on btnOk does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showGooglePlay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/


    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppUpdateDialogBinding>inflate(inflater, R.layout.app_update_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (no parent, no attach) and then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.app_update_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static AppUpdateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppUpdateDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/app_update_dialog_0 with a RuntimeException that
        // includes the tag it found.
        if (!"layout/app_update_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppUpdateDialogBinding(bindingComponent, view);
    }
}
