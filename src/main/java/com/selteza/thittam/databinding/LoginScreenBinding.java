/*
 * Binds the login_screen layout to a LoginScreen activity. The constructor finds the layout's
 * views once, exposes them as final fields, and wraps two click sources (the sign-in button and
 * the eye icon) in listeners that forward to the activity. Pending work is kept as bits in
 * mDirtyFlags under a lock. setActivity and invalidateAll set bits and request a rebind;
 * executeBindings later clears the bits and attaches the listeners. The static inflate and bind
 * methods are the entry points, and bind rejects any view whose root tag does not belong to this
 * layout.
 */
package com.selteza.thittam.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.selteza.thittam.R;
import com.selteza.thittam.activity.LoginScreen;

public class LoginScreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSignIn;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextInputLayout inputLayoutEmail;
    @NonNull
    public final TextInputLayout inputLayoutPassword;
    @NonNull
    public final ImageView lock;
    @NonNull
    public final ImageView loginImg;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final TextView loginTxt;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final ImageView redEye;
    @NonNull
    public final RelativeLayout relative1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView tvVersionNumber;
    @NonNull
    public final EditText userName;
    @NonNull
    public final TextView versionHint;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private LoginScreen mActivity;
    /**
     * Bit set of pending work: 0x1 after setActivity, 0x2 after invalidateAll. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 to 2
        // are left out because the root, the eye icon and the sign-in button are found through
        // their layout tags instead, which is why exactly those three get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_hint, 3);
        sViewsWithIds.put(R.id.login_title, 4);
        sViewsWithIds.put(R.id.relative_1, 5);
        sViewsWithIds.put(R.id.login_txt, 6);
        sViewsWithIds.put(R.id.login_img, 7);
        sViewsWithIds.put(R.id.input_layout_email, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.input_layout_password, 11);
        sViewsWithIds.put(R.id.lock, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.tv_version_number, 14);
        sViewsWithIds.put(R.id.textView1, 15);
    }

    public LoginScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces it
        // with exactly 0x2.
        mDirtyFlags = -1L;
        // 16 slots cover index 0 through the highest mapped index, 15.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        btnSignIn = (Button) bindings[2];
        btnSignIn.setTag(null);
        image = (ImageView) bindings[9];
        inputLayoutEmail = (TextInputLayout) bindings[8];
        inputLayoutPassword = (TextInputLayout) bindings[11];
        lock = (ImageView) bindings[12];
        loginImg = (ImageView) bindings[7];
        loginTitle = (TextView) bindings[4];
        loginTxt = (TextView) bindings[6];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        password = (EditText) bindings[13];
        redEye = (ImageView) bindings[1];
        redEye.setTag(null);
        relative1 = (RelativeLayout) bindings[5];
        textView1 = (TextView) bindings[15];
        tvVersionNumber = (TextView) bindings[14];
        userName = (EditText) bindings[10];
        versionHint = (TextView) bindings[3];
        setRootTag(root);
        // The numbers 2 and 1 are the source ids handed back to _internalCallbackOnClick. This
        // lets the sign-in button (mCallback16, id 2) and the eye icon (mCallback15, id 1) share
        // one handler.
        mCallback16 = new OnClickListener(this, 2);
        mCallback15 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings pass attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped. executeBindings acts
                // only on 0x2, so nothing reads the dropped bit.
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
        // No observable fields are tracked (the super call registers 0 of them), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the variable id for activity; any other id stores nothing and returns false.
        if (2 == variableId) {
            setActivity((LoginScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable LoginScreen Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set, so the rebind this causes does not reattach listeners. None is
            // needed, because the click handler reads mActivity at click time.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LoginScreen getActivity() {
        return mActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setActivity that runs during the view
            // work below then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selteza.thittam.activity.LoginScreen activity = mActivity;
        // True only after invalidateAll, for example on the first pass after construction. A pass
        // caused only by setActivity (flags 0x1) skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSignIn.setOnClickListener(mCallback16);
            this.redEye.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        // mActivity is read when the click happens, so clicks before setActivity, or after it is
        // set to null, do nothing.
        LoginScreen activity = mActivity;
        // activity != null
        activityJavaLangObjectNull = (activity) != (null);



        // Source id 2 comes from mCallback16 on the sign-in button and id 1 from mCallback15 on
        // the eye icon; any other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                if (activityJavaLangObjectNull) {


                    activity.checkLoginScreen();
                }
                break;
            }
            case 1: {
                if (activityJavaLangObjectNull) {


                    activity.showPassword();
                }
                break;
            }
        }
    }
    @NonNull
    public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginScreenBinding>inflate(inflater, com.selteza.thittam.R.layout.login_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the resulting root.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.login_screen, null, false), bindingComponent);
    }
    @NonNull
    public static LoginScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. A view from any other layout fails here with a
        // RuntimeException that shows the tag it carried.
        if (!"layout/login_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginScreenBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
