/*
 * Shows withdrawal records from EarningHistoryModel.DataBean as RecyclerView rows from
 * row_withdrw_history with amount, EPC address, transaction id, status badge and date.
 * onBindViewHolder shows the address and transaction lines only when they have content, maps the
 * status code to a label and coloured badge, and makes the transaction line open the record's URL.
 * The adapter keeps the caller's list and reads it on every bind and count.
 */
package com.garralia.epcbrowser.browser.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class WithdrawHistoryListAdapter extends RecyclerView.Adapter<WithdrawHistoryListAdapter.ViewHolder> {

    private Context context;

    private List<EarningHistoryModel.DataBean> notificationList;

    public WithdrawHistoryListAdapter(FragmentActivity activity, ArrayList<EarningHistoryModel.DataBean> arrayList) {
        this.context = activity;
        this.notificationList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_withdrw_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        
        // The USD and EPC amounts are joined, so 10 USD and 250 EPC read "10$ ≈ 250 EPC".
        holder.tvName.setText(notificationList.get(position).getUsd()+"$ ≈ "+notificationList.get(position).getEpc()+" EPC");

        // The address line is shown only when the address is neither null nor empty; otherwise it
        // is removed from the layout with GONE.
        if (notificationList.get(position).getEpc_address() != null && !notificationList.get(position).getEpc_address().equals("")){
            holder.tvAddressName.setVisibility(View.VISIBLE);
            holder.tvAddressName.setText("Address : "+notificationList.get(position).getEpc_address());
        }else {
            holder.tvAddressName.setVisibility(View.GONE);
        }
        // The transaction id follows the same rule, showing as "TxId : " plus the id.
        if (notificationList.get(position).getTransaction_id() != null && !notificationList.get(position).getTransaction_id().equals("")){
            holder.tvtran.setVisibility(View.VISIBLE);
            holder.tvtran.setText("TxId : "+notificationList.get(position).getTransaction_id());
        }else {
            holder.tvtran.setVisibility(View.GONE);
        }
        // Tapping the transaction line opens the record's url with ACTION_VIEW, which hands it to
        // whatever app on the device handles that URI. A hidden line cannot be tapped.
        holder.tvtran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(notificationList.get(position).getUrl())));
            }
        });
        // Status "0" is a pending badge in yellow with black text, "1" approved in green and "2"
        // rejected in red, both with white text. Other codes leave the badge as inflated.
        if (notificationList.get(position).getStatus().equals("0")){
            holder.tvstatus.setText("Pending");
            holder.tvstatus.setBackgroundResource(R.drawable.round_yellow);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.black));
        }else if (notificationList.get(position).getStatus().equals("1")){
            holder.tvstatus.setText("Approved");
            holder.tvstatus.setBackgroundResource(R.drawable.round_green);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.white));
        }else if (notificationList.get(position).getStatus().equals("2")){
            holder.tvstatus.setText("Rejected");
            holder.tvstatus.setBackgroundResource(R.drawable.round_red);
            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.white));
        }

        // updated_at is read as yyyy-MM-dd HH:mm:ss and shown as month abbreviation, day and year;
        // a parse failure leaves tvDate unchanged.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy");

        try {
            Date oneWayTripDate = input.parse(notificationList.get(position).getUpdated_at());

            String str = output.format(oneWayTripDate);
            holder.tvDate.setText(str);

        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder's visibility and
        // badge settings are only reused for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvAddressName,tvtran,tvstatus,tvDate;

        public ViewHolder(View convertView) {
            super(convertView);

            tvName = convertView.findViewById(R.id.tvName);
            tvAddressName = convertView.findViewById(R.id.tvAddressName);
            tvtran = convertView.findViewById(R.id.tvtran);
            tvstatus = convertView.findViewById(R.id.tvstatus);
            tvDate = convertView.findViewById(R.id.tvDate);

        }
    }
}
