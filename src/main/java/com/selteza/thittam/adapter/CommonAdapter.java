/*
 * Maps a list of records onto single-text spinner rows, with the type string given at construction
 * choosing which field each row shows.
 */
package com.selteza.thittam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selteza.thittam.R;
import com.selteza.thittam.model.RealTimeMonitoringSystem;

import java.util.List;

/**
 * Spinner rows for the lists the screens pick from; type names which field a row shows.
 */
public class CommonAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Read directly by getCount and getView, so it must not be null.
     */
    private final List<RealTimeMonitoringSystem> list;
    private final String type;

    public CommonAdapter(Context context, List<RealTimeMonitoringSystem> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the spinner passes one; otherwise it inflates spinner_item
        // without attaching it to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
        ((TextView) view.findViewById(R.id.spinner_text)).setText(label(list.get(position)));
        return view;
    }

    /**
     * Picks the row text by type. For example, month value "6" gives "6 Months", while "0" gives
     * the placeholder "Select Months". Any other type string gives an empty label.
     */
    private String label(RealTimeMonitoringSystem row) {
        switch (type) {
            case "Month":
                return row.getMonthVal().equals("0") ? "Select Months" : row.getMonthVal() + " Months";
            case "FinYearList":
                return row.getFinancialYear();
            case "SchemeList":
                return row.getSchemeName();
            case "VillageList":
                return row.getPvName();
            case "townPanchayat":
                return row.getTownname();
            case "municipality":
                return row.getMunname();
            case "corporation":
                return row.getCorpname();
            case "StageList":
                return row.getWorkStageName();
            default:
                return "";
        }
    }
}
