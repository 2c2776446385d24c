/*
 * Shows photo records as a RecyclerView of thumbnails, one gallery_thumbnail cell per record, each
 * drawing the bitmap its record already holds.
 */
package com.selteza.thittam.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.databinding.GalleryThumbnailBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import java.util.List;

public class FullImageAdapter extends RecyclerView.Adapter<FullImageAdapter.MyViewHolder> {
    private final Activity context;
    private final List<RealTimeMonitoringSystem> list;
    /**
     * Created from the first parent's context and reused for every later cell.
     */
    private LayoutInflater layoutInflater;

    public FullImageAdapter(Activity context, List<RealTimeMonitoringSystem> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        GalleryThumbnailBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.gallery_thumbnail, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The record's bitmap goes straight into the cell; this adapter does no decoding or
        // scaling of its own.
        holder.binding.thumbnail.setImageBitmap(list.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than a failure.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final GalleryThumbnailBinding binding;

        public MyViewHolder(GalleryThumbnailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setAdapter(FullImageAdapter.this);
        }
    }
}
