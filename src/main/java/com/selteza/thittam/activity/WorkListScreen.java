/*
 * Shows the works of an area in one of two modes, chosen by the value PrefManager returns from
 * getOnOffType. In online mode the user picks one financial year and then schemes, both sent to
 * the server, and the returned works are shown at once. In offline mode the user picks a village,
 * two financial years and schemes, downloads the works into the local database, and then browses
 * them one scheme at a time. Server replies come back to OnMyResponse, which decrypts them and
 * hands them to AsyncTask subclasses that parse, store or display them. The shared fields
 * finYearJsonArray, schemeJsonArray, pref_village and WorkList carry the selection and the loaded
 * works between the listeners, the request builders and the tasks.
 */
package com.selteza.thittam.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.selteza.thittam.R;
import com.selteza.thittam.adapter.CommonAdapter;
import com.selteza.thittam.adapter.FinYearListAdapter;
import com.selteza.thittam.adapter.SchemeAdapter;
import com.selteza.thittam.adapter.WorkListAdapter;
import com.selteza.thittam.api.Api;
import com.selteza.thittam.api.ApiService;
import com.selteza.thittam.api.ServerResponse;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.DBHelper;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.ActivityWorkListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.support.ProgressHUD;
import com.selteza.thittam.utils.UrlGenerator;
import com.selteza.thittam.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Api.ServerResponseListener because every ApiService is built with this activity as
 * its listener, so each reply arrives in OnMyResponse and each failure arrives in OnError. The
 * View.OnClickListener method at the bottom of the class has an empty body, and every button here
 * sets its own listener instead.
 */
public class WorkListScreen extends AppCompatActivity implements View.OnClickListener, Api.ServerResponseListener {
    private ActivityWorkListBinding activityWorkListBinding;
    private ShimmerRecyclerView recyclerView;
    private WorkListAdapter workListAdapter;
    private PrefManager prefManager;
    private SearchView searchView;
    private ProgressHUD progressHUD;
    /**
     * Created in the field initializer with the activity as its Context, before onCreate runs. The
     * same instance is handed to every WorkListAdapter and is used by the download, fetch and
     * insert tasks, and most of those paths call open() before they query it.
     */
    public dbData dbData = new dbData(this);
    /**
     * pref_village holds the PvCode of the village picked in the spinner, or "" when the first
     * entry is selected. Offline requests send it as PV_CODE. After a successful offline download
     * it is copied into the preferences and reset to "", so the next download needs a new village
     * choice.
     */
    String pref_Scheme = "", pref_finYear = "",
            pref_village = "", flag = "";
    /**
     * Holds the month value string of the chosen month entry, such as "6". GetDelayedWorkList
     * parses it when it runs in month mode.
     */
    String selectedMonth = "";
    boolean schemeflag=false;
    /**
     * Holds the text typed into the as field. getDelayedWorks rejects it when empty, and
     * GetDelayedWorkList parses it once for each work it compares.
     */
    String selectedAsVal= "";
    /**
     * A static field that onCreate assigns, so the last created screen's helper is the one stored
     * here. The db field below is opened from this helper.
     */
    public static DBHelper dbHelper;
    /**
     * Opened for writing in onCreate. The direct queries in loadOfflineFinYearListDBValues and
     * loadOfflineSchemeListDBValues use this handle rather than dbData.
     */
    private SQLiteDatabase db;
    /**
     * The works currently loaded. LoadWorkListTask, fetchOfflineWorkListtask and fetchScheduletask
     * each replace this reference with a new list. The "all" radio case and GetDelayedWorkList
     * read whatever list it points to at that moment.
     */
    private ArrayList<RealTimeMonitoringSystem> WorkList = new ArrayList<>();
    /**
     * The schemes shown in the scheme grid. It is filled either from the SchemeList table by
     * financial year, or from a server reply by InsertSchemeTask.
     */
    private List<RealTimeMonitoringSystem> Scheme = new ArrayList<>();
    private List<RealTimeMonitoringSystem> month = new ArrayList<>();
    /**
     * The schemes read back from the local table for area "R". Positions of the offline scheme
     * spinner index straight into this list.
     */
    private List<RealTimeMonitoringSystem> SchemeOffline = new ArrayList<>();
    /**
     * Position 0 is always the "Select Village" entry with code "0", which fetchVillagetask adds
     * first. Because of that entry, spinner position N maps to Village.get(N), and the village
     * listener only treats positions above 0 as a real choice.
     */
    private List<RealTimeMonitoringSystem> Village = new ArrayList<>();
    /**
     * Rebuilt from the FinancialYear table on every call to loadOfflineFinYearListDBValues. The
     * same list backs both the year spinner and the two-column year grid.
     */
    private List<RealTimeMonitoringSystem> FinYearList = new ArrayList<>();
    /**
     * Built by getSchemeJson with a "Select Scheme" entry of id 0 first, followed by the chosen
     * schemes. loadofflineSelectedScheme then writes all of these rows to the local scheme table.
     */
    private List<RealTimeMonitoringSystem> offlineSchemeList = new ArrayList<>();
    /**
     * count is how many financial years must be chosen before download is allowed: 2 in offline
     * mode and 1 in online mode. index is the position of the checked radio button inside the
     * radio group.
     */
    int count = 0, index = 0;
    /**
     * Hold the ids of the selected schemes and the selected financial years. Both request builders
     * send these arrays as they stand, and several listeners replace them with new empty arrays to
     * force a fresh choice.
     */
    JSONArray schemeJsonArray = new JSONArray();
    JSONArray finYearJsonArray = new JSONArray();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding and then passes this activity into the binding
        // as its activity variable.
        activityWorkListBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_list);
        activityWorkListBinding.setActivity(this);
        // If opening the database throws, the exception is only printed and db stays null. The
        // year query a few lines below runs through db.
        try {
            dbHelper = new DBHelper(this);
            db = dbHelper.getWritableDatabase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Must be created before initRecyclerView, because that method reads getOnOffType to
        // decide which download controls and hints to show.
        prefManager = new PrefManager(this);

        // Setting toolbar
        setSupportActionBar(activityWorkListBinding.toolbar);

        // Assigns recyclerView, so it has to run before the adapter is attached on the next lines.
        initRecyclerView();
        // Reads the "flag" extra from the launching intent; nothing else in this class reads the
        // field afterwards.
        flag = getIntent().getStringExtra("flag");

        // The adapter starts over the empty WorkList, which lets the search box filter before any
        // works have loaded without calling through a null adapter.
        workListAdapter = new WorkListAdapter(this, WorkList, dbData);
        recyclerView.setAdapter(workListAdapter);

        // get the finyear list from db
        loadOfflineFinYearListDBValues();

        // Hidden from the start. The download-text listener shows it again only when saved works
        // exist for the stored village.
        activityWorkListBinding.skipTv.setVisibility(View.GONE);
        //get the month dropdown
        monthSpinner();
        // Offline mode starts two database tasks: one fills the village spinner and one checks for
        // works already downloaded. Online mode shows only the year selection, with the village,
        // download and scheme areas hidden.
        if (prefManager.getOnOffType().equals("offline")) {
            // Load Village list
            new fetchVillagetask().execute();
            // Load work list
            new fetchOfflineWorkListtask().execute();

            // Offline downloads require exactly two financial years. The download listener
            // compares finYearJsonArray.length() to this number.
            count = 2;
        } else {
            // Online mode needs one financial year. getSchemeJson fetches the work list as soon as
            // schemes are chosen, which is why the download button and the radio filters stay
            // hidden here.
            count = 1;
            activityWorkListBinding.selectionLayout.setVisibility(View.VISIBLE);
            activityWorkListBinding.selectVillageTv.setVisibility(View.GONE);
            activityWorkListBinding.villageLayout.setVisibility(View.GONE);
            activityWorkListBinding.download.setVisibility(View.GONE);
            activityWorkListBinding.downloadTv.setVisibility(View.GONE);
            activityWorkListBinding.skipTv.setVisibility(View.GONE);
            activityWorkListBinding.schemeList.setVisibility(View.GONE);
            activityWorkListBinding.schemeNodata.setVisibility(View.GONE);
            activityWorkListBinding.schemeLayout.setVisibility(View.GONE);
            activityWorkListBinding.schLayout.setVisibility(View.GONE);
            activityWorkListBinding.all.setChecked(true);
            activityWorkListBinding.radiogroup.setVisibility(View.GONE);
            activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
        }

        // Switches from browsing saved works back to the selection form. It resets both JSON
        // arrays, hides the scheme and filter areas, and moves the village spinner to its first
        // entry.
        activityWorkListBinding.downloadTv.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                dbData.open();
                ArrayList<RealTimeMonitoringSystem> work_list = new ArrayList<>();
                // Rebuilding the year list gives the grid new rows with the flag "N". Any year
                // picked earlier therefore no longer shows as chosen, and this matches the array
                // being emptied on the next line.
                loadOfflineFinYearListDBValues();
                finYearJsonArray = new JSONArray();
                schemeJsonArray = new JSONArray();
                activityWorkListBinding.schemeLayout2.setVisibility(View.GONE);
                activityWorkListBinding.downloadTv.setVisibility(View.GONE);
                activityWorkListBinding.schemeLayout.setVisibility(View.GONE);
                activityWorkListBinding.schLayout.setVisibility(View.GONE);
                activityWorkListBinding.radiogroup.setVisibility(View.GONE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                activityWorkListBinding.schemeList.setAdapter(null);
                activityWorkListBinding.selectionLayout.setVisibility(View.VISIBLE);
                activityWorkListBinding.villageSpinner.setSelection(0);
                recyclerView.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);

                // Queries saved works in mode "offline" for the village code stored after the last
                // download, passing the freshly emptied scheme array. If any rows come back, skip
                // is shown so the user can return to them without downloading again.
                work_list = dbData.getAllWorkLIst("offline", prefManager.getDistrictCode(), prefManager.getBlockCode(), prefManager.getPvCodeOffline(), schemeJsonArray, prefManager.getAreaType(),"");
                if (work_list.size() > 0) {
                    activityWorkListBinding.skipTv.setVisibility(View.VISIBLE);
                } else {
                    activityWorkListBinding.skipTv.setVisibility(View.GONE);
                }
            }
        });
        // Returns from the selection form to browsing the saved works. It shows the scheme spinner
        // and the download text, hides the selection form and the list, and moves the scheme
        // spinner back to its first entry.
        activityWorkListBinding.skipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activityWorkListBinding.downloadTv.setVisibility(View.VISIBLE);
                activityWorkListBinding.schemeLayout2.setVisibility(View.VISIBLE);
                activityWorkListBinding.skipTv.setVisibility(View.GONE);
                activityWorkListBinding.selectionLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                activityWorkListBinding.schemeList.setAdapter(null);
                activityWorkListBinding.schemeSpinner.setSelection(0);

            }
        });
        // on selecting a financial year in the spinner

        activityWorkListBinding.finyearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position 0 clears pref_finYear. Any other position stores the year both in the field
            // and in the preferences. Offline and online modes write to separate preference keys,
            // so each mode keeps its own last year.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position > 0) {
                    if (prefManager.getOnOffType().equals("offline")) {
                        pref_finYear = FinYearList.get(position).getFinancialYear();
                        prefManager.setFinancialyearNameOffline(pref_finYear);

                    } else {
                        pref_finYear = FinYearList.get(position).getFinancialYear();
                        prefManager.setFinancialyearName(pref_finYear);
                    }
                } else {
                    pref_finYear = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // on selecting a village, reset the financial year and scheme selection
        activityWorkListBinding.villageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs for every village selection, including position 0. It reloads the year list and
            // empties both JSON arrays, so years and schemes picked for one village are never sent
            // for another.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                loadOfflineFinYearListDBValues();
                activityWorkListBinding.schLayout.setVisibility(View.GONE);
                activityWorkListBinding.schemeLayout.setVisibility(View.GONE);
                activityWorkListBinding.schemeList.setAdapter(null);
                activityWorkListBinding.workList.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                schemeJsonArray = new JSONArray();
                finYearJsonArray = new JSONArray();

                if (position > 0) {
                    // Uses the position directly as an index into Village. This works because
                    // fetchVillagetask puts the "Select Village" entry at index 0, matching the
                    // spinner's first row.
                    pref_village = Village.get(position).getPvCode();
                } else {
                    pref_village = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //Radio Button added for to display work list
        activityWorkListBinding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Works from the child position of the checked button, not from its view id. The
                // order of the buttons in the layout therefore decides the meaning: 0 shows all
                // works and 1 opens the delayed-work filter.
                View rb = activityWorkListBinding.radiogroup.findViewById(checkedId);
                index = activityWorkListBinding.radiogroup.indexOfChild(rb);
                switch (index) {
                    case 0:
                        activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                        activityWorkListBinding.monthSpinner.setSelection(0);
                        activityWorkListBinding.asSpinner.setSelection(0);
                        activityWorkListBinding.as.setText("");
                        // Rebuilds the adapter over the full WorkList, because a delayed filter
                        // may have left a filtered list attached. The shimmer placeholder shows
                        // for 2000 ms before loadCards hides it.
                        if (WorkList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                            workListAdapter = new WorkListAdapter(WorkListScreen.this, WorkList, dbData);
                            recyclerView.setAdapter(workListAdapter);
                            recyclerView.showShimmerAdapter();
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadCards();
                                }
                            }, 2000);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            activityWorkListBinding.notFoundTv.setVisibility(View.VISIBLE);

                        }
                        break;
                    // Clears the list and both filter inputs, so nothing shows until a month is
                    // picked or an amount is entered and submitted.
                    case 1:
                        activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.VISIBLE);
                        activityWorkListBinding.workList.setAdapter(null);
                        activityWorkListBinding.workList.setVisibility(View.GONE);
                        activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                        activityWorkListBinding.monthSpinner.setSelection(0);
                        activityWorkListBinding.asSpinner.setSelection(0);
                        activityWorkListBinding.as.setText("");
                        break;
                }

            }
        });
        //MONTH BASED WORK LIST

        activityWorkListBinding.monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // A month choice resets the as field, so only one filter is active at a time. For
                // example, if position 2 is chosen, month.get(2) carries value "6", and
                // GetDelayedWorkList then runs in "month" mode with that value.
                if (position > 0) {
                    selectedMonth = month.get(position).getMonthVal();
                    activityWorkListBinding.asSpinner.setSelection(0);
                    activityWorkListBinding.as.setText("");
                    new GetDelayedWorkList().execute("month");

                } else {
                    selectedMonth = "";
                    activityWorkListBinding.as.setText("");
                    activityWorkListBinding.asSpinner.setSelection(0);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //OFFLINE PROCESS -ONCLICK SCHEME SPINNER

        activityWorkListBinding.schemeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Reacts only in offline mode. The position indexes SchemeOffline, and
                // schemeJsonArray is rebuilt to hold just that one scheme id before
                // fetchScheduletask reads it on a background thread.
                if (position > 0) {
                        if (prefManager.getOnOffType().equals("offline")) {
                            pref_Scheme = SchemeOffline.get(position).getSchemeName();
                            WorkList = new ArrayList<>();
                            workListAdapter.notifyDataSetChanged();
                            schemeJsonArray = new JSONArray();
                            schemeJsonArray.put(SchemeOffline.get(position).getSchemeSequentialID());

                            new fetchScheduletask().execute();
                        }
                } else {
                    // Choosing the first entry hides the list and resets the filters back to
                    // "all". It also clears pref_Scheme.
                    activityWorkListBinding.radiogroup.setVisibility(View.GONE);
                    activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                    activityWorkListBinding.all.setChecked(true);
                    activityWorkListBinding.delayWorks.setChecked(false);
                    activityWorkListBinding.monthSpinner.setSelection(0);
                    activityWorkListBinding.as.setText("0");
                    recyclerView.setVisibility(View.GONE);
                    activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                    pref_Scheme = "";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });
        //Download work list for the selected village, financial years and schemes
        activityWorkListBinding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download goes ahead only when four conditions hold: a village is set,
                // exactly count years are chosen, at least one scheme is chosen, and the device is
                // online. For example, picking 3 years in offline mode gives length 3 against
                // count 2, so the alert "Please select any 2  Financial Year!" appears and no
                // request is sent.
                if (!pref_village.equals("") && !pref_Scheme.equals("Select Village")) {
                    Log.d("TAG", "F LENGTH>>: " + finYearJsonArray.length());
                    Log.d("TAG", "S LENGTH: " + schemeJsonArray.length());
                    if (finYearJsonArray.length() == count) {
                        if (schemeJsonArray.length() > 0) {
                            if (Utils.isOnline()) {
                                getWorkList();
                            } else {
                                Utils.showInternetAlert(WorkListScreen.this, "No Internet Connection!");
                            }
                        } else {
                            if (prefManager.getOnOffType().equals("online")) {
                                Utils.showAlert(WorkListScreen.this, "Please select any " + count + " Scheme!");
                            } else {
                                Utils.showAlert(WorkListScreen.this, "Please select Scheme!");

                            }
                        }
                    } else {
                        Utils.showAlert(WorkListScreen.this, "Please select any " + count + "  Financial Year!");
                    }
                } else {
                    Utils.showAlert(WorkListScreen.this, "Select Village!");
                }

            }
        });

    }

    //  month dropdown
    public void monthSpinner() {
        // Fills month with five entries whose month index is the loop position and whose value
        // comes from this array. For example, entry 3 gets month 3 and value "9". The list is
        // cleared first, so calling this again does not add duplicates.
        int monthVal[] = {0, 3, 6, 9, 12};
        month.clear();
        for (int i = 0; i < monthVal.length; i++) {
            RealTimeMonitoringSystem model = new RealTimeMonitoringSystem();
            model.setMonth(i);
            model.setMonthVal(String.valueOf(monthVal[i]));
            month.add(model);
            Log.d("month", "" + month.size());
        }
        activityWorkListBinding.monthSpinner.setAdapter(new CommonAdapter(this, month, "Month"));

    }

    /**
     * Runs the amount filter. It resets the month spinner first so the two filters never combine,
     * and stops with an alert when the as field is empty. Text that is not a number still starts
     * the task, where every parse fails, so the result is empty.
     */
    public void getDelayedWorks() {
        Utils.hideSoftKeyboard(this);
            activityWorkListBinding.monthSpinner.setSelection(0);
            selectedAsVal = activityWorkListBinding.as.getText().toString();
            Log.d("TAG", "addImageDescription: " + selectedAsVal);
            if (selectedAsVal.isEmpty()) {
                Utils.showAlert(this, "Please enter the amount!");
                return;
            }
            new GetDelayedWorkList().execute("as");
    }

    /**
     * In offline mode it shows the download button and labels the year grid "(Any Two)", which
     * matches count = 2. It then sets up three lists: works as a single column with dividers,
     * years as a two-column grid, and schemes as a one-column grid.
     */
    private void initRecyclerView() {
        activityWorkListBinding.schemeLayout2.setVisibility(View.GONE);
        activityWorkListBinding.radiogroup.setVisibility(View.GONE);
        activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
        if (prefManager.getOnOffType().equals("offline")) {
            activityWorkListBinding.download.setVisibility(View.VISIBLE);
            activityWorkListBinding.schemeHint.setText("");
            activityWorkListBinding.finYearHint.setText("(Any Two)");
        }
        activityWorkListBinding.workList.setVisibility(View.VISIBLE);
        recyclerView = activityWorkListBinding.workList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);


        activityWorkListBinding.finyearList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        activityWorkListBinding.finyearList.setItemAnimator(new DefaultItemAnimator());
        activityWorkListBinding.finyearList.setNestedScrollingEnabled(false);

        activityWorkListBinding.schemeList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        activityWorkListBinding.schemeList.setItemAnimator(new DefaultItemAnimator());
        activityWorkListBinding.schemeList.setHasFixedSize(true);
        activityWorkListBinding.schemeList.setNestedScrollingEnabled(false);
        activityWorkListBinding.schemeList.setFocusable(false);
    }

    /**
     * Loads every row of FinancialYear into new objects with the rotation flag "N", and then sets
     * both the year spinner and the year grid. An empty table hides the grid and shows the no-data
     * text. The listeners also call this method to reset the year selection.
     */
    public void loadOfflineFinYearListDBValues() {
        FinYearList.clear();
        String selectQuery = "select * from FinancialYear";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // An empty cursor skips the loop, so FinYearList stays empty and the no-data branch below
        // runs.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    RealTimeMonitoringSystem complaints = new RealTimeMonitoringSystem();
                    complaints.setFinancialYear(cursor.getString(cursor.getColumnIndexOrThrow(AppConstant.FINANCIAL_YEAR)));
                    complaints.setRotation_flag("N");
                    FinYearList.add(complaints);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        activityWorkListBinding.finyearSpinner.setAdapter(new CommonAdapter(this, FinYearList, "FinYearList"));
        if (FinYearList.size() > 0) {
            FinYearListAdapter finYearListAdapter = new FinYearListAdapter(this, FinYearList, "R");
            activityWorkListBinding.finyearList.setAdapter(finYearListAdapter);
            activityWorkListBinding.finyearList.setVisibility(View.VISIBLE);
            activityWorkListBinding.finYearNodata.setVisibility(View.GONE);
        } else {
            activityWorkListBinding.finyearList.setVisibility(View.GONE);
            activityWorkListBinding.finYearNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the schemes stored locally for one financial year and records that year in
     * pref_finYear. The scheme layout fades in over 500 ms after a 20 ms offset. The year is
     * passed as a bound query argument, not joined into the SQL text.
     */
    public void loadOfflineSchemeListDBValues(String finYear) {
        recyclerView.setVisibility(View.GONE);
        activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
        pref_finYear = finYear;
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(500);
        fadeIn.setStartOffset(20);
        fadeIn.setRepeatMode(Animation.REVERSE);
        fadeIn.setRepeatCount(0);
        activityWorkListBinding.schemeLayout.startAnimation(fadeIn);
        String selectQuery = "SELECT * FROM SchemeList where fin_year = ?";
        Log.d("Schemequery", "" + selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(finYear)});
        Scheme.clear();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    RealTimeMonitoringSystem complaints = new RealTimeMonitoringSystem();
                    Integer Scheme_id = cursor.getInt(cursor.getColumnIndexOrThrow(AppConstant.KEY_SCHEME_SEQUENTIAL_ID));
                    String Scheme_name = cursor.getString(cursor.getColumnIndexOrThrow(AppConstant.KEY_SCHEME_NAME));
                    String Financial_year = cursor.getString(cursor.getColumnIndexOrThrow(AppConstant.FINANCIAL_YEAR));
                    complaints.setSchemeSequentialID(Scheme_id);
                    complaints.setSchemeName(Scheme_name);
                    complaints.setFinancialYear(Financial_year);
                    complaints.setRotation_flag("N");
                    Scheme.add(complaints);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        // The spinner adapter is set even when Scheme is empty. Both scheme layouts become visible
        // in either branch, and only the grid or the no-data text switches.
        activityWorkListBinding.schemeSpinner.setAdapter(new CommonAdapter(this, Scheme, "SchemeList"));
        if (Scheme.size() > 0) {
            SchemeAdapter schemeListAdapter = new SchemeAdapter(this, Scheme, "R");
            activityWorkListBinding.schemeList.setAdapter(schemeListAdapter);
            activityWorkListBinding.schemeList.setVisibility(View.VISIBLE);
            activityWorkListBinding.schemeLayout.setVisibility(View.VISIBLE);
            activityWorkListBinding.schLayout.setVisibility(View.VISIBLE);
            activityWorkListBinding.schemeNodata.setVisibility(View.GONE);
        } else {
            activityWorkListBinding.schemeList.setVisibility(View.GONE);
            activityWorkListBinding.schemeList.setAdapter(null);
            activityWorkListBinding.schemeNodata.setVisibility(View.VISIBLE);
            activityWorkListBinding.schemeLayout.setVisibility(View.VISIBLE);
            activityWorkListBinding.schLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the locally stored schemes of area "R" with offlineSchemeList, including the
     * "Select Scheme" row of id 0 that getSchemeJson puts first. A failure on one row is printed
     * and the loop goes on to the next.
     */
    public void loadofflineSelectedScheme() {
        dbData.open();
        dbData.deleteSchemeTable("R");
        for (int i = 0; i < offlineSchemeList.size(); i++) {
            RealTimeMonitoringSystem RTMSModal = new RealTimeMonitoringSystem();
            try {
                RTMSModal.setSchemeSequentialID(offlineSchemeList.get(i).getSchemeSequentialID());
                RTMSModal.setSchemeName(offlineSchemeList.get(i).getSchemeName());
                RTMSModal.setAreatype("R");
                dbData.insertScheme(RTMSModal);
                System.out.println("Insert Scheme Success >>>> ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // AsyncTask.execute runs tasks one after another. This fetch, queued from OnMyResponse
        // after the insert tasks, therefore starts only once those inserts have finished.
        new fetchOfflineWorkListtask().execute();
    }

    // getting scheme json
    public void getSchemeJson(JSONArray s_json, Boolean call, ArrayList<RealTimeMonitoringSystem> schArrayList) {
        schemeJsonArray = new JSONArray();
        if (call) {
            schemeJsonArray = s_json;
            offlineSchemeList.clear();
            RealTimeMonitoringSystem rtms = new RealTimeMonitoringSystem();
            rtms.setSchemeName("Select Scheme");
            rtms.setSchemeSequentialID(0);
            offlineSchemeList.add(rtms);
            for (int i = 0; i < s_json.length(); i++) {
                for (int j = 0; j < schArrayList.size(); j++) {
                    try {
                        // Compares every chosen id against every list entry. A list that holds the
                        // same id twice adds that scheme twice, and an id with no match adds
                        // nothing.
                        if (s_json.getInt(i) == (schArrayList.get(j).getSchemeSequentialID())) {
                            RealTimeMonitoringSystem RTMSModal = new RealTimeMonitoringSystem();
                            RTMSModal.setSchemeSequentialID(schArrayList.get(j).getSchemeSequentialID());
                            RTMSModal.setSchemeName(schArrayList.get(j).getSchemeName());
                            offlineSchemeList.add(RTMSModal);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Online mode fetches the works as soon as the schemes change. Offline mode waits for
            // the download button, which checks the year count first.
            if (prefManager.getOnOffType().equals("online")) {
                if (Utils.isOnline()) {
                        getWorkList();
                } else {
                    Utils.showInternetAlert(this, "No Internet Connection!");
                }
            }
            System.out.println("SCHEME IDS>>" + schemeJsonArray.toString());
        } else {
            activityWorkListBinding.workList.setVisibility(View.GONE);
            activityWorkListBinding.radiogroup.setVisibility(View.GONE);
            activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
            activityWorkListBinding.all.setChecked(true);
            activityWorkListBinding.delayWorks.setChecked(false);
            activityWorkListBinding.as.setText("");
        }
    }

    // getting finyear json
    public void getFinYearJson(JSONArray f_json, boolean call) {
        finYearJsonArray = f_json;
        schemeJsonArray = new JSONArray();
        activityWorkListBinding.radiogroup.setVisibility(View.GONE);
        activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
        activityWorkListBinding.all.setChecked(true);
        activityWorkListBinding.delayWorks.setChecked(false);
        activityWorkListBinding.as.setText("");
        activityWorkListBinding.workList.setVisibility(View.GONE);
        activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
        if (prefManager.getOnOffType().equals("offline") && pref_village.equals("")) {
            Utils.showAlert(this, "Please Select Village");
            loadOfflineFinYearListDBValues();
            activityWorkListBinding.workList.setVisibility(View.GONE);
            activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
        } else {
            System.out.println("finYearArray>>" + finYearJsonArray.toString());
            // A network check guards the scheme request in both modes. When call is false, the
            // scheme area is hidden and its adapter removed.
            if (call) {
                if (Utils.isOnline()) {
                    getSchemeList();
                } else {
                    Utils.showAlert(this, "No Internet Connection!");
                }
            } else {
                activityWorkListBinding.schLayout.setVisibility(View.GONE);
                activityWorkListBinding.schemeLayout.setVisibility(View.GONE);
                activityWorkListBinding.schemeList.setAdapter(null);
                activityWorkListBinding.workList.setVisibility(View.GONE);
            }
        }

    }

    /*Get Scheme List */
    public void getSchemeList() {
        try {
            new ApiService(this, 0).makeJSONObjectRequest("SchemeList", Api.Method.POST, UrlGenerator.getWorkListUrl(), schemeListJsonParams(), "not cache", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the encrypted inner parameters as {user name, data content}. The payload is encrypted
     * with the user's pass key and the init_vector string resource, and the user name stays in
     * plain text beside it.
     */
    public JSONObject schemeListJsonParams() throws JSONException {
        String encript = Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), schemeListBlockWiseJsonParams(this).toString());
        JSONObject obj = new JSONObject();
        obj.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
        obj.put(AppConstant.DATA_CONTENT, encript);
        Log.d("schemeList", "" + encript);
        return obj;
    }

    /**
     * Online mode takes PV_CODE from the launching intent's extra, while offline mode uses the
     * village picked in the spinner. The financial year field carries the whole selected-years
     * array.
     */
    public JSONObject schemeListBlockWiseJsonParams(Activity activity) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_SCHEME_LIST_FOR_RURAL_URBAN);
        object.put(AppConstant.DISTRICT_CODE, prefManager.getDistrictCode());
        object.put(AppConstant.BLOCK_CODE, prefManager.getBlockCode());
        if (prefManager.getOnOffType().equals("online")) {
            object.put(AppConstant.PV_CODE, getIntent().getStringExtra(AppConstant.PV_CODE));
        } else {
            object.put(AppConstant.PV_CODE, pref_village);
        }
        object.put(AppConstant.FINANCIAL_YEAR, finYearJsonArray);
        object.put(AppConstant.AREA_TYPE, prefManager.getAreaType());
        Log.d("objectschemeLis", "" + object);
        return object;
    }

    /**
     * The search box filters whichever WorkListAdapter is attached at that moment: the full list,
     * a scheme's works or a delayed-work subset. Returning false leaves SearchView's default
     * handling in place.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search)
                .getActionView();
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getComponentName()));
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                workListAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                workListAdapter.getFilter().filter(query);
                return false;
            }
        });
        return true;
    }

    /**
     * The first back press only collapses an expanded search box. A later press closes the screen
     * with RESULT_CANCELED and the slide animations.
     */
    @Override
    public void onBackPressed() {
        // close search view on back button pressed
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
            return;
        }
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    /**
     * Tagged "WorkList", so the reply is handled by the first branch of OnMyResponse. If building
     * the parameters throws, the exception is printed and no request is sent.
     */
    public void getWorkList() {
        try {
            new ApiService(this, 0).makeJSONObjectRequest("WorkList", Api.Method.POST, UrlGenerator.getWorkListUrl(), workListJsonParams(), "not cache", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject workListJsonParams() throws JSONException {
        String enc_data = Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), workListBlockWiseJsonParams(this).toString());
        JSONObject obj = new JSONObject();
        obj.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
        obj.put(AppConstant.DATA_CONTENT, enc_data);
        Log.d("workList", "" + obj);
        return obj;
    }

    /**
     * Sends rural_urban "R" with the selected years and schemes. The village code comes from
     * pref_village in offline mode and from the intent's PV_CODE extra otherwise.
     */
    public JSONObject workListBlockWiseJsonParams(Activity activity) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(AppConstant.KEY_SERVICE_ID, AppConstant.WORK_LIST_BASED_ON_RURAL_URBAN);
        object.put("rural_urban", "R");
        object.put(AppConstant.FINANCIAL_YEAR, finYearJsonArray);
        object.put(AppConstant.SCHEME_ID, schemeJsonArray);
        if (prefManager.getOnOffType().equals("offline")) {
            object.put(AppConstant.PV_CODE, pref_village);
        } else {
            object.put(AppConstant.PV_CODE, getIntent().getStringExtra(AppConstant.PV_CODE));
        }
        Log.d("objectworkLis", "" + object);
        return object;
    }

    /**
     * Routes each reply by its API tag. The ENCODE_DATA field is decrypted with the user's pass
     * key and parsed; STATUS and RESPONSE both "OK" carries data, while "NO_RECORD" shows the
     * empty state. Any other status shows nothing, and a JSONException anywhere stops processing
     * of that reply.
     */
    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            String api = serverResponse.getApi();
            JSONObject responseObj = serverResponse.getJsonResponse();

            if ("WorkList".equals(api) && responseObj != null) {
                String encryptedStringResponse = responseObj.getString(AppConstant.ENCODE_DATA);
                String decryptedStringResponse = Utils.decrypt(prefManager.getUserPassKey(), encryptedStringResponse);
                JSONObject object = new JSONObject(decryptedStringResponse);
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    // Clearing the flag means onResume stops re-requesting the list once a
                    // successful reply has arrived.
                    prefManager.setWorkListFlagMsg("");
                    if (prefManager.getOnOffType().equals("offline")) {
                        // The village code is saved to the preferences before pref_village is
                        // cleared. The later local queries, including the fetch queued below, read
                        // the village from getPvCodeOffline.
                        prefManager.setPvCodeOffline(pref_village);
                        pref_village = "";
                        prefManager.setSchemeJson(schemeJsonArray);
                        // Queues the main-work insert first, then the additional and group inserts
                        // only when their arrays are not empty. loadofflineSelectedScheme then
                        // stores the schemes on this thread and queues the reload behind those
                        // inserts.
                        new InsertWorkListTask().execute(object.getJSONObject(AppConstant.JSON_DATA));
                        //Additional
                        JSONArray add_work = object.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.ADDITIONAL_WORK);
                        JSONArray group_work = object.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.GROUP_WORK);
                        if (add_work.length() > 0) {
                            new InsertAdditioanlListTask().execute(object.getJSONObject(AppConstant.JSON_DATA));
                        }
                        if (group_work.length() > 0) {
                            new InsertGroupListTask().execute(object.getJSONObject(AppConstant.JSON_DATA));
                        }
                        loadofflineSelectedScheme();
                    } else {
                        // Online mode shows the works straight from the reply. Its group and
                        // additional arrays are kept in the preferences rather than in the
                        // database.
                        new LoadWorkListTask().execute(object.getJSONObject(AppConstant.JSON_DATA));

                        JSONArray add_work = object.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.ADDITIONAL_WORK);
                        JSONArray group_work = object.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.GROUP_WORK);
                        prefManager.setGroupWorkJson(group_work);
                        prefManager.setCDWorkJson(add_work);
                    }

                } else if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("NO_RECORD")) {
                    recyclerView.setVisibility(View.GONE);
                    activityWorkListBinding.notFoundTv.setVisibility(View.VISIBLE);
                }
                // Logs the decrypted reply in 4000-character pieces, since Logcat cuts off longer
                // lines. For example, a 9000-character reply gives i = 0, 1, 2 with ranges 0–4000,
                // 4000–8000 and 8000–9000. A length of exactly 8000 gives a third, empty piece.
                String str = decryptedStringResponse.toString();
                for (int i = 0; i <= str.length() / 4000; i++) {
                    int start = i * 4000;
                    int end = (i + 1) * 4000;
                    end = end > str.length() ? str.length() : end;
                    Log.v("to_send", str.substring(start, end));

                }
                Log.d("WorkListResp", "" + decryptedStringResponse);

            }
            // A scheme reply is parsed off the main thread by InsertSchemeTask. NO_RECORD shows
            // the scheme area with its no-data text.
            if ("SchemeList".equals(api) && responseObj != null) {
                String encryptedStringResponse = responseObj.getString(AppConstant.ENCODE_DATA);
                String decryptedStringResponse = Utils.decrypt(prefManager.getUserPassKey(), encryptedStringResponse);
                JSONObject object = new JSONObject(decryptedStringResponse);
                if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    new InsertSchemeTask().execute(object);
                } else if (object.getString("STATUS").equalsIgnoreCase("OK") && object.getString("RESPONSE").equalsIgnoreCase("NO_RECORD")) {
                    activityWorkListBinding.schLayout.setVisibility(View.VISIBLE);
                    activityWorkListBinding.schemeLayout.setVisibility(View.VISIBLE);
                    activityWorkListBinding.schemeNodata.setVisibility(View.VISIBLE);
                    activityWorkListBinding.schemeList.setVisibility(View.GONE);
                }

                Log.d("SchemeList", "" + decryptedStringResponse);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the shimmer placeholder for the real rows. Every display path calls it 2000 ms after
     * showShimmerAdapter.
     */
    private void loadCards() {
        recyclerView.hideShimmerAdapter();
    }

    /**
     * Turns the MAIN_WORK array of an online reply into WorkList and then shows it. It uses the
     * activity-wide progressHUD, which onPostExecute cancels.
     */
    public class LoadWorkListTask extends AsyncTask<JSONObject, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressHUD = ProgressHUD.show(WorkListScreen.this, "Loading", true, false, null);
        }

        @Override
        protected Void doInBackground(JSONObject... params) {
            // Replaces WorkList before parsing, so works from an earlier reply never mix with
            // these. A missing MAIN_WORK key leaves the array empty, and the not-found branch
            // runs.
            WorkList = new ArrayList<>();
            if (params.length > 0) {
                JSONArray mainArray = new JSONArray();
                try {
                    mainArray = params[0].getJSONArray(AppConstant.MAIN_WORK);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < mainArray.length(); i++) {
                    RealTimeMonitoringSystem mainwork = new RealTimeMonitoringSystem();
                    try {
                        mainwork.setDistrictCode(mainArray.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                        mainwork.setBlockCode(mainArray.getJSONObject(i).getString(AppConstant.BLOCK_CODE));
                        mainwork.setPvCode(mainArray.getJSONObject(i).getString(AppConstant.PV_CODE));
                        // All fields are read before the add at the end. An entry missing any key
                        // throws, is printed and is left out entirely, while the loop carries on
                        // with the next entry.
                        mainwork.setWorkId(mainArray.getJSONObject(i).getInt(AppConstant.WORK_ID));
                        mainwork.setSchemeGroupID(mainArray.getJSONObject(i).getInt(AppConstant.SCHEME_GROUP_ID));
                        mainwork.setSchemeID(mainArray.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                        mainwork.setSchemeGroupName(mainArray.getJSONObject(i).getString(AppConstant.SCHEME_GROUP_NAME));
                        mainwork.setSchemeName(mainArray.getJSONObject(i).getString(AppConstant.KEY_SCHEME_NAME));
                        mainwork.setFinancialYear(mainArray.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                        mainwork.setAgencyName(mainArray.getJSONObject(i).getString(AppConstant.AGENCY_NAME));
                        mainwork.setWorkGroupNmae(mainArray.getJSONObject(i).getString(AppConstant.WORK_GROUP_NAME));
                        mainwork.setWorkName(mainArray.getJSONObject(i).getString(AppConstant.WORK_NAME));
                        mainwork.setWorkGroupID(mainArray.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                        mainwork.setWorkTypeID(Utils.notNullStringToInt(mainArray.getJSONObject(i).getString(AppConstant.WORK_TYPE)));
                        mainwork.setCurrentStage(Utils.notNullStringToInt(mainArray.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                        mainwork.setIntialAmount(mainArray.getJSONObject(i).getString(AppConstant.AS_VALUE));
                        mainwork.setAmountSpendSoFar(mainArray.getJSONObject(i).getString(AppConstant.AMOUNT_SPENT_SOFAR));
                        mainwork.setStageName(mainArray.getJSONObject(i).getString(AppConstant.STAGE_NAME));
                        mainwork.setBeneficiaryName(mainArray.getJSONObject(i).getString(AppConstant.BENEFICIARY_NAME));
                        mainwork.setBeneficiaryFatherName(mainArray.getJSONObject(i).getString(AppConstant.BENEFICIARY_FATHER_NAME));
                        mainwork.setWorkTypeName(mainArray.getJSONObject(i).getString(AppConstant.WORK_TYPE_NAME));
                        mainwork.setYnCompleted(mainArray.getJSONObject(i).getString(AppConstant.YN_COMPLETED));
                        mainwork.setCdProtWorkYn(mainArray.getJSONObject(i).getString(AppConstant.CD_PROT_WORK_YN));
                        mainwork.setDistrictName(mainArray.getJSONObject(i).getString(AppConstant.DISTRICT_NAME));
                        mainwork.setBlockName(mainArray.getJSONObject(i).getString(AppConstant.BLOCK_NAME));
                        mainwork.setPvName(mainArray.getJSONObject(i).getString(AppConstant.PV_NAME));
                        mainwork.setCommunity(mainArray.getJSONObject(i).getString(AppConstant.COMMUNITY_NAME));
                        mainwork.setGender(mainArray.getJSONObject(i).getString(AppConstant.GENDER));
                        mainwork.setLastVisitedDate(mainArray.getJSONObject(i).getString(AppConstant.LAST_VISITED_DATE));
                        mainwork.setImageAvailable(mainArray.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                        mainwork.setIs_group_work(mainArray.getJSONObject(i).getString("is_group_work"));
                        mainwork.setGroup_works_completed(mainArray.getJSONObject(i).getString("group_works_completed"));
                        mainwork.setGroup_work_type(mainArray.getJSONObject(i).getString("group_work_type"));
                        mainwork.setTsDate(mainArray.getJSONObject(i).getString("ts_date"));
                        mainwork.setAsDate(mainArray.getJSONObject(i).getString("as_date"));
                        mainwork.setWorkOrderDate("");
                        mainwork.setAreatype(mainArray.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                        mainwork.setRotation_flag("false");

                        WorkList.add(mainwork);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (progressHUD != null) {
                progressHUD.cancel();
            }
            // With works present, the radio group appears with "all" checked and the filter inputs
            // cleared. A new adapter is attached over WorkList and shows a 2000 ms shimmer.
            if (WorkList.size() > 0) {
                activityWorkListBinding.radiogroup.setVisibility(View.VISIBLE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                activityWorkListBinding.all.setChecked(true);
                activityWorkListBinding.delayWorks.setChecked(false);
                activityWorkListBinding.as.setText("");
                recyclerView.setVisibility(View.VISIBLE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                workListAdapter = new WorkListAdapter(WorkListScreen.this, WorkList, dbData);
                recyclerView.setAdapter(workListAdapter);
                recyclerView.showShimmerAdapter();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCards();
                    }
                }, 2000);
            } else {
                activityWorkListBinding.radiogroup.setVisibility(View.GONE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                activityWorkListBinding.all.setChecked(true);
                activityWorkListBinding.delayWorks.setChecked(false);
                activityWorkListBinding.as.setText("");
                recyclerView.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the MAIN_WORK entries of an offline download in the local work table. It clears the
     * "rural" rows first and inserts only if the "insert_rural" query then returns no rows. Town,
     * municipality and corporation fields are stored as empty strings.
     */
    public class InsertWorkListTask extends AsyncTask<JSONObject, Void, Void> {
        private boolean running = true;

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected Void doInBackground(JSONObject... params) {
            dbData.open();
            dbData.deleteWorkListTable("rural");
            ArrayList<RealTimeMonitoringSystem> work_list = new ArrayList<>();
            work_list = dbData.getAllWorkLIst("insert_rural", prefManager.getDistrictCode(), prefManager.getBlockCode(), prefManager.getPvCodeOffline(), schemeJsonArray, prefManager.getAreaType(),"");
            if (work_list.size() <= 0) {

                if (params.length > 0) {
                    JSONArray mainArray = new JSONArray();
                    try {
                        mainArray = params[0].getJSONArray(AppConstant.MAIN_WORK);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // An entry with a missing or mistyped key is printed and skipped, so the rows
                    // before and after it are still inserted.
                    for (int i = 0; i < mainArray.length(); i++) {
                        RealTimeMonitoringSystem mainwork = new RealTimeMonitoringSystem();
                        try {
                            mainwork.setDistrictCode(mainArray.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                            mainwork.setBlockCode(mainArray.getJSONObject(i).getString(AppConstant.BLOCK_CODE));
                            mainwork.setPvCode(mainArray.getJSONObject(i).getString(AppConstant.PV_CODE));
                            mainwork.setWorkId(mainArray.getJSONObject(i).getInt(AppConstant.WORK_ID));
                            mainwork.setSchemeGroupID(mainArray.getJSONObject(i).getInt(AppConstant.SCHEME_GROUP_ID));
                            mainwork.setSchemeID(mainArray.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                            mainwork.setSchemeGroupName(mainArray.getJSONObject(i).getString(AppConstant.SCHEME_GROUP_NAME));
                            mainwork.setSchemeName(mainArray.getJSONObject(i).getString(AppConstant.KEY_SCHEME_NAME));
                            mainwork.setFinancialYear(mainArray.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                            mainwork.setAgencyName(mainArray.getJSONObject(i).getString(AppConstant.AGENCY_NAME));
                            mainwork.setWorkGroupNmae(mainArray.getJSONObject(i).getString(AppConstant.WORK_GROUP_NAME));
                            mainwork.setWorkName(mainArray.getJSONObject(i).getString(AppConstant.WORK_NAME));
                            mainwork.setWorkGroupID(mainArray.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                            mainwork.setWorkTypeID(Utils.notNullStringToInt(mainArray.getJSONObject(i).getString(AppConstant.WORK_TYPE)));
                            mainwork.setCurrentStage(Utils.notNullStringToInt(mainArray.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                            mainwork.setIntialAmount(mainArray.getJSONObject(i).getString(AppConstant.AS_VALUE));
                            mainwork.setAmountSpendSoFar(mainArray.getJSONObject(i).getString(AppConstant.AMOUNT_SPENT_SOFAR));
                            mainwork.setStageName(mainArray.getJSONObject(i).getString(AppConstant.STAGE_NAME));
                            mainwork.setBeneficiaryName(mainArray.getJSONObject(i).getString(AppConstant.BENEFICIARY_NAME));
                            mainwork.setBeneficiaryFatherName(mainArray.getJSONObject(i).getString(AppConstant.BENEFICIARY_FATHER_NAME));
                            mainwork.setWorkTypeName(mainArray.getJSONObject(i).getString(AppConstant.WORK_TYPE_NAME));
                            mainwork.setYnCompleted(mainArray.getJSONObject(i).getString(AppConstant.YN_COMPLETED));
                            mainwork.setCdProtWorkYn(mainArray.getJSONObject(i).getString(AppConstant.CD_PROT_WORK_YN));
                            mainwork.setDistrictName(mainArray.getJSONObject(i).getString(AppConstant.DISTRICT_NAME));
                            mainwork.setBlockName(mainArray.getJSONObject(i).getString(AppConstant.BLOCK_NAME));
                            mainwork.setPvName(mainArray.getJSONObject(i).getString(AppConstant.PV_NAME));
                            mainwork.setCommunity(mainArray.getJSONObject(i).getString(AppConstant.COMMUNITY_NAME));
                            mainwork.setGender(mainArray.getJSONObject(i).getString(AppConstant.GENDER));
                            mainwork.setLastVisitedDate(mainArray.getJSONObject(i).getString(AppConstant.LAST_VISITED_DATE));
                            mainwork.setImageAvailable(mainArray.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                            mainwork.setIs_group_work(mainArray.getJSONObject(i).getString("is_group_work"));
                            mainwork.setGroup_works_completed(mainArray.getJSONObject(i).getString("group_works_completed"));
                            mainwork.setGroup_work_type(mainArray.getJSONObject(i).getString("group_work_type"));
                            mainwork.setTsDate(mainArray.getJSONObject(i).getString("ts_date"));
                            mainwork.setAsDate(mainArray.getJSONObject(i).getString("as_date"));
                            mainwork.setWorkOrderDate("");
                            mainwork.setAreatype(mainArray.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                            mainwork.setTmctype("");
                            mainwork.setTowncode("");
                            mainwork.setTownname("");
                            mainwork.setMuncode("");
                            mainwork.setMunname("");
                            mainwork.setCorpcode("");
                            mainwork.setCorpname("");
                            dbData.insertWorkList(mainwork);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows "Downloading" in the activity-wide progressHUD, which onPostExecute cancels
            // once the insert finishes.
            progressHUD = ProgressHUD.show(WorkListScreen.this, "Downloading", true, false, null);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (progressHUD != null) {
                progressHUD.cancel();

            }
        }
    }

    // insert scheme taks
    public class InsertSchemeTask extends AsyncTask<JSONObject, Void, Void> {
        @Override
        protected Void doInBackground(JSONObject... params) {
            Scheme.clear();
            if (params.length > 0) {
                JSONArray dataArray = new JSONArray();
                try {
                    dataArray = params[0].getJSONArray(AppConstant.JSON_DATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < dataArray.length(); i++) {
                    RealTimeMonitoringSystem scheme_asset = new RealTimeMonitoringSystem();
                    try {
                        scheme_asset.setSchemeSequentialID(dataArray.getJSONObject(i).getInt(AppConstant.KEY_SCHEME_SEQUENTIAL_ID));
                        scheme_asset.setSchemeName(dataArray.getJSONObject(i).getString(AppConstant.KEY_SCHEME_NAME));
                        scheme_asset.setRotation_flag("N");

                        Scheme.add(scheme_asset);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The scheme area becomes visible either way. An empty result swaps the grid for the
            // no-data text.
            if (Scheme.size() > 0) {
                SchemeAdapter adapter = new SchemeAdapter(WorkListScreen.this, Scheme, "R");
                activityWorkListBinding.schemeList.setAdapter(adapter);
                activityWorkListBinding.schemeList.setVisibility(View.VISIBLE);
                activityWorkListBinding.schemeLayout.setVisibility(View.VISIBLE);
                activityWorkListBinding.schLayout.setVisibility(View.VISIBLE);
                activityWorkListBinding.schemeNodata.setVisibility(View.GONE);
            } else {
                activityWorkListBinding.schemeList.setVisibility(View.GONE);
                activityWorkListBinding.schemeNodata.setVisibility(View.VISIBLE);
                activityWorkListBinding.schemeLayout.setVisibility(View.VISIBLE);
                activityWorkListBinding.schLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    //load offline work list from db

    public class fetchOfflineWorkListtask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            dbData.open();
            WorkList = new ArrayList<>();
            WorkList = dbData.getAllWorkLIst("offline", prefManager.getDistrictCode(), prefManager.getBlockCode(), prefManager.getPvCodeOffline(), new JSONArray(), prefManager.getAreaType(),"");
            Log.d("WORKLIST_COUNT", String.valueOf(WorkList.size()));
            return  WorkList;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> workList) {
            super.onPostExecute(workList);
            if (workList.size() > 0) {
                activityWorkListBinding.radiogroup.setVisibility(View.VISIBLE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                activityWorkListBinding.all.setChecked(true);
                activityWorkListBinding.delayWorks.setChecked(false);
                activityWorkListBinding.as.setText("");
                SchemeOffline.clear();
                // SchemeOffline is replaced here on the main thread, after doInBackground has
                // opened dbData. The scheme spinner listener indexes this list by position.
                SchemeOffline = dbData.getAll_Scheme("R");
                if (SchemeOffline.size() > 0) {
                    activityWorkListBinding.schemeSpinner.setAdapter(new CommonAdapter(WorkListScreen.this, SchemeOffline, "SchemeList"));
                    activityWorkListBinding.selectionLayout.setVisibility(View.GONE);
                    activityWorkListBinding.schemeLayout2.setVisibility(View.VISIBLE);
                    activityWorkListBinding.downloadTv.setVisibility(View.VISIBLE);
                    activityWorkListBinding.skipTv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                }
            } else {
                // With no saved works, the scheme and filter areas stay hidden and the selection
                // form is left as onCreate arranged it.
                activityWorkListBinding.schemeLayout2.setVisibility(View.GONE);
                activityWorkListBinding.radiogroup.setVisibility(View.GONE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                activityWorkListBinding.downloadTv.setVisibility(View.GONE);
                activityWorkListBinding.radiogroup.setVisibility(View.GONE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
            }
        }

        private void loadCards() {
            recyclerView.hideShimmerAdapter();
        }
    }

    //load village list from db
    public class fetchVillagetask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {

        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            dbData.open();
            ArrayList<RealTimeMonitoringSystem> villages = new ArrayList<>();
            villages = dbData.getAll_Village();
            Log.d("VILLAGE_COUNT", String.valueOf(villages.size()));
            return villages;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> villages) {
            super.onPostExecute(villages);
            Village.clear();
            RealTimeMonitoringSystem realTimeMonitoringSystem = new RealTimeMonitoringSystem();
            realTimeMonitoringSystem.setPvCode("0");
            realTimeMonitoringSystem.setPvName("Select Village");
            Village.add(realTimeMonitoringSystem);
            if (villages.size() > 0) {
                for (int i = 0; i < villages.size(); i++) {
                    RealTimeMonitoringSystem villageList = new RealTimeMonitoringSystem();
                    String village_code = villages.get(i).getPvCode();
                    String village_name = villages.get(i).getPvName();
                    villageList.setPvCode(village_code);
                    villageList.setPvName(village_name);
                    Village.add(villageList);

                }

            }
            activityWorkListBinding.villageSpinner.setAdapter(new CommonAdapter(WorkListScreen.this, Village, "VillageList"));
        }
    }

    //load scheme based work list from db
    public class fetchScheduletask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            dbData.open();
            WorkList = new ArrayList<>();
            WorkList = dbData.getAllWorkLIst("rural_fetch", prefManager.getDistrictCode(), prefManager.getBlockCode(), prefManager.getPvCodeOffline(), schemeJsonArray, prefManager.getAreaType(),"");
            Log.d("WORKLIST_COUNT", String.valueOf(WorkList.size()));
            return WorkList;
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> works) {
            super.onPostExecute(works);
            if (works.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                activityWorkListBinding.selectionLayout.setVisibility(View.GONE);
                activityWorkListBinding.skipTv.setVisibility(View.GONE);
                activityWorkListBinding.radiogroup.setVisibility(View.VISIBLE);
                activityWorkListBinding.delayedWorkFlterLayout.setVisibility(View.GONE);
                activityWorkListBinding.all.setChecked(true);
                activityWorkListBinding.delayWorks.setChecked(false);
                activityWorkListBinding.monthSpinner.setSelection(0);
                activityWorkListBinding.as.setText("0");
                workListAdapter = new WorkListAdapter(WorkListScreen.this, WorkList, dbData);
                recyclerView.setAdapter(workListAdapter);
                recyclerView.showShimmerAdapter();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCards();
                    }
                }, 2000);
            } else {
                recyclerView.setVisibility(View.GONE);
                activityWorkListBinding.selectionLayout.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.VISIBLE);
                activityWorkListBinding.skipTv.setVisibility(View.GONE);
            }
        }

        private void loadCards() {
            recyclerView.hideShimmerAdapter();
        }
    }

    //filter delayed works from the loaded work list and display them in recycler view
    @SuppressLint("StaticFieldLeak")
    public class GetDelayedWorkList extends AsyncTask<String, Void, ArrayList<RealTimeMonitoringSystem>> {
        private ProgressHUD progressHUD;
        /**
         * A new list for each task instance. Each filter run starts empty, because a new
         * GetDelayedWorkList is built for every execute.
         */
        ArrayList<RealTimeMonitoringSystem> delayworkList = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressHUD = ProgressHUD.show(WorkListScreen.this, "Loading...", true, false, null);
        }

        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(String... strings) {
            try {
                if (WorkList.size() > 0) {
                    for (int i = 0; i < WorkList.size(); i++) {

                        if (strings[0].equalsIgnoreCase("as")) {
                            // A work whose initial amount is not a number is left out, and the
                            // scan goes on to the next work.
                            try {
                                // For example, with "50000" entered and works whose amounts are
                                // "75000", "20000" and "50000", the first and third works are
                                // kept.
                                if (Integer.parseInt(WorkList.get(i).getIntialAmount()) >= Integer.parseInt(selectedAsVal)) {
                                    delayworkList.add(WorkList.get(i));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        } else {
                            System.out.println("selectedMonth>>" + selectedMonth);
                            // In month mode, a selectedMonth that cannot be parsed is caught by
                            // the outer try. That ends the scan and returns the works gathered up
                            // to that point.
                            if (Utils.compareMonths(WorkList.get(i).getLastVisitedDate(), Integer.parseInt(selectedMonth))) {
                                delayworkList.add(WorkList.get(i));
                            }

                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("delayworkList_COUNT", String.valueOf(delayworkList.size()));

            return delayworkList;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> workList) {
            super.onPostExecute(workList);
            // An empty result shows notFoundTv.
            if (workList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                activityWorkListBinding.notFoundTv.setVisibility(View.GONE);
                // The adapter is built over the filtered subset, so a search now matches only
                // within it. Choosing "all" rebuilds the adapter from WorkList.
                workListAdapter = new WorkListAdapter(WorkListScreen.this, workList, dbData);
                recyclerView.setAdapter(workListAdapter);
                recyclerView.showShimmerAdapter();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCards();
                    }
                }, 2000);
            } else {
                recyclerView.setVisibility(View.GONE);
                activityWorkListBinding.notFoundTv.setVisibility(View.VISIBLE);
            }
            try {
                if (progressHUD != null) {
                    progressHUD.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //insert group work query
    public class InsertGroupListTask extends AsyncTask<JSONObject, Void, Void> {
        @Override
        protected Void doInBackground(JSONObject... params) {
            dbData.open();
            dbData.deleteGroupWorkListTable ();
            ArrayList<RealTimeMonitoringSystem> work_list = new ArrayList<>();
            work_list = dbData.getAllGroupWork("", prefManager.getDistrictCode(), prefManager.getAreaType());
            if (work_list.size() <= 0) {

                if (params.length > 0) {
                    JSONArray groupDataArray = new JSONArray();
                    try {
                        groupDataArray = params[0].getJSONArray(AppConstant.GROUP_WORK);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < groupDataArray.length(); i++) {
                        RealTimeMonitoringSystem mainwork = new RealTimeMonitoringSystem();
                        try {
                            mainwork.setDistrictCode(groupDataArray.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                            mainwork.setBlockCode(groupDataArray.getJSONObject(i).getString(AppConstant.BLOCK_CODE));
                            mainwork.setPvCode(groupDataArray.getJSONObject(i).getString(AppConstant.PV_CODE));
                            mainwork.setSchemeID(groupDataArray.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                            mainwork.setFinancialYear(groupDataArray.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                            mainwork.setWorkId(groupDataArray.getJSONObject(i).getInt(AppConstant.WORK_ID));
                            mainwork.setWorkGroupID(groupDataArray.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                            mainwork.setWorkName(groupDataArray.getJSONObject(i).getString("work_name"));
                            mainwork.setIs_group_work(groupDataArray.getJSONObject(i).getString("is_group_work"));
                            mainwork.setGroup_works_completed(groupDataArray.getJSONObject(i).getString("group_works_completed"));
                            mainwork.setWork_type_link_id(Utils.notNullStringToInt(groupDataArray.getJSONObject(i).getString("work_type_link_id")));
                            mainwork.setCurrentStage(Utils.notNullStringToInt(groupDataArray.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                            mainwork.setGroup_work_type(groupDataArray.getJSONObject(i).getString("group_work_type"));
                            mainwork.setWorkTypeName(groupDataArray.getJSONObject(i).getString("work_type_name"));
                            mainwork.setWorkStageName(groupDataArray.getJSONObject(i).getString(AppConstant.WORK_SATGE_NAME));
                            mainwork.setImageAvailable(groupDataArray.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                            mainwork.setAreatype(groupDataArray.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                            mainwork.setTmctype("");
                            mainwork.setTowncode("");
                            mainwork.setTownname("");
                            mainwork.setMuncode("");
                            mainwork.setMunname("");
                            mainwork.setCorpcode("");
                            mainwork.setCorpname("");
                            dbData.insertGroupWorkList(mainwork);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }
    }

    //insert additional work query
    public class InsertAdditioanlListTask extends AsyncTask<JSONObject, Void, Void> {
        @Override
        protected Void doInBackground(JSONObject... params) {
            dbData.open();
            dbData.deleteAdditionalListTable();
            ArrayList<RealTimeMonitoringSystem> work_list = new ArrayList<>();
            work_list = dbData.getAllAdditionalWork("", prefManager.getDistrictCode(), prefManager.getAreaType());
            if (work_list.size() <= 0) {

                if (params.length > 0) {
                    JSONArray additionalArray = new JSONArray();
                    try {
                        additionalArray = params[0].getJSONArray(AppConstant.ADDITIONAL_WORK);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < additionalArray.length(); i++) {
                        RealTimeMonitoringSystem mainwork = new RealTimeMonitoringSystem();
                        try {
                            mainwork.setDistrictCode(additionalArray.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                            mainwork.setBlockCode(additionalArray.getJSONObject(i).getString(AppConstant.BLOCK_CODE));
                            mainwork.setPvCode(additionalArray.getJSONObject(i).getString(AppConstant.PV_CODE));
                            mainwork.setSchemeID(additionalArray.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                            mainwork.setFinancialYear(additionalArray.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                            mainwork.setWorkId(additionalArray.getJSONObject(i).getInt(AppConstant.WORK_ID));
                            mainwork.setWorkGroupID(additionalArray.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                            mainwork.setRoadName(additionalArray.getJSONObject(i).getString(AppConstant.ROAD_NAME));
                            mainwork.setCdWorkNo(additionalArray.getJSONObject(i).getInt(AppConstant.CD_WORK_NO));
                            mainwork.setCdCode(additionalArray.getJSONObject(i).getInt(AppConstant.CD_CODE));
                            mainwork.setCdName(additionalArray.getJSONObject(i).getString(AppConstant.CD_NAME));
                            mainwork.setChainageMeter(additionalArray.getJSONObject(i).getString(AppConstant.CHAINAGE_METER));
                            mainwork.setCurrentStage(Utils.notNullStringToInt(additionalArray.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                            mainwork.setCdTypeId(additionalArray.getJSONObject(i).getInt(AppConstant.CD_TYPE_ID));
                            mainwork.setWorkTypeFlagLe(additionalArray.getJSONObject(i).getString(AppConstant.WORK_TYPE_FLAG_LE));
                            mainwork.setWorkStageName(additionalArray.getJSONObject(i).getString(AppConstant.WORK_SATGE_NAME));
                            mainwork.setImageAvailable(additionalArray.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                            mainwork.setAreatype(additionalArray.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                            mainwork.setTmctype("");
                            mainwork.setTowncode("");
                            mainwork.setTownname("");
                            mainwork.setMuncode("");
                            mainwork.setMunname("");
                            mainwork.setCorpcode("");
                            mainwork.setCorpname("");
                            dbData.insertAdditionalWorkList(mainwork);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return null;
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * A failed request runs nothing here. No message is shown, and a dialog opened by the screen
     * is left as it was.
     */
    @Override
    public void OnError(VolleyError error) {

    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void onResume() {
        super.onResume();

        // The "REFRESH" flag makes each resume request the work list again, as long as the device
        // is online. The flag is cleared only when a reply arrives with STATUS and RESPONSE both
        // "OK".
        if (prefManager.geWorkListFlagMsg().equals("REFRESH")) {
            if (Utils.isOnline()) {
                    getWorkList();
            } else {
                Utils.showInternetAlert(this, "No Internet Connection!");
            }

        } else {
            Log.d("beneficary_name", "Started");
            try {
                // This re-attaches the current adapter and redraws its rows under a dialog of its
                // own, leaving a running task's dialog in progressHUD. Any exception raised here is
                // ignored.
                ProgressHUD progressHUD = ProgressHUD.show(this, "Loading...", true, false, null);
                workListAdapter.notifyDataSetChanged();
                recyclerView.setAdapter(workListAdapter);
                if (progressHUD != null) {
                    progressHUD.cancel();
                }
            } catch (Exception ex) {

            }

        }


    }
}
