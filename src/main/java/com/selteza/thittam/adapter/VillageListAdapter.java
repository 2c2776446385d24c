/*
 * Shows villages as tappable cards, each with a drawn letter badge, and narrows them by a search
 * query. The full list given at construction is kept unchanged, while a second reference holds
 * what is on screen. The filter rebuilds that second list from the full one on each query. A tap
 * saves the village code to preferences and opens the work list for that village, passing on the
 * flag given at construction.
 */
package com.selteza.thittam.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.activity.WorkListScreen;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.databinding.AdapterVillageListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Village cards, each with the first letter of its name; a tap opens the village's works.
 */
public class VillageListAdapter extends RecyclerView.Adapter<VillageListAdapter.MyViewHolder> implements Filterable {
    private final Activity context;
    private final List<RealTimeMonitoringSystem> villageList;
    /**
     * Starts as the same list as villageList and is then replaced, not edited, by each filter
     * result.
     */
    private List<RealTimeMonitoringSystem> villageListFiltered;
    /**
     * Passed unchanged to the work list screen as its "flag" extra.
     */
    private final String flag;
    private final PrefManager prefManager;
    private LayoutInflater layoutInflater;

    public VillageListAdapter(Activity context, ArrayList<RealTimeMonitoringSystem> villageList, String flag) {
        this.context = context;
        this.villageList = villageList;
        this.villageListFiltered = villageList;
        this.flag = flag;
        this.prefManager = new PrefManager(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterVillageListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_village_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads from the filtered list, so positions match what is on screen after a search.
        final RealTimeMonitoringSystem village = villageListFiltered.get(position);
        holder.binding.villageName.setText(village.getPvName());
        holder.binding.villageFirstLetter.setImageBitmap(letterImage(village.getPvName()));
        holder.binding.villageCard.setOnClickListener(v -> {
            // The village code is stored in preferences and also sent as the PV_CODE extra.
            prefManager.setPvCode(village.getPvCode());
            Intent intent = new Intent(context, WorkListScreen.class);
            intent.putExtra(AppConstant.PV_CODE, village.getPvCode());
            intent.putExtra("flag", flag);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });
    }

    /** A round badge with the first letter of the name. */
    private Bitmap letterImage(String name) {
        // The bitmap is a 96-pixel square. The circle centred at (48, 48) with radius 48 fills it.
        // The 48-pixel text is centred horizontally with its baseline at 64, 16 pixels below
        // centre, so the letter sits near the middle.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fills the circle with the app's primary colour, then switches to white for the letter.
        paint.setColor(context.getResources().getColor(R.color.colorPrimary));
        canvas.drawCircle(48, 48, 48, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        // An empty name draws no letter and leaves a plain circle. A new bitmap is created on
        // every bind.
        canvas.drawText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(), 48, 64, paint);
        return bitmap;
    }

    @Override
    public int getItemCount() {
        // A null filtered list gives zero rows.
        return villageListFiltered == null ? 0 : villageListFiltered.size();
    }

    /** Keeps the villages whose name holds the query. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<RealTimeMonitoringSystem> filtered = new ArrayList<>();
                for (RealTimeMonitoringSystem village : villageList) {
                    // Matching is case-insensitive containment, so "nor" matches "North Village".
                    // An empty query matches every village, which brings back the full list.
                    if (village.getPvName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                        filtered.add(village);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new list and redraws all rows. villageList itself never changes, so
                // later queries always start from every village.
                villageListFiltered = (List<RealTimeMonitoringSystem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Keeps the card's binding and gives the layout's adapter variable this adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterVillageListBinding binding;

        public MyViewHolder(AdapterVillageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setAdapter(VillageListAdapter.this);
        }
    }
}
