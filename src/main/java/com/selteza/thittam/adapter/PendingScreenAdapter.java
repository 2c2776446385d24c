/*
 * Shows saved work records that are still waiting to be uploaded as RecyclerView rows. Each row
 * has the work id, an area and work-type label, the stage name, and buttons to view saved images,
 * edit, upload or delete. Rows bind from pendingListFiltered, which starts as the constructor's
 * list and is replaced by the text filter on getPvName, while pendingListValues keeps the full
 * list. Edit and view-images start other activities with the row's codes as extras, upload passes
 * a rebuilt record to the hosting PendingScreen, and delete clears matching save_image rows and
 * then drops the row from the list.
 */
package com.selteza.thittam.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selteza.thittam.R;
import com.selteza.thittam.activity.CameraScreen;
import com.selteza.thittam.activity.FullImageActivity;
import com.selteza.thittam.activity.PendingScreen;
import com.selteza.thittam.constant.AppConstant;
import com.selteza.thittam.dataBase.DBHelper;
import com.selteza.thittam.dataBase.dbData;
import com.selteza.thittam.databinding.PendingScreenAdapterBinding;
import com.selteza.thittam.model.RealTimeMonitoringSystem;
import com.selteza.thittam.session.PrefManager;
import com.selteza.thittam.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PendingScreenAdapter extends PagedListAdapter<RealTimeMonitoringSystem, PendingScreenAdapter.MyViewHolder> implements Filterable {

    /**
     * Click handlers cast this to Activity, and the upload handler casts it to PendingScreen, so
     * the adapter must be built with that activity as its context.
     */
    private Context context;
    /**
     * Created from the parent's context on the first onCreateViewHolder call and reused for every
     * later row.
     */
    private LayoutInflater layoutInflater;

    /**
     * Rows are read from this list by position. While no filter text is applied it is the same
     * list object as pendingListValues, so removeSavedItem also removes the entry from the full
     * list.
     */
    private List<RealTimeMonitoringSystem> pendingListFiltered;

    private PrefManager prefManager;
    private dbData dbData;
    private SQLiteDatabase db;
    /**
     * The full list that performFiltering searches, and what an empty query restores.
     */
    private List<RealTimeMonitoringSystem> pendingListValues;
    private String letter;
    /**
     * Given to the PagedListAdapter base class. Two items count as the same record when getId
     * matches, and as unchanged when RealTimeMonitoringSystem.equals returns true.
     */
    private static DiffUtil.ItemCallback<RealTimeMonitoringSystem> DIFF_CALLBACK = new DiffUtil.ItemCallback<RealTimeMonitoringSystem>() {
        @Override
        public boolean areItemsTheSame(RealTimeMonitoringSystem oldItem, RealTimeMonitoringSystem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        // The annotation only silences the lint check on calling equals here; the comparison still
        // depends entirely on the model's equals.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(RealTimeMonitoringSystem oldItem, RealTimeMonitoringSystem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Keeps the passed list without copying it, creates the preference and dbData helpers, and
     * opens a writable database that the delete confirmation uses later.
     */
    public PendingScreenAdapter(Context context, List<RealTimeMonitoringSystem> pendingListValues) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.prefManager = new PrefManager(context);
        this.dbData = new dbData(context);
        this.pendingListValues = pendingListValues;
        this.pendingListFiltered = pendingListValues;
        try {
            // The helper is stored in WorkListAdapter's static field rather than in this adapter.
            // If opening fails, the stack trace is printed and db stays null.
            WorkListAdapter.dbHelper = new DBHelper(context);
            db = WorkListAdapter.dbHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflates the row layout through data binding, so the holder reaches each view through
        // the generated binding instead of findViewById.
        PendingScreenAdapterBinding pendingScreenAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.pending_screen_adapter, parent, false);
        return new MyViewHolder(pendingScreenAdapterBinding);
    }

    /**
     * Every value comes from pendingListFiltered at this position. The row's identifying codes are
     * copied into final locals so the click listeners can use them after binding, and the
     * saved-image lookup runs again on every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.pendingScreenAdapterBinding.workId.setText(String.valueOf(pendingListFiltered.get(position).getWorkId()));

        // Any area type other than "R" is shown as urban. Both branches follow the same rules:
        // group work gets the group stage label and team icon, main work the works icon, and only
        // additional work shows the CD work number.
        if (pendingListFiltered.get(position).getAreatype().equalsIgnoreCase("R")) {
            if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.GROUP_WORK)) {
                holder.pendingScreenAdapterBinding.stageTxt.setText("Group Work Stage");
                holder.pendingScreenAdapterBinding.workTypeName.setText(" Rural - Group Work");
                holder.pendingScreenAdapterBinding.setWorkTypeIcon.setImageResource(R.drawable.team);
            } else {
                holder.pendingScreenAdapterBinding.stageTxt.setText("Stage");
                if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.MAIN_WORK)) {
                    holder.pendingScreenAdapterBinding.workTypeName.setText("Rural - Main Work");
                    holder.pendingScreenAdapterBinding.setWorkTypeIcon.setImageResource(R.drawable.ic_works);
                }
            }
            // Example: an additional-work row first gets stage text "Stage" from the non-group
            // branch above. Here it shows the CD work number, the "Rural - Additional Work" label
            // and the cdwork icon.
            if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.ADDITIONAL_WORK)) {
                holder.pendingScreenAdapterBinding.cdWorkLayout.setVisibility(View.VISIBLE);
                holder.pendingScreenAdapterBinding.cdWorkNo.setText(String.valueOf(pendingListFiltered.get(position).getCdWorkNo()));
                holder.pendingScreenAdapterBinding.workTypeName.setText("Rural - Additional Work");
                holder.pendingScreenAdapterBinding.setWorkTypeIcon.setImageResource(R.drawable.cdwork);
            } else {
                // Hiding is needed for every other type because a recycled holder may last have
                // shown an additional-work row with the CD layout visible.
                holder.pendingScreenAdapterBinding.cdWorkLayout.setVisibility(View.GONE);
                if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.MAIN_WORK)) {
                    holder.pendingScreenAdapterBinding.workTypeName.setText("Rural - Main Work");
                }
            }
        } else {
            if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.GROUP_WORK)) {
                holder.pendingScreenAdapterBinding.stageTxt.setText("Group Work Stage");
                holder.pendingScreenAdapterBinding.workTypeName.setText("Urban - Group Work");
                holder.pendingScreenAdapterBinding.setWorkTypeIcon.setImageResource(R.drawable.team);
            } else {
                holder.pendingScreenAdapterBinding.stageTxt.setText("Stage");
                if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.MAIN_WORK)) {
                    holder.pendingScreenAdapterBinding.workTypeName.setText("Urban - Main Work");
                    holder.pendingScreenAdapterBinding.setWorkTypeIcon.setImageResource(R.drawable.ic_works);
                }
            }
            if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.ADDITIONAL_WORK)) {
                holder.pendingScreenAdapterBinding.cdWorkLayout.setVisibility(View.VISIBLE);
                holder.pendingScreenAdapterBinding.cdWorkNo.setText(String.valueOf(pendingListFiltered.get(position).getCdWorkNo()));
                holder.pendingScreenAdapterBinding.workTypeName.setText("Urban - Additional Work");
                holder.pendingScreenAdapterBinding.setWorkTypeIcon.setImageResource(R.drawable.cdwork);
            } else {
                holder.pendingScreenAdapterBinding.cdWorkLayout.setVisibility(View.GONE);
                if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.MAIN_WORK)) {
                    holder.pendingScreenAdapterBinding.workTypeName.setText("Urban - Main Work");
                }
            }
        }
        holder.pendingScreenAdapterBinding.stageName.setText(pendingListFiltered.get(position).getWorkStageName());
        // These nine values form the key that identifies the row's saved images, both for the
        // lookup below and for the view-images click.
        final String dcode = pendingListFiltered.get(position).getDistrictCode();
        final String bcode = pendingListFiltered.get(position).getBlockCode();
        final String pvcode = pendingListFiltered.get(position).getPvCode();
        final String work_id = String.valueOf(pendingListFiltered.get(position).getWorkId());
        final String type_of_work = pendingListFiltered.get(position).getTypeOfWork();
        final String cd_work_no = String.valueOf(pendingListFiltered.get(position).getCdWorkNo());
        final String work_type_flag_le = pendingListFiltered.get(position).getWorkTypeFlagLe();
        final String group_work_type = pendingListFiltered.get(position).getGroup_work_type();
        final String work_type_link_id = pendingListFiltered.get(position).getWork_type_link_id();

        Log.d("%$%$%$%$%", "goToEditScreen: " + pendingListFiltered.get(position).getCurrentStage());
        // The database is opened before selectImage. The view-images button appears only when at
        // least one saved image matches all nine keys. selectImage takes the type of work before
        // the CD work number, while viewOfflineImages takes them the other way round.
        dbData.open();
        if (dbData.selectImage(dcode, bcode, pvcode, work_id, type_of_work, cd_work_no, work_type_flag_le, work_type_link_id, group_work_type).size() > 0) {
            holder.pendingScreenAdapterBinding.viewOfflineImages.setVisibility(View.VISIBLE);
        } else {
            holder.pendingScreenAdapterBinding.viewOfflineImages.setVisibility(View.GONE);
        }
        holder.pendingScreenAdapterBinding.viewOfflineImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing "Offline" is what makes viewOfflineImages start the image activity; any
                // other value only runs the transition override.
                viewOfflineImages(dcode, bcode, pvcode, work_id, cd_work_no, work_type_flag_le, type_of_work, work_type_link_id, group_work_type, "Offline");
            }
        });
        holder.pendingScreenAdapterBinding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which stays correct only because
                // removeSavedItem rebinds the rows after a removal.
                goToEditScreen(position);
            }
        });

        holder.pendingScreenAdapterBinding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a new record that carries only the identifying fields, not the row object
                // itself, and hands it to the host screen for confirmation.
                if (Utils.isOnline()) {
                    RealTimeMonitoringSystem realTimeMonitoringSystem = new RealTimeMonitoringSystem();
                    realTimeMonitoringSystem.setDistrictCode(dcode);
                    realTimeMonitoringSystem.setBlockCode(bcode);
                    realTimeMonitoringSystem.setPvCode(pvcode);
                    realTimeMonitoringSystem.setWorkId(Integer.valueOf(work_id));
                    realTimeMonitoringSystem.setTypeOfWork(pendingListFiltered.get(position).getTypeOfWork());
                    // The link id is stored on the row as a string and converted through
                    // Utils.notNullStringToInt before it is set on the new record.
                    realTimeMonitoringSystem.setWork_type_link_id(Utils.notNullStringToInt(pendingListFiltered.get(position).getWork_type_link_id()));
                    realTimeMonitoringSystem.setGroup_work_type(pendingListFiltered.get(position).getGroup_work_type());
                    realTimeMonitoringSystem.setCdWorkNo(pendingListFiltered.get(position).getCdWorkNo());

                    // The work id and adapter position are written to PrefManager before the
                    // confirmation dialog opens, so they are already stored when the host screen
                    // handles the answer.
                    prefManager.setDeleteWorkId(work_id);
                    prefManager.setDeleteAdapterPosition(position);
                    // Connectivity is checked a second time just before the cast and dialog. A
                    // failure here shows a different message from the outer check.
                    if (Utils.isOnline()) {
                        PendingScreen pendingScreen = (PendingScreen) context;
                        pendingScreen.showUpdateAlert(pendingScreen, "Are You Sure To Upload Data Into The Server?", realTimeMonitoringSystem);
                    } else {
                        Utils.showInternetAlert(context, "No Internet Connection!");
                    }
                } else {
                    Utils.showInternetAlert(context, "Turn On Mobile Data To Synchronize!");
                }
            }
        });
        holder.pendingScreenAdapterBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only after the confirmation dialog's yes button, not on this
                // click.
                showAlert(context, "Are you sure to delete this work?", position);
            }
        });
    }

    /**
     * Starts CameraScreen in edit mode with the common row fields plus extras that depend on the
     * type. Example: an additional-work row also sends the CD type id, CD work number and
     * work-type flag. The comparisons here are case-sensitive, unlike those in onBindViewHolder,
     * so a type differing only in case gets just the common extras.
     */
    private void goToEditScreen(int position) {
        Activity activity = ((Activity) context);
        Intent intent = new Intent(activity, CameraScreen.class);
        intent.putExtra(AppConstant.TYPE_OF_WORK, pendingListFiltered.get(position).getTypeOfWork());
        intent.putExtra(AppConstant.DISTRICT_CODE, pendingListFiltered.get(position).getDistrictCode());
        intent.putExtra(AppConstant.BLOCK_CODE, pendingListFiltered.get(position).getBlockCode());
        intent.putExtra(AppConstant.PV_CODE, pendingListFiltered.get(position).getPvCode());
        intent.putExtra(AppConstant.WORK_ID, String.valueOf(pendingListFiltered.get(position).getWorkId()));
        intent.putExtra(AppConstant.WORK_GROUP_ID, pendingListFiltered.get(position).getWorkGroupID());
        intent.putExtra(AppConstant.WORK_TYPE_ID, pendingListFiltered.get(position).getWorkTypeID());
        intent.putExtra(AppConstant.CURRENT_STAGE_OF_WORK, String.valueOf(pendingListFiltered.get(position).getCurrentStage()));
        intent.putExtra("flag", "edit");
        intent.putExtra("area_type", pendingListFiltered.get(position).getAreatype());
        intent.putExtra(AppConstant.SCHEME_GROUP_ID, pendingListFiltered.get(position).getSchemeGroupID());
        intent.putExtra(AppConstant.SCHEME_ID, pendingListFiltered.get(position).getSchemeID());
        // String.valueOf turns a null getter result into the text "null" instead of throwing.
        String type_of_work = String.valueOf(pendingListFiltered.get(position).getTypeOfWork());
        if (type_of_work.equals(AppConstant.MAIN_WORK)) {
            intent.putExtra("group_work_type", String.valueOf(pendingListFiltered.get(position).getGroup_work_type()));
            intent.putExtra("is_group_work", String.valueOf(pendingListFiltered.get(position).getIs_group_work()));
        } else if (type_of_work.equals(AppConstant.ADDITIONAL_WORK)) {
            intent.putExtra(AppConstant.CD_TYPE_ID, String.valueOf(pendingListFiltered.get(position).getCdTypeId()));
            intent.putExtra(AppConstant.CD_WORK_NO, String.valueOf(pendingListFiltered.get(position).getCdWorkNo()));
            intent.putExtra(AppConstant.WORK_TYPE_FLAG_LE, String.valueOf(pendingListFiltered.get(position).getWorkTypeFlagLe()));
        } else if (type_of_work.equals(AppConstant.GROUP_WORK)) {
            intent.putExtra("group_work_type", String.valueOf(pendingListFiltered.get(position).getGroup_work_type()));
            intent.putExtra("is_group_work", String.valueOf(pendingListFiltered.get(position).getIs_group_work()));
            intent.putExtra("work_type_link_id", String.valueOf(pendingListFiltered.get(position).getWork_type_link_id()));
        }
        activity.startActivity(intent);
        // Applies the slide animation to the activity switch just started; it has to follow
        // startActivity.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    /**
     * Shows a non-cancelable confirmation dialog. Yes deletes the row's saved images and then
     * removes the row, no only dismisses. Any exception while building the dialog is printed, and
     * no dialog is shown.
     */
    public void showAlert(Context context, String msg, final int position) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.alert_delete);
            TextView tv_message = dialog.findViewById(R.id.tv_message);
            TextView no_txt = dialog.findViewById(R.id.btn_cancel);
            ImageView delete_gif_img = dialog.findViewById(R.id.delete_gif_img);
            tv_message.setText(msg);
            // Glide is tied to the adapter's own context rather than the context passed in, and
            // plays the raw delete animation in the dialog.
            Glide.with(this.context).asGif().load(R.raw.delete_img).into(delete_gif_img);

            TextView yes_txt = dialog.findViewById(R.id.btn_ok);
            yes_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dbData.open();
                    // How many key columns the delete matches depends on the type. Main work
                    // matches five columns. Additional work also matches cd_work_no and
                    // work_type_flag_le, and group work also matches work_type_link_id and
                    // group_work_type. A row of any other type deletes nothing here but is still
                    // removed from the list below.
                    if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.MAIN_WORK)) {
                        db.delete("save_image", "dcode = ? and bcode = ? and pvcode = ? and work_id = ? and  type_of_work = ?",
                                new String[]{pendingListFiltered.get(position).getDistrictCode(),
                                        pendingListFiltered.get(position).getBlockCode(),
                                        pendingListFiltered.get(position).getPvCode(),
                                        String.valueOf(pendingListFiltered.get(position).getWorkId()),
                                        pendingListFiltered.get(position).getTypeOfWork()});

                    } else if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.ADDITIONAL_WORK)) {
                        db.delete("save_image", "dcode = ? and bcode = ? and pvcode = ? and work_id = ? and  type_of_work = ? and cd_work_no = ? and work_type_flag_le = ?",
                                new String[]{pendingListFiltered.get(position).getDistrictCode(),
                                        pendingListFiltered.get(position).getBlockCode(),
                                        pendingListFiltered.get(position).getPvCode(),
                                        String.valueOf(pendingListFiltered.get(position).getWorkId()),
                                        pendingListFiltered.get(position).getTypeOfWork(),
                                        String.valueOf(pendingListFiltered.get(position).getCdWorkNo()),
                                        pendingListFiltered.get(position).getWorkTypeFlagLe()});
                    } else if (pendingListFiltered.get(position).getTypeOfWork().equalsIgnoreCase(AppConstant.GROUP_WORK)) {
                        db.delete("save_image", "dcode = ? and bcode = ? and pvcode = ? and work_id = ? and  type_of_work = ? and work_type_link_id = ? and group_work_type = ?",
                                new String[]{pendingListFiltered.get(position).getDistrictCode(),
                                        pendingListFiltered.get(position).getBlockCode(),
                                        pendingListFiltered.get(position).getPvCode(),
                                        String.valueOf(pendingListFiltered.get(position).getWorkId()),
                                        pendingListFiltered.get(position).getTypeOfWork(),
                                        pendingListFiltered.get(position).getWork_type_link_id(),
                                        pendingListFiltered.get(position).getGroup_work_type()});

                    }
                    // Runs after the database delete inside the same click, so the list row
                    // disappears whether or not any table rows matched.
                    removeSavedItem(position);
                }
            });
            no_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Clears the dialog window's default background so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawable(null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The list must be mutable. Example: with 5 rows, removing position 1 leaves 4 rows;
     * notifyItemRemoved(1) animates the removal and notifyItemRangeChanged(1, 3) rebinds positions
     * 1 to 3.
     */
    public void removeSavedItem(int position) {
        pendingListFiltered.remove(position);
        notifyItemRemoved(position);
        // rebind the shifted rows so their click listeners get the new positions
        notifyItemRangeChanged(position, pendingListFiltered.size() - position);
    }

    /**
     * Starts FullImageActivity only when onOffType equals "Offline", ignoring case. Group work
     * also sends the link id and group work type, and every other type sends just the type.
     */
    public void viewOfflineImages(String dcode, String bcode, String pvcode, String workId, String cdWorkNo,
                                  String workTypeFlagLe, String typeOfWork, String workTypeLinkId, String groupWorkType, String onOffType) {
        Activity activity = ((Activity) context);
        Intent intent = new Intent(context, FullImageActivity.class);
        intent.putExtra(AppConstant.WORK_ID, workId);
        intent.putExtra(AppConstant.DISTRICT_CODE, dcode);
        intent.putExtra(AppConstant.BLOCK_CODE, bcode);
        intent.putExtra(AppConstant.PV_CODE, pvcode);
        intent.putExtra(AppConstant.CD_WORK_NO, cdWorkNo);
        intent.putExtra(AppConstant.WORK_TYPE_FLAG_LE, workTypeFlagLe);
        intent.putExtra("OnOffType", onOffType);
        if (onOffType.equalsIgnoreCase("Offline")) {
            if (typeOfWork.equalsIgnoreCase(AppConstant.GROUP_WORK)) {
                intent.putExtra("work_type_link_id", workTypeLinkId);
                intent.putExtra("group_work_type", groupWorkType);
                intent.putExtra(AppConstant.TYPE_OF_WORK, typeOfWork);
                activity.startActivity(intent);
            } else {
                intent.putExtra(AppConstant.TYPE_OF_WORK, typeOfWork);
                activity.startActivity(intent);
            }
        }
        // Runs even when no activity was started, in which case it has no activity switch to
        // animate.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    /**
     * Each call returns a new Filter. Filtering compares the query against getPvName in lower
     * case, so "abc" matches a name such as "XAbCd".
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs off the main thread, so the list the rows bind from is replaced only in
                // publishResults.
                List<RealTimeMonitoringSystem> filtered;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object, which is again the same list
                    // as pendingListValues.
                    filtered = pendingListValues;
                } else {

                    List<RealTimeMonitoringSystem> filteredList = new ArrayList<>();
                    for (RealTimeMonitoringSystem pendingWork : pendingListValues) {
                        if (pendingWork.getPvName().toLowerCase().contains(charString.toLowerCase()) || pendingWork.getPvName().toLowerCase().contains(charString.toUpperCase())) {
                            filteredList.add(pendingWork);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The filtered list replaces the one rows bind from, and notifyDataSetChanged
                // rebinds every row so their stored positions match the new list.
                pendingListFiltered = (ArrayList<RealTimeMonitoringSystem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The count comes from pendingListFiltered instead of the base class's paged list, and is 0
     * while that list is null.
     */
    @Override
    public int getItemCount() {
        return (pendingListFiltered == null ? 0 : pendingListFiltered.size());
    }

    /**
     * Keeps the generated binding so onBindViewHolder can set every view of the row directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private PendingScreenAdapterBinding pendingScreenAdapterBinding;

        public MyViewHolder(PendingScreenAdapterBinding pendingScreenAdapterBinding) {
            super(pendingScreenAdapterBinding.getRoot());
            this.pendingScreenAdapterBinding = pendingScreenAdapterBinding;
        }
    }
}
