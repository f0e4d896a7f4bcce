/*
 * Shows earning history records (EarningHistoryModel.DataBean) as RecyclerView rows from
 * row_earninghistory, each with a reward title, an icon, a date and points. The constructor keeps
 * the caller's list, and binds and counts read it directly. onCreateViewHolder inflates a row and
 * ViewHolder caches its views; onBindViewHolder picks the title and icon from the earn type and
 * formats the update date.
 */
package com.garralia.epcbrowser.browser.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.EarningHistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {

    private Context context;

    private List<EarningHistoryModel.DataBean> notificationList;

    public HistoryListAdapter(FragmentActivity activity, ArrayList<EarningHistoryModel.DataBean> arrayList) {
        this.context = activity;
        this.notificationList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_earninghistory, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        
        // Earn type "r" gives the referral title with the candy icon, and "t" gives the timer
        // title with the timer icon. Any other value leaves the title and icon as the layout
        // inflated them.
        if (notificationList.get(position).getEarn_type().equals("r")){
            holder.tvName.setText("Referal Reward");
            holder.imageView.setImageResource(R.drawable.candy);
        }else if (notificationList.get(position).getEarn_type().equals("t")){
            holder.tvName.setText("Timer Reward");
            holder.imageView.setImageResource(R.drawable.timer_noti);
        }

        
        // Input is yyyy-MM-dd HH:mm:ss and output is month abbreviation, day and year, both in the
        // device's default locale and time zone.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy");

        try {
            // On a parse failure the exception is caught and tvDate is left unchanged.
            Date oneWayTripDate = input.parse(notificationList.get(position).getUpdated_at());

            String str = output.format(oneWayTripDate);
            holder.tvDate.setText(str);

        } catch (Exception e) {
        }
        // Points come from getPoint(), not getPoints() as in the convert list.
        holder.tvPoint.setText(notificationList.get(position).getPoint());
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows at
        // different positions.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDate,tvPoint;
        ImageView imageView;

        public ViewHolder(View convertView) {
            super(convertView);

            tvName = convertView.findViewById(R.id.tvName);
            imageView = convertView.findViewById(R.id.imageView);

            tvDate = convertView.findViewById(R.id.tvDate);
            tvPoint = convertView.findViewById(R.id.tvPoint);

        }
    }
}
