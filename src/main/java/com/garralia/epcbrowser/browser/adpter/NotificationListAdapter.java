/*
 * Shows NotificationModel notification entries as RecyclerView rows from row_notification, each
 * with an icon, a message, a creation date and a background that marks read or unread.
 * onBindViewHolder chooses the icon and message from the notification type and, within some types,
 * from the referral type or withdrawal status. The constructor keeps the caller's list, so binds
 * and the item count reflect that list. The private setNotificationsSeen sends the stored API
 * token to the server so notifications can be marked seen; nothing in this class calls it.
 */
package com.garralia.epcbrowser.browser.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.models.NotificationModel;
import com.garralia.epcbrowser.models.RefrelUser;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private Context context;

    private List<NotificationModel.DataBean.NotificationsBean> notificationList;

    public NotificationListAdapter(FragmentActivity activity, ArrayList<NotificationModel.DataBean.NotificationsBean> arrayList) {
        this.context = activity;
        this.notificationList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View convertView = LayoutInflater.from(context).inflate(R.layout.row_notification, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        
        // n_type picks the category: "c" is a candy-to-USD conversion, "t" a timer entry, "w" a
        // withdrawal and "r" a referral. Any other value leaves the icon and message unset, so
        // they stay as inflated.
        if (notificationList.get(position).getN_type().equals("c")){
            holder.ivIcon.setImageResource(R.drawable.wallet);
            // With 100 points and 2 USD this reads "Congratulation! Your 100 Candy are converted
            // into the 2$".
            holder.tvNotification.setText("Congratulation! Your "+notificationList.get(position).getPoints() +" Candy are converted into the "+notificationList.get(position).getUsd() +"$");
        }else if (notificationList.get(position).getN_type().equals("t")){
            holder.ivIcon.setImageResource(R.drawable.timer_noti);
            // Within timer entries, ref_type "p" means candy from a referred user's earning and
            // "c" means candy for finishing the timer named by getTimer().
            if (notificationList.get(position).getRef_type().equals("p")){
                holder.tvNotification.setText("Congratulation! Your have received "+notificationList.get(position).getPoints() +" Candy from Referal User Earning");
            }else if (notificationList.get(position).getRef_type().equals("c")){
                holder.tvNotification.setText("Congratulation! Your have earned "+notificationList.get(position).getPoints() +" Candy for completing the timer "+notificationList.get(position).getTimer());
            }

        }else if (notificationList.get(position).getN_type().equals("w")){
            holder.ivIcon.setImageResource(R.drawable.withdrwal_logo);
            // Only "a" counts as approved; every other w_status value, including an empty one,
            // shows the rejected message.
            if (notificationList.get(position).getW_status().equals("a")){
                holder.tvNotification.setText("Your withdrawal request of "+notificationList.get(position).getUsd() +"$ has been Approved");
            }else {
                holder.tvNotification.setText("Your withdrawal request of "+notificationList.get(position).getUsd() +"$ has been rejected");
            }

        }else if (notificationList.get(position).getN_type().equals("r")){
            holder.ivIcon.setImageResource(R.drawable.candy);
            // In referral entries the ref_type codes are the other way round from timer entries:
            // here "c" is referral user earning and "p" is referring a friend.
            if (notificationList.get(position).getRef_type().equals("c")){
                holder.tvNotification.setText("Congratulation! Your have received "+notificationList.get(position).getPoints() +" Candy from Referal User Earning");
            }else if (notificationList.get(position).getRef_type().equals("p")){
                holder.tvNotification.setText("Congratulation! Your have received "+notificationList.get(position).getPoints() +" Candy from referring a friend");
            }

        }

        
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat output = new SimpleDateFormat("MMM dd, yyyy");

        try {
            // The date comes from created_at, where the other history lists use updated_at. A
            // parse failure is caught and tvTime keeps its earlier text.
            Date oneWayTripDate = input.parse(notificationList.get(position).getCreated_at());

            String str = output.format(oneWayTripDate);
            holder.tvTime.setText( str);

        } catch (Exception e) {
        }
        // is_read "0" marks an unread entry with a solid light purple colour; any other value sets
        // the light_grey drawable.
        if (notificationList.get(position).getIs_read().equals("0")){
            holder.ll_main.setBackgroundColor(context.getResources().getColor(R.color.light_purple));

        }else {
            holder.ll_main.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey));

        }
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Builds a Retrofit client, sends the saved "api_token" to setUserSeenNotification and handles
     * the reply asynchronously.
     */
    private void setNotificationsSeen() {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<RefrelUser> model = apiInterface.setUserSeenNotification(PreferenceManager.getString("api_token"));

        model.enqueue(new Callback<RefrelUser>() {
            @Override
            public void onResponse(Call<RefrelUser> call, Response<RefrelUser> response) {

                // The response body is kept only in a local, so a successful reply changes nothing
                // on screen.
                RefrelUser refrelUser = response.body();

            }

            @Override
            public void onFailure(Call<RefrelUser> call, Throwable t) {

                // On a network or conversion failure only the shared custom loader is dismissed.
                Utility.dismissCustomLoader();

            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNotification,tvTime;
        LinearLayout ll_main;
        ImageView ivIcon;

        public ViewHolder(View convertView) {
            super(convertView);

            tvNotification = convertView.findViewById(R.id.tvNotification);

            tvTime = convertView.findViewById(R.id.tvTime);
            ll_main = convertView.findViewById(R.id.ll_main);
            ivIcon = convertView.findViewById(R.id.ivIcon);

        }
    }
}
