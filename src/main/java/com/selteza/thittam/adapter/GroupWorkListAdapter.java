package com.selteza.thittam.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.AdapterGroupWorkListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import java.util.List;

public class GroupWorkListAdapter extends RecyclerView.Adapter<GroupWorkListAdapter.MyViewHolder> {
    private final Activity context;
    private final List<RealTimeMonitoringSystem> list;
    private LayoutInflater layoutInflater;

    public GroupWorkListAdapter(Activity context, List<RealTimeMonitoringSystem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterGroupWorkListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_group_work_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterGroupWorkListBinding binding;

        public MyViewHolder(AdapterGroupWorkListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setAdapter(GroupWorkListAdapter.this);
        }
    }
}
