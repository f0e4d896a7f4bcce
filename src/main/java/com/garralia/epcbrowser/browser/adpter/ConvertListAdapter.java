/*
 * Shows a list of EarningHistoryModel.DataBean records as RecyclerView rows inflated from
 * row_conver_notification, each with a USD amount, a date and points. The adapter keeps the
 * caller's list and reads it on every bind and count, so it shows whatever that list holds.
 * onCreateViewHolder inflates a row and ViewHolder looks up its three TextViews once;
 * onBindViewHolder then fills them from the record at that position.
 */
package com.garralia.epcbrowser.browser.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.EarningHistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConvertListAdapter extends RecyclerView.Adapter<ConvertListAdapter.ViewHolder> {

    private Context context;

    private List<EarningHistoryModel.DataBean> notificationList;

    public ConvertListAdapter(FragmentActivity activity, ArrayList<EarningHistoryModel.DataBean> arrayList) {
        this.context = activity;
        this.notificationList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_conver_notification, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        
        // The amount gets a trailing " $", so a getUsd() value of 5 reads "5 $".
        holder.tvName.setText(notificationList.get(position).getUsd()+" $");

        // The stored timestamp is expected as yyyy-MM-dd HH:mm:ss and shown as month abbreviation,
        // day and year. Both formats use the device's default locale and time zone.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy");

        try {
            // If updated_at does not parse, the exception is caught and tvDate keeps whatever text
            // it already had.
            Date oneWayTripDate = input.parse(notificationList.get(position).getUpdated_at());

            String str = output.format(oneWayTripDate);
            holder.tvDate.setText(str);

        } catch (Exception e) {
        }
        holder.tvPoint.setText(notificationList.get(position).getPoints());
        
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDate,tvPoint;

        public ViewHolder(View convertView) {
            super(convertView);

            tvName = convertView.findViewById(R.id.tvName);

            tvDate = convertView.findViewById(R.id.tvDate);
            tvPoint = convertView.findViewById(R.id.tvPoint);

        }
    }
}
