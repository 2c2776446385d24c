/*
 * Lists the group works that belong to the one work id passed in the intent, shown in a
 * RecyclerView through GroupWorkListAdapter. On each resume a background task picks its source
 * from the mode stored in PrefManager. Offline, it queries SQLite by work id, district code and
 * area type. Online, it filters the JSON array kept in preferences down to rows with the same work
 * id and maps each row to a RealTimeMonitoringSystem. The resulting list feeds a new adapter and
 * decides whether the list or the not-found text is visible.
 */
package com.selteza.thittam.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.GroupWorkListAdapter;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.ActivityGroupWorkBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The group works of one main work: online from the work list answer kept in preferences,
 * offline from the downloaded group works.
 */
public class GroupWork extends AppCompatActivity {
    private ActivityGroupWorkBinding binding;
    private PrefManager prefManager;
    /**
     * Built with the activity as context when the field is initialised, before onCreate. The same
     * helper is handed to GroupWorkListAdapter, so the task and the rows share it.
     */
    public dbData dbData = new dbData(this);
    /**
     * Both come from the intent. workId is the filter key for the online rows and a query key
     * offline; dcode is used only by the offline query.
     */
    private String workId, dcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_work);
        binding.setActivity(this);
        prefManager = new PrefManager(this);
        // The caller must put WORK_ID: the online filter calls workId.equals, and the title line
        // shows it.
        workId = getIntent().getStringExtra(AppConstant.WORK_ID);
        dcode = getIntent().getStringExtra(AppConstant.DISTRICT_CODE);
        binding.titleTv.setText("Group Works");
        binding.habitationTv.setText("Work Id : " + workId);
        binding.workList.setLayoutManager(new LinearLayoutManager(this));
        binding.workList.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a photo saved meanwhile shows its saved-photos button.
        new fetchGroupWorkTask().execute();
    }

    /**
     * Reads off the main thread; onPostExecute then hands the list to the views on the main
     * thread.
     */
    public class fetchGroupWorkTask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            // HomePage.openWorks stores this mode before opening the work screens. Only the exact
            // value "offline" reads SQLite; every other value takes the JSON path below.
            if (prefManager.getOnOffType().equals("offline")) {
                // The helper is opened before each query, because the task may run before any
                // other code has opened it.
                dbData.open();
                return dbData.getAllGroupWork(workId, dcode, prefManager.getAreaType());
            }
            ArrayList<RealTimeMonitoringSystem> works = new ArrayList<>();
            // If the stored array is empty, the loop does not run, an empty list is returned, and
            // only the not-found text is shown.
            JSONArray groupDataArray = prefManager.getGroupWorkJson();
            // The rows are read with the keys of WorkListScreen's InsertGroupListTask; a row
            // missing any key is skipped.
            for (int i = 0; i < groupDataArray.length(); i++) {
                try {
                    JSONObject row = groupDataArray.getJSONObject(i);
                    // The row's id is read as an int and turned back into a string, so it can be
                    // compared with the string extra. For example, extra "1024" matches a row
                    // whose work id is 1024 or "1024", and not one whose id is 10240.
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
                    work.setWorkName(row.getString("work_name"));
                    work.setIs_group_work(row.getString("is_group_work"));
                    work.setGroup_works_completed(row.getString("group_works_completed"));
                    work.setWork_type_link_id(Utils.notNullStringToInt(row.getString("work_type_link_id")));
                    work.setCurrentStage(Utils.notNullStringToInt(row.getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                    work.setGroup_work_type(row.getString("group_work_type"));
                    work.setWorkTypeName(row.getString("work_type_name"));
                    work.setWorkStageName(row.getString(AppConstant.WORK_SATGE_NAME));
                    work.setImageAvailable(row.getString(AppConstant.KEY_IMAGE_AVAILABLE));
                    work.setAreatype(row.getString(AppConstant.AREA_TYPE));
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
            // A new adapter replaces the old one on every resume, so the rows always reflect the
            // latest load.
            binding.workList.setAdapter(new GroupWorkListAdapter(GroupWork.this, works, dbData));
            // The list and the not-found text are switched together: an empty result hides the
            // list and shows the text, and any row does the opposite.
            binding.workList.setVisibility(works.size() > 0 ? View.VISIBLE : View.GONE);
            binding.notFoundTv.setVisibility(works.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the closing screen slides out with the exit
        // animations.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }
}
