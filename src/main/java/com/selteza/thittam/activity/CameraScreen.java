/*
 * Collects one stage update for a work and writes it to the local database. onCreate reads the
 * work's keys from the intent, fills the stage spinner with a placeholder row followed by the
 * stages dbData.getNextStages returns, and wires the microphone, clear and save buttons. Each
 * photo slot starts through captureImage, which needs location and camera permission and a last
 * GPS fix. onActivityResult then stores the bitmap together with that fix, and appends recognised
 * speech to the first description. saveImage checks the form, removes the earlier capture when
 * editing, and inserts one row per photo with a shared timestamp.
 */
package com.selteza.thittam.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.selteza.thittam.R;
import com.selteza.thittam.adapter.CommonAdapter;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.CameraScreenBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.support.MyLocationListener;
import com.selteza.thittam.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Captures the next stage of a work: the stage, up to two photos each with its GPS position and
 * description, and remarks, kept in save_image until PendingScreen uploads them. Opened with
 * "flag" "new" from a work row, or "edit" from PendingScreen, which replaces the saved capture.
 */
public class CameraScreen extends AppCompatActivity {
    /**
     * Kept apart from the photo request codes 1 and 2, so onActivityResult can tell speech results
     * from camera results.
     */
    private static final int SPEECH_REQUEST = 3;
    private CameraScreenBinding cameraScreenBinding;
    public dbData dbData = new dbData(this);
    /**
     * Registered on the first capture only and unregistered in onDestroy; both stay null until
     * then.
     */
    LocationListener mlocListener;
    LocationManager mlocManager = null;
    /**
     * Index 0 is the "Select Stage" placeholder, and the spinner shows this same list, so a
     * spinner position is also an index here.
     */
    private List<RealTimeMonitoringSystem> stageList = new ArrayList<>();
    // photo 1 (imageView, description) and photo 2 (imageViews, descriptions); the request code
    // of a photo's camera intent is its index + 1
    private final Bitmap[] photos = new Bitmap[2];
    private final Location[] positions = new Location[2];
    /**
     * The fix taken when a capture was started; onActivityResult copies it into positions for the
     * slot whose photo came back.
     */
    private Location fix;
    private String flag, type_of_work, pv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraScreenBinding = DataBindingUtil.setContentView(this, R.layout.camera_screen);
        cameraScreenBinding.setActivity(this);
        flag = getIntent().getStringExtra("flag");
        type_of_work = getIntent().getStringExtra(AppConstant.TYPE_OF_WORK);
        pv_name = getIntent().getStringExtra(AppConstant.PV_NAME);
        dbData.open();
        // Written as "edit".equals(flag) so a missing flag extra counts as a new capture.
        if ("edit".equals(flag)) {
            // the edit extras carry no place name: keep the one the saved capture has
            pv_name = savedImages().get(0).getPvName();
        }
        // An empty name rather than null is stored when no name is known.
        if (pv_name == null) {
            pv_name = "";
        }

        // a group work's stages are those of its work type link, an additional work's those of its CD type
        int workTypeId = getIntent().getIntExtra(AppConstant.WORK_TYPE_ID, 0);
        // Any other type of work keeps the WORK_TYPE_ID extra read above, or 0 when it is absent.
        if (AppConstant.GROUP_WORK.equals(type_of_work)) {
            workTypeId = Utils.notNullStringToInt(getIntent().getStringExtra("work_type_link_id"));
        } else if (AppConstant.ADDITIONAL_WORK.equals(type_of_work)) {
            workTypeId = Utils.notNullStringToInt(getIntent().getStringExtra(AppConstant.CD_TYPE_ID));
        }
        RealTimeMonitoringSystem select = new RealTimeMonitoringSystem();
        select.setWorkStageName("Select Stage");
        stageList.add(select);
        // The current stage arrives as a String extra and is turned into an int before the lookup.
        stageList.addAll(dbData.getNextStages(workTypeId, Utils.notNullStringToInt(getIntent().getStringExtra(AppConstant.CURRENT_STAGE_OF_WORK))));
        cameraScreenBinding.stages.setAdapter(new CommonAdapter(this, stageList, "StageList"));
        // the layout's second spinner ("Sub Stage") has no list of its own
        cameraScreenBinding.RL3.setVisibility(View.GONE);

        cameraScreenBinding.englishMic.setOnClickListener(v -> speechToText("en-IN"));
        cameraScreenBinding.tamilMic.setOnClickListener(v -> speechToText("ta-IN"));
        cameraScreenBinding.clearText.setOnClickListener(v -> cameraScreenBinding.description.setText(""));
        cameraScreenBinding.btnSave.setOnClickListener(v -> saveImage());
    }

    /**
     * Runs the standard back handling and then the slide animation; it is public and not an
     * override, so it runs only when called.
     */
    public void onBackPress() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing HomePage forward and closes the activities above
     * it; finish() also ends this screen.
     */
    public void homePage() {
        Intent intent = new Intent(this, HomePage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    /**
     * Starts photo slot 0, whose camera result returns with request code 1.
     */
    public void getExactLocation() {
        captureImage(0);
    }

    /**
     * Starts photo slot 1, whose camera result returns with request code 2.
     */
    public void getLatLong() {
        captureImage(1);
    }

    /** Takes the last GPS fix, then the photo of the given slot through the camera app. */
    private void captureImage(int photo) {
        // Both fine location and camera must be granted. If either is missing, the permissions are
        // requested and this capture is dropped, so the button has to be pressed again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA}, 1000);
            return;
        }
        if (mlocListener == null) {
            mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            mlocListener = new MyLocationListener();
            // A zero interval and zero distance keep GPS updating while the screen lives, which
            // lets the later getLastKnownLocation calls return a fix.
            mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mlocListener);
        }
        fix = mlocManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Without any GPS fix the camera is not opened, so a stored photo always has a position.
        if (fix == null) {
            Utils.showAlert(this, getResources().getString(R.string.satellite_communication_not_available));
            return;
        }
        // Request code photo + 1 maps slot 0 to 1 and slot 1 to 2, the codes onActivityResult
        // checks.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), photo + 1);
    }

    private void speechToText(String language) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak the description");
        try {
            startActivityForResult(intent, SPEECH_REQUEST);
        } catch (ActivityNotFoundException e) {
            Utils.showAlert(this, "Speech input is not supported on this device");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or recogniser leaves the form as it was, and a slot keeps any earlier
        // photo.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SPEECH_REQUEST) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                // Recognised text goes only to the first description. It fills an empty field, or
                // is joined after a space, so "road laid" plus "drain done" becomes "road laid
                // drain done".
                String text = cameraScreenBinding.description.getText().toString().trim();
                cameraScreenBinding.description.setText(text.isEmpty() ? result.get(0) : text + " " + result.get(0));
            }
        } else if (requestCode == 1 || requestCode == 2) {
            // With no output file given, the camera app returns a small bitmap in the "data"
            // extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            // Retaking a photo overwrites the slot's bitmap and position.
            photos[requestCode - 1] = photo;
            positions[requestCode - 1] = fix;
            ImageView preview = requestCode == 1 ? cameraScreenBinding.imageViewPreview : cameraScreenBinding.imageViewPreviews;
            preview.setImageBitmap(photo);
        }
    }

    /**
     * Stores each photo with its description and position, the stage, the remarks and the work's
     * keys and details. In edit mode the work's saved capture is deleted first.
     */
    public void saveImage() {
        // The selected spinner position indexes stageList directly, with position 0 being the
        // placeholder.
        RealTimeMonitoringSystem stage = stageList.get(cameraScreenBinding.stages.getSelectedItemPosition());
        EditText[] descriptions = {cameraScreenBinding.description, cameraScreenBinding.descriptions};
        // A stage code of 0 is taken as no stage chosen.
        if (stage.getWorkStageCode() == 0) {
            Utils.showAlert(this, "Please select the stage!");
            return;
        }
        // The first photo is required; the second is optional.
        if (photos[0] == null) {
            Utils.showAlert(this, "Please capture the photo!");
            return;
        }
        // A description is needed only for slots that hold a photo, so an empty second description
        // passes when there is no second photo.
        for (int i = 0; i < photos.length; i++) {
            if (photos[i] != null && descriptions[i].getText().toString().trim().isEmpty()) {
                Utils.showAlert(this, "Please enter the description of photo " + (i + 1) + "!");
                return;
            }
        }
        dbData.open();
        // The old rows are deleted before the new ones go in, so an edit replaces the saved
        // capture instead of adding to it. The nine keys are the ones savedImages uses.
        if ("edit".equals(flag)) {
            dbData.deleteSavedImages(getIntent().getStringExtra(AppConstant.DISTRICT_CODE), getIntent().getStringExtra(AppConstant.BLOCK_CODE),
                    getIntent().getStringExtra(AppConstant.PV_CODE), getIntent().getStringExtra(AppConstant.WORK_ID), type_of_work,
                    getIntent().getStringExtra(AppConstant.CD_WORK_NO), getIntent().getStringExtra(AppConstant.WORK_TYPE_FLAG_LE),
                    getIntent().getStringExtra("work_type_link_id"), getIntent().getStringExtra("group_work_type"));
        }
        // One timestamp for all rows written by this save.
        String createdDate = new SimpleDateFormat(Utils.DATE_FORMAT + " HH:mm:ss", Locale.ENGLISH).format(new Date());
        for (int i = 0; i < photos.length; i++) {
            if (photos[i] != null) {
                // work() builds a new object per photo, so the two rows share no instance.
                RealTimeMonitoringSystem capture = work();
                capture.setWorkStageCode(stage.getWorkStageCode());
                capture.setWorkStageName(stage.getWorkStageName());
                capture.setImage(photos[i]);
                capture.setLatitude(String.valueOf(positions[i].getLatitude()));
                capture.setLongitude(String.valueOf(positions[i].getLongitude()));
                capture.setDescription(descriptions[i].getText().toString().trim());
                // Both rows carry the same stage and remarks; only the image, position and
                // description differ.
                capture.setRemark(cameraScreenBinding.workRemarks.getText().toString().trim());
                capture.setCreatedDate(createdDate);
                dbData.insertSaveImage(capture);
            }
        }
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    /** The saved capture of this work, known by the 9 values PendingScreenAdapter uses. */
    private ArrayList<RealTimeMonitoringSystem> savedImages() {
        return dbData.selectImage(getIntent().getStringExtra(AppConstant.DISTRICT_CODE), getIntent().getStringExtra(AppConstant.BLOCK_CODE),
                getIntent().getStringExtra(AppConstant.PV_CODE), getIntent().getStringExtra(AppConstant.WORK_ID), type_of_work,
                getIntent().getStringExtra(AppConstant.CD_WORK_NO), getIntent().getStringExtra(AppConstant.WORK_TYPE_FLAG_LE),
                getIntent().getStringExtra("work_type_link_id"), getIntent().getStringExtra("group_work_type"));
    }

    /** The work's keys and the details PendingScreen shows and passes on, from the extras. */
    private RealTimeMonitoringSystem work() {
        Intent intent = getIntent();
        RealTimeMonitoringSystem work = new RealTimeMonitoringSystem();
        work.setTypeOfWork(type_of_work);
        work.setDistrictCode(intent.getStringExtra(AppConstant.DISTRICT_CODE));
        work.setBlockCode(intent.getStringExtra(AppConstant.BLOCK_CODE));
        work.setPvCode(intent.getStringExtra(AppConstant.PV_CODE));
        work.setPvName(pv_name);
        work.setWorkId(Utils.notNullStringToInt(intent.getStringExtra(AppConstant.WORK_ID)));
        work.setWorkGroupID(intent.getStringExtra(AppConstant.WORK_GROUP_ID));
        // This is the raw WORK_TYPE_ID extra, not the group or CD type used for the stage list.
        work.setWorkTypeID(intent.getIntExtra(AppConstant.WORK_TYPE_ID, 0));
        work.setCurrentStage(Utils.notNullStringToInt(intent.getStringExtra(AppConstant.CURRENT_STAGE_OF_WORK)));
        work.setAreatype(intent.getStringExtra("area_type"));
        work.setSchemeGroupID(intent.getIntExtra(AppConstant.SCHEME_GROUP_ID, 0));
        work.setSchemeID(intent.getIntExtra(AppConstant.SCHEME_ID, 0));
        work.setGroup_work_type(intent.getStringExtra("group_work_type"));
        work.setIs_group_work(intent.getStringExtra("is_group_work"));
        work.setWork_type_link_id(Utils.notNullStringToInt(intent.getStringExtra("work_type_link_id")));
        work.setCdTypeId(Utils.notNullStringToInt(intent.getStringExtra(AppConstant.CD_TYPE_ID)));
        work.setCdWorkNo(Utils.notNullStringToInt(intent.getStringExtra(AppConstant.CD_WORK_NO)));
        work.setWorkTypeFlagLe(intent.getStringExtra(AppConstant.WORK_TYPE_FLAG_LE));
        return work;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a listener that captureImage registered needs removing.
        if (mlocListener != null) {
            mlocManager.removeUpdates(mlocListener);
        }
    }
}
