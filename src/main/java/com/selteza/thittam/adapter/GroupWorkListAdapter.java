/*
 * Lists the group works under a main work. Each card shows id, name and stage, with buttons for
 * uploaded photos, saved photos and a new capture. Saved photos are found by a local database
 * query keyed on the group link id and group work type. All three buttons delegate to
 * WorkListAdapter's static helpers tagged as group works, so the photo and camera screens are
 * shared with main and additional works.
 */
package com.selteza.thittam.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selteza.thittam.R;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.AdapterGroupWorkListBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import java.util.List;

public class GroupWorkListAdapter extends RecyclerView.Adapter<GroupWorkListAdapter.MyViewHolder> {
    private final Activity context;
    private final List<RealTimeMonitoringSystem> list;
    private final dbData dbData;
    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater layoutInflater;

    public GroupWorkListAdapter(Activity context, List<RealTimeMonitoringSystem> list, dbData dbData) {
        this.context = context;
        this.list = list;
        this.dbData = dbData;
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
        final AdapterGroupWorkListBinding binding = holder.binding;
        final RealTimeMonitoringSystem work = list.get(position);
        binding.workid.setText(String.valueOf(work.getWorkId()));
        binding.workName.setText(work.getWorkName());
        binding.tvWorkstage.setText(work.getWorkStageName());

        // Only a "Y" flag, in any case, shows the uploaded-photo icon and its button together;
        // null or any other value hides both.
        int online = "Y".equalsIgnoreCase(work.getImageAvailable()) ? View.VISIBLE : View.GONE;
        binding.wifi.setVisibility(online);
        binding.viewOnlineImage.setVisibility(online);
        binding.viewOnlineImage.setOnClickListener(v -> WorkListAdapter.openImages(context, work, AppConstant.GROUP_WORK, "Online"));
        // Saved photos are looked up by the sub-work's own key, as CameraScreen stores them.
        dbData.open();
        // Here the last two arguments, the link id and the group work type, identify the group
        // work. Any returned row makes the offline icon and its button visible.
        int offline = dbData.selectImage(work.getDistrictCode(), work.getBlockCode(), work.getPvCode(), String.valueOf(work.getWorkId()),
                AppConstant.GROUP_WORK, "", "", work.getWork_type_link_id(), work.getGroup_work_type()).size() > 0 ? View.VISIBLE : View.GONE;
        binding.nowifi.setVisibility(offline);
        binding.viewOfflineImage.setVisibility(offline);
        binding.viewOfflineImage.setOnClickListener(v -> WorkListAdapter.openImages(context, work, AppConstant.GROUP_WORK, "Offline"));
        // Capture opens the camera with this same record, tagged as a group work.
        binding.takePhoto.setOnClickListener(v -> WorkListAdapter.takePhoto(context, work, AppConstant.GROUP_WORK));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the row's binding and gives the layout's adapter variable this adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterGroupWorkListBinding binding;

        public MyViewHolder(AdapterGroupWorkListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setAdapter(GroupWorkListAdapter.this);
        }
    }
}
