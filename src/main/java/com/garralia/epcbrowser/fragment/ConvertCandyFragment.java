/*
 * Lets a signed-in user turn their stored candy balance into a dollar amount, submit the
 * conversion, and see past conversions. onCreateView reads the balance, the minimum and the rate
 * from PreferenceManager. It prefills the candy field with the whole balance and keeps the dollar
 * field in step through calculate(). The button calls setconvert(); its response handler refreshes
 * the profile and calls getHistoryData() again. Both network methods blank the stored session and
 * open LoginActivity when the server answers "Unauthorized Access".
 */
package com.garralia.epcbrowser.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.ProfileActivity;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.browser.adpter.ConvertListAdapter;
import com.garralia.epcbrowser.models.ConvertPointReq;
import com.garralia.epcbrowser.models.EarningHistoryModel;
import com.garralia.epcbrowser.models.RefrelUser;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertCandyFragment extends Fragment {
    EditText editTextCandy, editTextUSD;
    CircularProgressButton cirRegisterButton;
    ImageView ivBack;
    TextView tvconver;
    LinearLayout LinTitle;
    RecyclerView rvEarningHistorylist;
    ConvertListAdapter historyAdapter;
    /**
     * Backs the conversion list; the same list object is cleared and refilled on each successful
     * history response.
     */
    private ArrayList<EarningHistoryModel.DataBean> HistoryList;
    private String emailverfy;
    PreferenceManager preferenceManager;
    /**
     * point is the stored balance as text; conRate is the raw "points:dollars" string, sent back
     * unchanged with each conversion request.
     */
    String point,conRate;
    /**
     * Last dollar value from calculate() as text, such as "2.5", or "0.0" when calculate() rejects
     * the input.
     */
    String usddoller = "0";
    /**
     * Smallest candy amount accepted, compared against whole numbers only.
     */
    int minimumConv = 0;
    /**
     * doller and pointtodoller are the two halves of the rate, so a rate "1000:1" gives
     * pointtodoller 1000 and doller 1.
     */
    int doller = 0;
    int pointtodoller = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_conver_candy, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        editTextCandy = view.findViewById(R.id.editTextName);
        tvconver = view.findViewById(R.id.tvconver);
        LinTitle = view.findViewById(R.id.LinTitle);
        editTextUSD = view.findViewById(R.id.editTextEmail);
        cirRegisterButton = view.findViewById(R.id.cirRegisterButton);
        ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });
        HistoryList = new ArrayList<EarningHistoryModel.DataBean>();
        point = PreferenceManager.getString("points");
        // MinConversion must be an integer string, or parseInt throws and the view is never
        // returned.
        minimumConv = Integer.parseInt(PreferenceManager.getString("MinConversion"));
        // ConversionRate is stored as "points:dollars"
        conRate = PreferenceManager.getString("ConversionRate");
        // The string must contain a colon with an integer on each side, otherwise the index access
        // or parseInt throws.
        String[] conversionRate = conRate.split(":");
        pointtodoller = Integer.parseInt(conversionRate[0]);
        doller = Integer.parseInt(conversionRate[1]);

        // The balance is truncated to an int before comparing, and a balance equal to the minimum
        // is enough, as in calculate(). Example: points "499.7" with minimum 500 gives 499 < 500,
        // so the field is disabled. points must hold a parseable number, or this throws.
        if (((int) Double.parseDouble(point)) < minimumConv) {
            editTextCandy.setClickable(false);
            editTextCandy.setEnabled(false);
            editTextCandy.setBackgroundResource(R.drawable.desinleedittextbg);
            cirRegisterButton.setClickable(false);
        } else {
            editTextCandy.setClickable(true);
            editTextCandy.setEnabled(true);
            editTextCandy.setBackgroundResource(R.drawable.edittextbg);
            cirRegisterButton.setClickable(true);
        }
        preferenceManager = new PreferenceManager(getActivity());
        rvEarningHistorylist = view.findViewById(R.id.rvEarningHistorylist);
        rvEarningHistorylist.setNestedScrollingEnabled(false);
        rvEarningHistorylist.setHasFixedSize(true);
        // reverseLayout is true, so the first entry is drawn at the bottom and later entries stack
        // above it.
        LinearLayoutManager listlayoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        rvEarningHistorylist.setLayoutManager(listlayoutmanager);
        // Only starts the request; the list is filled later, when the callback runs.
        getHistoryData();
        // The balance is prefilled before the watcher is attached, so this setText does not
        // trigger calculate(). The next step therefore computes the first dollar value explicitly.
        editTextCandy.setText(((int) Double.parseDouble(point)) + "");
        usddoller = calculate() + "";
        editTextCandy.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit. It recomputes only when the stored
                // balance, not the typed value, is at most the minimum; otherwise the
                // onTextChanged result stands.
                if (((int) Double.parseDouble(point)) <= minimumConv) {
                    usddoller = calculate() + "";
                    editTextUSD.setText(usddoller);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Recomputes on every edit. An empty field or an amount below the minimum shows
                // the error snackbar and writes "0.0".
                usddoller = calculate() + "";
                editTextUSD.setText(usddoller);
            }
        });
        editTextUSD.setText(usddoller);

        // Setting a click listener makes the button clickable, so the state set above is put back.
        boolean submittable = cirRegisterButton.isClickable();
        cirRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setconvert();
            }
        });
        cirRegisterButton.setClickable(submittable);
        return view;
    }

    /**
     * Converts the candy field to dollars as candy * doller / pointtodoller in double arithmetic,
     * so fractions survive: with rate "1000:1", 2500 candy gives 2500 * 1 / 1000 = 2.5. The
     * minimum is checked on the value truncated to int, so 499.9 fails a minimum of 500. An empty
     * field or a too-small amount shows an error snackbar and returns 0.
     */
    private double calculate() {
        if (!editTextCandy.getText().toString().equals("") && (((int) Double.parseDouble(editTextCandy.getText().toString())) >= minimumConv)) {
            return ((Double.parseDouble(editTextCandy.getText().toString())) * doller) / pointtodoller;
        } else {
            Snackbar.with(getActivity(), null);
            Snackbar.type(Type.ERROR);
            Snackbar.message("Please Add Minimum " + minimumConv + " Candy");
            Snackbar.duration(Duration.SHORT);
            Snackbar.fillParent(true);
            Snackbar.textAlign(Align.LEFT);
            Snackbar.show();
            return 0;
        }
    }


    /**
     * Fetches conversion history for the stored api_token. Without a connection it only shows a
     * toast and leaves the list as it was. The loader shown here is dismissed whether the response
     * has a body, has none, or the call fails.
     */
    private void getHistoryData() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(getActivity());
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);
        Call<EarningHistoryModel> call = apiService.getConversionHistoryData(PreferenceManager.getString("api_token"));
        call.enqueue(new Callback<EarningHistoryModel>() {
            @Override
            public void onResponse(Call<EarningHistoryModel> call, Response<EarningHistoryModel> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // Blanks every stored user field, the token included, and opens the login
                    // screen; the success check below still runs on the same response.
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

                        // Clearing first keeps repeated refreshes, such as the one after a
                        // conversion, from appending duplicates.
                        HistoryList.clear();
                        if (response.body().getData() != null) {
                            if (response.body().getData().size() > 0) {
                                HistoryList.addAll(response.body().getData());
                                tvconver.setVisibility(View.VISIBLE);
                                LinTitle.setVisibility(View.VISIBLE);
                                rvEarningHistorylist.setVisibility(View.VISIBLE);
                                // A new adapter is attached for each non-empty result rather than
                                // notifying the old one.
                                historyAdapter = new ConvertListAdapter(getActivity(), HistoryList);
                                rvEarningHistorylist.setAdapter(historyAdapter);
                            } else {
                                // An empty or missing data list hides the heading, the title row
                                // and the list together.
                                tvconver.setVisibility(View.GONE);
                                LinTitle.setVisibility(View.GONE);
                                rvEarningHistorylist.setVisibility(View.GONE);
                            }
                        } else {
                            tvconver.setVisibility(View.GONE);
                            LinTitle.setVisibility(View.GONE);
                            rvEarningHistorylist.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                }
            }

            @Override
            public void onFailure(Call<EarningHistoryModel> call, Throwable t) {
                Utility.dismissCustomLoader();
            }

        });
    }

    /**
     * Submits the field texts as they stand, together with the raw rate string; the dollar text is
     * whatever the watcher or onCreateView last wrote. It checks connectivity first and shows a
     * loader, which is dismissed whether the response has a body, has none, or the call fails.
     */
    private void setconvert() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(getActivity());
        ConvertPointReq convertReq = new ConvertPointReq(editTextCandy.getText().toString(), editTextUSD.getText().toString(), conRate);
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);
        Call<RefrelUser> call = apiService.getConvertPoint(PreferenceManager.getString("api_token"), convertReq);
        call.enqueue(new Callback<RefrelUser>() {
            @Override
            public void onResponse(Call<RefrelUser> call, Response<RefrelUser> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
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
                    Snackbar.with(getActivity(), null);
                    Snackbar.type(Type.SUCCESS);
                    Snackbar.message(response.body().getMessage());
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                    // Refreshes profile data through a static call on ProfileActivity and reloads
                    // this screen's history so the new conversion appears; that reload shows its
                    // own loader.
                    ProfileActivity.getrefreshdata();
                    getHistoryData();
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                    Utility.showToast(getActivity(), getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<RefrelUser> call, Throwable t) {
                Utility.dismissCustomLoader();
            }
        });
    }
}
