/*
 * Renders financial years as selectable cards and tracks which ones the user has picked. Selection
 * lives in two places: each item's rotation flag ("Y"/"N") drives card styling in
 * onBindViewHolder, and finJsonArray holds the picked year strings in click order. After each pick
 * or unpick, the hosting activity receives the array through getFinYearJson, along with whether
 * the limit is reached. The limit, count, is read once from PrefManager in the constructor: 1 in
 * online mode and 2 otherwise.
 */
package com.selteza.thittam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.UrbanWorkListActivity;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.databinding.AdapterFinyearListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FinYearListAdapter extends PagedListAdapter<RealTimeMonitoringSystem, FinYearListAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<RealTimeMonitoringSystem> finyearList;
    String flag = "";
    /**
     * Maximum number of years that can be selected at once; fixed in the constructor.
     */
    int count = 0;
    /**
     * Passed to the paging superclass; items match when their ids are equal and contents match via
     * equals.
     */
    private static DiffUtil.ItemCallback<RealTimeMonitoringSystem> DIFF_CALLBACK = new DiffUtil.ItemCallback<RealTimeMonitoringSystem>() {
        @Override
        public boolean areItemsTheSame(@NonNull RealTimeMonitoringSystem oldItem, @NonNull RealTimeMonitoringSystem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull RealTimeMonitoringSystem oldItem, @NonNull RealTimeMonitoringSystem newItem) {
            return oldItem.equals(newItem);
        }
    };
    /**
     * A flag of "R" makes click handlers cast the context to WorkListScreen, and any other value
     * casts it to UrbanWorkListActivity, so the context must be an activity of the matching type.
     */
    public FinYearListAdapter(Context c, List<RealTimeMonitoringSystem> finyearList, String flag) {
        super(DIFF_CALLBACK);
        this.context = c;
        this.finyearList = finyearList;
        this.flag = flag;
        prefManager = new PrefManager(context);
        // "online" sets the limit to 1 and any other mode value sets it to 2.
        if (prefManager.getOnOffType().equals("online")){
            count = 1;
        }else {
            count = 2;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        AdapterFinyearListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_finyear_list, parent, false);

        return new MyViewHolder(binding);
    }

    /**
     * Selected year strings, shared by all rows; this is what gets sent to the activity.
     */
    JSONArray finJsonArray = new JSONArray();
    PrefManager prefManager;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Rows read from finyearList rather than getItem, so the list given to the constructor is
        // the data actually shown.
        holder.binding.finYear.setText(finyearList.get(position).getFinancialYear());
        // "Y" shows the tick, active background and white text; any other value gets the
        // unselected styling.
        if (finyearList.get(position).getRotation_flag().equals("Y")) {
            holder.binding.tick.setVisibility(View.VISIBLE);
            holder.binding.finYearCard.setBackground(context.getDrawable(R.drawable.new_bg_active));
            holder.binding.finYear.setTextColor(context.getResources().getColor(R.color.white));

        } else {
            holder.binding.finYearCard.setBackground(context.getDrawable(R.drawable.new_bg_green));
            holder.binding.tick.setVisibility(View.GONE);
            holder.binding.finYear.setTextColor(context.getResources().getColor(R.color.text_color));
        }

        holder.binding.finYearCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (finyearList.get(position).getRotation_flag().equals("N")) {
                    // Example: offline, count is 2; with one year picked, length 1 < 2, so the
                    // tapped year is added and the callback receives true because length now
                    // equals 2.
                    if (finJsonArray.length() < count) {
                        finyearList.get(position).setRotation_flag("Y");
                        finJsonArray.put(finyearList.get(position).getFinancialYear());
                        // The boolean tells the activity whether the selection limit has just been
                        // reached.
                        if (flag.equals("R"))
                            ((WorkListScreen) context).getFinYearJson(finJsonArray,finJsonArray.length() == count);
                        else
                            ((UrbanWorkListActivity) context).getFinYearJson(finJsonArray,finJsonArray.length() == count);
                        Log.d("finJsonArray", finJsonArray.toString());
                    } else if (prefManager.getOnOffType().equals("online")){
                            // online mode allows a single year, so the new selection replaces the old one
                            finJsonArray = new JSONArray();
                            // Clears every item's flag so only the newly tapped year appears
                            // selected; since the array was just emptied, the check below passes
                            // (0 < 1).
                            for (int i = 0; i < finyearList.size(); i++) {
                                finyearList.get(i).setRotation_flag("N");
                            }
                            if (finJsonArray.length() < count) {
                                finyearList.get(position).setRotation_flag("Y");
                                finJsonArray.put(finyearList.get(position).getFinancialYear());
                                if (flag.equals("R"))
                                    ((WorkListScreen) context).getFinYearJson(finJsonArray,finJsonArray.length() == count);
                                else
                                    ((UrbanWorkListActivity) context).getFinYearJson(finJsonArray,finJsonArray.length() == count);
                                Log.d("finJsonArray", finJsonArray.toString());
                        }
                    } else {
                        // Offline with the limit already reached: nothing changes and the user
                        // gets an alert instead.
                        Utils.showAlert(context, "Maximum " + count + " Financial Year Can be Selected");
                    }
                } else {

                    // Tapping a selected card deselects it and removes its year from the array.
                    finyearList.get(position).setRotation_flag("N");
                    // Stops at the first match, so at most one entry is removed per tap.
                    for (int i = 0; i < finJsonArray.length(); i++) {
                        try {
                            if (finJsonArray.get(i) == finyearList.get(position).getFinancialYear()) {
                                finJsonArray.remove(i);
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // The activity is told about removals too, so it sees the shorter selection
                    // and that the limit is no longer met.
                    if (flag.equals("R"))
                        ((WorkListScreen) context).getFinYearJson(finJsonArray,finJsonArray.length() == count);
                    else
                        ((UrbanWorkListActivity) context).getFinYearJson(finJsonArray,finJsonArray.length() == count);
                    Log.d("finJsonArray", finJsonArray.toString());
                }
                // Rebinds every row, because the online replacement path changes flags on items
                // other than the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return (finyearList == null) ? 0 : finyearList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the card, tick and text views without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterFinyearListBinding binding;

        public MyViewHolder(AdapterFinyearListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
