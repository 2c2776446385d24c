/*
 * Binds the adapter_work_list layout to typed view references so callers can reach each view
 * through a field instead of a lookup by id. The static table pairs 80 view ids with slots 1 to 80
 * of the array that mapBindings fills; slot 0 is the root. The constructor casts each slot into a
 * public final field and then marks the binding dirty. The inflate and bind factories are the
 * entry points; bind first checks the root's layout tag. The single variable, a WorkListAdapter,
 * is only stored: executeBindings clears the dirty flags and writes nothing to any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.WorkListAdapter;

/**
 * Every view field is final and filled once in the constructor, so a view added to or removed from
 * the layout needs a matching change in the id table, the field list and the constructor casts.
 */
public class AdapterWorkListBinding extends ViewDataBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped into their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; a view whose id is missing here
     * gets no slot and no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set through setAdapter or setVariable and read back by getAdapter; no binding step reads it.
     */
    @Nullable
    private WorkListAdapter mAdapter;
    static {
        // Slot numbers run from 1 to 80 with none repeated, which fits the array size of 81 passed
        // to mapBindings, since slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.progress_layout goes to slot 1, and the constructor later reads
        // bindings[1] into progressLayout as a CardView.
        sViewsWithIds.put(R.id.progress_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.workid_progress, 3);
        sViewsWithIds.put(R.id.progress_hide, 4);
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.progress_recycler, 6);
        sViewsWithIds.put(R.id.no_data_found, 7);
        sViewsWithIds.put(R.id.details_layout, 8);
        sViewsWithIds.put(R.id.workid, 9);
        sViewsWithIds.put(R.id.linear, 10);
        sViewsWithIds.put(R.id.linear_layout1, 11);
        sViewsWithIds.put(R.id.tv_workName_layout, 12);
        sViewsWithIds.put(R.id.tv_workName_label, 13);
        sViewsWithIds.put(R.id.tv_workName, 14);
        sViewsWithIds.put(R.id.tv_workTypeName_layout, 15);
        sViewsWithIds.put(R.id.tv_workTypeName_label, 16);
        sViewsWithIds.put(R.id.tv_workTypeName, 17);
        sViewsWithIds.put(R.id.tv_scheme_layout, 18);
        sViewsWithIds.put(R.id.tv_scheme_label, 19);
        sViewsWithIds.put(R.id.tv_scheme, 20);
        sViewsWithIds.put(R.id.downarrow, 21);
        sViewsWithIds.put(R.id.linear_layout2, 22);
        sViewsWithIds.put(R.id.tv_schemeGroupName_layout, 23);
        sViewsWithIds.put(R.id.tv_schemeGroupName, 24);
        sViewsWithIds.put(R.id.tv_workGroupName_layout, 25);
        sViewsWithIds.put(R.id.tv_workGroupName_label, 26);
        sViewsWithIds.put(R.id.tv_workGroupName, 27);
        sViewsWithIds.put(R.id.tv_agencyName_layout, 28);
        sViewsWithIds.put(R.id.tv_agencyName_label, 29);
        sViewsWithIds.put(R.id.tv_agencyName, 30);
        sViewsWithIds.put(R.id.tv_financialYear_layout, 31);
        sViewsWithIds.put(R.id.tv_financialYear_label, 32);
        sViewsWithIds.put(R.id.tv_financialYear, 33);
        sViewsWithIds.put(R.id.tv_district_layout, 34);
        sViewsWithIds.put(R.id.tv_district_label, 35);
        sViewsWithIds.put(R.id.tv_district, 36);
        sViewsWithIds.put(R.id.tv_block_layout, 37);
        sViewsWithIds.put(R.id.tv_block_label, 38);
        sViewsWithIds.put(R.id.tv_block, 39);
        sViewsWithIds.put(R.id.tv_tmc_layout, 40);
        sViewsWithIds.put(R.id.tv_tmc_label, 41);
        sViewsWithIds.put(R.id.tv_tmc, 42);
        sViewsWithIds.put(R.id.tv_village_layout, 43);
        sViewsWithIds.put(R.id.tv_village_label, 44);
        sViewsWithIds.put(R.id.tv_village, 45);
        sViewsWithIds.put(R.id.tv_currentStage_layout, 46);
        sViewsWithIds.put(R.id.tv_currentStage_label, 47);
        sViewsWithIds.put(R.id.tv_currentStage, 48);
        sViewsWithIds.put(R.id.tv_beneficiaryFatherName_layout, 49);
        sViewsWithIds.put(R.id.tv_beneficiaryFatherName, 50);
        sViewsWithIds.put(R.id.tv_gender_layout, 51);
        sViewsWithIds.put(R.id.tv_gender, 52);
        sViewsWithIds.put(R.id.tv_community_layout, 53);
        sViewsWithIds.put(R.id.tv_community, 54);
        sViewsWithIds.put(R.id.tv_initialAmount_layout, 55);
        sViewsWithIds.put(R.id.initialAmount, 56);
        sViewsWithIds.put(R.id.tv_initialAmount, 57);
        sViewsWithIds.put(R.id.tv_amountSpentSoFar_layout, 58);
        sViewsWithIds.put(R.id.amountSpentSoFar, 59);
        sViewsWithIds.put(R.id.tv_amountSpentSoFar, 60);
        sViewsWithIds.put(R.id.tv_last_visited_date_layout, 61);
        sViewsWithIds.put(R.id.tv_last_visited_date, 62);
        sViewsWithIds.put(R.id.tv_as_date_layout, 63);
        sViewsWithIds.put(R.id.tv_as_date, 64);
        sViewsWithIds.put(R.id.tv_ts_date_layout, 65);
        sViewsWithIds.put(R.id.tv_ts_date, 66);
        sViewsWithIds.put(R.id.tv_work_order_date_layout, 67);
        sViewsWithIds.put(R.id.tv_work_order_date, 68);
        sViewsWithIds.put(R.id.relative, 69);
        sViewsWithIds.put(R.id.view_group_work, 70);
        sViewsWithIds.put(R.id.group, 71);
        sViewsWithIds.put(R.id.view_additional_works, 72);
        sViewsWithIds.put(R.id.cd, 73);
        sViewsWithIds.put(R.id.view_online_Image, 74);
        sViewsWithIds.put(R.id.online_Image, 75);
        sViewsWithIds.put(R.id.view_offline_Image, 76);
        sViewsWithIds.put(R.id.offline_Image, 77);
        sViewsWithIds.put(R.id.progress_show, 78);
        sViewsWithIds.put(R.id.take_photo_hint, 79);
        // Slot 80 is the highest, so the bindings array needs 81 entries, as the constructor
        // requests.
        sViewsWithIds.put(R.id.take_photo, 80);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // fields

    @NonNull
    public final TextView amountSpentSoFar;
    @NonNull
    public final ImageView cd;
    @NonNull
    public final CardView detailsLayout;
    @NonNull
    public final ImageView downarrow;
    @NonNull
    public final ImageView group;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView initialAmount;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView noDataFound;
    @NonNull
    public final ImageView offlineImage;
    @NonNull
    public final ImageView onlineImage;
    @NonNull
    public final ImageView progressHide;
    /**
     * Slot 1, the first view after the root; the cast in the constructor fails if the layout gives
     * this id a view that is not a CardView.
     */
    @NonNull
    public final CardView progressLayout;
    /**
     * List view at slot 6; this binding stores it but sets no adapter or data on it.
     */
    @NonNull
    public final RecyclerView progressRecycler;
    @NonNull
    public final ImageView progressShow;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout takePhoto;
    @NonNull
    public final TextView takePhotoHint;
    @NonNull
    public final TextView tvAgencyName;
    @NonNull
    public final TextView tvAgencyNameLabel;
    @NonNull
    public final LinearLayout tvAgencyNameLayout;
    @NonNull
    public final TextView tvAmountSpentSoFar;
    @NonNull
    public final LinearLayout tvAmountSpentSoFarLayout;
    @NonNull
    public final TextView tvAsDate;
    @NonNull
    public final LinearLayout tvAsDateLayout;
    @NonNull
    public final TextView tvBeneficiaryFatherName;
    @NonNull
    public final LinearLayout tvBeneficiaryFatherNameLayout;
    @NonNull
    public final TextView tvBlock;
    @NonNull
    public final TextView tvBlockLabel;
    @NonNull
    public final LinearLayout tvBlockLayout;
    @NonNull
    public final TextView tvCommunity;
    @NonNull
    public final LinearLayout tvCommunityLayout;
    @NonNull
    public final TextView tvCurrentStage;
    @NonNull
    public final TextView tvCurrentStageLabel;
    @NonNull
    public final LinearLayout tvCurrentStageLayout;
    @NonNull
    public final TextView tvDistrict;
    @NonNull
    public final TextView tvDistrictLabel;
    @NonNull
    public final LinearLayout tvDistrictLayout;
    @NonNull
    public final TextView tvFinancialYear;
    @NonNull
    public final TextView tvFinancialYearLabel;
    @NonNull
    public final LinearLayout tvFinancialYearLayout;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final LinearLayout tvGenderLayout;
    @NonNull
    public final TextView tvInitialAmount;
    @NonNull
    public final LinearLayout tvInitialAmountLayout;
    @NonNull
    public final TextView tvLastVisitedDate;
    @NonNull
    public final LinearLayout tvLastVisitedDateLayout;
    @NonNull
    public final TextView tvScheme;
    @NonNull
    public final TextView tvSchemeGroupName;
    @NonNull
    public final LinearLayout tvSchemeGroupNameLayout;
    @NonNull
    public final TextView tvSchemeLabel;
    @NonNull
    public final LinearLayout tvSchemeLayout;
    @NonNull
    public final TextView tvTmc;
    @NonNull
    public final TextView tvTmcLabel;
    @NonNull
    public final LinearLayout tvTmcLayout;
    @NonNull
    public final TextView tvTsDate;
    @NonNull
    public final LinearLayout tvTsDateLayout;
    @NonNull
    public final TextView tvVillage;
    @NonNull
    public final TextView tvVillageLabel;
    @NonNull
    public final LinearLayout tvVillageLayout;
    @NonNull
    public final TextView tvWorkGroupName;
    @NonNull
    public final TextView tvWorkGroupNameLabel;
    @NonNull
    public final LinearLayout tvWorkGroupNameLayout;
    @NonNull
    public final TextView tvWorkName;
    @NonNull
    public final TextView tvWorkNameLabel;
    @NonNull
    public final LinearLayout tvWorkNameLayout;
    @NonNull
    public final TextView tvWorkOrderDate;
    @NonNull
    public final LinearLayout tvWorkOrderDateLayout;
    @NonNull
    public final TextView tvWorkTypeName;
    @NonNull
    public final TextView tvWorkTypeNameLabel;
    @NonNull
    public final LinearLayout tvWorkTypeNameLayout;
    @NonNull
    public final RelativeLayout viewAdditionalWorks;
    @NonNull
    public final RelativeLayout viewGroupWork;
    @NonNull
    public final RelativeLayout viewOfflineImage;
    @NonNull
    public final RelativeLayout viewOnlineImage;
    /**
     * Filled from slot 9 through the R.id.workid entry in the id table.
     */
    @NonNull
    public final TextView workid;
    @NonNull
    public final TextView workidProgress;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Runs once per inflated layout; the bindingComponent argument is passed through to the base
     * class and to mapBindings.
     */
    public AdapterWorkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree from root and places each view whose id is in sViewsWithIds at its
        // slot, giving an 81-entry array whose slots the casts below read.
        final Object[] bindings = mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here, while the binding is being built.
        this.amountSpentSoFar = (TextView) bindings[59];
        this.cd = (ImageView) bindings[73];
        this.detailsLayout = (CardView) bindings[8];
        this.downarrow = (ImageView) bindings[21];
        this.group = (ImageView) bindings[71];
        this.headerLayout = (RelativeLayout) bindings[2];
        this.initialAmount = (TextView) bindings[56];
        this.linear = (LinearLayout) bindings[10];
        this.linearLayout1 = (LinearLayout) bindings[11];
        this.linearLayout2 = (LinearLayout) bindings[22];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped; bind already checked it before
        // this constructor ran.
        this.mboundView0.setTag(null);
        this.noDataFound = (TextView) bindings[7];
        this.offlineImage = (ImageView) bindings[77];
        this.onlineImage = (ImageView) bindings[75];
        this.progressHide = (ImageView) bindings[4];
        this.progressLayout = (CardView) bindings[1];
        this.progressRecycler = (RecyclerView) bindings[6];
        this.progressShow = (ImageView) bindings[78];
        this.relative = (RelativeLayout) bindings[69];
        this.rl1 = (RelativeLayout) bindings[5];
        this.takePhoto = (RelativeLayout) bindings[80];
        this.takePhotoHint = (TextView) bindings[79];
        this.tvAgencyName = (TextView) bindings[30];
        this.tvAgencyNameLabel = (TextView) bindings[29];
        this.tvAgencyNameLayout = (LinearLayout) bindings[28];
        this.tvAmountSpentSoFar = (TextView) bindings[60];
        this.tvAmountSpentSoFarLayout = (LinearLayout) bindings[58];
        this.tvAsDate = (TextView) bindings[64];
        this.tvAsDateLayout = (LinearLayout) bindings[63];
        this.tvBeneficiaryFatherName = (TextView) bindings[50];
        this.tvBeneficiaryFatherNameLayout = (LinearLayout) bindings[49];
        this.tvBlock = (TextView) bindings[39];
        this.tvBlockLabel = (TextView) bindings[38];
        this.tvBlockLayout = (LinearLayout) bindings[37];
        this.tvCommunity = (TextView) bindings[54];
        this.tvCommunityLayout = (LinearLayout) bindings[53];
        this.tvCurrentStage = (TextView) bindings[48];
        this.tvCurrentStageLabel = (TextView) bindings[47];
        this.tvCurrentStageLayout = (LinearLayout) bindings[46];
        this.tvDistrict = (TextView) bindings[36];
        this.tvDistrictLabel = (TextView) bindings[35];
        this.tvDistrictLayout = (LinearLayout) bindings[34];
        this.tvFinancialYear = (TextView) bindings[33];
        this.tvFinancialYearLabel = (TextView) bindings[32];
        this.tvFinancialYearLayout = (LinearLayout) bindings[31];
        this.tvGender = (TextView) bindings[52];
        this.tvGenderLayout = (LinearLayout) bindings[51];
        this.tvInitialAmount = (TextView) bindings[57];
        this.tvInitialAmountLayout = (LinearLayout) bindings[55];
        this.tvLastVisitedDate = (TextView) bindings[62];
        this.tvLastVisitedDateLayout = (LinearLayout) bindings[61];
        this.tvScheme = (TextView) bindings[20];
        this.tvSchemeGroupName = (TextView) bindings[24];
        this.tvSchemeGroupNameLayout = (LinearLayout) bindings[23];
        this.tvSchemeLabel = (TextView) bindings[19];
        this.tvSchemeLayout = (LinearLayout) bindings[18];
        this.tvTmc = (TextView) bindings[42];
        this.tvTmcLabel = (TextView) bindings[41];
        this.tvTmcLayout = (LinearLayout) bindings[40];
        this.tvTsDate = (TextView) bindings[66];
        this.tvTsDateLayout = (LinearLayout) bindings[65];
        this.tvVillage = (TextView) bindings[45];
        this.tvVillageLabel = (TextView) bindings[44];
        this.tvVillageLayout = (LinearLayout) bindings[43];
        this.tvWorkGroupName = (TextView) bindings[27];
        this.tvWorkGroupNameLabel = (TextView) bindings[26];
        this.tvWorkGroupNameLayout = (LinearLayout) bindings[25];
        this.tvWorkName = (TextView) bindings[14];
        this.tvWorkNameLabel = (TextView) bindings[13];
        this.tvWorkNameLayout = (LinearLayout) bindings[12];
        this.tvWorkOrderDate = (TextView) bindings[68];
        this.tvWorkOrderDateLayout = (LinearLayout) bindings[67];
        this.tvWorkTypeName = (TextView) bindings[17];
        this.tvWorkTypeNameLabel = (TextView) bindings[16];
        this.tvWorkTypeNameLayout = (LinearLayout) bindings[15];
        this.viewAdditionalWorks = (RelativeLayout) bindings[72];
        this.viewGroupWork = (RelativeLayout) bindings[70];
        this.viewOfflineImage = (RelativeLayout) bindings[76];
        this.viewOnlineImage = (RelativeLayout) bindings[74];
        this.workid = (TextView) bindings[9];
        this.workidProgress = (TextView) bindings[3];
        // Links the root view to this binding object so later lookups from the view can find it.
        setRootTag(root);
        // Leaves the flags at 0x2 and asks for a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing a bit in, so the -1 start value becomes
                // exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class then schedules executeBindings.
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
        // 1 is the id of the "adapter" binding variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a WorkListAdapter; null
            // passes through and clears the stored adapter.
            setAdapter((WorkListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty flag or requesting a rebind, so calling it
     * alone triggers no binding pass.
     */
    public void setAdapter(@Nullable WorkListAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Nullable
    public WorkListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AdapterWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it builds for it, so the
        // constructor runs inside this call.
        return DataBindingUtil.<AdapterWorkListBinding>inflate(inflater, com.selteza.thittam.R.layout.adapter_work_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a plain LayoutInflater with a null parent and then passes the view to bind, so the
        // layout tag check runs on this path.
        return bind(inflater.inflate(com.selteza.thittam.R.layout.adapter_work_list, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterWorkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWorkListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/adapter_work_list_0".equals(view.getTag())) {
            // The message includes the found tag, which is null when the view has no tag at all.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding every call; calling bind twice on the same view gives two separate
        // binding objects.
        return new AdapterWorkListBinding(bindingComponent, view);
    }
}
