/*
 * Loads the user's notification list from the server when the view is created, rewrites some
 * titles by notification type, and shows them ten at a time. notificationList holds every item and
 * notificationListSecond holds the items shown. The adapter keeps a reference to
 * notificationListSecond, so the "see more" click appends the next items to it and refreshes the
 * adapter. pageno and paginationflag track where that appending stands. After any parsed reply the
 * server is told the notifications were seen.
 */
package com.garralia.epcbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.browser.adpter.NotificationListAdapter;
import com.garralia.epcbrowser.models.NotificationModel;
import com.garralia.epcbrowser.models.RefrelUser;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineClaimFragment extends Fragment {
    NotificationListAdapter notificationAdapter;
    RecyclerView rvNotificationlist;
    TextView tvNodata,tvSeeMore;
    View view;
    ImageView ivBack;
    /**
     * Index in notificationList of the next item to append; set to 10 after a load with more than
     * ten items.
     */
    int pageno=0;
    /**
     * Both lists are null until a successful reply creates them, so paging must not run before
     * that.
     */
    private ArrayList<NotificationModel.DataBean.NotificationsBean> notificationList,notificationListSecond;
    PreferenceManager preferenceManager;
    /**
     * True only while notificationList has items not yet shown; it guards the "see more" click.
     */
    boolean paginationflag=false;



    public MineClaimFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_notification, container, false);


        // Besides finding views, this also starts the network load.
        findView(view);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();

            }
        });



        tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag stays false before data arrives and after the last page, so a click at
                // those times does nothing.
                if (paginationflag){
                    getMoreNotificationData();
                }

            }
        });

        return view;
    }

    private void getMoreNotificationData() {

        // Worked example with 25 items: the first click gives endIndex 20, which is less than 25,
        // so items 10 to 19 are added and pageno becomes 20. The second click gives endIndex 30,
        // so the else branch adds items 20 to 24, clears the flag and hides the button. With
        // exactly 20 items the first click already takes the else branch.
        int endIndex = pageno + 10;

        if (endIndex < notificationList.size()) {

            for (int i = pageno ; i < endIndex ; i++ ){

                notificationListSecond.add(notificationList.get(i));
                paginationflag=true;
                pageno=endIndex;
            }

        } else {
            // Adds every item that is left. pageno is not moved here, but the cleared flag stops
            // any further call.
            for (int i = pageno ; i < notificationList.size() ; i++ ){

                notificationListSecond.add(notificationList.get(i));
                paginationflag=false;
                tvSeeMore.setVisibility(View.GONE);

            }

        }

        // The adapter was built on notificationListSecond, so this refresh shows the appended
        // items.
        notificationAdapter.notifyDataSetChanged();

    }

    // Tells the server the user has seen the notifications
    private void setNotificationsSeen() {
        // Uses its own PreferenceManager instance to read the same "api_token" key.
        PreferenceManager preferenceManager=  new PreferenceManager(getActivity());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<RefrelUser> call = apiInterface.setUserSeenNotification(preferenceManager.getString("api_token"));
        // The reply body is ignored; on failure only the loader is dismissed.
        call.enqueue(new Callback<RefrelUser>() {
            @Override
            public void onResponse(Call<RefrelUser> call, Response<RefrelUser> response) {
            }

            @Override
            public void onFailure(Call<RefrelUser> call, Throwable t) {
                Utility.dismissCustomLoader();
            }
        });

    }

    private void findView(View view) {
        // Must be set before getNotificationData, which reads "api_token" from this field.
        preferenceManager=new PreferenceManager(getActivity());

        rvNotificationlist = view.findViewById(R.id.rvNotificationlist);
        tvNodata = view.findViewById(R.id.tvNodata);
        ivBack = view.findViewById(R.id.ivBack);
        tvSeeMore = view.findViewById(R.id.tvSeeMore);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvNotificationlist.setLayoutManager(layoutManager);

        getNotificationData();
    }


    public void getNotificationData() {
        // When offline, it returns before the loader is shown, so no dismissal is needed.
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(getActivity());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<NotificationModel> call = apiInterface.getNotificationData(preferenceManager.getString("api_token"));
        call.enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();

                    // getMessage() must be non-null. This clears the session keys and opens
                    // LoginActivity, but it does not return, so the steps below still run.
                    if (response.body().getMessage().equals("Unauthorized Access")) {
                        preferenceManager.putString("id", "");
                        preferenceManager.putString("username", "");
                        preferenceManager.putString("user_email", "");
                        preferenceManager.putString("mobile", "");
                        preferenceManager.putString("points", "");
                        preferenceManager.putString("coins", "");
                        preferenceManager.putString("ref_code", "");
                        preferenceManager.putString("api_token", "");
                        Utility.launchActivity(getActivity(), LoginActivity.class);

                    }

                    // Both lists are recreated on each successful reply, so a reload starts from
                    // scratch instead of appending.
                    if (response.body().isSuccess()) {
                        notificationListSecond = new ArrayList<>();
                        notificationList = new ArrayList<>();
                        if (response.body().getData() != null) {
                            if (response.body().getData().getNotifications() != null) {
                                if (response.body().getData().getNotifications().size() > 0) {
                                    tvNodata.setVisibility(View.GONE);

                                    notificationList.addAll(response.body().getData().getNotifications());

                                    // More than ten items turns paging on; ten or fewer are all
                                    // shown at once.
                                    if (notificationList.size() > 10) {

                                        paginationflag = true;


                                        for (int i = 0; i < notificationList.size(); i++) {


                                            // getN_type() must be non-null. Type "c" gets the
                                            // conversion message and type "r" with ref_type "p" or
                                            // "c" a referral message. Any other type keeps the
                                            // server's title. Example: points 50 and usd 0.5 give
                                            // "Congratulations! Your 50 Candy has been converted
                                            // into the 0.5 $." Every item gets its title; only the
                                            // first 10 are shown now.
                                            if(notificationList.get(i).getN_type().equals("c")){
                                                notificationList.get(i).setTitle( "Congratulations! Your " + notificationList.get(i).getPoints()+" Candy has been converted into the "+  notificationList.get(i).getUsd() + " $." );

                                            }else  if (notificationList.get(i).getN_type().equals("r") && notificationList.get(i).getRef_type().equals("p")){
                                                notificationList.get(i).setTitle("Congratulations ! You have received "+  notificationList.get(i).getPoints() +" Candy by referring a friend.");

                                            }else if (notificationList.get(i).getN_type().equals("r") && notificationList.get(i).getRef_type().equals("c")){
                                                notificationList.get(i).setTitle("Congratulations ! Welcome to the EPC Browser. You have received "+  notificationList.get(i).getPoints() +" Candy." );
                                            }
                                            // The titles are rewritten for all items in one pass,
                                            // so later pages need no processing; only indexes 0 to
                                            // 9 are shown now.
                                            if (i < 10) notificationListSecond.add(notificationList.get(i));
                                        }

                                        // Paging resumes from index 10, matching the ten items
                                        // already added.
                                        pageno = 10;

                                        tvSeeMore.setVisibility(View.VISIBLE);
                                    } else {
                                        // Uses the same title rules as the paged branch, but every
                                        // item goes straight into the shown list.
                                        for (int i = 0; i < notificationList.size(); i++) {

                                            if(notificationList.get(i).getN_type().equals("c")){
                                                notificationList.get(i).setTitle( "Congratulations! Your " + notificationList.get(i).getPoints()+" Candy has been converted into the "+  notificationList.get(i).getUsd() + " $." );

                                            }else  if (notificationList.get(i).getN_type().equals("r") && notificationList.get(i).getRef_type().equals("p")){
                                                notificationList.get(i).setTitle("Congratulations ! You have received "+  notificationList.get(i).getPoints() +" Candy by referring a friend.");

                                            }else if (notificationList.get(i).getN_type().equals("r") && notificationList.get(i).getRef_type().equals("c")){
                                                notificationList.get(i).setTitle("Congratulations ! Welcome to the EPC Browser. You have received "+  notificationList.get(i).getPoints() +" Candy." );
                                            }

                                            notificationListSecond.add(notificationList.get(i));
                                        }
                                        paginationflag = false;

                                    }

                                    // A new adapter is made only when there is at least one item;
                                    // every empty or unsuccessful case only shows tvNodata.
                                    notificationAdapter = new NotificationListAdapter(getActivity(), notificationListSecond);
                                    rvNotificationlist.setAdapter(notificationAdapter);

                                } else {
                                    tvNodata.setVisibility(View.VISIBLE);

                                }
                            } else {
                                tvNodata.setVisibility(View.VISIBLE);

                            }
                        } else {
                            tvNodata.setVisibility(View.VISIBLE);

                        }

                    } else {
                        tvNodata.setVisibility(View.VISIBLE);

                    }

                    // Runs after every parsed body, whether or not it reported success, including
                    // the unauthorized case.
                    setNotificationsSeen();

                } else {
                    // An error status has no parsed body: shown as a failed request is.
                    Utility.dismissCustomLoader();
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                // A failed request looks the same as an empty list: the loader hides and the
                // no-data text shows.
                Utility.dismissCustomLoader();
                tvNodata.setVisibility(View.VISIBLE);
            }
        });

    }



}
