/*
 * Shows one work's photos in a two-column grid, from one of two sources chosen in onCreate by the
 * "OnOffType" extra. The offline path runs fetchOfflineImagesTask against dbData. The online path
 * sends an encrypted request through ApiService, receives the answer in OnMyResponse, and decodes
 * it in LoadOnlineImagesTask. Both paths end in showImages, which replaces the grid's adapter.
 * Without a connection the online path shows an alert and sends no request.
 */
package com.selteza.thittam.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.selteza.thittam.R;
import com.selteza.thittam.adapter.FullImageAdapter;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.FullImageRecyclerBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A grid of one work's photos: "Offline", the ones saved on the phone and not yet uploaded;
 * "Online", the ones the server holds.
 */
public class FullImageActivity extends AppCompatActivity implements Api.ServerResponseListener {
    private FullImageRecyclerBinding binding;
    private PrefManager prefManager;
    public dbData dbData = new dbData(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.full_image_recycler);
        binding.setActivity(this);
        prefManager = new PrefManager(this);
        binding.imagePreviewRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        binding.imagePreviewRecyclerview.setNestedScrollingEnabled(false);

        // Compared on the literal, so a missing extra is not "Offline" and takes the online path.
        if ("Offline".equalsIgnoreCase(getIntent().getStringExtra("OnOffType"))) {
            new fetchOfflineImagesTask().execute();
        } else if (Utils.isOnline()) {
            getOnlineImages();
        } else {
            Utils.showInternetAlert(this, "No Internet Connection!");
        }
    }

    private void showImages(ArrayList<RealTimeMonitoringSystem> images) {
        binding.imagePreviewRecyclerview.setAdapter(new FullImageAdapter(this, images));
    }

    public class fetchOfflineImagesTask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... params) {
            Intent intent = getIntent();
            dbData.open();
            // Queried with the same nine intent values CameraScreen saves and deletes by, so the
            // rows match the ones CameraScreen stored for this work.
            return dbData.selectImage(intent.getStringExtra(AppConstant.DISTRICT_CODE), intent.getStringExtra(AppConstant.BLOCK_CODE),
                    intent.getStringExtra(AppConstant.PV_CODE), intent.getStringExtra(AppConstant.WORK_ID),
                    intent.getStringExtra(AppConstant.TYPE_OF_WORK), intent.getStringExtra(AppConstant.CD_WORK_NO),
                    intent.getStringExtra(AppConstant.WORK_TYPE_FLAG_LE), intent.getStringExtra("work_type_link_id"),
                    intent.getStringExtra("group_work_type"));
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> images) {
            super.onPostExecute(images);
            showImages(images);
        }
    }

    public void getOnlineImages() {
        try {
            // The work keys are encrypted with the user's pass key and the init_vector string
            // resource; only the user name travels beside the encrypted text.
            JSONObject data = new JSONObject();
            data.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_WORK_IMAGES);
            data.put(AppConstant.WORK_ID, getIntent().getStringExtra(AppConstant.WORK_ID));
            data.put(AppConstant.TYPE_OF_WORK, getIntent().getStringExtra(AppConstant.TYPE_OF_WORK));
            data.put(AppConstant.CD_WORK_NO, getIntent().getStringExtra(AppConstant.CD_WORK_NO));
            data.put("work_type_link_id", getIntent().getStringExtra("work_type_link_id"));
            JSONObject request = new JSONObject();
            request.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
            request.put(AppConstant.DATA_CONTENT, Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), data.toString()));
            // The "WorkImages" tag comes back through serverResponse.getApi(), which is how
            // OnMyResponse recognises this answer.
            new ApiService(this, 0).makeJSONObjectRequest("WorkImages", Api.Method.POST, UrlGenerator.getWorkListUrl(), request, "not cache", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            JSONObject responseObj = serverResponse.getJsonResponse();
            // Answers with another tag, or with no JSON body, are ignored.
            if ("WorkImages".equals(serverResponse.getApi()) && responseObj != null) {
                // The ENCODE_DATA field is decrypted with the same pass key before it is parsed.
                JSONObject object = new JSONObject(Utils.decrypt(prefManager.getUserPassKey(), responseObj.getString(AppConstant.ENCODE_DATA)));
                // STATUS and RESPONSE must both be OK to show photos. OK with NO_RECORD shows an
                // alert, and any other pair only reaches the log line below.
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    new LoadOnlineImagesTask().execute(object.getJSONArray(AppConstant.JSON_DATA));
                } else if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("NO_RECORD")) {
                    Utils.showAlert(this, "No photos found");
                }
                Log.d("WorkImages", "" + object.getString("RESPONSE"));
            }
        } catch (JSONException e) {
            // A missing key or unparsable decrypted text ends the handling here without an alert.
            e.printStackTrace();
        }
    }

    @Override
    public void OnError(VolleyError error) {
        // Every request failure gets the same message, and the grid stays empty.
        Utils.showAlert(this, "Unable to reach the server. Please try again.");
    }

    /** Decodes the server's Base64 JPEGs into the grid's rows. */
    public class LoadOnlineImagesTask extends AsyncTask<JSONArray, Void, ArrayList<RealTimeMonitoringSystem>> {
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(JSONArray... params) {
            ArrayList<RealTimeMonitoringSystem> images = new ArrayList<>();
            // params[0] is the JSON_DATA array; each element's "image" string is decoded from
            // Base64 to bytes.
            for (int i = 0; i < params[0].length(); i++) {
                try {
                    byte[] bytes = Base64.decode(params[0].getJSONObject(i).getString("image"), Base64.DEFAULT);
                    RealTimeMonitoringSystem image = new RealTimeMonitoringSystem();
                    image.setImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    images.add(image);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return images;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> images) {
            super.onPostExecute(images);
            showImages(images);
        }
    }

    /**
     * Finishes with the slide animation instead of going through onBackPressed.
     */
    public void onBackPress() {
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running HomePage instead of making a new one. This screen
     * is not finished here, but if HomePage is below it in the task, clearing the activities above
     * HomePage removes it.
     */
    public void homePage() {
        Intent intent = new Intent(this, HomePage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
