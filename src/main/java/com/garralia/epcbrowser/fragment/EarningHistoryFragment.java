/*
 * Shows the user's earning history ten entries at a time, together with the user's referral code
 * and a share message built from stored preferences. findView() looks up the views and starts
 * getHistoryData(). getHistoryData() keeps the full server list in HistoryList and copies the
 * first page into HistoryListSecond, the list the adapter draws. Each "see more" tap calls
 * getMoreHistoryData(), which appends the next ten entries and advances pageno; paginationflag
 * records whether entries remain and gates the tap. An empty result, a non-success answer or a
 * failed request shows the referral panel and a no-data message instead.
 */
package com.garralia.epcbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.browser.adpter.HistoryListAdapter;
import com.garralia.epcbrowser.models.EarningHistoryModel;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarningHistoryFragment extends Fragment {
    RecyclerView rvEarningHistorylist;
    HistoryListAdapter historyAdapter;
    ImageView ivBack;
    TextView tvRefrelCode,tvSharetext, tvNodata,tvSeeMore;
    RelativeLayout RLref;
    View view;
    /**
     * HistoryList holds every entry from the last successful response; HistoryListSecond holds
     * only the entries shown so far and is the list given to the adapter.
     */
    private ArrayList<EarningHistoryModel.DataBean> HistoryList;
    private ArrayList<EarningHistoryModel.DataBean> HistoryListSecond;
    private String refrelcode;
    PreferenceManager preferenceManager;
    /**
     * Index in HistoryList of the next entry to show.
     */
    int pageno=0;
    /**
     * True while entries past pageno remain to be shown.
     */
    boolean paginationflag=false;
    String parentEarning="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_earning_history, container, false);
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
                // Taps after the last page do nothing, because the flag is false by then.
                if (paginationflag)
                { getMoreHistoryData();

                }
            }
        });
        return view;
    }

    /**
     * Copies the next slice of up to ten entries into the shown list. With 25 entries and pageno
     * 10, tot is 20, below 25, so entries 10 to 19 are added and pageno becomes 20. The next tap
     * gives tot 30, so entries 20 to 24 are added, the flag is cleared and "see more" is hidden.
     * With exactly 20 entries, the first tap already takes the second branch.
     */
    private void getMoreHistoryData() {
        int tot = pageno + 10;
        if (tot < HistoryList.size()) {
            for (int i = pageno; i < tot; i++) {
                HistoryListSecond.add(HistoryList.get(i));
                paginationflag = true;
                pageno = tot;
            }
        } else {
            for (int i = pageno; i < HistoryList.size(); i++) {
                HistoryListSecond.add(HistoryList.get(i));
                paginationflag = false;
                tvSeeMore.setVisibility(View.GONE);
            }
        }
        // Redrawing is enough because historyAdapter was built over HistoryListSecond, the same
        // list object just extended.
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Besides finding views, it fills the referral texts from preferences and starts the history
     * request. It must run after inflation, since the callbacks touch the views found here.
     */
    private void findView(View view) {
        preferenceManager = new PreferenceManager(getActivity());
        rvEarningHistorylist = view.findViewById(R.id.rvEarningHistorylist);
        ivBack = view.findViewById(R.id.ivBack);
        tvNodata = view.findViewById(R.id.tvNodata);
        tvSeeMore = view.findViewById(R.id.tvSeeMore);
        tvSharetext =view.findViewById(R.id.tvSharetext);
        RLref = view.findViewById(R.id.RLref);
        tvRefrelCode = view.findViewById(R.id.tvRefrelCode);
        parentEarning = PreferenceManager.getString("parentEarning");
        // The percentage is inserted exactly as stored under "TimerParentEarning".
        tvSharetext.setText("On each registration and earn "+ PreferenceManager.getString("TimerParentEarning")+"% from your referral's earning");
        refrelcode = PreferenceManager.getString("ref_code");
        tvRefrelCode.setText(refrelcode);
        // Not reversed, so the first server entry is drawn at the top.
        LinearLayoutManager listlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvEarningHistorylist.setLayoutManager(listlayoutmanager);
        getHistoryData();
    }

    /**
     * Without a connection only a toast appears; neither the list nor the no-data panel is shown.
     */
    private void getHistoryData() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(getActivity());
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);
        Call<EarningHistoryModel> call = apiService.getHistoryData(PreferenceManager.getString("api_token"));
        call.enqueue(new Callback<EarningHistoryModel>() {
            @Override
            public void onResponse(Call<EarningHistoryModel> call, Response<EarningHistoryModel> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // Blanks the stored session, token included, and opens the login screen; the
                    // success branch below still runs on the same response.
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
                    if (response.body().isSuccess()) {
                        tvNodata.setVisibility(View.GONE);
                        // Fresh lists on each success drop whatever an earlier load or "see more"
                        // had added.
                        HistoryListSecond=new ArrayList<EarningHistoryModel.DataBean>();
                        HistoryList = new ArrayList<EarningHistoryModel.DataBean>();
                        if (response.body().getData().size() > 0) {
                            HistoryList.addAll(response.body().getData());
                            // Show the first 10 entries; the rest are added via "see more"
                            if (HistoryList.size() > 10) {
                                paginationflag = true;
                                for (int i = 0; i < 10; i++) {
                                    HistoryListSecond.add(HistoryList.get(i));
                                }
                                // pageno is the index of the next entry to show once the first
                                // page is displayed, also when a rebuilt view loads again.
                                pageno = 10;
                                tvSeeMore.setVisibility(View.VISIBLE);
                            } else {
                                // Ten or fewer entries fit on one page, so the flag is cleared and
                                // "see more" is not made visible here.
                                HistoryListSecond.addAll(HistoryList);
                                paginationflag = false;
                            }
                            historyAdapter = new HistoryListAdapter(getActivity(), HistoryListSecond);
                            rvEarningHistorylist.setAdapter(historyAdapter);
                        } else {
                            // Empty data reveals the referral panel and the no-data text, as a
                            // non-success answer does.
                            RLref.setVisibility(View.VISIBLE);
                            tvNodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        RLref.setVisibility(View.VISIBLE);
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An error status has no parsed body: shown as a failed request is.
                    Utility.dismissCustomLoader();
                    RLref.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<EarningHistoryModel> call, Throwable t) {
                Utility.dismissCustomLoader();
                RLref.setVisibility(View.VISIBLE);
                tvNodata.setVisibility(View.VISIBLE);

            }

        });
    }
}
