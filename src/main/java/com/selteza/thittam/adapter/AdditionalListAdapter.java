package com.selteza.thittam.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.AdapterAdditionalListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import java.util.List;

public class AdditionalListAdapter extends RecyclerView.Adapter<AdditionalListAdapter.MyViewHolder> {
    private final Activity context;
    private final List<RealTimeMonitoringSystem> list;
    private LayoutInflater layoutInflater;

    public AdditionalListAdapter(Activity context, List<RealTimeMonitoringSystem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        AdapterAdditionalListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_additional_list, parent, false);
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
        private final AdapterAdditionalListBinding binding;

        public MyViewHolder(AdapterAdditionalListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setAdapter(AdditionalListAdapter.this);
        }
    }
}
