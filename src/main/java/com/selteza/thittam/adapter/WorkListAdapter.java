/*
 * Lists the main works of a village as two-faced cards: a details face with collapsible extra
 * fields, and a progress face that loads the work's stage history from the server. Each bind
 * resets the card to its details face and picks rural or urban location fields. It then shows the
 * group-work, additional-work, photo and capture buttons according to the work's flags and a local
 * saved-photo query. The static openImages and takePhoto helpers build the intents for the photo
 * grid and camera, and the group and additional work lists use them too. The adapter receives its
 * own server replies, matched by the "WorkProgress" tag, and keeps a full and a filtered list for
 * search.
 */
package com.selteza.thittam.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.selteza.thittam.R;
import com.selteza.thittam.activity.AdditionalWorkScreen;
import com.selteza.thittam.activity.CameraScreen;
import com.selteza.thittam.activity.FullImageActivity;
import com.selteza.thittam.activity.GroupWork;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.DBHelper;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.AdapterWorkListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The main works of a work list: their details, stage history and the actions on each work
 * (group works, additional works, photos).
 */
public class WorkListAdapter extends RecyclerView.Adapter<WorkListAdapter.MyViewHolder> implements Filterable, Api.ServerResponseListener {
    public static DBHelper dbHelper;
    private final Activity context;
    private final dbData dbData;
    private final PrefManager prefManager;
    private final List<RealTimeMonitoringSystem> workList;
    /**
     * Starts as workList itself, and every search replaces it with a new list. All binding and
     * counting read from it.
     */
    private List<RealTimeMonitoringSystem> workListFiltered;
    private LayoutInflater layoutInflater;
    /**
     * The card that most recently sent a stage-history request; OnMyResponse draws the reply into
     * this card. It stays null until a request is actually sent.
     */
    private AdapterWorkListBinding progressBinding;

    public WorkListAdapter(Activity context, ArrayList<RealTimeMonitoringSystem> workList, dbData dbData) {
        this.context = context;
        this.workList = workList;
        this.workListFiltered = workList;
        this.dbData = dbData;
        this.prefManager = new PrefManager(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterWorkListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_work_list, parent, false);
        // Each card has its own nested stage list, so its layout manager is set once per holder
        // rather than on every bind.
        binding.progressRecycler.setLayoutManager(new LinearLayoutManager(context));
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AdapterWorkListBinding binding = holder.binding;
        // Uses the filtered list so positions match the search results on screen.
        final RealTimeMonitoringSystem work = workListFiltered.get(position);
        binding.workid.setText(String.valueOf(work.getWorkId()));
        binding.workidProgress.setText(String.valueOf(work.getWorkId()));
        binding.tvWorkName.setText(work.getWorkName());
        binding.tvWorkTypeName.setText(work.getWorkTypeName());
        binding.tvScheme.setText(work.getSchemeName());
        binding.tvSchemeGroupName.setText(work.getSchemeGroupName());
        binding.tvWorkGroupName.setText(work.getWorkGroupNmae());
        binding.tvAgencyName.setText(work.getAgencyName());
        binding.tvFinancialYear.setText(work.getFinancialYear());
        binding.tvDistrict.setText(work.getDistrictName());
        binding.tvBlock.setText(work.getBlockName());
        binding.tvVillage.setText(work.getPvName());
        binding.tvCurrentStage.setText(work.getStageName());
        // Beneficiary and father's names share one field, joined as "name / father".
        binding.tvBeneficiaryFatherName.setText(work.getBeneficiaryName() + " / " + work.getBeneficiaryFatherName());
        binding.tvGender.setText(work.getGender());
        binding.tvCommunity.setText(work.getCommunity());
        binding.tvInitialAmount.setText(work.getIntialAmount());
        binding.tvAmountSpentSoFar.setText(work.getAmountSpendSoFar());
        binding.tvLastVisitedDate.setText(work.getLastVisitedDate());
        binding.tvAsDate.setText(work.getAsDate());
        binding.tvTsDate.setText(work.getTsDate());
        binding.tvWorkOrderDate.setText(work.getWorkOrderDate());

        // Rural works name their block and village, urban works their town panchayat,
        // municipality or corporation.
        boolean rural = "R".equalsIgnoreCase(work.getAreatype());
        // Only "R", in any case, counts as rural. Any other value, null included, hides the block
        // and village rows and shows the urban row instead.
        binding.tvBlockLayout.setVisibility(rural ? View.VISIBLE : View.GONE);
        binding.tvVillageLayout.setVisibility(rural ? View.VISIBLE : View.GONE);
        binding.tvTmcLayout.setVisibility(rural ? View.GONE : View.VISIBLE);
        // The urban label and name come from the type letter, matched case-sensitively. A value
        // other than T, M or C leaves both texts as they were.
        if ("T".equals(work.getTmctype())) {
            binding.tvTmcLabel.setText("Town Panchayat");
            binding.tvTmc.setText(work.getTownname());
        } else if ("M".equals(work.getTmctype())) {
            binding.tvTmcLabel.setText("Municipality");
            binding.tvTmc.setText(work.getMunname());
        } else if ("C".equals(work.getTmctype())) {
            binding.tvTmcLabel.setText("Corporation");
            binding.tvTmc.setText(work.getCorpname());
        }

        // Holders are recycled, so each bind collapses the extra fields and returns to the details
        // face. Without this, a reused card would open in whatever state a previous work left it.
        binding.linearLayout2.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.GONE);
        binding.downarrow.setOnClickListener(v -> {
            // Toggles from the current visibility. The arrow turns to 180 degrees while expanded
            // and back to 0 when collapsed.
            boolean expand = binding.linearLayout2.getVisibility() != View.VISIBLE;
            binding.linearLayout2.setVisibility(expand ? View.VISIBLE : View.GONE);
            binding.downarrow.setRotation(expand ? 180 : 0);
        });
        binding.progressShow.setOnClickListener(v -> showProgress(binding, work));
        binding.progressHide.setOnClickListener(v -> {
            binding.progressLayout.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
        });

        // Each sub-list button appears only for a "Y" flag in any case: group works by
        // getIs_group_work, additional works by getCdProtWorkYn. Both buttons open their screen
        // through openSubWorks.
        binding.viewGroupWork.setVisibility("Y".equalsIgnoreCase(work.getIs_group_work()) ? View.VISIBLE : View.GONE);
        binding.viewGroupWork.setOnClickListener(v -> openSubWorks(GroupWork.class, work));
        binding.viewAdditionalWorks.setVisibility("Y".equalsIgnoreCase(work.getCdProtWorkYn()) ? View.VISIBLE : View.GONE);
        binding.viewAdditionalWorks.setOnClickListener(v -> openSubWorks(AdditionalWorkScreen.class, work));
        binding.viewOnlineImage.setVisibility("Y".equalsIgnoreCase(work.getImageAvailable()) ? View.VISIBLE : View.GONE);
        binding.viewOnlineImage.setOnClickListener(v -> openImages(context, work, AppConstant.MAIN_WORK, "Online"));
        dbData.open();
        // Saved photos of the main work are looked up without any sub-work key. One or more rows
        // show the offline button.
        binding.viewOfflineImage.setVisibility(dbData.selectImage(work.getDistrictCode(), work.getBlockCode(), work.getPvCode(),
                String.valueOf(work.getWorkId()), AppConstant.MAIN_WORK, "", "", "", "").size() > 0 ? View.VISIBLE : View.GONE);
        binding.viewOfflineImage.setOnClickListener(v -> openImages(context, work, AppConstant.MAIN_WORK, "Offline"));
        // A completed work has no next stage to photograph.
        int photo = "Y".equalsIgnoreCase(work.getYnCompleted()) ? View.GONE : View.VISIBLE;
        // The hint text follows the capture button, so both show or hide together.
        binding.takePhoto.setVisibility(photo);
        binding.takePhotoHint.setVisibility(photo);
        binding.takePhoto.setOnClickListener(v -> takePhoto(context, work, AppConstant.MAIN_WORK));
    }

    /**
     * Passes only the work id, as a string, and the district code to the chosen sub-work screen,
     * sliding it in.
     */
    private void openSubWorks(Class<?> screen, RealTimeMonitoringSystem work) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(AppConstant.WORK_ID, String.valueOf(work.getWorkId()));
        intent.putExtra(AppConstant.DISTRICT_CODE, work.getDistrictCode());
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /** Opens the photo grid of a work: saved on the phone ("Offline") or uploaded ("Online"). */
    public static void openImages(Activity activity, RealTimeMonitoringSystem work, String typeOfWork, String onOffType) {
        // Sends every key field whatever the type of work, leaving the target screen to use those
        // that apply. Work id and sub-work number are sent as strings.
        Intent intent = new Intent(activity, FullImageActivity.class);
        intent.putExtra(AppConstant.WORK_ID, String.valueOf(work.getWorkId()));
        intent.putExtra(AppConstant.DISTRICT_CODE, work.getDistrictCode());
        intent.putExtra(AppConstant.BLOCK_CODE, work.getBlockCode());
        intent.putExtra(AppConstant.PV_CODE, work.getPvCode());
        intent.putExtra(AppConstant.CD_WORK_NO, String.valueOf(work.getCdWorkNo()));
        intent.putExtra(AppConstant.WORK_TYPE_FLAG_LE, work.getWorkTypeFlagLe());
        intent.putExtra(AppConstant.TYPE_OF_WORK, typeOfWork);
        intent.putExtra("work_type_link_id", work.getWork_type_link_id());
        intent.putExtra("group_work_type", work.getGroup_work_type());
        intent.putExtra("OnOffType", onOffType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Opens CameraScreen for a new capture of the work's next stage, with the extras that
     * PendingScreenAdapter sends for an edit.
     */
    public static void takePhoto(Activity activity, RealTimeMonitoringSystem work, String typeOfWork) {
        // Sends the full set of location, scheme, type and sub-work fields whatever the type of
        // work. Numeric values such as work id, current stage, type id and sub-work number are
        // sent as strings.
        Intent intent = new Intent(activity, CameraScreen.class);
        intent.putExtra(AppConstant.TYPE_OF_WORK, typeOfWork);
        intent.putExtra(AppConstant.DISTRICT_CODE, work.getDistrictCode());
        intent.putExtra(AppConstant.BLOCK_CODE, work.getBlockCode());
        intent.putExtra(AppConstant.PV_CODE, work.getPvCode());
        intent.putExtra(AppConstant.PV_NAME, work.getPvName());
        intent.putExtra(AppConstant.WORK_ID, String.valueOf(work.getWorkId()));
        intent.putExtra(AppConstant.WORK_GROUP_ID, work.getWorkGroupID());
        intent.putExtra(AppConstant.WORK_TYPE_ID, work.getWorkTypeID());
        intent.putExtra(AppConstant.CURRENT_STAGE_OF_WORK, String.valueOf(work.getCurrentStage()));
        // Marks the capture as new rather than an edit.
        intent.putExtra("flag", "new");
        intent.putExtra("area_type", work.getAreatype());
        intent.putExtra(AppConstant.SCHEME_GROUP_ID, work.getSchemeGroupID());
        intent.putExtra(AppConstant.SCHEME_ID, work.getSchemeID());
        intent.putExtra("group_work_type", work.getGroup_work_type());
        intent.putExtra("is_group_work", work.getIs_group_work());
        intent.putExtra("work_type_link_id", work.getWork_type_link_id());
        intent.putExtra(AppConstant.CD_TYPE_ID, String.valueOf(work.getCdTypeId()));
        intent.putExtra(AppConstant.CD_WORK_NO, String.valueOf(work.getCdWorkNo()));
        intent.putExtra(AppConstant.WORK_TYPE_FLAG_LE, work.getWorkTypeFlagLe());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /** Turns the card over to the work's stage history, loaded from the server. */
    private void showProgress(AdapterWorkListBinding binding, RealTimeMonitoringSystem work) {
        // The progress face opens with the placeholder shown and the list hidden. An offline
        // phone, or a reply that fails or is rejected, therefore leaves the placeholder on screen.
        binding.detailsLayout.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.progressRecycler.setVisibility(View.GONE);
        binding.noDataFound.setVisibility(View.VISIBLE);
        if (!Utils.isOnline()) {
            Utils.showInternetAlert(context, "No Internet Connection!");
            return;
        }
        // Remembered here, after the online check, so the reply handler knows which card to fill.
        progressBinding = binding;
        try {
            JSONObject data = new JSONObject();
            data.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_WORK_PROGRESS);
            data.put(AppConstant.WORK_ID, work.getWorkId());
            JSONObject request = new JSONObject();
            request.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
            // The inner request is encrypted with the user's pass key and the init_vector string
            // resource. It is sent under DATA_CONTENT next to the plain user name.
            request.put(AppConstant.DATA_CONTENT, Utils.encrypt(prefManager.getUserPassKey(), context.getString(R.string.init_vector), data.toString()));
            // The "WorkProgress" tag comes back on the ServerResponse, and this adapter is the
            // listener that receives it.
            new ApiService(context, 0).makeJSONObjectRequest("WorkProgress", Api.Method.POST, UrlGenerator.getWorkListUrl(), request, "not cache", this);
        } catch (JSONException e) {
            // A failure to build the JSON is only logged, and the card keeps its placeholder.
            e.printStackTrace();
        }
    }

    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            JSONObject responseObj = serverResponse.getJsonResponse();
            // Acts only on a reply tagged "WorkProgress" that has a body and a card waiting for
            // it; anything else is ignored.
            if ("WorkProgress".equals(serverResponse.getApi()) && responseObj != null && progressBinding != null) {
                // Decrypts the reply's ENCODE_DATA string with the same pass key used for the
                // request, then parses it as JSON.
                JSONObject object = new JSONObject(Utils.decrypt(prefManager.getUserPassKey(), responseObj.getString(AppConstant.ENCODE_DATA)));
                // Both STATUS and RESPONSE must be "OK", in any case; otherwise the card keeps its
                // placeholder.
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    JSONArray stages = object.getJSONArray(AppConstant.JSON_DATA);
                    ArrayList<RealTimeMonitoringSystem> progress = new ArrayList<>();
                    for (int i = 0; i < stages.length(); i++) {
                        RealTimeMonitoringSystem stage = new RealTimeMonitoringSystem();
                        // Each stage gets its list index as id, plus its date, stage name, days
                        // and current-stage number. A missing key throws, and then no stage list
                        // is shown at all.
                        stage.setId(i);
                        stage.setDate(stages.getJSONObject(i).getString("date"));
                        stage.setStageName(stages.getJSONObject(i).getString(AppConstant.STAGE_NAME));
                        stage.setDays(stages.getJSONObject(i).getString("days"));
                        stage.setCurrentStage(stages.getJSONObject(i).getInt(AppConstant.CURRENT_STAGE_OF_WORK));
                        progress.add(stage);
                    }
                    // A new ProgressAdapter in "progress" mode replaces any earlier one, then the
                    // list takes the placeholder's place, even when there are zero stages.
                    progressBinding.progressRecycler.setAdapter(new ProgressAdapter(context, progress, "progress"));
                    progressBinding.progressRecycler.setVisibility(View.VISIBLE);
                    progressBinding.noDataFound.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnError(VolleyError error) {
    }

    @Override
    public int getItemCount() {
        // A null filtered list gives zero rows.
        return workListFiltered == null ? 0 : workListFiltered.size();
    }

    /** Keeps the works whose id, name or village holds the query. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lower-cases the query once. Work ids are compared as digit strings, null names
                // and villages are skipped, and an empty query matches every work. For example,
                // "12" matches work 3120 and any work whose name or village contains "12".
                String query = charSequence.toString().toLowerCase();
                List<RealTimeMonitoringSystem> filtered = new ArrayList<>();
                for (RealTimeMonitoringSystem work : workList) {
                    if (String.valueOf(work.getWorkId()).contains(query)
                            || (work.getWorkName() != null && work.getWorkName().toLowerCase().contains(query))
                            || (work.getPvName() != null && work.getPvName().toLowerCase().contains(query))) {
                        filtered.add(work);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list and redraws all rows. workList itself never changes, so
                // each query starts from every work.
                workListFiltered = (List<RealTimeMonitoringSystem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps the card's binding and gives the layout's adapter variable this adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterWorkListBinding binding;

        public MyViewHolder(AdapterWorkListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setAdapter(WorkListAdapter.this);
        }
    }
}
