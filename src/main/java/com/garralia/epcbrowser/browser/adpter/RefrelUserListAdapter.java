/*
 * Shows referred users (RefUserDatum) as RecyclerView rows from item_refl_user with username,
 * email, join date and last-active date. The constructor keeps the caller's list, which binds and
 * the item count read directly. Unlike the other adapters here, it does not override
 * getItemViewType, so RecyclerView can reuse one holder for any row. Each bind therefore sets
 * every TextView, blanking the dates when they fail to parse.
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
import com.garralia.epcbrowser.models.RefUserDatum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RefrelUserListAdapter extends RecyclerView.Adapter<RefrelUserListAdapter.ViewHolder> {

    private Context context;

    private List<RefUserDatum> categoryList;

    public RefrelUserListAdapter(FragmentActivity activity, ArrayList<RefUserDatum> forwardList) {
        this.context = activity;
        this.categoryList = forwardList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_refl_user, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        
        // Username and email are passed straight to setText.
        holder.tvUsername.setText(categoryList.get(position).getUsername());
        
        // The 'T' and 'Z' are quoted literals, so the input format is set to UTC, which the 'Z'
        // stands for; the date is shown in the device's time zone.
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy");

        try {
            // On a failed parse the join date is cleared so a recycled holder does not keep
            // another user's date.
            Date oneWayTripDate = input.parse(categoryList.get(position).getCreatedAt());

            String str = output.format(oneWayTripDate);
            holder.tvJoinDate.setText(str);

        } catch (Exception e) {
            holder.tvJoinDate.setText("");
        }
        holder.tvMailId.setText(categoryList.get(position).getEmail());

        // The last-active value is parsed as yyyy-MM-dd HH:mm:ss in the device's default time
        // zone, unlike the UTC join date above.
        SimpleDateFormat input1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output1 = new SimpleDateFormat("MMM dd, yyyy");

        try {
            Date oneWayTripDate1 = input1.parse(categoryList.get(position).getIsActive());

            String str1= output1.format(oneWayTripDate1);
            // The result reads "Last Active : " followed by the month abbreviation, day and year.
            holder.tvStatus.setText("Last Active : "+str1);

        } catch (Exception e) {
            // On failure the whole status line is blanked, prefix included, for the same recycling
            // reason as the join date.
            holder.tvStatus.setText("");
        }
        
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUsername,tvMailId,tvJoinDate,tvStatus;
        

        public ViewHolder(View convertView) {
            super(convertView);

            tvUsername = convertView.findViewById(R.id.tvUserName);
            tvMailId = convertView.findViewById(R.id.tvMail);
            tvJoinDate = convertView.findViewById(R.id.tvJoinDate);
            tvStatus = convertView.findViewById(R.id.tvActive);
            
        }
    }
}
