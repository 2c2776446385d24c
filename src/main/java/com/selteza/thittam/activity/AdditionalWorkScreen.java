/*
 * Lists the additional works that belong to one work id from the launching intent. onCreate sets
 * the header and list layout and keeps workId and dcode. Each onResume then runs
 * fetchAdditionalWorkTask, which builds the rows off the main thread, either from dbData when the
 * saved mode is "offline" or by filtering the JSON array kept in PrefManager. It hands them to
 * AdditionalListAdapter together with the same dbData. The task relies on onCreate having set
 * binding, workId and dcode first.
 */
package com.selteza.thittam.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.AdditionalListAdapter;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.AdditionalWorkScreenBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The additional (cross drainage) works of one main work: online from the work list answer kept
 * in preferences, offline from the downloaded additional works.
 */
public class AdditionalWorkScreen extends AppCompatActivity {
    private AdditionalWorkScreenBinding binding;
    private PrefManager prefManager;
    /**
     * Built at field initialisation with this activity as context, and shared with each
     * AdditionalListAdapter the task creates.
     */
    public dbData dbData = new dbData(this);
    /**
     * Set from the intent in onCreate and read by the background task: workId filters rows on both
     * paths, while dcode goes only to the offline query.
     */
    private String workId, dcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.additional_work_screen);
        binding.setActivity(this);
        prefManager = new PrefManager(this);
        workId = getIntent().getStringExtra(AppConstant.WORK_ID);
        dcode = getIntent().getStringExtra(AppConstant.DISTRICT_CODE);
        binding.titleTv.setText("Additional Works");
        binding.habitationTv.setText("Work Id : " + workId);
        binding.workList.setLayoutManager(new LinearLayoutManager(this));
        binding.workList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a photo saved meanwhile shows its saved-photos button.
        new fetchAdditionalWorkTask().execute();
    }

    public class fetchAdditionalWorkTask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            // Only the exact, case-sensitive value "offline" takes the database path; every other
            // value reads the preference JSON.
            if (prefManager.getOnOffType().equals("offline")) {
                // The database is opened here, right before the query, on the background thread.
                dbData.open();
                return dbData.getAllAdditionalWork(workId, dcode, prefManager.getAreaType());
            }
            ArrayList<RealTimeMonitoringSystem> works = new ArrayList<>();
            JSONArray additionalArray = prefManager.getCDWorkJson();
            // The rows are read with the keys of WorkListScreen's InsertAdditioanlListTask; a row
            // missing any key is skipped.
            for (int i = 0; i < additionalArray.length(); i++) {
                try {
                    JSONObject row = additionalArray.getJSONObject(i);
                    // The row's integer id is turned into text to match the intent value: row
                    // work_id 1234 matches workId "1234", while a workId of "01234" would not
                    // match.
                    if (!workId.equals(String.valueOf(row.getInt(AppConstant.WORK_ID)))) {
                        continue;
                    }
                    RealTimeMonitoringSystem work = new RealTimeMonitoringSystem();
                    work.setDistrictCode(row.getString(AppConstant.DISTRICT_CODE));
                    work.setBlockCode(row.getString(AppConstant.BLOCK_CODE));
                    work.setPvCode(row.getString(AppConstant.PV_CODE));
                    work.setSchemeID(row.getInt(AppConstant.SCHEME_ID));
                    work.setFinancialYear(row.getString(AppConstant.FINANCIAL_YEAR));
                    work.setWorkId(row.getInt(AppConstant.WORK_ID));
                    work.setWorkGroupID(row.getString(AppConstant.WORK_GROUP_ID));
                    work.setRoadName(row.getString(AppConstant.ROAD_NAME));
                    work.setCdWorkNo(row.getInt(AppConstant.CD_WORK_NO));
                    work.setCdCode(row.getInt(AppConstant.CD_CODE));
                    work.setCdName(row.getString(AppConstant.CD_NAME));
                    work.setChainageMeter(row.getString(AppConstant.CHAINAGE_METER));
                    work.setCurrentStage(Utils.notNullStringToInt(row.getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                    work.setCdTypeId(row.getInt(AppConstant.CD_TYPE_ID));
                    work.setWorkTypeFlagLe(row.getString(AppConstant.WORK_TYPE_FLAG_LE));
                    work.setWorkStageName(row.getString(AppConstant.WORK_SATGE_NAME));
                    work.setImageAvailable(row.getString(AppConstant.KEY_IMAGE_AVAILABLE));
                    work.setAreatype(row.getString(AppConstant.AREA_TYPE));
                    // Added only after every key has been read, so a row that throws part way
                    // leaves no half-filled entry.
                    works.add(work);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return works;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> works) {
            super.onPostExecute(works);
            // A new adapter replaces the previous one on each resume, so the list shows the latest
            // load.
            binding.workList.setAdapter(new AdditionalListAdapter(AdditionalWorkScreen.this, works, dbData));
            // Exactly one of the list and the not-found text is shown; an empty result hides the
            // list.
            binding.workList.setVisibility(works.size() > 0 ? View.VISIBLE : View.GONE);
            binding.notFoundTv.setVisibility(works.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }
}
