/*
 * Binds the home_screen layout. It exposes the header, user details, rural and urban cards and
 * pending-download views as fields, and sends clicks on three of them to the HomePage activity.
 * The constructor maps every view by binding tag or by id, builds three click wrappers with source
 * ids 1 to 3, and calls invalidateAll. The rebind that call schedules attaches the wrappers to
 * logOut, sync and logOutLayout. A click then reaches _internalCallbackOnClick, which reads
 * mActivity at that moment and calls logout or openPendingScreen, or does nothing while no
 * activity is set.
 */
package com.selteza.thittam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.HomePage;

public class HomeScreenBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 32 hold views found by id because they carry no binding tag. Slots 0 to 3 hold
     * the root, logOut, sync and logOutLayout, which the constructor reads from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.rellay1, 5);
        sViewsWithIds.put(R.id.imgUser, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.designation, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.RelativeLayout1, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.view_housing_works_icon, 12);
        sViewsWithIds.put(R.id.view_works_tv, 13);
        sViewsWithIds.put(R.id.rural_urban_layout, 14);
        sViewsWithIds.put(R.id.rural_card_layout, 15);
        sViewsWithIds.put(R.id.rural_card, 16);
        sViewsWithIds.put(R.id.rural_text, 17);
        sViewsWithIds.put(R.id.rural_online, 18);
        sViewsWithIds.put(R.id.rural_offline, 19);
        sViewsWithIds.put(R.id.rural_card_img_new, 20);
        sViewsWithIds.put(R.id.rural_img, 21);
        sViewsWithIds.put(R.id.urban_card_layout, 22);
        sViewsWithIds.put(R.id.urban_card, 23);
        sViewsWithIds.put(R.id.urban_text, 24);
        sViewsWithIds.put(R.id.urban_online, 25);
        sViewsWithIds.put(R.id.urban_offline, 26);
        sViewsWithIds.put(R.id.urban_card_img_new, 27);
        sViewsWithIds.put(R.id.urban_img, 28);
        sViewsWithIds.put(R.id.download_stages_layout, 29);
        sViewsWithIds.put(R.id.down_load_icon1, 30);
        sViewsWithIds.put(R.id.pendingCount, 31);
        sViewsWithIds.put(R.id.textView1, 32);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout RelativeLayout1;
    @NonNull
    public final android.widget.TextView designation;
    @NonNull
    public final android.widget.ImageView downLoadIcon1;
    @NonNull
    public final android.widget.LinearLayout downloadStagesLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.RelativeLayout imgUser;
    @NonNull
    public final android.widget.TextView level;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final android.widget.ImageView logOut;
    @NonNull
    public final android.widget.LinearLayout logOutLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView pendingCount;
    @NonNull
    public final android.widget.RelativeLayout rellay1;
    @NonNull
    public final android.widget.RelativeLayout ruralCard;
    @NonNull
    public final android.widget.RelativeLayout ruralCardImgNew;
    @NonNull
    public final android.widget.RelativeLayout ruralCardLayout;
    @NonNull
    public final android.widget.ImageView ruralImg;
    @NonNull
    public final android.widget.TextView ruralOffline;
    @NonNull
    public final android.widget.TextView ruralOnline;
    @NonNull
    public final android.widget.TextView ruralText;
    @NonNull
    public final android.widget.RelativeLayout ruralUrbanLayout;
    @NonNull
    public final android.widget.LinearLayout sync;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.RelativeLayout urbanCard;
    @NonNull
    public final android.widget.RelativeLayout urbanCardImgNew;
    @NonNull
    public final android.widget.RelativeLayout urbanCardLayout;
    @NonNull
    public final android.widget.ImageView urbanImg;
    @NonNull
    public final android.widget.TextView urbanOffline;
    @NonNull
    public final android.widget.TextView urbanOnline;
    @NonNull
    public final android.widget.TextView urbanText;
    @NonNull
    public final android.widget.ImageView viewHousingWorksIcon;
    @NonNull
    public final android.widget.TextView viewWorksTv;
    // variables
    @Nullable
    private HomePage mActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 33 covers slots 0 through 32, one more than the highest slot in sViewsWithIds.
        // An id mapped to a slot past 32 would need a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.RelativeLayout1 = (android.widget.RelativeLayout) bindings[10];
        this.designation = (android.widget.TextView) bindings[8];
        this.downLoadIcon1 = (android.widget.ImageView) bindings[30];
        this.downloadStagesLayout = (android.widget.LinearLayout) bindings[29];
        this.headerLayout = (android.widget.RelativeLayout) bindings[4];
        this.imgUser = (android.widget.RelativeLayout) bindings[6];
        this.level = (android.widget.TextView) bindings[9];
        this.linear = (android.widget.LinearLayout) bindings[11];
        this.logOut = (android.widget.ImageView) bindings[1];
        // Tags are cleared only on the four tag-mapped views: the root and the three click targets
        // logOut, sync and logOutLayout.
        this.logOut.setTag(null);
        this.logOutLayout = (android.widget.LinearLayout) bindings[3];
        this.logOutLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pendingCount = (android.widget.TextView) bindings[31];
        this.rellay1 = (android.widget.RelativeLayout) bindings[5];
        this.ruralCard = (android.widget.RelativeLayout) bindings[16];
        this.ruralCardImgNew = (android.widget.RelativeLayout) bindings[20];
        this.ruralCardLayout = (android.widget.RelativeLayout) bindings[15];
        this.ruralImg = (android.widget.ImageView) bindings[21];
        this.ruralOffline = (android.widget.TextView) bindings[19];
        this.ruralOnline = (android.widget.TextView) bindings[18];
        this.ruralText = (android.widget.TextView) bindings[17];
        this.ruralUrbanLayout = (android.widget.RelativeLayout) bindings[14];
        this.sync = (android.widget.LinearLayout) bindings[2];
        this.sync.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[32];
        this.tvName = (android.widget.TextView) bindings[7];
        this.urbanCard = (android.widget.RelativeLayout) bindings[23];
        this.urbanCardImgNew = (android.widget.RelativeLayout) bindings[27];
        this.urbanCardLayout = (android.widget.RelativeLayout) bindings[22];
        this.urbanImg = (android.widget.ImageView) bindings[28];
        this.urbanOffline = (android.widget.TextView) bindings[26];
        this.urbanOnline = (android.widget.TextView) bindings[25];
        this.urbanText = (android.widget.TextView) bindings[24];
        this.viewHousingWorksIcon = (android.widget.ImageView) bindings[12];
        this.viewWorksTv = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Field names do not follow source ids: mCallback20 is source 1 (logOut), mCallback21 is
        // source 2 (sync) and mCallback22 is source 3 (logOutLayout), as executeBindings wires
        // them.
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The constructor calls this before any rebind, so the all-ones start value of mDirtyFlags
        // never reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the only bit executeBindings acts on, then
                // schedules a rebind instead of running it now.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending: 0x2 after construction, and 0x1 or more after
            // setActivity, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the activity, is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setActivity((HomePage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable HomePage Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: setActivity called right after construction turns 0x2 into 0x3, and the
            // next pass sees 0x2 and wires all three listeners. Called after that pass, it leaves
            // only 0x1, so nothing is rewired, yet clicks still reach the new activity because
            // each callback reads mActivity when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable id 2 changed, then requests a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public HomePage getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setActivity running on another
        // thread meanwhile keeps its bit for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reads / initializes
        HomePage activity = mActivity;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only on a pass with bit 0x2. The listeners hold no activity reference, so
            // replacing the activity does not require rewiring them.
            this.logOut.setOnClickListener(mCallback20);
            this.logOutLayout.setOnClickListener(mCallback22);
            this.sync.setOnClickListener(mCallback21);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 (the logOut image) and source 3 (the logOutLayout) both call logout, and source
        // 2 (the sync layout) calls openPendingScreen. A tap before setActivity, while mActivity
        // is null, does nothing.
        switch(sourceId) {
            case 1: {
                HomePage activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // The activity is copied to a local before the check, so the null test and the
                // call use the same reference even if setActivity replaces the field in between.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.logout();
                }
                break;
            }
            case 2: {
                HomePage activity = mActivity;
                boolean activityJavaLangObjectNull1 = false;

                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {



                    activity.openPendingScreen();
                }
                break;
            }
            case 3: {
                HomePage activity = mActivity;
                boolean activityJavaLangObjectNull2 = false;

                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {



                    activity.logout();
                }
                break;
            }
        }
    }
    // Methods
    @NonNull
    public static HomeScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent; when attachToRoot is false the
        // parent only supplies layout params for the root.
        return DataBindingUtil.<HomeScreenBinding>inflate(inflater, com.selteza.thittam.R.layout.home_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.home_screen, null, false), bindingComponent);
    }
    @NonNull
    public static HomeScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeScreenBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the home_screen layout marker. A view from another layout, or one
        // with a null tag, throws a RuntimeException naming the tag found instead of being mapped
        // with mismatched casts.
        if (!"layout/home_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag check passes, so the constructor maps a home_screen view
        // tree.
        return new HomeScreenBinding(bindingComponent, view);
    }
}
