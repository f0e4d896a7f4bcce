/*
 * Shows the signed-in user's notifications in a vertical list. The list is fetched once from the
 * server when the view is created and is revealed ten items at a time. getNotificationData fetches
 * it with the stored api_token and builds display titles for some notification types. It keeps
 * every item in notificationList and hands notificationListSecond, the part on screen, to the
 * adapter. Each tap on the see-more text calls getMoreNotificationData, which copies the next
 * slice from the full list while paginationflag is true, starting at pageno. After any response
 * with a body, the server is told the notifications were seen.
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

public class NotificationFragment extends Fragment {
    View view;
    PreferenceManager preferenceManager;
    RecyclerView rvNotificationlist;
    /**
     * Index in notificationList of the next item to reveal; set to 10 after a first page of a
     * longer list and moved forward by each full slice of ten.
     */
    int pageno = 0;
    /**
     * True while notificationList still holds items not yet copied into the shown list; the
     * see-more tap does nothing while it is false.
     */
    boolean paginationflag = false;
    /**
     * notificationList holds every fetched notification and notificationListSecond holds the
     * prefix the adapter shows; both are null until the first successful fetch, and each
     * successful fetch replaces them with new lists.
     */
    private ArrayList<NotificationModel.DataBean.NotificationsBean> notificationList, notificationListSecond;
    NotificationListAdapter notificationAdapter;
    TextView tvNodata;
    ImageView ivBack;
    TextView tvSeeMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_notification, container, false);
        findView(view);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentFragmentManager().popBackStack();
            }
        });
        tvSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // paginationflag becomes true only in the same callback that builds the lists and
                // the adapter, so this check also keeps getMoreNotificationData from reaching them
                // before a fetch has filled them.
                if (paginationflag == true) {
                    getMoreNotificationData();
                }
            }
        });
        return view;
    }

    /**
     * Copies the next slice of up to ten items into the shown list and refreshes the adapter.
     * Example with 25 items: pageno starts at 10, and a tap gives limit 20, which is below 25, so
     * items 10 to 19 are added and pageno becomes 20. The next tap gives limit 30, so items 20 to
     * 24 are added, paginationflag turns false and the see-more text is hidden.
     */
    private void getMoreNotificationData() {
        int limit = pageno + 10;
        // Strict less-than: when limit equals the size, as with 20 of 20 items, the else branch
        // takes the last slice so that the see-more text gets hidden.
        if (limit < notificationList.size()) {
            for (int i = pageno; i < limit; i++) {
                notificationListSecond.add(notificationList.get(i));
                paginationflag = true;
                // limit does not change inside the loop, so setting pageno here on each pass gives
                // the same value as setting it once afterwards.
                pageno = limit;
            }
        } else {
            // The final slice runs to the end of the list; pageno is left unchanged, and the false
            // paginationflag blocks further taps.
            for (int i = pageno; i < notificationList.size(); i++) {
                notificationListSecond.add(notificationList.get(i));
                paginationflag = false;
                tvSeeMore.setVisibility(View.GONE);
            }
        }
        // notificationListSecond has grown, and it is the list the adapter was created with in
        // getNotificationData.
        notificationAdapter.notifyDataSetChanged();
    }

    // Marks the user's notifications as seen on the server.
    private void setNotificationsSeen() {
        PreferenceManager preferenceManager = new PreferenceManager(getActivity());
        APIInterface apiClient = APIClient.getClient().create(APIInterface.class);
        // The result is not acted on: a response body is read and dropped, and a failure only
        // dismisses the loader.
        apiClient.setUserSeenNotification(preferenceManager.getString("api_token")).enqueue(new Callback<RefrelUser>() {
            @Override
            public void onResponse(Call<RefrelUser> call, Response<RefrelUser> response) {
                response.body();
            }

            @Override
            public void onFailure(Call<RefrelUser> call, Throwable t) {
                Utility.dismissCustomLoader();
            }
        });
    }

    /**
     * Binds the views and sets a vertical layout before starting the fetch, because the fetch
     * reads preferenceManager and its callback writes to tvNodata, tvSeeMore and the RecyclerView
     * bound here.
     */
    private void findView(View view) {
        preferenceManager = new PreferenceManager(getActivity());
        rvNotificationlist = view.findViewById(R.id.rvNotificationlist);
        tvNodata = view.findViewById(R.id.tvNodata);
        ivBack = view.findViewById(R.id.ivBack);
        tvSeeMore = view.findViewById(R.id.tvSeeMore);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvNotificationlist.setLayoutManager(layoutManager);

        getNotificationData();
    }

    /**
     * With no connection this shows a toast and returns without a request, so the list stays
     * empty. Otherwise the loader shown here is dismissed on every callback path: a body, no body,
     * or a failure.
     */
    public void getNotificationData() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }
        Utility.showCustomLoader(getActivity());
        APIInterface apiClient = APIClient.getClient().create(APIInterface.class);
        apiClient.getNotificationData(preferenceManager.getString("api_token")).enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();

                    // On this message the stored user details and token are blanked and the login
                    // screen is launched, but the code below still runs on the same body.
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
                    // The lists are rebuilt only on success, so a refused fetch leaves any earlier
                    // lists and adapter as they were.
                    if (response.body().isSuccess() == true) {
                        notificationListSecond = new ArrayList<NotificationModel.DataBean.NotificationsBean>();
                        notificationList = new ArrayList<NotificationModel.DataBean.NotificationsBean>();
                        if (response.body().getData() != null && response.body().getData().getNotifications() != null) {
                            if (response.body().getData().getNotifications().size() > 0) {
                                tvNodata.setVisibility(View.GONE);
                                notificationList.addAll(response.body().getData().getNotifications());
                                // More than ten items turns on paging, with ten shown and the
                                // see-more text visible. Ten or fewer take the else branch, where
                                // every item is shown and paging stays off.
                                if (notificationList.size() > 10) {
                                    paginationflag = true;
                                    for (int i = 0; i < notificationList.size(); i++) {

                                        // Only types "c" and "r" get a built title. Any other type
                                        // keeps the title it arrived with, as does an "r" item
                                        // whose ref_type is neither "p" nor "c". Every item gets
                                        // its title now; only the first 10 are shown.
                                        if (notificationList.get(i).getN_type().equals("c")) {
                                            notificationList.get(i).setTitle("Congratulations! Your " + notificationList.get(i).getPoints() + " Candy has been converted into the " + notificationList.get(i).getUsd() + " $.");
                                        } else if (notificationList.get(i).getN_type().equals("r")) {
                                            if (notificationList.get(i).getRef_type().equals("p")) {
                                                notificationList.get(i).setTitle("Congratulations ! You have received " + notificationList.get(i).getPoints() + " Candy by referring a friend.");
                                            } else if (notificationList.get(i).getRef_type().equals("c")) {
                                                notificationList.get(i).setTitle("Congratulations ! Welcome to the EPC Browser. You have received " + notificationList.get(i).getPoints() + " Candy.");
                                            }
                                        }
                                        if (i < 10) notificationListSecond.add(notificationList.get(i));
                                    }
                                    // After the first page pageno is 10, the index of the first
                                    // item still held back, also when a rebuilt view loads again.
                                    pageno = 10;
                                    tvSeeMore.setVisibility(View.VISIBLE);
                                } else {
                                    for (int i = 0; i < notificationList.size(); i++) {
                                        if (notificationList.get(i).getN_type().equals("c")) {
                                            notificationList.get(i).setTitle("Congratulations! Your " + notificationList.get(i).getPoints() + " Candy has been converted into the " + notificationList.get(i).getUsd() + " $.");
                                        } else if (notificationList.get(i).getN_type().equals("r")) {
                                            if (notificationList.get(i).getRef_type().equals("p")) {
                                                notificationList.get(i).setTitle("Congratulations ! You have received " + notificationList.get(i).getPoints() + " Candy by referring a friend.");
                                            } else if (notificationList.get(i).getRef_type().equals("c")) {
                                                notificationList.get(i).setTitle("Congratulations ! Welcome to the EPC Browser. You have received " + notificationList.get(i).getPoints() + " Candy.");
                                            }
                                        }
                                        notificationListSecond.add(notificationList.get(i));
                                    }
                                    paginationflag = false;
                                }
                                // A new adapter is made only when the fetch succeeded with at
                                // least one item; an empty result shows tvNodata instead.
                                notificationAdapter = new NotificationListAdapter(getActivity(), notificationListSecond);
                                rvNotificationlist.setAdapter(notificationAdapter);
                            } else
                                tvNodata.setVisibility(View.VISIBLE);
                        } else
                            tvNodata.setVisibility(View.VISIBLE);
                    } else
                        tvNodata.setVisibility(View.VISIBLE);

                    // This runs after any response with a body, whatever its success flag or item
                    // count.
                    setNotificationsSeen();
                } else {
                    // An error status has no parsed body: shown as a failed request is.
                    Utility.dismissCustomLoader();
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                // A network failure is shown as an empty list, the same as a response without a
                // body.
                Utility.dismissCustomLoader();
                tvNodata.setVisibility(View.VISIBLE);
            }
        });
    }
}
