/*
 * Shows the signed-in officer's name, designation and level from PrefManager, and routes to the
 * work screens. Each of the four work buttons first stores an online/offline mode and an area
 * type, "R" or "U", in PrefManager, which is how the next screens know what to read. onResume
 * refreshes the count of saved captures from SQLite. The work stages are fetched with an encrypted
 * POST, either on tap when online or automatically after sign-in. The decrypted answer then
 * replaces the work stage table in a background task.
 */
package com.selteza.thittam.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.selteza.thittam.R;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.HomeScreenBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The officer's home: profile, the rural and urban work lists online or offline, the pending
 * captures and the work stages.
 */
public class HomePage extends AppCompatActivity implements Api.ServerResponseListener {
    private HomeScreenBinding homeScreenBinding;
    private PrefManager prefManager;
    /**
     * Built with the activity as context when the field is initialised. It is opened in onResume
     * and again in InsertStagesTask before use.
     */
    public dbData dbData = new dbData(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeScreenBinding = DataBindingUtil.setContentView(this, R.layout.home_screen);
        homeScreenBinding.setActivity(this);
        prefManager = new PrefManager(this);
        homeScreenBinding.tvName.setText(prefManager.getName());
        homeScreenBinding.designation.setText(prefManager.getDesignation());
        homeScreenBinding.level.setText(prefManager.getLevels());

        // Rural online goes to the village list first, rural offline goes straight to
        // WorkListScreen, and both urban buttons open the same screen, differing only in the
        // stored mode.
        homeScreenBinding.ruralOnline.setOnClickListener(v -> openWorks("online", "R", VillageListScreen.class));
        homeScreenBinding.ruralOffline.setOnClickListener(v -> openWorks("offline", "R", WorkListScreen.class));
        homeScreenBinding.urbanOnline.setOnClickListener(v -> openWorks("online", "U", UrbanWorkListActivity.class));
        homeScreenBinding.urbanOffline.setOnClickListener(v -> openWorks("offline", "U", UrbanWorkListActivity.class));
        // Fetching stages needs the network, so when offline the tap only shows the alert and
        // nothing is sent.
        homeScreenBinding.downloadStagesLayout.setOnClickListener(v -> {
            if (Utils.isOnline()) {
                getWorkStages();
            } else {
                Utils.showInternetAlert(this, "No Internet Connection!");
            }
        });
        // Coming from sign-in, the work stages are loaded along with the rest of the master data.
        if ("Login".equals(getIntent().getStringExtra("Home")) && Utils.isOnline()) {
            getWorkStages();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopened on each resume before the count is read, so the count works on the first resume
        // too.
        dbData.open();
        // The badge counts the rows getSavedWorks returns. Because it is reread on every return,
        // uploads or deletions made in PendingScreen show up right away.
        homeScreenBinding.pendingCount.setText(String.valueOf(dbData.getSavedWorks().size()));
    }

    /**
     * The mode and area type are stored before startActivity, so the next screen already finds
     * them when it reads PrefManager.
     */
    private void openWorks(String onOffType, String areaType, Class<?> screen) {
        prefManager.setOnOffType(onOffType);
        prefManager.setAreaType(areaType);
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void openPendingScreen() {
        startActivity(new Intent(this, PendingScreen.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    public void logout() {
        // Clearing the session comes first, so that LoginScreen starts with no stored user.
        prefManager.clearSession();
        Intent intent = new Intent(this, LoginScreen.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from LoginScreen
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * Two layers of JSON. The inner object names the service and is encrypted with the pass key
     * stored at sign-in and the init_vector resource. The outer object carries the user name in
     * clear plus the encrypted text. The tag "WorkStages" is what OnMyResponse matches.
     */
    public void getWorkStages() {
        try {
            JSONObject data = new JSONObject();
            data.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_WORK_STAGES);
            JSONObject request = new JSONObject();
            request.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
            request.put(AppConstant.DATA_CONTENT, Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), data.toString()));
            new ApiService(this, 0).makeJSONObjectRequest("WorkStages", Api.Method.POST, UrlGenerator.getWorkListUrl(), request, "not cache", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            JSONObject response = serverResponse.getJsonResponse();
            // Answers are routed by the tag given to ApiService, and a null body is ignored.
            if ("WorkStages".equals(serverResponse.getApi()) && response != null) {
                // The ENCODE_DATA field is decrypted with the same pass key and parsed as JSON. A
                // missing field or a non-JSON result ends up in the catch below.
                JSONObject object = new JSONObject(Utils.decrypt(prefManager.getUserPassKey(), response.getString(AppConstant.ENCODE_DATA)));
                // Both STATUS and RESPONSE must be "OK", ignoring case. Otherwise the stored
                // stages are left as they were.
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    new InsertStagesTask().execute(object.getJSONArray(AppConstant.JSON_DATA));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnError(VolleyError error) {
    }

    /**
     * Runs off the main thread, because it rewrites a table row by row.
     */
    public class InsertStagesTask extends AsyncTask<JSONArray, Void, Void> {
        @Override
        protected Void doInBackground(JSONArray... params) {
            dbData.open();
            // The table is emptied before inserting, so the server's list replaces the old one in
            // full; an empty array leaves no stages.
            dbData.deleteWorkStageTable();
            for (int i = 0; i < params[0].length(); i++) {
                try {
                    RealTimeMonitoringSystem stage = new RealTimeMonitoringSystem();
                    stage.setWorkTypeID(params[0].getJSONObject(i).getInt(AppConstant.WORK_TYPE_ID));
                    stage.setWorkStageCode(params[0].getJSONObject(i).getInt(AppConstant.WORK_STAGE_CODE));
                    stage.setWorkStageName(params[0].getJSONObject(i).getString(AppConstant.WORK_SATGE_NAME));
                    dbData.insertWorkStage(stage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }
}
