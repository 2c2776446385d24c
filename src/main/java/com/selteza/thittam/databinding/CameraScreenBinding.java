/*
 * Binds the camera_screen layout to typed view fields and sends clicks on seven image views to
 * methods of the attached CameraScreen. The constructor looks up all 29 view slots, then builds
 * seven listeners, each carrying its own source id, and marks the listener binding dirty.
 * executeBindings attaches the seven listeners to backImg, homeImg, camera and the four image
 * views in one pass. On each click, _internalCallbackOnClick switches on the source id and reads
 * mActivity at that moment, so setActivity can be called before or after the first rebind without
 * reattaching anything.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.CameraScreen;

public class CameraScreenBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view ID a slot from 8 to 28. Slots 0 to 7 (the parent root, backImg, homeImg,
     * camera and the four image views) have no ID entry: they are found without one and their tags
     * are cleared after lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.alert_severity_title, 9);
        sViewsWithIds.put(R.id.stages, 10);
        sViewsWithIds.put(R.id.RL3, 11);
        sViewsWithIds.put(R.id.stage, 12);
        sViewsWithIds.put(R.id.image_layout_RL, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.description_layout, 15);
        sViewsWithIds.put(R.id.description_layout1, 16);
        sViewsWithIds.put(R.id.clear_text, 17);
        sViewsWithIds.put(R.id.work_remarks, 18);
        sViewsWithIds.put(R.id.type_text, 19);
        sViewsWithIds.put(R.id.speech_layout, 20);
        sViewsWithIds.put(R.id.english_mic, 21);
        sViewsWithIds.put(R.id.tamil_mic, 22);
        sViewsWithIds.put(R.id.image_description, 23);
        sViewsWithIds.put(R.id.district_card, 24);
        sViewsWithIds.put(R.id.header, 25);
        sViewsWithIds.put(R.id.descriptions, 26);
        sViewsWithIds.put(R.id.parent_linear_layout, 27);
        sViewsWithIds.put(R.id.btn_save, 28);
    }
    // views
    @NonNull
    public final RelativeLayout RL3;
    @NonNull
    public final TextView alertSeverityTitle;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView camera;
    @NonNull
    public final TextView clearText;
    @NonNull
    public final EditText description;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final RelativeLayout descriptionLayout1;
    @NonNull
    public final EditText descriptions;
    @NonNull
    public final CardView districtCard;
    @NonNull
    public final TextView englishMic;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView homeImg;
    @NonNull
    public final RelativeLayout imageDescription;
    @NonNull
    public final RelativeLayout imageLayoutRL;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewPreview;
    @NonNull
    public final ImageView imageViewPreviews;
    @NonNull
    public final ImageView imageViews;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final RelativeLayout parentLinearLayout;
    @NonNull
    public final LinearLayout speechLayout;
    @NonNull
    public final Spinner stage;
    @NonNull
    public final Spinner stages;
    @NonNull
    public final TextView tamilMic;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final EditText workRemarks;
    // variables
    @Nullable
    private CameraScreen mActivity;
    /**
     * The number in each mCallback name is not its source id. mCallback8 carries 1, mCallback9
     * carries 2 and so on up to mCallback14, which carries 7. The switch in
     * _internalCallbackOnClick goes by the source id.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public CameraScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 29 slots, one more than the highest index (28). Each cast below must read the slot its
        // ID was given in sViewsWithIds, for example R.id.btn_save to slot 28, read as
        // bindings[28].
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
            this.RL3 = (RelativeLayout) bindings[11];
            this.alertSeverityTitle = (TextView) bindings[9];
            this.backImg = (ImageView) bindings[1];
            // Only views in slots 0 to 7 have their tags cleared. The views found by ID keep
            // whatever tags the layout gives them.
            this.backImg.setTag(null);
            this.btnSave = (Button) bindings[28];
            this.camera = (ImageView) bindings[3];
            this.camera.setTag(null);
            this.clearText = (TextView) bindings[17];
            this.description = (EditText) bindings[14];
            this.descriptionLayout = (LinearLayout) bindings[15];
            this.descriptionLayout1 = (RelativeLayout) bindings[16];
            this.descriptions = (EditText) bindings[26];
            this.districtCard = (CardView) bindings[24];
            this.englishMic = (TextView) bindings[21];
            this.header = (LinearLayout) bindings[25];
            this.headerLayout = (RelativeLayout) bindings[8];
            this.homeImg = (ImageView) bindings[2];
            this.homeImg.setTag(null);
            this.imageDescription = (RelativeLayout) bindings[23];
            this.imageLayoutRL = (RelativeLayout) bindings[13];
            this.imageView = (ImageView) bindings[4];
            this.imageView.setTag(null);
            this.imageViewPreview = (ImageView) bindings[5];
            this.imageViewPreview.setTag(null);
            this.imageViewPreviews = (ImageView) bindings[6];
            this.imageViewPreviews.setTag(null);
            this.imageViews = (ImageView) bindings[7];
            this.imageViews.setTag(null);
            this.parent = (RelativeLayout) bindings[0];
            this.parent.setTag(null);
            this.parentLinearLayout = (RelativeLayout) bindings[27];
            this.speechLayout = (LinearLayout) bindings[20];
            this.stage = (Spinner) bindings[12];
            this.stages = (Spinner) bindings[10];
            this.tamilMic = (TextView) bindings[22];
            this.typeText = (TextView) bindings[19];
            this.workRemarks = (EditText) bindings[18];
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Every listener is assigned before this call asks for the first rebind, so
        // executeBindings finds all seven fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) drives executeBindings. Setting it here makes the next pass
                // attach all seven listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction, when the flags start all ones, until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A CameraScreen passed under any other id is not stored,
        // and false is returned.
        if (2 == variableId) {
            setActivity((CameraScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable CameraScreen Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 (0x1) marks a rebind as pending but attaches nothing. The next pass sees 0x1
            // & 0x2 == 0 and skips the listener block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CameraScreen getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a field change to act on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags inside the lock keeps a flag raised during binding
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraScreen activity = mActivity;

        // Example: a fresh binding has flags 0x2, so all seven setOnClickListener calls run once.
        // After that, a setActivity leaves 0x1, and the block is skipped because the listeners
        // already read mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImg.setOnClickListener(mCallback8);
            this.camera.setOnClickListener(mCallback10);
            this.homeImg.setOnClickListener(mCallback9);
            this.imageView.setOnClickListener(mCallback11);
            this.imageViewPreview.setOnClickListener(mCallback12);
            this.imageViewPreviews.setOnClickListener(mCallback13);
            this.imageViews.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A source id outside 1 to 7 matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                // A tap on backImg with no activity attached is ignored instead of throwing.
                if (activityJavaLangObjectNull) {




                    activity.onBackPress();
                }
                break;
            }
            // Source ids 6 and 7 (imageViewPreviews and imageViews) both call getLatLong. Source
            // ids 3, 4 and 5 (camera, imageView, imageViewPreview) all call getExactLocation.
            case 6: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.getLatLong();
                }
                break;
            }
            case 4: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.getExactLocation();
                }
                break;
            }
            case 7: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.getLatLong();
                }
                break;
            }
            case 5: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.getExactLocation();
                }
                break;
            }
            case 3: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.getExactLocation();
                }
                break;
            }
            case 2: {
                // activity
                CameraScreen activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source id 2 is homeImg, the only view wired to homePage.
                    activity.homePage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/


    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CameraScreenBinding>inflate(inflater, R.layout.camera_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through bind, so
        // the tag check below still applies.
        return bind(inflater.inflate(R.layout.camera_screen, null, false), bindingComponent);
    }
    @NonNull
    public static CameraScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/camera_screen_0. Otherwise a RuntimeException naming
        // the tag it found is thrown before the constructor casts any slot.
        if (!"layout/camera_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CameraScreenBinding(bindingComponent, view);
    }
}
