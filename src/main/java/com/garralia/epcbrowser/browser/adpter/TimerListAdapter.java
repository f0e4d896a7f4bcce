/*
 * Shows TimerModel.DataBean timers as RecyclerView rows from row_timer, deriving each row's look
 * from two flags, claimed and running, plus a claim-time flag. onBindViewHolder first hides the
 * row, then runs four independent checks in order, so a later matching block can override an
 * earlier one. Rows that should not appear are collapsed by setting their layout height to 0. Only
 * a running, unclaimed timer makes the row visible, showing either its countdown text or "Claim".
 * The adapter keeps the caller's list and reads it on every bind.
 */
package com.garralia.epcbrowser.browser.adpter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.TimerModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TimerListAdapter extends RecyclerView.Adapter<TimerListAdapter.ViewHolder> {
    Activity activity;
    private Context context;

    private List<TimerModel.DataBean> notificationList;

    public TimerListAdapter(FragmentActivity activity, ArrayList<TimerModel.DataBean> arrayList) {
        this.context = activity;
        // The same FragmentActivity is stored both as the Context used for inflation and Glide and
        // as this Activity field.
        this.activity = activity;
        this.notificationList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_timer, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        
        // Every bind starts from a hidden row, so a row only shows if a later block sets it
        // visible again. A claimed timer that is still running matches none of the blocks and
        // stays hidden.
        holder.linearLayout.setVisibility(View.GONE);
        holder.itemView.setVisibility(View.GONE);

        // The title ends with the timer's t_id, e.g. "Earn Points With Timer - 3" for id 3.
        holder.tvName.setText("Earn Points With Timer - "+notificationList.get(position).getT_id());

        holder.tvPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        holder.tvPoint.setClickable(false);
        // A claimed timer that has stopped is collapsed to height 0 and gets the "done" GIF from
        // raw resources loaded into ivImage through Glide.
        if (notificationList.get(position).isClaim() && !notificationList.get(position).isRunning()){
            holder.tvPoint.setVisibility(View.GONE);
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.tvPoint.setClickable(false);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);
            Glide.with(context)
                    .asGif()
                    .load(R.raw.done)
                    .into(holder.ivImage);

        }

        // Running and unclaimed: the row gets its height back and the countdown text from
        // getTimerss() is shown.
        if (!notificationList.get(position).isClaim() && notificationList.get(position).isRunning()){
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(params);
            holder.tvPoint.setVisibility(View.VISIBLE);
            holder.ivImage.setVisibility(View.GONE);
            holder.tvPoint.setClickable(false);
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.tvPoint.setText(notificationList.get(position).getTimerss());
        }

        // A timer that is neither claimed nor running is collapsed to height 0 with both the text
        // and the image hidden.
        if (!notificationList.get(position).isClaim() && !notificationList.get(position).isRunning()){
            holder.tvPoint.setVisibility(View.GONE);
            holder.ivImage.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = 0;
            holder.itemView.setLayoutParams(params);
            holder.tvPoint.setClickable(false);
        }

        // This is a narrower case of the running, unclaimed block above and runs after it, so when
        // claimTime is true it replaces the countdown text with "Claim" and makes tvPoint
        // clickable. The row height was already restored to WRAP_CONTENT there.
        if (!notificationList.get(position).isClaim() && notificationList.get(position).isRunning() && notificationList.get(position).isClaimTime()){
            holder.linearLayout.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
            Log.e("ffffffffff","fffffffffffff");
            holder.tvPoint.setVisibility(View.VISIBLE);
            holder.tvPoint.setText("Claim");
            holder.tvPoint.setClickable(true);
            holder.ivImage.setVisibility(View.GONE);
        }
        
        
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder keeps the layout params it was given
        // only for that position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvDate,tvPoint;
        LinearLayout linearLayout;
        ImageView ivImage;

        public ViewHolder(View convertView) {
            super(convertView);

            tvName = convertView.findViewById(R.id.tvName);
            tvDate = convertView.findViewById(R.id.tvDate);
            tvPoint = convertView.findViewById(R.id.tvPoint);
            linearLayout = convertView.findViewById(R.id.ll_main);
            ivImage = convertView.findViewById(R.id.ivImage);

        }
    }
}
