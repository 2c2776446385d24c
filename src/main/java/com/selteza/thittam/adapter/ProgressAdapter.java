/*
 * Shows a list of progress entries as rows that give the date, the stage name and, where it
 * applies, a day count. Each row is inflated with data binding from adapter_progress and filled
 * from the list passed to the constructor, which also sets the row count.
 */
package com.selteza.thittam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.AdapterProgressBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;

import java.util.List;

public class ProgressAdapter extends PagedListAdapter<RealTimeMonitoringSystem, ProgressAdapter.MyViewHolder> {

    /**
     * Diff callback passed to the superclass: two entries are the same item when their ids match,
     * and they have the same contents when equals returns true.
     */
    private static DiffUtil.ItemCallback<RealTimeMonitoringSystem> DIFF_CALLBACK = new DiffUtil.ItemCallback<RealTimeMonitoringSystem>() {
        @Override
        public boolean areItemsTheSame(RealTimeMonitoringSystem oldItem, RealTimeMonitoringSystem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(RealTimeMonitoringSystem oldItem, RealTimeMonitoringSystem newItem) {
            return oldItem.equals(newItem);
        }

    };
    PrefManager prefManager;
    private Context context;
    private List<RealTimeMonitoringSystem> list;
    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference and read directly by onBindViewHolder and getItemCount.
     */
    public ProgressAdapter(Context context, List<RealTimeMonitoringSystem> list, String type) {

        super(DIFF_CALLBACK);
        this.context = context;
        this.list = list;
        prefManager = new PrefManager(context);
    }

    @Override
    public ProgressAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for every
        // later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterProgressBinding adapterProgressBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.adapter_progress, parent, false);
        return new MyViewHolder(adapterProgressBinding);

    }

    @Override
    public void onBindViewHolder(ProgressAdapter.MyViewHolder holder, final int position) {

        holder.binding.date.setText(list.get(position).getDate());
        holder.binding.stage.setText(list.get(position).getStageName());
        // The days row is shown only when days is non-null and non-empty and the current stage is
        // not 1. For example, days "5" at stage 2 shows "5 days", while the same value at stage 1
        // hides the row. The else branch also clears the text because holders are recycled and
        // could still hold an earlier row's value.
        if (list.get(position).getDays() != null && !list.get(position).getDays().equals("") && list.get(position).getCurrentStage() != 1) {
            holder.binding.rlBody2.setVisibility(View.VISIBLE);
            holder.binding.days.setText(list.get(position).getDays() + " days");
        } else {
            holder.binding.rlBody2.setVisibility(View.GONE);
            holder.binding.days.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * The holder keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private AdapterProgressBinding binding;

        public MyViewHolder(AdapterProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
