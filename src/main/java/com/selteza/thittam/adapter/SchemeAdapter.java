/*
 * Shows a list of schemes that the user selects by tapping. A tap flips the scheme's rotation_flag
 * between "Y" and "N" and adds or removes its sequential ID in a JSON array. The adapter then
 * hands that array, whether it is non-empty, and the whole list to the hosting activity. The flag
 * passed in decides which activity that is: "R" means WorkListScreen, and any other value means
 * UrbanWorkListActivity. The selection limit comes from the online/offline mode read through
 * PrefManager. The flags on the shared list decide how each row is drawn after
 * notifyDataSetChanged.
 */
package com.selteza.thittam.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.UrbanWorkListActivity;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.databinding.SchemeListAdapterBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.MyViewHolder> {
    private Activity context;
    private List<RealTimeMonitoringSystem> list = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private PrefManager prefManager;
    /**
     * Holds the sequential IDs of the selected schemes in the order they were tapped. It is
     * updated together with the rotation flags on the list.
     */
    JSONArray schemeJsonArray = new JSONArray();
    /**
     * Maximum number of schemes that can be selected at once.
     */
    int count = 0;
    String flag = "";

    public SchemeAdapter(Activity context, List<RealTimeMonitoringSystem> list, String flag) {
        this.context = context;
        prefManager = new PrefManager(context);
        this.list = list;
        this.flag = flag;

        // Online mode allows a single scheme; offline allows all of them
        if (prefManager.getOnOffType().equals("online")) {
            count = 1;
        } else {
            // The limit is set once here. For example, offline with 4 schemes gives a limit of 4,
            // and it does not follow later changes to the list size.
            count = this.list.size();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        SchemeListAdapterBinding schemeListAdapterBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.scheme_list_adapter, parent, false);
        return new MyViewHolder(schemeListAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.scheme.setText(String.valueOf(list.get(position).getSchemeName()));
        // The row's look follows rotation_flag: "Y" gets the hand icon and bold green text, and
        // any other value gets the selection icon and normal grey text. Both branches set all
        // three properties so a recycled row cannot keep an earlier style.
        if (list.get(position).getRotation_flag().equals("Y")) {
            holder.binding.tick.setImageDrawable(context.getResources().getDrawable(R.drawable.hand));
            holder.binding.scheme.setTextColor(context.getResources().getColor(R.color.account_status_green_color));
            holder.binding.scheme.setTypeface(null, Typeface.BOLD);
        } else {
            holder.binding.tick.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_selection));
            holder.binding.scheme.setTextColor(context.getResources().getColor(R.color.grey_8));
            holder.binding.scheme.setTypeface(null, Typeface.NORMAL);
        }
        // The listener finds its row through the position captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped scheme is not yet selected.
                if (list.get(position).getRotation_flag().equals("N")) {
                    // While under the limit, the scheme is marked "Y", its ID is appended, and the
                    // host is notified.
                    if (schemeJsonArray.length() < count) {
                        list.get(position).setRotation_flag("Y");
                        schemeJsonArray.put(list.get(position).getSchemeSequentialID());
                        Log.d("TAG", "Scheme ID >>>>: " + schemeJsonArray);
                        // The context must be a WorkListScreen when the flag is "R" and an
                        // UrbanWorkListActivity otherwise, or the cast throws ClassCastException.
                        // The list must be an ArrayList for the same reason.
                        if (flag.equals("R")) {
                            ((WorkListScreen) context).getSchemeJson(schemeJsonArray, schemeJsonArray.length() > 0 ? true : false, (ArrayList<RealTimeMonitoringSystem>) list);
                        } else {
                            ((UrbanWorkListActivity) context).getSchemeJson(schemeJsonArray, schemeJsonArray.length() > 0 ? true : false, (ArrayList<RealTimeMonitoringSystem>) list);
                        }
                        Log.d("schemeJsonArray", schemeJsonArray.toString());
                    } else {
                        // At the limit, online mode replaces the current selection. For example,
                        // with a limit of 1 and scheme A selected, tapping B empties the array and
                        // sets every flag to "N". Because the length is now 0, which is less than
                        // 1, B is marked "Y" and the array becomes [B's ID].
                        if (prefManager.getOnOffType().equals("online")) {
                            // Replace the current selection with the tapped scheme
                            schemeJsonArray = new JSONArray();
                            // Clearing every flag leaves only the tapped scheme selected once it
                            // is set below.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setRotation_flag("N");
                            }
                            if (schemeJsonArray.length() < count) {
                                list.get(position).setRotation_flag("Y");
                                schemeJsonArray.put(list.get(position).getSchemeSequentialID());
                                Log.d("TAG", "Scheme ID >>>>: " + schemeJsonArray);
                                if (flag.equals("R")) {
                                    ((WorkListScreen) context).getSchemeJson(schemeJsonArray, schemeJsonArray.length() > 0 ? true : false, (ArrayList<RealTimeMonitoringSystem>) list);
                                } else {
                                    ((UrbanWorkListActivity) context).getSchemeJson(schemeJsonArray, schemeJsonArray.length() > 0 ? true : false, (ArrayList<RealTimeMonitoringSystem>) list);
                                }
                                Log.d("schemeJsonArray", schemeJsonArray.toString());
                            }
                        } else {
                            // In offline mode at the limit, only an alert is shown; the flags and
                            // the array stay unchanged.
                            Utils.showAlert(context, "Maximum " + String.valueOf(count) + " Scheme Can be Selected");
                        }
                    }
                } else {
                    // The tapped scheme is already selected: it is marked "N", its ID is removed
                    // from the array, and the host gets the updated state.
                    list.get(position).setRotation_flag("N");
                    for (int i = 0; i < schemeJsonArray.length(); i++) {
                        try {
                            if (schemeJsonArray.get(i) == list.get(position).getSchemeSequentialID()) {
                                schemeJsonArray.remove(i);
                                // Only the first matching entry is removed.
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (flag.equals("R")) {
                        ((WorkListScreen) context).getSchemeJson(schemeJsonArray, schemeJsonArray.length() > 0 ? true : false, (ArrayList<RealTimeMonitoringSystem>) list);
                    } else {
                        ((UrbanWorkListActivity) context).getSchemeJson(schemeJsonArray, schemeJsonArray.length() > 0 ? true : false, (ArrayList<RealTimeMonitoringSystem>) list);
                    }
                    Log.d("schemeJsonArray", schemeJsonArray.toString());

                }
                // All rows are redrawn because one tap can change flags across the whole list, as
                // the online reset loop does.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; in offline mode the constructor already calls size on it.
        return list.size();
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the icon and text views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private SchemeListAdapterBinding binding;

        public MyViewHolder(SchemeListAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
