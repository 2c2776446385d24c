/*
 * Lets a user pick an urban local body (town panchayat, municipality or corporation), financial
 * years and schemes, then fetches the matching works from the server and shows them. In online
 * mode the works are kept only in memory; in offline mode they are stored in the local database
 * and browsed later by scheme. Local body lists, financial years and stored works come from SQLite
 * through dbData and the raw db handle. Requests go out through ApiService with an encrypted body,
 * and the replies come back to OnMyResponse, which dispatches on the request tag. Selection state
 * lives in shared fields (index, tmc_id, finYearJsonArray, schemeJsonArray, count) that the
 * listeners, the public callbacks getFinYearJson and getSchemeJson, and the AsyncTasks all read
 * and reset. The expected order is body, then years, then schemes, then works, and choosing an
 * earlier step clears the later choices.
 */
package com.selteza.thittam.activity;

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
import android.view.MenuItem;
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
import com.selteza.thittam.databinding.UrbanWorListBinding;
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

import render.animations.Bounce;
import render.animations.Render;

/**
 * Passed as the ServerResponseListener to every ApiService request here, so both the scheme reply
 * and the work list reply arrive in OnMyResponse. The View.OnClickListener method is empty; each
 * button sets its own listener in onCreate instead.
 */
public class UrbanWorkListActivity extends AppCompatActivity implements View.OnClickListener, Api.ServerResponseListener {
    /**
     * Name of the scheme picked in the offline scheme spinner; reset to empty when the placeholder
     * row is picked.
     */
    String pref_Scheme = "";
    /**
     * Financial year last passed to loadOfflineSchemeListDBValues.
     */
    String pref_finYear = "";
    String pref_tmc = "";
    private WorkListAdapter workListAdapter;
    /**
     * Schemes shown in the scheme grid and spinner. InsertSchemeTask fills it from the server
     * reply, and loadOfflineSchemeListDBValues fills it from the SchemeList table; both clear it
     * before refilling.
     */
    private List<RealTimeMonitoringSystem> Scheme = new ArrayList<>();       // Scheme online
    /**
     * Schemes read back from the stored urban scheme table by fetchOfflineWorkListtask. The scheme
     * spinner maps its position straight to an index in this list and ignores position 0.
     */
    private List<RealTimeMonitoringSystem> SchemeOffline = new ArrayList<>();       // Scheme offline
    private ProgressHUD progressHUD;
    private SearchView searchView;
    private PrefManager prefManager;
    private UrbanWorListBinding binding;
    private SQLiteDatabase db;
    /**
     * Financial years read from the FinancialYear table. loadOfflineFinYearListDBValues rebuilds
     * it from fresh beans each time the grid is reset.
     */
    private List<RealTimeMonitoringSystem> FinYearList = new ArrayList<>();

    /**
     * Schemes chosen for an offline download, with a "Select Scheme" placeholder of ID 0 at index
     * 0. loadofflineSelectedScheme writes every entry, the placeholder included, to the scheme
     * table.
     */
    private List<RealTimeMonitoringSystem>  offlineSchemeList = new ArrayList<>();
    /**
     * Local bodies of the user's district, one list per type, loaded from the database by
     * fetchAllList.
     */
    private ArrayList<RealTimeMonitoringSystem> townPanchayatList = new ArrayList<RealTimeMonitoringSystem>();
    private ArrayList<RealTimeMonitoringSystem> municipalityList = new ArrayList<RealTimeMonitoringSystem>();
    private ArrayList<RealTimeMonitoringSystem> corporationList = new ArrayList<RealTimeMonitoringSystem>();
    /**
     * Spinner copies of the three lists above, built by getList with a placeholder of code "0" at
     * index 0. Because of that placeholder, spinner position p greater than 0 is index p in these
     * lists.
     */
    private ArrayList<RealTimeMonitoringSystem> townPanchayatList_spinner = new ArrayList<RealTimeMonitoringSystem>();
    private ArrayList<RealTimeMonitoringSystem> municipalityList_spinner = new ArrayList<RealTimeMonitoringSystem>();
    private ArrayList<RealTimeMonitoringSystem> corporationList_spinner = new ArrayList<RealTimeMonitoringSystem>();
    /**
     * Database wrapper; the handlers and tasks below call open() on it before each use.
     */
    public dbData dbData = new dbData(this);
    /**
     * Position of the checked radio button: 0 is town panchayat, 1 municipality, 2 corporation. It
     * chooses which spinner list and which code field are read.
     */
    int index = 0;
    /**
     * Label of the chosen body type, inserted into the "Please Select ..." alert.
     */
    String msg = "";
    /**
     * Code and name of the chosen local body. Both are empty while the spinner sits on its
     * placeholder row, and the download button and getFinYearJson refuse to go on in that state.
     */
    String tmc_id = "", tmc_name = "";
    /**
     * Exact number of financial years the download button requires. onCreate sets it to 1 in
     * online mode and 2 in offline mode.
     */
    int count = 0;
    /**
     * Chosen scheme IDs and financial years. They are sent in the request bodies and used as
     * filters for local queries, and they are replaced with new arrays rather than cleared when
     * the selection changes.
     */
    JSONArray schemeJsonArray = new JSONArray();
    JSONArray finYearJsonArray = new JSONArray();
    /**
     * Static, so each new instance of this activity replaces the helper held here.
     */
    public static DBHelper dbHelper;
    /**
     * Works shown in the list. The load tasks replace this reference rather than filling it, which
     * is why they build a new WorkListAdapter after each load.
     */
    private ArrayList<RealTimeMonitoringSystem> WorkList = new ArrayList<>();
    /**
     * Same view as binding.workList, held as ShimmerRecyclerView for its shimmer placeholder
     * methods.
     */
    private ShimmerRecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Builds the screen in this order: open the database, prepare the lists, fill the
        // financial year grid, start loading the local body lists, default the type to town
        // panchayat, then attach every listener. Offline mode also checks for works already stored
        // and requires two financial years; online mode requires one and shows the selection form
        // straight away.
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(UrbanWorkListActivity.this, R.layout.urban_wor_list);
        this.binding.setActivity(this);
        try {
            dbHelper = new DBHelper(this);
            db = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        prefManager = new PrefManager(UrbanWorkListActivity.this);
        //noinspection ConstantConditions
        setSupportActionBar(binding.toolbar);
        // Fade-in from alpha 0 to 1 over 500 ms, replayed on the spinner row each time the body
        // type changes.
        Animation doText = new AlphaAnimation(0.0f, 1.0f); //fade in from invisible to visible
        doText.setDuration(500); //half a second duration
        doText.setStartOffset(20);
        doText.setRepeatMode(Animation.REVERSE);
        doText.setRepeatCount(0); //played once
        // Must run after prefManager is assigned, because initRecyclerView reads the online or
        // offline mode from it.
        initRecyclerView();
        Render render = new Render(this);

        // Checked before the radio group listener is attached further down, so it does not fire
        // that listener and index stays 0.
        binding.townPanchayat.setChecked(true);
        // Starts with the empty WorkList, so onResume and the search filter have an adapter before
        // any load finishes.
        workListAdapter = new WorkListAdapter(this, WorkList,dbData);
        recyclerView.setAdapter(workListAdapter);

        // Fills the financial year grid now. The local body spinner is filled later, by
        // fetchAllList.onPostExecute, once the lists have been read.
        loadOfflineFinYearListDBValues();
        new fetchAllList().execute();

        // Keeps the stored body type in step with the default radio button, since the request
        // builders read the type from prefManager rather than from index.
        prefManager.setTMCType("T");
        binding.tmcTv.setText("Select Town Panchayat");
        msg = "Town Panchayat";

        // Offline mode first looks for stored works. fetchOfflineWorkListtask then shows either
        // the scheme spinner over those works or the selection form.
        if (prefManager.getOnOffType().equals("offline")) {
            new fetchOfflineWorkListtask().execute();
            count = 2;
        } else {
            count = 1;
            binding.selectionLayout.setVisibility(View.VISIBLE);
            binding.download.setVisibility(View.GONE);
            binding.downloadTv.setVisibility(View.GONE);
            binding.skipTv.setVisibility(View.GONE);
            binding.schemeLayout2.setVisibility(View.GONE);
        }


        // Leaves the stored-works view for the selection form so a fresh download can be made. It
        // rebuilds the year grid and hides the scheme and work sections. The skip link is shown
        // only when works for this district are already stored, so the user can return to them
        // without downloading.
        binding.downloadTv.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                dbData.open();
                loadOfflineFinYearListDBValues();
                binding.schemeLayout2.setVisibility(View.GONE);
                binding.downloadTv.setVisibility(View.GONE);
                binding.schemeList.setAdapter(null);
                binding.schLayout.setVisibility(View.GONE);
                binding.schemeLayout.setVisibility(View.GONE);
                binding.worklistLayout.setVisibility(View.GONE);
                binding.selectionLayout.setVisibility(View.VISIBLE);
                // Returns the local body spinner to its placeholder row.
                binding.tmcSpinner.setSelection(0);
                recyclerView.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);

                ArrayList<RealTimeMonitoringSystem> DbWorkList = new ArrayList<>();
                // Looks for works already stored for this district. The result only decides
                // whether the skip link appears.
                DbWorkList = dbData.getAllWorkLIst("offline_urban", prefManager.getDistrictCode(), prefManager.getBlockCode(), "", schemeJsonArray, prefManager.getAreaType(), "");
                if (DbWorkList.size() > 0) {
                    binding.skipTv.setVisibility(View.VISIBLE);
                } else {
                    binding.skipTv.setVisibility(View.GONE);
                }
            }
        });

        // Returns to the scheme spinner over the already stored works without downloading, with
        // that spinner reset to its placeholder row.
        binding.skipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.schemeSpinner.setSelection(0);
                binding.downloadTv.setVisibility(View.VISIBLE);
                binding.schemeLayout2.setVisibility(View.VISIBLE);
                binding.worklistLayout.setVisibility(View.GONE);
                binding.skipTv.setVisibility(View.GONE);
                binding.selectionLayout.setVisibility(View.GONE);

                binding.notFoundTv.setVisibility(View.GONE);
            }
        });

        // Scheme spinner over stored works. In offline mode, position p greater than 0 makes
        // SchemeOffline.get(p) the single-element scheme filter and loads its stored works through
        // fetchScheduletask. In online mode a real scheme selection does nothing. Position 0 hides
        // the works in either mode.
        binding.schemeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    if (prefManager.getOnOffType().equals("offline")) {
                        pref_Scheme = (SchemeOffline.get(position)).getSchemeName();
                        // WorkList is replaced here; fetchScheduletask builds its own adapter once
                        // the stored works have been read.
                        WorkList = new ArrayList<>();
                        workListAdapter.notifyDataSetChanged();
                        schemeJsonArray = new JSONArray();
                        schemeJsonArray.put((SchemeOffline.get(position)).getSchemeSequentialID());
                        new fetchScheduletask().execute();
                    }
                } else {
                    binding.worklistLayout.setVisibility(View.GONE);
                    pref_Scheme = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Checks run in this order: a local body is chosen, exactly count financial years are
        // chosen, at least one scheme is chosen, and the device is online. The first failed check
        // shows its alert and stops. For example, in offline mode with three years ticked, 3
        // differs from 2, so the alert reads "Please select any 2  Financial Year!".
        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tmc_id.equals("")) {
                    if (finYearJsonArray.length() == count) {
                        if (schemeJsonArray.length() > 0) {
                            if (Utils.isOnline()) {
                                getWorkList();
                            } else {
                                Utils.showInternetAlert(UrbanWorkListActivity.this, "No Internet Connection!");
                            }
                        } else {
                            Utils.showAlert(UrbanWorkListActivity.this, "Select Scheme!");
                        }
                    } else {
                        Utils.showAlert(UrbanWorkListActivity.this, "Please select any " + count + "  Financial Year!");
                    }
                } else {
                    Utils.showAlert(UrbanWorkListActivity.this, "Select Town Panchayat / Municipality / Corporation!");
                }
            }
        });


        // Switching body type rebuilds the year grid and hides the schemes and works. It then
        // stores the type T, M or C in prefManager, updates the label and msg, and refills the
        // spinner with getList.
        binding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radioButton = binding.radiogroup.findViewById(i);
                // indexOfChild gives the button's position within the group, so the layout must
                // list the buttons in the order town panchayat, municipality, corporation. Any
                // other child placed before them would shift every index.
                index = binding.radiogroup.indexOfChild(radioButton);
                loadOfflineFinYearListDBValues();
                binding.schLayout.setVisibility(View.GONE);
                binding.schemeLayout.setVisibility(View.GONE);
                binding.schemeList.setAdapter(null);
                binding.worklistLayout.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                switch (index) {
                    case 0:
                        // Bounces the newly checked button for 650 ms using the render animation
                        // library.
                        render.setAnimation(Bounce.In(binding.townPanchayat));
                        render.setDuration(650);
                        render.start();

                        prefManager.setTMCType("T");
                        binding.tmcTv.setText("Select Town Panchayat");
                        msg = "Town Panchayat";
                        getList(index);
                        binding.tmcSpinnerLayout.startAnimation(doText);
                        break;
                    case 1:
                        render.setAnimation(Bounce.In(binding.municipality));
                        render.setDuration(650);
                        render.start();
                        prefManager.setTMCType("M");
                        binding.tmcTv.setText("Select Municipality");
                        msg = "Municipality";
                        getList(index);
                        binding.tmcSpinnerLayout.startAnimation(doText);
                        break;
                    case 2:
                        render.setAnimation(Bounce.In(binding.corporation));
                        render.setDuration(650);
                        render.start();
                        prefManager.setTMCType("C");
                        binding.tmcTv.setText("Select Corporation");
                        msg = "Corporation";
                        getList(index);
                        binding.tmcSpinnerLayout.startAnimation(doText);
                        break;
                }
            }
        });

        // Any selection, including the placeholder row, clears the chosen years and schemes and
        // rebuilds the year grid, so those must be picked again after the body.
        binding.tmcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadOfflineFinYearListDBValues();
                binding.schLayout.setVisibility(View.GONE);
                binding.schemeLayout.setVisibility(View.GONE);
                binding.schemeList.setAdapter(null);
                binding.worklistLayout.setVisibility(View.GONE);
                schemeJsonArray = new JSONArray();
                finYearJsonArray = new JSONArray();
                // Position p reads the same index from the spinner list for the current type. This
                // works because getList put the placeholder at index 0. Position 0 empties both
                // the code and the name.
                if (position > 0) {
                    if (index == 0) {
                        tmc_id = townPanchayatList_spinner.get(position).getTowncode();
                        tmc_name = townPanchayatList_spinner.get(position).getTownname();

                    } else if (index == 1) {
                        tmc_id = municipalityList_spinner.get(position).getMuncode();
                        tmc_name = municipalityList_spinner.get(position).getMunname();

                    } else if (index == 2) {
                        tmc_id = corporationList_spinner.get(position).getCorpcode();
                        tmc_name = corporationList_spinner.get(position).getCorpname();
                    }
                } else {
                    tmc_id = "";
                    tmc_name = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    private void initRecyclerView() {
        // Prepares the three lists: works as a vertical list with dividers, financial years as a
        // 3-column grid, schemes as a 1-column grid. In offline mode it also shows the download
        // button and the "(Any Two)" hint, which matches count = 2.
        binding.schemeLayout2.setVisibility(View.GONE);
        binding.schLayout.setVisibility(View.GONE);
        if (prefManager.getOnOffType().equals("offline")) {
            binding.download.setVisibility(View.VISIBLE);
            binding.schemeHint.setText("");
            binding.finYearHint.setText("(Any Two)");
        }

        recyclerView = binding.workList;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
//        Recycle view divider
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        //Finyear list
        GridLayoutManager manager2 = new GridLayoutManager(getApplicationContext(), 3);
        binding.finyearList.setLayoutManager(manager2);
        binding.finyearList.setItemAnimator(new DefaultItemAnimator());
        binding.finyearList.setNestedScrollingEnabled(false);
        //Scheme list
        GridLayoutManager manager3 = new GridLayoutManager(getApplicationContext(), 1);
        binding.schemeList.setLayoutManager(manager3);
        binding.schemeList.setItemAnimator(new DefaultItemAnimator());
        binding.schemeList.setHasFixedSize(true);
        binding.schemeList.setNestedScrollingEnabled(false);
        binding.schemeList.setFocusable(false);
    }


    public void loadofflineSelectedScheme() {
        // Replaces the stored urban ("U") schemes with offlineSchemeList, the placeholder row
        // included. The inserts run here on the calling thread. An insert that throws is logged
        // and skipped, and the rest still go in. Afterwards it queues fetchOfflineWorkListtask to
        // show the stored works.
        dbData.open();
        dbData.deleteSchemeTable("U");
        for (int i = 0; i < offlineSchemeList.size(); i++) {
            RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
            try {
                bean.setSchemeSequentialID(offlineSchemeList.get(i).getSchemeSequentialID());
                bean.setSchemeName(offlineSchemeList.get(i).getSchemeName());
                bean.setAreatype("U");
                dbData.insertScheme(bean);
                System.out.println("Insert Scheme Success >>>> ");


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new fetchOfflineWorkListtask().execute();
    }

    /*
         Fills the town panchayat / municipality / corporation spinner for the selected type
     */
    private void getList(int index) {
        // Each branch builds a fresh spinner list with a placeholder of code "0" at index 0. The
        // placeholder reads "Select ..." when the district has bodies of that type. When it has
        // none, a "No ... Found" row is the only entry, so no position above 0 exists and tmc_id
        // stays empty. For example, three municipalities give a four-row list, and spinner
        // position 2 is the second municipality.
        if (index == 0) {
            if (townPanchayatList.size() > 0) {
                townPanchayatList_spinner = new ArrayList<>();
                RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                bean.setTowncode("0");
                bean.setTownname("Select Town Panchayat");
                townPanchayatList_spinner.add(bean);
                for (int i = 0; i < townPanchayatList.size(); i++) {
                    RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
                    String dcode = townPanchayatList.get(i).getTowncode();
                    String dname = townPanchayatList.get(i).getTownname();
                    bean_.setTowncode(dcode);
                    bean_.setTownname(dname);
                    townPanchayatList_spinner.add(bean_);
                }
                CommonAdapter tpAdapter = new CommonAdapter(this, townPanchayatList_spinner, "townPanchayat");
                binding.tmcSpinner.setAdapter(tpAdapter);
            } else {
                townPanchayatList_spinner = new ArrayList<>();
                RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                bean.setTowncode("0");
                bean.setTownname("No Town Panchayat Found");
                townPanchayatList_spinner.add(bean);
                CommonAdapter tpAdapter = new CommonAdapter(this, townPanchayatList_spinner, "townPanchayat");
                binding.tmcSpinner.setAdapter(tpAdapter);
            }

        } else if (index == 1) {
            if (municipalityList.size() > 0) {
                municipalityList_spinner = new ArrayList<>();
                RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                bean.setMuncode("0");
                bean.setMunname("Select Municipality");
                municipalityList_spinner.add(bean);
                for (int i = 0; i < municipalityList.size(); i++) {
                    RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
                    String dcode = municipalityList.get(i).getMuncode();
                    String dname = municipalityList.get(i).getMunname();
                    bean_.setMuncode(dcode);
                    bean_.setMunname(dname);
                    municipalityList_spinner.add(bean_);
                }
                CommonAdapter bAdapter = new CommonAdapter(this, municipalityList_spinner, "municipality");
                binding.tmcSpinner.setAdapter(bAdapter);
            } else {
                municipalityList_spinner = new ArrayList<>();
                RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                bean.setMuncode("0");
                bean.setMunname("No Municipality Found");
                municipalityList_spinner.add(bean);
                CommonAdapter bAdapter = new CommonAdapter(this, municipalityList_spinner, "municipality");
                binding.tmcSpinner.setAdapter(bAdapter);
            }

        } else if (index == 2) {
            if (corporationList.size() > 0) {
                corporationList_spinner = new ArrayList<>();
                RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                bean.setCorpcode("0");
                bean.setCorpname("Select Corporation");
                corporationList_spinner.add(bean);
                for (int i = 0; i < corporationList.size(); i++) {
                    RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
                    String dcode = corporationList.get(i).getCorpcode();
                    String dname = corporationList.get(i).getCorpname();
                    bean_.setCorpcode(dcode);
                    bean_.setCorpname(dname);
                    corporationList_spinner.add(bean_);
                }
                CommonAdapter bAdapter = new CommonAdapter(this, corporationList_spinner, "corporation");
                binding.tmcSpinner.setAdapter(bAdapter);
            } else {
                corporationList_spinner = new ArrayList<>();
                RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                bean.setCorpcode("0");
                bean.setCorpname("No Corporation Found");
                corporationList_spinner.add(bean);
                CommonAdapter bAdapter = new CommonAdapter(this, corporationList_spinner, "corporation");
                binding.tmcSpinner.setAdapter(bAdapter);
            }
        }
    }

    /*
        Method to get Finacial Year list when offline data saved
     */
    public void loadOfflineFinYearListDBValues() {
        // Rebuilds the year grid from the FinancialYear table, using fresh beans flagged "N" and a
        // new adapter. Most listeners use it as their reset of the year choice. When the table has
        // no rows, the grid is hidden and the no-data text is shown.
        FinYearList.clear();
        // Reads every row, but only the FINANCIAL_YEAR column is used.
        Cursor cur = db.rawQuery("select * from FinancialYear", null);
        if (cur.getCount() > 0) {
            if (cur.moveToFirst()) {
                do {
                    RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                    String fin_year = cur.getString(cur.getColumnIndexOrThrow(AppConstant.FINANCIAL_YEAR));
                    bean.setFinancialYear(fin_year);
                    bean.setRotation_flag("N");
                    FinYearList.add(bean);
                } while (cur.moveToNext());

            }
        }
        // Closed after the loop, including when the table is empty.
        cur.close();
        if (FinYearList.size() > 0) {
            FinYearListAdapter finYearListAdapter = new FinYearListAdapter(this, FinYearList, "U");
            binding.finyearList.setAdapter(finYearListAdapter);
        } else {
            binding.finyearList.setVisibility(View.GONE);
            binding.finYearNodata.setVisibility(View.VISIBLE);
        }
    }


    /*
         Loads the schemes stored offline for the given financial year
     */
    public void loadOfflineSchemeListDBValues(String finYear) {
        // Fills Scheme from the SchemeList rows whose fin_year matches the given year, and records
        // that year in pref_finYear. The same list feeds the scheme spinner and the scheme grid.
        // With no matching rows the spinner still gets an adapter over the empty list, and the
        // grid is replaced by the no-data text.
        recyclerView.setVisibility(View.GONE);
        binding.notFoundTv.setVisibility(View.GONE);
        pref_finYear = finYear;
        Animation doText = new AlphaAnimation(0.0f, 1.0f); //fade in from invisible to visible
        doText.setDuration(500); //half a second duration
        doText.setStartOffset(20);
        doText.setRepeatMode(Animation.REVERSE);
        doText.setRepeatCount(0); //played once
        binding.schemeLayout.startAnimation(doText);
        String query = "SELECT * FROM SchemeList where fin_year = ?";
        Log.d("Schemequery", "" + query);
        // The year is bound as a ? argument rather than joined into the SQL text.
        Cursor cur = db.rawQuery(query, new String[]{String.valueOf(finYear)});
        Scheme.clear();
        if (cur.getCount() > 0) {
            if (cur.moveToFirst()) {
                do {
                    RealTimeMonitoringSystem schem = new RealTimeMonitoringSystem();
                    // The sequential ID is read as an int, the same type getSchemeJson compares
                    // against the entries of scheme_array.
                    Integer scheme_seq = cur.getInt(cur.getColumnIndexOrThrow(AppConstant.KEY_SCHEME_SEQUENTIAL_ID));
                    String scheme_name = cur.getString(cur.getColumnIndexOrThrow(AppConstant.KEY_SCHEME_NAME));
                    String fin_year = cur.getString(cur.getColumnIndexOrThrow(AppConstant.FINANCIAL_YEAR));
                    schem.setSchemeSequentialID(scheme_seq);
                    schem.setSchemeName(scheme_name);
                    schem.setFinancialYear(fin_year);
                    schem.setRotation_flag("N");
                    Scheme.add(schem);
                } while (cur.moveToNext());

            }
        }
        cur.close();
        CommonAdapter spinnerADapter = new CommonAdapter(this, Scheme, "SchemeList");
        binding.schemeSpinner.setAdapter(spinnerADapter);
        if (Scheme.size() > 0) {
            SchemeAdapter SchemeAdapter = new SchemeAdapter(this, Scheme, "U");
            binding.schemeList.setAdapter(SchemeAdapter);
            binding.schemeList.setVisibility(View.VISIBLE);
            binding.schemeLayout.setVisibility(View.VISIBLE);
            binding.selectSchemeTv.setVisibility(View.VISIBLE);
            binding.schemeNodata.setVisibility(View.GONE);
        } else {
            binding.schemeList.setVisibility(View.GONE);
            binding.schemeNodata.setVisibility(View.VISIBLE);
            binding.schemeLayout.setVisibility(View.GONE);
            binding.selectSchemeTv.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both listener callbacks pass the text to the filter of whatever adapter workListAdapter
        // currently holds. Because the field is read on each call, filtering follows the adapter
        // installed by the latest load. Returning false leaves the search view's default handling
        // in place.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) item.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(UrbanWorkListActivity.this.getComponentName()));
        // Lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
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

    @Override
    public void onBackPressed() {
        // The first back press closes an open search field. Only a second press leaves the screen,
        // setting a cancelled result and playing the slide transition.
        if (!searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
            setResult(RESULT_CANCELED);
            overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        }
    }

    /**
     * Receives the scheme selection. With flag true it adopts scheme_array as the filter and
     * rebuilds offlineSchemeList as the placeholder followed by the matching entries of
     * SchemeArray, in the order of scheme_array. For example, scheme_array [12, 7] over
     * SchemeArray IDs 7, 12, 30 yields placeholder, 12, 7. With flag false the filter stays empty
     * and the works are hidden, so the download button would then alert "Select Scheme!".
     */
    public void getSchemeJson(JSONArray scheme_array, Boolean flag, ArrayList<RealTimeMonitoringSystem> SchemeArray) {
        System.out.println("BOOL_FALG>>" + flag);
        // Reset first, so a false flag never leaves an earlier filter in place.
        schemeJsonArray = new JSONArray();
        if (flag) {
            schemeJsonArray = scheme_array;
            offlineSchemeList.clear();
            RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
            bean_.setSchemeName("Select Scheme");
            bean_.setSchemeSequentialID(0);
            offlineSchemeList.add(bean_);
            for (int i = 0; i < scheme_array.length(); i++) {
                for (int j = 0; j < SchemeArray.size(); j++) {
                    try {
                        // getInt throws if an entry is not a number; that pair is then logged and
                        // skipped.
                        if (scheme_array.getInt(i) == SchemeArray.get(j).getSchemeSequentialID()) {
                            RealTimeMonitoringSystem bean = new RealTimeMonitoringSystem();
                            bean.setSchemeSequentialID(SchemeArray.get(j).getSchemeSequentialID());
                            bean.setSchemeName(SchemeArray.get(j).getSchemeName());
                            offlineSchemeList.add(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Only online mode fetches works here. Offline mode waits for the download button,
            // which also checks the year count.
            if (prefManager.getOnOffType().equals("online")) {
                if (Utils.isOnline()) {
                    getWorkList();
                } else {
                    Utils.showInternetAlert(UrbanWorkListActivity.this, "No Internet Connection!");
                }
            }

        } else {
            binding.worklistLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the chosen years, drops any scheme choice and hides the scheme and work sections.
     * With a body chosen and finYearFlag true, it requests the scheme list when the device is
     * online; with finYearFlag false the sections simply stay hidden. Without a body it alerts
     * "Please Select " followed by msg and rebuilds the year grid.
     */
    public void getFinYearJson(JSONArray fine_year_array, boolean finYearFlag) {
        schemeJsonArray = new JSONArray();
        finYearJsonArray = fine_year_array;
        System.out.println("finYearArray>>" + finYearJsonArray.toString());
        binding.worklistLayout.setVisibility(View.GONE);
        binding.schLayout.setVisibility(View.GONE);
        binding.schemeLayout.setVisibility(View.GONE);
        if (!tmc_id.equals("") && !tmc_id.equals(null)) {
            if (finYearFlag) {
                if (Utils.isOnline()) {
                    getSchemeList();
                } else {
                    Utils.showInternetAlert(UrbanWorkListActivity.this, "No Internet Connection!");
                }
            } else {
                binding.schLayout.setVisibility(View.GONE);
                binding.schemeLayout.setVisibility(View.GONE);
                binding.workList.setVisibility(View.GONE);
            }
        } else {
            // Reached when years are ticked before a body is chosen. The year grid is rebuilt from
            // fresh beans so it starts over.
            Utils.showAlert(UrbanWorkListActivity.this, "Please Select " + msg);
            loadOfflineFinYearListDBValues();
            binding.schLayout.setVisibility(View.GONE);
            binding.worklistLayout.setVisibility(View.GONE);

        }


    }

    /**
     * POSTs the scheme request tagged "SchemeList"; OnMyResponse uses that tag to route the reply.
     * If building the body throws JSONException, the error is only logged and no request is sent.
     */
    public void getSchemeList() {
        try {
            new ApiService(UrbanWorkListActivity.this, 0).makeJSONObjectRequest("SchemeList", Api.Method.POST, UrlGenerator.getWorkListUrl(), schemeListJsonParams(), "not cache", UrbanWorkListActivity.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public JSONObject schemeListJsonParams() throws JSONException {
        // Encrypts the inner JSON with the user's pass key and the init_vector string resource.
        // The result is sent beside the user name, which stays unencrypted.
        String reqEncrypted = Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), schemeListBlockWiseJsonParams(UrbanWorkListActivity.this).toString());
        JSONObject holder = new JSONObject();
        holder.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
        holder.put(AppConstant.DATA_CONTENT, reqEncrypted);
        Log.d("schemeList", "" + holder);
        return holder;
    }

    /* constructs and returns the necessary json parameters */
    public JSONObject schemeListBlockWiseJsonParams(Activity mActivity) throws JSONException {
        // Inner scheme request: district, the chosen years as a JSON array, area type and body
        // type, plus the body code under the key that matches the type. A type other than T, M or
        // C adds no code key.
        JSONObject holder = new JSONObject();
        holder.put(AppConstant.KEY_SERVICE_ID, AppConstant.KEY_SCHEME_LIST_FOR_RURAL_URBAN);
        holder.put(AppConstant.DISTRICT_CODE, prefManager.getDistrictCode());
        holder.put(AppConstant.FINANCIAL_YEAR, finYearJsonArray);
        holder.put(AppConstant.AREA_TYPE, prefManager.getAreaType());
        holder.put(AppConstant.TOWN_TYPE, prefManager.getTMCType());
        if (prefManager.getTMCType().equals("T")) {
            holder.put(AppConstant.TP_CODE, tmc_id);
        } else if (prefManager.getTMCType().equals("M")) {
            holder.put(AppConstant.MUN_CODE, tmc_id);
        } else if (prefManager.getTMCType().equals("C")) {
            holder.put(AppConstant.CORP_CODE, tmc_id);
        }
        Log.d("objectschemeLis", "" + holder);
        return holder;
    }


    public void getWorkList() {
        // Same transport as getSchemeList, tagged "WorkList". It is called by the download button,
        // by getSchemeJson in online mode and by onResume on a refresh.
        try {
            new ApiService(UrbanWorkListActivity.this, 0).makeJSONObjectRequest("WorkList", Api.Method.POST, UrlGenerator.getWorkListUrl(), workListJsonParams(), "not cache", UrbanWorkListActivity.this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public JSONObject workListJsonParams() throws JSONException {
        // Same envelope as schemeListJsonParams, wrapped around the work list body.
        String reqEncrypted = Utils.encrypt(prefManager.getUserPassKey(), getResources().getString(R.string.init_vector), workListBlockWiseJsonParams(UrbanWorkListActivity.this).toString());
        JSONObject holder = new JSONObject();
        holder.put(AppConstant.KEY_USER_NAME, prefManager.getUserName());
        holder.put(AppConstant.DATA_CONTENT, reqEncrypted);
        Log.d("workList", "" + holder);
        return holder;
    }

    /* constructs and returns the necessary json parameters */
    public JSONObject workListBlockWiseJsonParams(Activity mActivity) throws JSONException {
        // Work request body: a fixed rural_urban value of "U", the body type and code, the chosen
        // years and the chosen scheme IDs. Unlike the scheme request, it carries no district key.
        JSONObject holder = new JSONObject();
        holder.put(AppConstant.KEY_SERVICE_ID, AppConstant.WORK_LIST_BASED_ON_RURAL_URBAN);
        holder.put("rural_urban", "U");
        holder.put("town_type", prefManager.getTMCType());
        if (prefManager.getTMCType().equals("T")) {
            holder.put(AppConstant.TP_CODE, tmc_id);
        } else if (prefManager.getTMCType().equals("M")) {
            holder.put(AppConstant.MUN_CODE, tmc_id);
        } else if (prefManager.getTMCType().equals("C")) {
            holder.put(AppConstant.CORP_CODE, tmc_id);
        }
        holder.put(AppConstant.FINANCIAL_YEAR, finYearJsonArray);
        holder.put(AppConstant.SCHEME_ID, schemeJsonArray);
        Log.d("objectworkLis", "" + holder);
        return holder;
    }

    /**
     * Dispatches on the request tag. Each reply holds an encrypted ENCODE_DATA string, which is
     * decrypted with the pass key and parsed. STATUS and RESPONSE both "OK" means data came back;
     * STATUS "OK" with RESPONSE "NO_RECORD" means an empty result; any other pair changes nothing
     * on screen. A missing key or bad JSON throws JSONException, which skips the rest of the
     * handler.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void OnMyResponse(ServerResponse serverResponse) {
        try {
            String api_name = serverResponse.getApi();
            Log.d("serverResponse", "" + serverResponse.getResponse());
            JSONObject jsonObj = serverResponse.getJsonResponse();
            if ("WorkList".equals(api_name) && jsonObj != null) {
                String data = jsonObj.getString(AppConstant.ENCODE_DATA);
                String res = Utils.decrypt(prefManager.getUserPassKey(), data);
                JSONObject obj = new JSONObject(res);
                if (obj.getString("STATUS").equalsIgnoreCase("OK") && obj.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    // Clears the flag that onResume checks; within this class, only a successful
                    // work reply clears it.
                    prefManager.setWorkListFlagMsg("");
                    // In offline mode it queues the main, additional and group inserts, then
                    // loadofflineSelectedScheme queues the display task. execute() runs AsyncTasks
                    // one at a time on a shared serial executor, so the display task reads the
                    // tables only after the inserts finish.
                    if (prefManager.getOnOffType().equals("offline")) {
                        // The scheme filter used for this download is also kept in prefManager.
                        prefManager.setSchemeJsonUrban(schemeJsonArray);
                        new InsertWorkListTask().execute(obj.getJSONObject(AppConstant.JSON_DATA));
                        JSONArray additional_array = obj.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.ADDITIONAL_WORK);
                        JSONArray group_array = obj.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.GROUP_WORK);
                        // The additional and group tables are replaced only when the reply has
                        // entries for them; an empty array leaves the stored rows untouched.
                        if (additional_array.length() > 0) {
                            new InsertAdditioanlListTask().execute(obj.getJSONObject(AppConstant.JSON_DATA));
                        }
                        if (group_array.length() > 0) {
                            new InsertGroupListTask().execute(obj.getJSONObject(AppConstant.JSON_DATA));
                        }
                        loadofflineSelectedScheme();

                    } else {
                        // In online mode the list is built in memory only, and the group and
                        // additional arrays are kept in prefManager instead of the database.
                        new LoadWorkListTask().execute(obj.getJSONObject(AppConstant.JSON_DATA));
                        JSONArray additional_array = obj.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.ADDITIONAL_WORK);
                        JSONArray groupWorkArray = obj.getJSONObject(AppConstant.JSON_DATA).getJSONArray(AppConstant.GROUP_WORK);
                        prefManager.setGroupWorkJson(groupWorkArray);
                        prefManager.setCDWorkJson(additional_array);
                    }
                } else if (obj.getString("STATUS").equalsIgnoreCase("OK") && obj.getString("RESPONSE").equalsIgnoreCase("NO_RECORD")) {
                    // An empty result still opens the work section, showing only the not-found
                    // text.
                    binding.worklistLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    binding.notFoundTv.setVisibility(View.VISIBLE);
                }
                // log the response in chunks, as logcat truncates long lines
                String veryLongString = res.toString();
                // Logs the reply in 4000-character chunks. For example, 9000 characters are logged
                // as [0,4000), [4000,8000) and [8000,9000), and an exact multiple such as 8000
                // ends with an empty chunk.
                int maxLogSize = 4000;
                for (int i = 0; i <= veryLongString.length() / maxLogSize; i++) {
                    int start = i * maxLogSize;
                    int end = (i + 1) * maxLogSize;
                    end = end > veryLongString.length() ? veryLongString.length() : end;
                    Log.v("to_send", veryLongString.substring(start, end));
                }
                Log.d("WorkListResp", "" + res);
            }
            // An OK reply passes the whole reply object to InsertSchemeTask, which reads its
            // JSON_DATA array. A NO_RECORD reply opens the scheme section showing only the no-data
            // text.
            if ("SchemeList".equals(api_name) && jsonObj != null) {
                String data = jsonObj.getString(AppConstant.ENCODE_DATA);
                String res = Utils.decrypt(prefManager.getUserPassKey(), data);
                JSONObject obj = new JSONObject(res);
                if (obj.getString("STATUS").equalsIgnoreCase("OK") && obj.getString("RESPONSE").equalsIgnoreCase("OK")) {
                    new InsertSchemeTask().execute(obj);

                } else if (obj.getString("STATUS").equalsIgnoreCase("OK") && obj.getString("RESPONSE").equalsIgnoreCase("NO_RECORD")) {
                    binding.schLayout.setVisibility(View.VISIBLE);
                    binding.schemeLayout.setVisibility(View.VISIBLE);
                    binding.schemeNodata.setVisibility(View.VISIBLE);
                    binding.schemeList.setVisibility(View.GONE);
                }
                Log.d("SchemeList", "" + res);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Network errors arrive here and are ignored, leaving the screen as it was.
     */
    @Override
    public void OnError(VolleyError volleyError) {

    }

    /**
     * Writes nothing to the database. It parses the JSON_DATA array of the scheme reply into
     * Scheme on a background thread, flagging each entry "N", and onPostExecute shows the result
     * in the scheme grid. An entry missing its ID or name is logged and skipped. A missing array
     * leaves Scheme empty, which shows the no-data text.
     */
    public class InsertSchemeTask extends AsyncTask<JSONObject, Void, Void> {

        @Override
        protected Void doInBackground(JSONObject... params) {
            RealTimeMonitoringSystem bean;
            Scheme.clear();
            if (params.length > 0) {
                JSONArray scheme_array = new JSONArray();
                try {
                    scheme_array = (params[0].getJSONArray(AppConstant.JSON_DATA));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < scheme_array.length(); i++) {
                    bean = new RealTimeMonitoringSystem();
                    try {
                        bean.setSchemeSequentialID(scheme_array.getJSONObject(i).getInt(AppConstant.KEY_SCHEME_SEQUENTIAL_ID));
                        bean.setSchemeName(scheme_array.getJSONObject(i).getString(AppConstant.KEY_SCHEME_NAME));
                        bean.setRotation_flag("N");
                        Scheme.add(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (Scheme.size() > 0) {
                SchemeAdapter SchemeAdapter = new SchemeAdapter(UrbanWorkListActivity.this, Scheme, "U");
                binding.schemeList.setAdapter(SchemeAdapter);
                binding.schLayout.setVisibility(View.VISIBLE);
                binding.schemeList.setVisibility(View.VISIBLE);
                binding.schemeLayout.setVisibility(View.VISIBLE);
                binding.schemeNodata.setVisibility(View.GONE);
            } else {
                binding.schemeList.setVisibility(View.GONE);
                binding.schemeNodata.setVisibility(View.VISIBLE);
                binding.schemeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the stored urban works with the MAIN_WORK entries of the reply, behind a
     * "Downloading" progress dialog. It deletes the urban rows first, then inserts only if the
     * "insert_urban" query for this district, filter and body type returns nothing. Any rows that
     * remain after the delete therefore block the whole insert.
     */
    public class InsertWorkListTask extends AsyncTask<JSONObject, Void, Void> {
        private boolean running = true;

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected Void doInBackground(JSONObject... params) {
            dbData.open();
            dbData.deleteWorkListTable("urban");
            ArrayList<RealTimeMonitoringSystem> DbWorkList = new ArrayList<>();
            DbWorkList = dbData.getAllWorkLIst("insert_urban", prefManager.getDistrictCode(), "", "", schemeJsonArray, prefManager.getAreaType(), prefManager.getTMCType());
            if (DbWorkList.size() <= 0 && params.length > 0) {
                JSONArray work_array = new JSONArray();
                try {
                    work_array = (params[0].getJSONArray(AppConstant.MAIN_WORK));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each entry is inserted on its own. A missing key throws inside the try, so only
                // that entry is dropped.
                for (int i = 0; i < work_array.length(); i++) {
                    RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
                    try {
                        bean_.setDistrictCode(work_array.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                        // Block and village codes are stored empty, since urban works carry
                        // neither.
                        bean_.setBlockCode("");
                        bean_.setPvCode("");
                        bean_.setWorkId(work_array.getJSONObject(i).getInt(AppConstant.WORK_ID));
                        bean_.setSchemeGroupID(work_array.getJSONObject(i).getInt(AppConstant.SCHEME_GROUP_ID));
                        bean_.setSchemeID(work_array.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                        bean_.setSchemeGroupName(work_array.getJSONObject(i).getString(AppConstant.SCHEME_GROUP_NAME));
                        bean_.setSchemeName(work_array.getJSONObject(i).getString(AppConstant.KEY_SCHEME_NAME));
                        bean_.setFinancialYear(work_array.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                        bean_.setAgencyName(work_array.getJSONObject(i).getString(AppConstant.AGENCY_NAME));
                        bean_.setWorkGroupNmae(work_array.getJSONObject(i).getString(AppConstant.WORK_GROUP_NAME));
                        bean_.setWorkName(work_array.getJSONObject(i).getString(AppConstant.WORK_NAME));
                        bean_.setWorkGroupID(work_array.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                        bean_.setWorkTypeID(Utils.notNullStringToInt(work_array.getJSONObject(i).getString(AppConstant.WORK_TYPE)));
                        bean_.setCurrentStage(Utils.notNullStringToInt(work_array.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                        bean_.setIntialAmount(work_array.getJSONObject(i).getString(AppConstant.AS_VALUE));
                        bean_.setAmountSpendSoFar(work_array.getJSONObject(i).getString(AppConstant.AMOUNT_SPENT_SOFAR));
                        bean_.setStageName(work_array.getJSONObject(i).getString(AppConstant.STAGE_NAME));
                        bean_.setBeneficiaryName(work_array.getJSONObject(i).getString(AppConstant.BENEFICIARY_NAME));
                        bean_.setBeneficiaryFatherName(work_array.getJSONObject(i).getString(AppConstant.BENEFICIARY_FATHER_NAME));
                        bean_.setWorkTypeName(work_array.getJSONObject(i).getString(AppConstant.WORK_TYPE_NAME));
                        bean_.setYnCompleted(work_array.getJSONObject(i).getString(AppConstant.YN_COMPLETED));
                        bean_.setCdProtWorkYn(work_array.getJSONObject(i).getString(AppConstant.CD_PROT_WORK_YN));
                        bean_.setDistrictName(work_array.getJSONObject(i).getString(AppConstant.DISTRICT_NAME));
                        bean_.setBlockName(work_array.getJSONObject(i).getString(AppConstant.BLOCK_NAME));
                        bean_.setPvName(work_array.getJSONObject(i).getString(AppConstant.PV_NAME));
                        bean_.setCommunity(work_array.getJSONObject(i).getString(AppConstant.COMMUNITY_NAME));
                        bean_.setGender(work_array.getJSONObject(i).getString(AppConstant.GENDER));
                        bean_.setLastVisitedDate(work_array.getJSONObject(i).getString(AppConstant.LAST_VISITED_DATE));
                        bean_.setImageAvailable(work_array.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                        bean_.setIs_group_work(work_array.getJSONObject(i).getString("is_group_work"));
                        bean_.setGroup_works_completed(work_array.getJSONObject(i).getString("group_works_completed"));
                        bean_.setGroup_work_type(work_array.getJSONObject(i).getString("group_work_type"));
                        bean_.setTsDate(work_array.getJSONObject(i).getString("ts_date"));
                        bean_.setAsDate(work_array.getJSONObject(i).getString("as_date"));
                        bean_.setWorkOrderDate("");
                        bean_.setAreatype(work_array.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                        bean_.setTowncode(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_CODE));
                        bean_.setTownname(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_NAME));
                        Log.d("TAG", "doInBackground TOWN NAME >>: " + work_array.getJSONObject(i).getString("townpanchayat_name"));
                        bean_.setMuncode(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_CODE));
                        bean_.setMunname(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_NAME));
                        bean_.setCorpcode(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_CODE));
                        bean_.setCorpname(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_NAME));

                        // The body type comes from prefManager rather than from the entry; a value
                        // other than T, M or C leaves tmctype unset.
                        if (prefManager.getTMCType().equals("T")) {
                            bean_.setTmctype("T");
                        } else if (prefManager.getTMCType().equals("M")) {
                            bean_.setTmctype("M");
                        } else if (prefManager.getTMCType().equals("C")) {
                            bean_.setTmctype("C");
                        }

                        dbData.insertWorkList(bean_);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create and show the progress bar
            progressHUD = ProgressHUD.show(UrbanWorkListActivity.this, "Downloading", true, false, null);
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            if (progressHUD != null) {
                progressHUD.cancel();
            }

        }
    }


    /**
     * Online counterpart of InsertWorkListTask. It builds a fresh WorkList from MAIN_WORK without
     * touching the database and marks each work with rotation flag "false". Unlike the insert
     * task, it does not read BLOCK_NAME or PV_NAME.
     */
    public class LoadWorkListTask extends AsyncTask<JSONObject, Void, Void> {
        @Override
        protected Void doInBackground(JSONObject... params) {
            RealTimeMonitoringSystem bean;
            WorkList = new ArrayList<>();
            if (params.length > 0) {
                JSONArray work_array = new JSONArray();
                try {
                    work_array = (params[0].getJSONArray(AppConstant.MAIN_WORK));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < work_array.length(); i++) {
                    bean = new RealTimeMonitoringSystem();
                    try {
                        bean.setDistrictCode(work_array.getJSONObject(i).getString(AppConstant.DISTRICT_CODE));
                        bean.setBlockCode("");
                        bean.setPvCode("");
                        bean.setWorkId(work_array.getJSONObject(i).getInt(AppConstant.WORK_ID));
                        bean.setSchemeGroupID(work_array.getJSONObject(i).getInt(AppConstant.SCHEME_GROUP_ID));
                        bean.setSchemeID(work_array.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                        bean.setSchemeGroupName(work_array.getJSONObject(i).getString(AppConstant.SCHEME_GROUP_NAME));
                        bean.setSchemeName(work_array.getJSONObject(i).getString(AppConstant.KEY_SCHEME_NAME));
                        bean.setFinancialYear(work_array.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                        bean.setAgencyName(work_array.getJSONObject(i).getString(AppConstant.AGENCY_NAME));
                        bean.setWorkGroupNmae(work_array.getJSONObject(i).getString(AppConstant.WORK_GROUP_NAME));
                        bean.setWorkName(work_array.getJSONObject(i).getString(AppConstant.WORK_NAME));
                        bean.setWorkGroupID(work_array.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                        bean.setWorkTypeID(Utils.notNullStringToInt(work_array.getJSONObject(i).getString(AppConstant.WORK_TYPE)));
                        bean.setCurrentStage(Utils.notNullStringToInt(work_array.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                        bean.setIntialAmount(work_array.getJSONObject(i).getString(AppConstant.AS_VALUE));
                        bean.setAmountSpendSoFar(work_array.getJSONObject(i).getString(AppConstant.AMOUNT_SPENT_SOFAR));
                        bean.setStageName(work_array.getJSONObject(i).getString(AppConstant.STAGE_NAME));
                        bean.setBeneficiaryName(work_array.getJSONObject(i).getString(AppConstant.BENEFICIARY_NAME));
                        bean.setBeneficiaryFatherName(work_array.getJSONObject(i).getString(AppConstant.BENEFICIARY_FATHER_NAME));
                        bean.setWorkTypeName(work_array.getJSONObject(i).getString(AppConstant.WORK_TYPE_NAME));
                        bean.setYnCompleted(work_array.getJSONObject(i).getString(AppConstant.YN_COMPLETED));
                        bean.setCdProtWorkYn(work_array.getJSONObject(i).getString(AppConstant.CD_PROT_WORK_YN));
                        bean.setDistrictName(work_array.getJSONObject(i).getString(AppConstant.DISTRICT_NAME));
                        bean.setCommunity(work_array.getJSONObject(i).getString(AppConstant.COMMUNITY_NAME));
                        bean.setGender(work_array.getJSONObject(i).getString(AppConstant.GENDER));
                        bean.setLastVisitedDate(work_array.getJSONObject(i).getString(AppConstant.LAST_VISITED_DATE));
                        bean.setImageAvailable(work_array.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                        bean.setIs_group_work(work_array.getJSONObject(i).getString("is_group_work"));
                        bean.setGroup_works_completed(work_array.getJSONObject(i).getString("group_works_completed"));
                        bean.setGroup_work_type(work_array.getJSONObject(i).getString("group_work_type"));
                        bean.setTsDate(work_array.getJSONObject(i).getString("ts_date"));
                        bean.setAsDate(work_array.getJSONObject(i).getString("as_date"));
                        bean.setWorkOrderDate("");
                        bean.setAreatype(work_array.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                        bean.setTowncode(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_CODE));
                        bean.setTownname(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_NAME));
                        bean.setMuncode(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_CODE));
                        bean.setMunname(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_NAME));
                        bean.setCorpcode(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_CODE));
                        bean.setCorpname(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_NAME));

                        if (prefManager.getTMCType().equals("T")) {
                            bean.setTmctype("T");
                        } else if (prefManager.getTMCType().equals("M")) {
                            bean.setTmctype("M");
                        } else if (prefManager.getTMCType().equals("C")) {
                            bean.setTmctype("C");
                        }
                        bean.setRotation_flag("false");
                        WorkList.add(bean);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create and show the progress bar
            progressHUD = ProgressHUD.show(UrbanWorkListActivity.this, "Loading", true, false, null);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (progressHUD != null) {
                progressHUD.cancel();
            }
            // A new adapter is needed because doInBackground replaced WorkList. Shimmer
            // placeholders show for 2000 ms before loadCards hides them.
            binding.worklistLayout.setVisibility(View.VISIBLE);

            if (WorkList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                binding.notFoundTv.setVisibility(View.GONE);
                workListAdapter = new WorkListAdapter(UrbanWorkListActivity.this, WorkList, dbData);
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
                binding.notFoundTv.setVisibility(View.VISIBLE);
            }
        }
    }


    private void loadCards() {
        // Removes the shimmer placeholders so the rows of the adapter just installed become
        // visible.
        recyclerView.hideShimmerAdapter();
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate. When the flag reads "REFRESH" and the device is online,
        // the works are fetched again with the current selections. Otherwise the current adapter
        // is notified and attached again, which redraws its rows.
        super.onResume();
        if (prefManager.geWorkListFlagMsg().equals("REFRESH")) {
            if (Utils.isOnline()) {
                getWorkList();
            }
        } else {
            workListAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(workListAdapter);

        }
    }

    /**
     * Same pattern as InsertWorkListTask, applied to the ADDITIONAL_WORK entries. It empties the
     * table, inserts only if the district and area query then returns nothing, and skips each bad
     * entry after logging it. The district code comes from prefManager, not from the entry.
     */
    public class InsertAdditioanlListTask extends AsyncTask<JSONObject, Void, Void> {


        @Override
        protected Void doInBackground(JSONObject... jsonObjects) {
            dbData.open();
            dbData.deleteAdditionalListTable();
            ArrayList<RealTimeMonitoringSystem> DbWorkList = new ArrayList<>();
            DbWorkList = dbData.getAllAdditionalWork("", prefManager.getDistrictCode(),
                    prefManager.getAreaType());

            if (DbWorkList.size() <= 0 && jsonObjects.length > 0) {
                JSONArray work_array = new JSONArray();
                try {
                    work_array = (jsonObjects[0].getJSONArray(AppConstant.ADDITIONAL_WORK));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < work_array.length(); i++) {
                    RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
                    try {
                        bean_.setDistrictCode(prefManager.getDistrictCode());
                        bean_.setBlockCode("");
                        bean_.setPvCode("");
                        bean_.setSchemeID(work_array.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                        bean_.setFinancialYear(work_array.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                        bean_.setWorkId(work_array.getJSONObject(i).getInt(AppConstant.WORK_ID));
                        bean_.setWorkGroupID(work_array.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                        bean_.setRoadName(work_array.getJSONObject(i).getString(AppConstant.ROAD_NAME));
                        bean_.setCdWorkNo(work_array.getJSONObject(i).getInt(AppConstant.CD_WORK_NO));
                        bean_.setCdCode(work_array.getJSONObject(i).getInt(AppConstant.CD_CODE));
                        bean_.setCdName(work_array.getJSONObject(i).getString(AppConstant.CD_NAME));
                        bean_.setChainageMeter(work_array.getJSONObject(i).getString(AppConstant.CHAINAGE_METER));
                        bean_.setCurrentStage(Utils.notNullStringToInt(work_array.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                        bean_.setCdTypeId(work_array.getJSONObject(i).getInt(AppConstant.CD_TYPE_ID));
                        bean_.setWorkTypeFlagLe(work_array.getJSONObject(i).getString(AppConstant.WORK_TYPE_FLAG_LE));
                        bean_.setWorkStageName(work_array.getJSONObject(i).getString(AppConstant.WORK_SATGE_NAME));
                        bean_.setImageAvailable(work_array.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                        bean_.setAreatype(work_array.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                        bean_.setTowncode(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_CODE));
                        bean_.setTownname(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_NAME));
                        bean_.setMuncode(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_CODE));
                        bean_.setMunname(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_NAME));
                        bean_.setCorpcode(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_CODE));
                        bean_.setCorpname(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_NAME));
                        if (prefManager.getTMCType().equals("T")) {
                            bean_.setTmctype("T");
                        } else if (prefManager.getTMCType().equals("M")) {
                            bean_.setTmctype("M");
                        } else if (prefManager.getTMCType().equals("C")) {
                            bean_.setTmctype("C");
                        }

                        dbData.insertAdditionalWorkList(bean_);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Same pattern for the GROUP_WORK entries: empty the table, check that the district and area
     * query returns nothing, then insert each entry with the district code taken from prefManager.
     * A failing entry is logged and skipped.
     */
    public class InsertGroupListTask extends AsyncTask<JSONObject, Void, Void> {

        @Override
        protected Void doInBackground(JSONObject... jsonObjects) {
            dbData.open();
            dbData.deleteGroupWorkListTable();
            ArrayList<RealTimeMonitoringSystem> DbWorkList = new ArrayList<>();
            DbWorkList = dbData.getAllGroupWork("", prefManager.getDistrictCode(),
                    prefManager.getAreaType());

            if (DbWorkList.size() <= 0 && jsonObjects.length > 0) {
                JSONArray work_array = new JSONArray();
                try {
                    work_array = (jsonObjects[0].getJSONArray(AppConstant.GROUP_WORK));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < work_array.length(); i++) {
                    RealTimeMonitoringSystem bean_ = new RealTimeMonitoringSystem();
                    try {
                        bean_.setDistrictCode(prefManager.getDistrictCode());
                        bean_.setBlockCode("");
                        bean_.setPvCode("");
                        bean_.setSchemeID(work_array.getJSONObject(i).getInt(AppConstant.SCHEME_ID));
                        bean_.setFinancialYear(work_array.getJSONObject(i).getString(AppConstant.FINANCIAL_YEAR));
                        bean_.setWorkId(work_array.getJSONObject(i).getInt(AppConstant.WORK_ID));
                        bean_.setWorkGroupID(work_array.getJSONObject(i).getString(AppConstant.WORK_GROUP_ID));
                        bean_.setWorkName(work_array.getJSONObject(i).getString("work_name"));
                        bean_.setIs_group_work(work_array.getJSONObject(i).getString("is_group_work"));
                        bean_.setGroup_works_completed(work_array.getJSONObject(i).getString("group_works_completed"));
                        bean_.setWork_type_link_id(Utils.notNullStringToInt(work_array.getJSONObject(i).getString("work_type_link_id")));
                        bean_.setCurrentStage(Utils.notNullStringToInt(work_array.getJSONObject(i).getString(AppConstant.CURRENT_STAGE_OF_WORK)));
                        bean_.setGroup_work_type(work_array.getJSONObject(i).getString("group_work_type"));
                        bean_.setWorkTypeName(work_array.getJSONObject(i).getString("work_type_name"));
                        bean_.setWorkStageName(work_array.getJSONObject(i).getString(AppConstant.WORK_SATGE_NAME));
                        bean_.setImageAvailable(work_array.getJSONObject(i).getString(AppConstant.KEY_IMAGE_AVAILABLE));
                        bean_.setAreatype(work_array.getJSONObject(i).getString(AppConstant.AREA_TYPE));
                        bean_.setTowncode(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_CODE));
                        bean_.setTownname(work_array.getJSONObject(i).getString(AppConstant.TOWN_PANCHAYAT_NAME));
                        bean_.setMuncode(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_CODE));
                        bean_.setMunname(work_array.getJSONObject(i).getString(AppConstant.MUNICIPALITY_NAME));
                        bean_.setCorpcode(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_CODE));
                        bean_.setCorpname(work_array.getJSONObject(i).getString(AppConstant.CORPORATION_NAME));
                        if (prefManager.getTMCType().equals("T")) {
                            bean_.setTmctype("T");
                        } else if (prefManager.getTMCType().equals("M")) {
                            bean_.setTmctype("M");
                        } else if (prefManager.getTMCType().equals("C")) {
                            bean_.setTmctype("C");
                        }

                        dbData.insertGroupWorkList(bean_);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
    }

    /**
     * Reads every stored urban work for the district. If any exist and stored urban schemes exist
     * too, it switches to the scheme spinner view, from which the user can browse by scheme or
     * start a new download. With no works it shows the selection form. With works but no stored
     * schemes, the screen does not change.
     */
    public class fetchOfflineWorkListtask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            dbData.open();
            WorkList = new ArrayList<>();
            // Passes an empty scheme array, whereas fetchScheduletask passes the scheme chosen in
            // the spinner.
            WorkList = dbData.getAllWorkLIst("offline_urban", prefManager.getDistrictCode(), "", "", new JSONArray(), prefManager.getAreaType(), "");
            Log.d("WORKLIST_COUNT", String.valueOf(WorkList.size()));
            return WorkList;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> records) {
            super.onPostExecute(records);
            if (records.size() > 0) {
                SchemeOffline.clear();
                // Holds the schemes written by loadofflineSelectedScheme, including its
                // placeholder row.
                SchemeOffline = dbData.getAll_Scheme("U");
                if (SchemeOffline.size() > 0) {
                    CommonAdapter spinnerADapter = new CommonAdapter(UrbanWorkListActivity.this, SchemeOffline, "SchemeList");
                    binding.schemeSpinner.setAdapter(spinnerADapter);
                    binding.selectionLayout.setVisibility(View.GONE);
                    binding.schemeLayout2.setVisibility(View.VISIBLE);
                    binding.downloadTv.setVisibility(View.VISIBLE);
                    binding.worklistLayout.setVisibility(View.GONE);
                    binding.skipTv.setVisibility(View.GONE);
                }
            } else {
                binding.worklistLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                binding.notFoundTv.setVisibility(View.GONE);
                binding.selectionLayout.setVisibility(View.VISIBLE);
                binding.downloadTv.setVisibility(View.GONE);
                binding.skipTv.setVisibility(View.GONE);
            }
        }

        private void loadCards() {
            recyclerView.hideShimmerAdapter();
        }
    }

    /**
     * Reads the stored works that match the single-scheme filter set by the scheme spinner, then
     * shows them or the not-found text. The download link stays available in both cases.
     */
    public class fetchScheduletask extends AsyncTask<Void, Void, ArrayList<RealTimeMonitoringSystem>> {

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected ArrayList<RealTimeMonitoringSystem> doInBackground(Void... voids) {
            dbData.open();
            WorkList = new ArrayList<>();
            // The query kind "urban_fetch" applies schemeJsonArray, unlike the unfiltered read in
            // fetchOfflineWorkListtask.
            WorkList = dbData.getAllWorkLIst("urban_fetch", prefManager.getDistrictCode(), "", "", schemeJsonArray, prefManager.getAreaType(), "");
            Log.d("WORKLIST_COUNT", String.valueOf(WorkList.size()));
            return WorkList;
        }

        @Override
        protected void onPostExecute(ArrayList<RealTimeMonitoringSystem> records) {
            super.onPostExecute(records);
            if (records.size() > 0) {
                binding.worklistLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                binding.notFoundTv.setVisibility(View.GONE);
                binding.selectionLayout.setVisibility(View.GONE);
                binding.downloadTv.setVisibility(View.VISIBLE);
                binding.skipTv.setVisibility(View.GONE);
                workListAdapter = new WorkListAdapter(UrbanWorkListActivity.this, WorkList, dbData);
                recyclerView.setAdapter(workListAdapter);
                recyclerView.showShimmerAdapter();
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadCards();
                    }
                }, 2000);
            } else {
                binding.worklistLayout.setVisibility(View.VISIBLE);
                binding.notFoundTv.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                binding.downloadTv.setVisibility(View.VISIBLE);
                binding.skipTv.setVisibility(View.GONE);

            }
        }

        private void loadCards() {
            recyclerView.hideShimmerAdapter();
        }
    }

    /**
     * Loads the district's town panchayat, municipality and corporation lists from the database
     * behind its own progress dialog. When done, it fills the spinner for whichever type index
     * holds at that moment.
     */
    public class fetchAllList extends AsyncTask<Void, Void, Void> {

        /**
         * Shadows the activity's progressHUD, so this dialog is separate from the loading and
         * downloading dialogs.
         */
        private ProgressHUD progressHUD;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressHUD = ProgressHUD.show(UrbanWorkListActivity.this, "Loading...", true, false, null);
        }


        @Override
        protected Void doInBackground(Void... voids) {
            dbData.open();
            // All three lists are replaced on the background thread; getList reads them afterwards
            // on the main thread.
            townPanchayatList = new ArrayList<>();
            municipalityList = new ArrayList<>();
            corporationList = new ArrayList<>();
            townPanchayatList = dbData.getAll_TownPanchayat(prefManager.getDistrictCode());
            municipalityList = dbData.getAll_Municipality(prefManager.getDistrictCode());
            corporationList = dbData.getAll_CorporationList(prefManager.getDistrictCode());

            Log.d("townPanchayatList", String.valueOf(townPanchayatList.size()));
            Log.d("municipalityList", String.valueOf(municipalityList.size()));
            Log.d("corporationList", String.valueOf(corporationList.size()));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                if (progressHUD != null) {
                    progressHUD.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the lists are in place. If the user switched type while they were
            // loading, index already names the new type.
            getList(index);

        }
    }
}
