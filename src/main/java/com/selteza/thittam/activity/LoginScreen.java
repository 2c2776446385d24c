/*
 * Signs the officer in, in two chained requests. checkLoginScreen checks the fields and posts them
 * as plain form parameters. A successful answer stores the user name, password, pass key and
 * profile fields in PrefManager, then calls getMasterData, which sends a request encrypted with
 * that pass key. The decrypted master data goes to InsertMasterDataTask, which rewrites the local
 * tables off the main thread and then opens HomePage. Both answers come back through OnMyResponse,
 * told apart by the tag each request gave ApiService.
 */
package com.selteza.thittam.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.selteza.thittam.R;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.LoginScreenBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs the officer in, keeps the profile and pass key, and loads the master data the other
 * screens read from SQLite.
 */
public class LoginScreen extends AppCompatActivity implements Api.ServerResponseListener {
    private LoginScreenBinding loginScreenBinding;
    private PrefManager prefManager;
    /**
     * Built with the activity as context when the field is initialised; InsertMasterDataTask opens
     * it before writing.
     */
    public dbData dbData = new dbData(this);
    /**
     * Records which input type showPassword applied last; it starts as hidden.
     */
    private boolean passwordShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginScreenBinding = DataBindingUtil.setContentView(this, R.layout.login_screen);
        loginScreenBinding.setActivity(this);
        prefManager = new PrefManager(this);
        loginScreenBinding.tvVersionNumber.setText(Utils.getVersionName(this));
    }

    public void showPassword() {
        passwordShown = !passwordShown;
        // TYPE_CLASS_TEXT is combined with one variation: the visible one when passwordShown has
        // just turned true, the masked one otherwise.
        loginScreenBinding.password.setInputType(InputType.TYPE_CLASS_TEXT | (passwordShown
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end of the typed text once the input type has been swapped.
        loginScreenBinding.password.setSelection(loginScreenBinding.password.getText().length());
    }

    /**
     * Both fields are trimmed, so a value of spaces only counts as empty. The checks run in order
     * (user name, password, network), and only the first failure is shown; nothing is sent unless
     * all three pass.
     */
    public void checkLoginScreen() {
        String userName = loginScreenBinding.userName.getText().toString().trim();
        String password = loginScreenBinding.password.getText().toString().trim();
        if (userName.isEmpty()) {
            Utils.showAlert(this, "Please enter your user name");
        } else if (password.isEmpty()) {
            Utils.showAlert(this, "Please enter your password");
        } else if (!Utils.isOnline()) {
            Utils.showInternetAlert(this, "No Internet Connection!");
        } else {
            // Sent as plain form fields, not encrypted JSON, because the pass key used for
            // encryption only arrives in this request's answer.
            new ApiService(this, 0).makeRequest("LoginScreen", Api.Method.POST, UrlGenerator.getLoginUrl(), loginParams(userName, password), "not cache", this);
        }
    }

    /**
     * Builds a fresh map on each call: the service id plus the two values checkLoginScreen
     * trimmed.
     */
    public Map<String, String> loginParams(String userName, String password) {
        Map<String, String> params = new HashMap<>();
        params.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_LOGIN);
        params.put(AppConstant.KEY_USER_NAME, userName);
        params.put(AppConstant.KEY_USER_PASSWORD, password);
        return params;
    }

    /**
     * Needs the user name and pass key stored in OnMyResponse, so it is only called after a
     * successful sign-in. The inner JSON is encrypted with the init_vector resource and sent under
     * the user name.
     */
    public void getMasterData() {
        try {
            JSONObject data = new JSONObject();
            data.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_MASTER_DATA);
            JSONObject request = new JSONObject();
            request.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
            request.put(AppConstant.DATA_CONTENT, Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), data.toString()));
            new ApiService(this, 0).makeJSONObjectRequest("MasterData", Api.Method.POST, UrlGenerator.getWorkListUrl(), request, "not cache", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            String api = serverResponse.getApi();
            JSONObject response = serverResponse.getJsonResponse();
            // The two ifs are independent, but each answer carries a single tag, so only one
            // branch runs per answer.
            if ("LoginScreen".equals(api) && response != null) {
                // The login answer is read unencrypted, and both STATUS and RESPONSE must be "OK",
                // ignoring case.
                if (response.getString("STATUS").equalsIgnoreCase("OK") && response.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    JSONObject user = response.getJSONObject("user_data");
                    // The user name and password are reread from the fields when the answer
                    // arrives, trimmed the same way as when they were sent.
                    prefManager.setUserName(loginScreenBinding.userName.getText().toString().trim());
                    prefManager.setUserPassword(loginScreenBinding.password.getText().toString().trim());
                    // This pass_key becomes the key for every later encrypted request and
                    // decryption in the other screens.
                    prefManager.setUserPassKey(response.getString("pass_key"));
                    prefManager.setName(user.getString("name"));
                    prefManager.setDesignation(user.getString("designation"));
                    prefManager.setLevels(user.getString("levels"));
                    prefManager.setStateCode(user.getString("statecode"));
                    prefManager.setStateName(user.getString("statename"));
                    prefManager.setDistrictCode(user.getString(AppConstant.DISTRICT_CODE));
                    prefManager.setDistrictName(user.getString(AppConstant.DISTRICT_NAME));
                    prefManager.setBlockCode(user.getString(AppConstant.BLOCK_CODE));
                    prefManager.setBlockName(user.getString(AppConstant.BLOCK_NAME));
                    // Called only after every profile value is stored, since it reads the user
                    // name and pass key back from PrefManager.
                    getMasterData();
                } else {
                    // On refusal the server's MESSAGE is shown, nothing is stored, and the officer
                    // stays on this screen.
                    Utils.showAlert(this, response.getString("MESSAGE"));
                }
            }
            if ("MasterData".equals(api) && response != null) {
                // Decrypted with the pass key just stored. A missing ENCODE_DATA field or text
                // that is not JSON lands in the catch, with no alert.
                JSONObject object = new JSONObject(Utils.decrypt(prefManager.getUserPassKey(), response.getString(AppConstant.ENCODE_DATA)));
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    // JSON_DATA must be an object holding the named arrays the task reads. If the
                    // status is not OK, the task does not run and this screen stays open.
                    new InsertMasterDataTask().execute(object.getJSONObject(AppConstant.JSON_DATA));
                }
                // Logged whatever the status, after the check.
                Log.d("MasterData", "" + object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnError(VolleyError error) {
        // One alert covers a network failure of either request; nothing is stored by this handler.
        Utils.showAlert(this, "Unable to reach the server. Please try again.");
    }

    /**
     * Replaces the stored financial years, villages and towns with the ones the server sent, then
     * opens HomePage, which loads the work stages.
     */
    public class InsertMasterDataTask extends AsyncTask<JSONObject, Void, Void> {
        @Override
        protected Void doInBackground(JSONObject... params) {
            // Opened here because this runs on a worker thread before any other database use in
            // this screen.
            dbData.open();
            // All master tables are emptied before the inserts, so each sign-in replaces the
            // stored data in full.
            dbData.deleteMasterTables();
            // A single try wraps all five loops. A missing array or key stops every insert after
            // it: if "villages" is absent, for example, the villages, town panchayats,
            // municipalities and corporations stay empty, while the financial years already
            // inserted remain.
            try {
                JSONArray years = params[0].getJSONArray("fin_year");
                for (int i = 0; i < years.length(); i++) {
                    dbData.insertFinancialYear(years.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                }
                JSONArray villages = params[0].getJSONArray("villages");
                for (int i = 0; i < villages.length(); i++) {
                    RealTimeMonitoringSystem village = new RealTimeMonitoringSystem();
                    village.setDistrictCode(villages.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                    village.setBlockCode(villages.getJSONObject(i).getString(AppConstant.BLOCK_CODE));
                    village.setPvCode(villages.getJSONObject(i).getString(AppConstant.PV_CODE));
                    village.setPvName(villages.getJSONObject(i).getString(AppConstant.PV_NAME));
                    dbData.insertVillage(village);
                }
                JSONArray towns = params[0].getJSONArray("town_panchayats");
                for (int i = 0; i < towns.length(); i++) {
                    RealTimeMonitoringSystem town = new RealTimeMonitoringSystem();
                    town.setDistrictCode(towns.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                    town.setTowncode(towns.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_CODE));
                    town.setTownname(towns.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_NAME));
                    dbData.insertTownPanchayat(town);
                }
                JSONArray municipalities = params[0].getJSONArray("municipalities");
                for (int i = 0; i < municipalities.length(); i++) {
                    RealTimeMonitoringSystem municipality = new RealTimeMonitoringSystem();
                    municipality.setDistrictCode(municipalities.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                    municipality.setMuncode(municipalities.getJSONObject(i).getString(AppConstant.MUNICIPALITY_CODE));
                    municipality.setMunname(municipalities.getJSONObject(i).getString(AppConstant.MUNICIPALITY_NAME));
                    dbData.insertMunicipality(municipality);
                }
                JSONArray corporations = params[0].getJSONArray("corporations");
                for (int i = 0; i < corporations.length(); i++) {
                    RealTimeMonitoringSystem corporation = new RealTimeMonitoringSystem();
                    corporation.setDistrictCode(corporations.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                    corporation.setCorpcode(corporations.getJSONObject(i).getString(AppConstant.CORPORATION_CODE));
                    corporation.setCorpname(corporations.getJSONObject(i).getString(AppConstant.CORPORATION_NAME));
                    dbData.insertCorporation(corporation);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs even after a JSON failure in doInBackground, so HomePage opens with whatever
            // was inserted.
            super.onPostExecute(aVoid);
            Intent intent = new Intent(LoginScreen.this, HomePage.class);
            // HomePage checks this extra to fetch the work stages right after sign-in.
            intent.putExtra("Home", "Login");
            startActivity(intent);
            // Finishing removes the sign-in screen, so Back from HomePage does not return to it.
            finish();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
    }
}
