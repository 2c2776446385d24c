/*
 * Lists villages in a two-column grid, taken either from the local database (flag "village") or
 * from a server search around the device's position (flag "geo"). In online mode startup runs
 * getExactLocation, which checks permission and GPS, reads the last known location and posts an
 * encrypted latitude, longitude and distance request. OnMyResponse decrypts the reply into
 * jsonObjectRetrivedVillageLsit and starts fetchScheduletask. That task reads the shared flag to
 * choose its source, sorts rows by name and hands them to VillageListAdapter, which the toolbar
 * search filters. Offline mode reads the database directly.
 */
package com.selteza.thittam.activity;

import android.Manifest;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.selteza.thittam.R;
import com.selteza.thittam.adapter.VillageListAdapter;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.VillageListActivityBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.support.MyLocationListener;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VillageListScreen extends AppCompatActivity implements View.OnClickListener, Api.ServerResponseListener {
    private VillageListActivityBinding villageListActivityBinding;
    private PrefManager prefManager;
    private SearchView searchView;
    /**
     * Built at field initialisation with this activity as its context; opened inside
     * fetchScheduletask before reading villages.
     */
    public dbData dbData = new dbData(this);
    /**
     * Either "geo" or "village"; set by the buttons and intializeUI, then read by
     * fetchScheduletask to pick both the data source and the heading text.
     */
    String flag = "";
    /**
     * Created once in getExactLocation and reused, so onDestroy removes the same listener that was
     * registered.
     */
    LocationListener mlocListener;
    LocationManager mlocManager = null;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    /**
     * Stay at 0.0 until a last known location is read; villageListOfLocationParams sends whatever
     * values they hold.
     */
    Double wayLatitude = 0.0, wayLongitude = 0.0;
    /**
     * Holds the last decrypted server reply; fetchScheduletask reads its data array in geo mode,
     * so it must be filled before that task runs.
     */
    JSONObject jsonObjectRetrivedVillageLsit = new JSONObject();
    /**
     * Matches the location-settings resolution dialog from checkGPS to its result in
     * onActivityResult.
     */
    private static final int REQUESTCODE_TURNON_GPS = 123;
    private List<RealTimeMonitoringSystem> Village = new ArrayList<RealTimeMonitoringSystem>();
    private VillageListAdapter villageListAdapter;
    private ShimmerRecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        villageListActivityBinding = DataBindingUtil.setContentView(this, R.layout.village_list_activity);
        villageListActivityBinding.setActivity(this);
        setSupportActionBar(villageListActivityBinding.toolbar);
        prefManager = new PrefManager(this);
        intializeUI();

        // A geo search needs both a network connection and a non-empty distance field; otherwise
        // an alert explains which one is missing.
        villageListActivityBinding.getGeoVillageList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "geo";
                if (Utils.isOnline()) {
                    if (!villageListActivityBinding.distance.getText().toString().equals("")){
                        getExactLocation();
                    } else {
                        Utils.showAlert(VillageListScreen.this, "Please enter distance in km!");
                    }
                } else {
                    Utils.showInternetAlert(VillageListScreen.this, "No Internet Connection!");
                }
            }
        });

        villageListActivityBinding.showAllVillages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = "village";
                new fetchScheduletask().execute();
            }
        });
    }

    /**
     * Gets a location fix and then queries the server. Fine location permission is needed for the
     * GPS listener registration, and fine or coarse permission for the fused last-location read.
     * If GPS is off, checkGPS asks the user to enable it, and on success this method runs again.
     */
    public void getExactLocation() {
        mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (mlocListener == null) {
            mlocListener = new MyLocationListener();
        }
        // Registers for GPS updates with a minimum time of 0 ms and a minimum distance of 0 m, but
        // only when fine location permission is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mlocListener);
        }
        if (mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Permissions are requested only when neither fine nor coarse location is granted;
            // this request uses code 1000, and the fix is not fetched in that branch.
            if (ActivityCompat.checkSelfPermission(VillageListScreen.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(VillageListScreen.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(VillageListScreen.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
            } else {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // getLastLocation can deliver null when the device has no recent fix, which leads
                // to the satellite alert instead of a server query.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        wayLatitude = location.getLatitude();
                        wayLongitude = location.getLongitude();
                        Log.d("LocationAccuracy", "" + location.getAccuracy());
                        Log.d("Locations", wayLatitude + "," + wayLongitude);
                        // Connectivity is checked again because the fix arrives asynchronously
                        // after the button check.
                        if (Utils.isOnline()) {
                            getVillageListOfLocation();
                        } else {
                            Utils.showInternetAlert(this, "No Internet Connection!");
                        }
                    } else {
                        Utils.showAlert(VillageListScreen.this, getResources().getString(R.string.satellite_communication_not_available));
                    }
                });
            }
        } else {
            checkGPS();
        }
    }

    /**
     * Asks Play services whether the current location settings allow high-accuracy requests. On
     * success getExactLocation runs again. On a resolvable failure the system dialog for turning
     * on location is shown, and its answer comes back to onActivityResult under
     * REQUESTCODE_TURNON_GPS. Other failures are only logged.
     */
    void checkGPS() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                getExactLocation();
                Log.d("GPS_main", "OnSuccess");
            }
        });
        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.d("GPS_main", "GPS off");
                if (e instanceof ResolvableApiException) {
                    ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                    try {
                        resolvableApiException.startResolutionForResult(VillageListScreen.this, REQUESTCODE_TURNON_GPS);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                }
            }
        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted GPS dialog retries the fix; a refusal leaves the screen as it is.
        if (requestCode == REQUESTCODE_TURNON_GPS) {
            if (resultCode == Activity.RESULT_OK) {
                getExactLocation();
            }
        }
    }

    public void getVillageListOfLocation() {
        try {
            ApiService api = new ApiService(this, 0);
            // The request is tagged "VillageListOfLocation", and OnMyResponse uses the same tag to
            // recognise the reply; this activity is the listener for both success and error.
            api.makeJSONObjectRequest("VillageListOfLocation", Api.Method.POST,
                    UrlGenerator.getWorkListUrl(), villageListOfLocationJsonParams(),
                    "not cache", this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body. The inner parameters are encrypted with the user's pass key and the
     * init_vector string resource, and the outer object carries the user name alongside the
     * encrypted payload under DATA_CONTENT.
     */
    public JSONObject villageListOfLocationJsonParams() throws JSONException {
        String encryptionKey = prefManager.getUserPassKey();
        String dataToEncrypt = villageListOfLocationParams(this).toString();
        String encDB = Utils.encrypt(encryptionKey, getResources().getString(R.string.init_vector), dataToEncrypt);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
        jsonObject.put(AppConstant.DATA_CONTENT, encDB);
        Log.d("villageListOfLocation", "" + jsonObject);
        return jsonObject;
    }

    public JSONObject villageListOfLocationParams(Activity activity) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_VILLAGE_LIST_LOCATION_WISE);
        jsonObject.put(AppConstant.KEY_LATITUDE, wayLatitude);
        jsonObject.put(AppConstant.KEY_LONGITUDE, wayLongitude);
        // The distance goes out as the raw text typed by the user, for example "5", not as a
        // number.
        jsonObject.put("distance", villageListActivityBinding.distance.getText().toString());

        Log.d("villageListDistrictWise", "" + jsonObject);
        return jsonObject;
    }

    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            String api = serverResponse.getApi();
            JSONObject response = serverResponse.getJsonResponse();

            // Replies for any other API tag are ignored.
            if ("VillageListOfLocation".equals(api)) {
                if (response != null) {
                    String data = response.getString(AppConstant.ENCODE_DATA);
                    // The reply is decrypted with the same pass key used to encrypt the request.
                    String DecryptData = Utils.decrypt(prefManager.getUserPassKey(), data);
                    jsonObjectRetrivedVillageLsit = new JSONObject();
                    jsonObjectRetrivedVillageLsit = new JSONObject(DecryptData);
                    // Both STATUS and RESPONSE must equal "OK", compared case-insensitively;
                    // anything else hides the list and shows the not-found text.
                    if (jsonObjectRetrivedVillageLsit.getString("STATUS").equalsIgnoreCase("OK") &&
                            jsonObjectRetrivedVillageLsit.getString("RESPONSE").equalsIgnoreCase("OK")) {
                        // fetchScheduletask starts 1000 ms later on the main thread and reads
                        // jsonObjectRetrivedVillageLsit, which has been set by the time this line
                        // runs.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new fetchScheduletask().execute();
                            }
                        }, 1000);
                    } else {
                        villageListActivityBinding.notFoundTv.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    Log.d("VillageListOfLocation", "" + DecryptData);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads and sorts village rows in doInBackground off the main thread, then updates the views
     * in onPostExecute on the main thread. The source is decided by flag when the task runs, not
     * when it was created.
     */
    public class fetchScheduletask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {

        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            ArrayList<RealTimeMonitoringSystem> Village = new ArrayList<RealTimeMonitoringSystem>();

            // "village" reads every village from the local database; any other flag value parses
            // the last server reply.
            if (flag.equals("village")) {
                dbData.open();
                Village = new ArrayList<RealTimeMonitoringSystem>();
                Village = dbData.getAll_Village();
                Log.d("VILLAGE_COUNT", String.valueOf(Village.size()));
            } else {
                Village = new ArrayList<RealTimeMonitoringSystem>();
                JSONArray json = new JSONArray();
                try {
                    // If the reply has no JSON_DATA array, json stays an empty array, the list
                    // comes out empty and the not-found text is shown.
                    json = jsonObjectRetrivedVillageLsit.getJSONArray(AppConstant.JSON_DATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.d("$$$", "GeoVillageList: " + json);

                for (int i = 0; i < json.length(); i++) {
                    RealTimeMonitoringSystem villageRow = new RealTimeMonitoringSystem();
                    // A row missing any of the four keys is dropped, while earlier and later rows
                    // are still kept.
                    try {
                        villageRow.setDistrictCode(json.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                        villageRow.setBlockCode(json.getJSONObject(i).getString(AppConstant.BLOCK_CODE));
                        villageRow.setPvCode(json.getJSONObject(i).getString(AppConstant.PV_CODE));
                        villageRow.setPvName(json.getJSONObject(i).getString(AppConstant.PV_NAME));
                        Village.add(villageRow);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Sorts by village name with String.compareTo, which is case-sensitive, so "Zeta"
            // sorts before "alpha" because uppercase letters come first.
            Collections.sort(Village, new Comparator<RealTimeMonitoringSystem>() {
                @Override
                public int compare(RealTimeMonitoringSystem lhs, RealTimeMonitoringSystem rhs) {
                    return lhs.getPvName().compareTo(rhs.getPvName());
                }
            });
            return Village;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> villagearray) {
            super.onPostExecute(villagearray);
            if (flag.equals("village")) {
                villageListActivityBinding.headtext.setText("Villages In Your Block");
            } else {
                villageListActivityBinding.headtext.setText("Villages Near By You");
            }
            // An empty result, from either source, hides the grid and shows the not-found text.
            if (villagearray.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                villageListActivityBinding.notFoundTv.setVisibility(View.GONE);
                villageListAdapter = new VillageListAdapter(VillageListScreen.this, villagearray, flag);
                recyclerView.setAdapter(villageListAdapter);
                // Shimmer placeholders show for 1000 ms before loadCards hides them and reveals
                // the real items.
                recyclerView.showShimmerAdapter();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCards();
                    }
                }, 1000);
            } else {
                recyclerView.setVisibility(View.GONE);
                villageListActivityBinding.notFoundTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void loadCards() {
        recyclerView.hideShimmerAdapter();
    }

    /**
     * Wires the toolbar search to the adapter's filter on every keystroke and on submit. Searches
     * typed before the first load are ignored while villageListAdapter is still null. Returning
     * false leaves SearchView's default handling in place.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        // Integer.MAX_VALUE lets the expanded search view take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (villageListAdapter != null) {
                    villageListAdapter.getFilter().filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (villageListAdapter != null) {
                    villageListAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        return true;
    }

    @Override
    public void onBackPressed() {
        // The first Back press collapses an open search view and the next one leaves the screen;
        // searchView is set in onCreateOptionsMenu.
        if (!searchView.isIconified())
            searchView.setIconified(true);
        else {
            super.onBackPressed();
            setResult(RESULT_CANCELED);
            overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        }
    }

    /**
     * Sets the starting state, with the not-found text visible and the grid hidden until results
     * arrive. It then picks the mode from the stored online or offline type. Online mode shows the
     * geo controls and starts a location fix at once. Offline mode hides them and loads the local
     * villages after 1000 ms.
     */
    public void intializeUI() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        recyclerView = villageListActivityBinding.villageList;
        // Lays the villages out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        villageListActivityBinding.notFoundTv.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Only the exact value "online" enables geo mode; any other stored value falls back to the
        // local list.
        if (prefManager.getOnOffType().equals("online")) {
            flag = "geo";
            villageListActivityBinding.getGeoVillage.setVisibility(View.VISIBLE);
            villageListActivityBinding.mapLy.setVisibility(View.VISIBLE);
            getExactLocation();
        } else {
            villageListActivityBinding.getGeoVillage.setVisibility(View.GONE);
            villageListActivityBinding.mapLy.setVisibility(View.GONE);
            flag = "village";
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new fetchScheduletask().execute();
                }
            }, 1000);

        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void OnError(VolleyError volleyError) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the GPS updates registered in getExactLocation; mlocManager is always assigned
        // before mlocListener is created there, so it is non-null whenever the listener is.
        if (mlocListener != null) {
            mlocManager.removeUpdates(mlocListener);
        }
    }
}
