/*
 * Loads the captures saved in SQLite on every resume into pendingList and rebuilds
 * PendingScreenAdapter over them. The adapter's upload button calls showUpdateAlert, and Yes runs
 * uploadSavedImages. That method finds the full saved row and keeps it in uploadWork, which
 * saveImagesWorkJsonParams and OnMyResponse both read later. The request carries the work's keys
 * plus every stored photo as Base64 JPEG with its position and notes, encrypted with the pass key.
 * On an OK answer, the work's photos are deleted from SQLite and its row leaves the adapter and
 * the list; the server's message is shown either way.
 */
package com.selteza.thittam.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.selteza.thittam.R;
import com.selteza.thittam.adapter.PendingScreenAdapter;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.PendingScreenBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The captures saved on the phone, one row per work: upload them, delete them, edit them or look
 * at their photos (the row actions live in PendingScreenAdapter).
 */
public class PendingScreen extends AppCompatActivity implements Api.ServerResponseListener {
    private PendingScreenBinding pendingScreenBinding;
    private PrefManager prefManager;
    /**
     * Built with the activity as context when the field is initialised; each use opens it first.
     */
    public dbData dbData = new dbData(this);
    private RecyclerView recyclerView;
    /**
     * Replaced on every load by setAdapter; the search box and OnMyResponse use whichever instance
     * is current.
     */
    private PendingScreenAdapter pendingScreenAdapter;
    /**
     * Null until the options menu is built; onBackPressed checks for that.
     */
    private SearchView searchView;
    // An ArrayList, because the adapter's filter casts its results to one.
    private ArrayList<RealTimeMonitoringSystem> pendingList = new ArrayList<>();
    /**
     * The row of the upload in progress. It is set before the request is sent and read again when
     * the answer arrives, to know what to delete.
     */
    private RealTimeMonitoringSystem uploadWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingScreenBinding = DataBindingUtil.setContentView(this, R.layout.pending_screen);
        pendingScreenBinding.setActivity(this);
        prefManager = new PrefManager(this);
        setSupportActionBar(pendingScreenBinding.toolbar);
        pendingScreenBinding.homeImg.setOnClickListener(v -> homePage());

        recyclerView = pendingScreenBinding.pendingListRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        // An adapter over the still-empty list is attached at once, so the RecyclerView has one
        // before the first load finishes.
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a capture edited in CameraScreen shows its new stage.
        new fetchPendingWorkListTask().execute();
    }

    private void setAdapter() {
        pendingScreenAdapter = new PendingScreenAdapter(this, pendingList);
        recyclerView.setAdapter(pendingScreenAdapter);
    }

    public class fetchPendingWorkListTask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... params) {
            dbData.open();
            // Runs on the worker thread; the open comes first because this may be the first
            // database use in the screen.
            return dbData.getSavedWorks();
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> savedWorks) {
            super.onPostExecute(savedWorks);
            // The loaded list replaces pendingList itself, so later lookups in getSavedWork search
            // the rows just shown.
            pendingList = savedWorks;
            setAdapter();
        }
    }

    /**
     * Called by PendingScreenAdapter's upload button, after it stored the work id and the row's
     * position in PrefManager. Yes uploads the work's captures.
     */
    public void showUpdateAlert(Activity activity, String message, final RealTimeMonitoringSystem work) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> uploadSavedImages(work))
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * The adapter's record names the work but lacks an additional work's flag, so the listed row
     * of that work, which has every field of the capture, is used.
     */
    private RealTimeMonitoringSystem getSavedWork(RealTimeMonitoringSystem work) {
        // A row matches only when work id, type of work, district, block, village and cd work
        // number are all equal. The link id and group work type go through Objects.equals, so null
        // on both sides also matches. The first match is returned, and null if none matches.
        for (RealTimeMonitoringSystem saved : pendingList) {
            if (saved.getWorkId() == work.getWorkId() && saved.getTypeOfWork().equals(work.getTypeOfWork())
                    && saved.getDistrictCode().equals(work.getDistrictCode()) && saved.getBlockCode().equals(work.getBlockCode())
                    && saved.getPvCode().equals(work.getPvCode()) && saved.getCdWorkNo() == work.getCdWorkNo()
                    && Objects.equals(saved.getWork_type_link_id(), work.getWork_type_link_id())
                    && Objects.equals(saved.getGroup_work_type(), work.getGroup_work_type())) {
                return saved;
            }
        }
        return null;
    }

    private ArrayList<RealTimeMonitoringSystem> selectImage(RealTimeMonitoringSystem work) {
        dbData.open();
        // The work id and cd work number are passed as strings. The work type flag comes from the
        // row found by getSavedWork, which is why that lookup is needed.
        return dbData.selectImage(work.getDistrictCode(), work.getBlockCode(), work.getPvCode(), String.valueOf(work.getWorkId()),
                work.getTypeOfWork(), String.valueOf(work.getCdWorkNo()), work.getWorkTypeFlagLe(), work.getWork_type_link_id(),
                work.getGroup_work_type());
    }

    public void uploadSavedImages(RealTimeMonitoringSystem work) {
        uploadWork = getSavedWork(work);
        try {
            // The whole body, including compressing every photo, is built here on the main thread
            // before the request is queued.
            new ApiService(this, 0).makeJSONObjectRequest("SaveWorkImages", Api.Method.POST, UrlGenerator.getWorkListUrl(), saveImagesJsonParams(), "not cache", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject saveImagesJsonParams() throws JSONException {
        // The work JSON is encrypted with the pass key and the init_vector resource. The outer
        // object adds the user name in clear, in the same shape as the other requests.
        String enc_data = Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), saveImagesWorkJsonParams().toString());
        JSONObject obj = new JSONObject();
        obj.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
        obj.put(AppConstant.DATA_CONTENT, enc_data);
        return obj;
    }

    public JSONObject saveImagesWorkJsonParams() throws JSONException {
        // Reads uploadWork, so uploadSavedImages must set it before this runs.
        ArrayList<RealTimeMonitoringSystem> images = selectImage(uploadWork);
        JSONObject object = new JSONObject();
        object.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_SAVE_WORK_IMAGES);
        object.put(AppConstant.TYPE_OF_WORK, uploadWork.getTypeOfWork());
        object.put(AppConstant.DISTRICT_CODE, uploadWork.getDistrictCode());
        object.put(AppConstant.BLOCK_CODE, uploadWork.getBlockCode());
        object.put(AppConstant.PV_CODE, uploadWork.getPvCode());
        object.put(AppConstant.WORK_ID, uploadWork.getWorkId());
        // All captures of a work are of the one stage chosen in CameraScreen.
        object.put(AppConstant.WORK_STAGE_CODE, images.get(0).getWorkStageCode());
        object.put(AppConstant.CD_WORK_NO, uploadWork.getCdWorkNo());
        object.put(AppConstant.WORK_TYPE_FLAG_LE, uploadWork.getWorkTypeFlagLe());
        object.put("work_type_link_id", uploadWork.getWork_type_link_id());
        object.put("group_work_type", uploadWork.getGroup_work_type());
        JSONArray imageArray = new JSONArray();
        for (RealTimeMonitoringSystem image : images) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each stored bitmap is compressed at JPEG quality 100.
            image.getImage().compress(Bitmap.CompressFormat.JPEG, 100, out);
            JSONObject imageObject = new JSONObject();
            // NO_WRAP keeps the Base64 text on one line, with no newline characters inside the
            // JSON string.
            imageObject.put("image", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            imageObject.put(AppConstant.KEY_LATITUDE, image.getLatitude());
            imageObject.put(AppConstant.KEY_LONGITUDE, image.getLongitude());
            imageObject.put("description", image.getDescription());
            imageObject.put("remark", image.getRemark());
            imageObject.put("created_date", image.getCreatedDate());
            imageArray.put(imageObject);
        }
        object.put("images", imageArray);
        // Logs only the work id and photo count, not the image data.
        Log.d("saveImages", "work " + uploadWork.getWorkId() + ", " + images.size() + " images");
        return object;
    }

    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            JSONObject responseObj = serverResponse.getJsonResponse();
            if ("SaveWorkImages".equals(serverResponse.getApi()) && responseObj != null) {
                // The answer is decrypted with the same pass key as the request. A missing
                // ENCODE_DATA field or text that is not JSON lands in the catch, with no alert.
                JSONObject object = new JSONObject(Utils.decrypt(prefManager.getUserPassKey(), responseObj.getString(AppConstant.ENCODE_DATA)));
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    dbData.open();
                    // Deletes with the same nine keys that selectImage used to build the request,
                    // so the photos removed are those of the uploaded work.
                    dbData.deleteSavedImages(uploadWork.getDistrictCode(), uploadWork.getBlockCode(), uploadWork.getPvCode(),
                            String.valueOf(uploadWork.getWorkId()), uploadWork.getTypeOfWork(), String.valueOf(uploadWork.getCdWorkNo()),
                            uploadWork.getWorkTypeFlagLe(), uploadWork.getWork_type_link_id(), uploadWork.getGroup_work_type());
                    // The position stored by the adapter is used, because the row on screen may
                    // sit at a different index than in pendingList while a search is active.
                    pendingScreenAdapter.removeSavedItem(prefManager.getDeleteAdapterPosition());
                    // While a search shows a copy of the list, the row must also leave the full list.
                    pendingList.remove(uploadWork);
                }
                // "Uploaded", or why the server refused the captures, which then stay saved.
                Utils.showAlert(this, object.getString("MESSAGE"));
                Log.d("SaveWorkImages", "" + object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnError(VolleyError error) {
        // The captures stay saved, so the upload can be tried again from the same row.
        Utils.showAlert(this, "Unable to reach the server. Please try again.");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        // Lets the expanded search box take the whole toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change: the rows are filtered by village name
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering on both submit and every change keeps the rows in step with each
                // keystroke. Returning false leaves SearchView's own handling in place.
                pendingScreenAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                pendingScreenAdapter.getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        // close search view on back button pressed
        if (searchView != null && !searchView.isIconified()) {
            // The first Back only collapses the search; the return keeps the screen open.
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    public void homePage() {
        Intent intent = new Intent(this, HomePage.class);
        // CLEAR_TOP with SINGLE_TOP goes back to the HomePage already in the task, closing the
        // screens above it, instead of stacking a new one. HomePage's onResume then refreshes the
        // pending count.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
