/*
 * Shows a withdrawal screen: the user types a USD amount, sees its EPC value, enters a wallet
 * address and submits a request, with past withdrawals listed below. onCreateView reads the stored
 * balance, minimum and rate from PreferenceManager, binds the views, and wires the guide dialog,
 * the external pages and the back button. A text watcher on the amount runs calculate(), which
 * both converts the amount and turns the submit button on or off, so the button state follows the
 * last typed value. Submitting calls sendWithdrawal(), which posts the three field values with the
 * stored token and then reloads the history through getHistoryData(). Both network calls clear the
 * stored session and open the login screen when the server answers "Unauthorized Access".
 */
package com.garralia.epcbrowser.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.ProfileActivity;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.browser.adpter.WithdrawHistoryListAdapter;
import com.garralia.epcbrowser.models.EarningHistoryModel;
import com.garralia.epcbrowser.models.RefrelUser;
import com.garralia.epcbrowser.models.WithdrawReq;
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

public class WithDrawalFragment extends Fragment {
    PreferenceManager preferenceManager;
    RecyclerView rvEarningHistorylist;
    /**
     * Strings read from preferences in onCreateView; epcAmount holds the last result of
     * calculate() as text, such as "2000.0", and starts as "0".
     */
    String epcAmount = "0", conRate, usdBalance;
    TextView tvconver, tvPopup, tvRate;
    /**
     * Backs the history adapter; it is cleared and refilled on each successful history response.
     */
    private ArrayList<EarningHistoryModel.DataBean> HistoryList;
    WithdrawHistoryListAdapter historyAdapter;
    ImageView ivBack;
    EditText editTextUsd, editTextAddress, editTextEpc;
    CircularProgressButton cirRegisterButton;
    LinearLayout cardindoex, cardwallate;
    /**
     * Minimum withdrawal in whole USD, read once from preferences; it stays 0 until onCreateView
     * sets it.
     */
    int minimumConv = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrwal_convert, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        editTextUsd = view.findViewById(R.id.editTextName);
        tvconver = view.findViewById(R.id.tvconver);
        tvPopup = view.findViewById(R.id.tvPopup);
        cardindoex = view.findViewById(R.id.cardiodex);
        cardwallate = view.findViewById(R.id.cardwallate);
        tvRate = view.findViewById(R.id.tvRate);
        editTextEpc = view.findViewById(R.id.editTextEmail);
        editTextAddress = view.findViewById(R.id.editTextAddress);
        cirRegisterButton = view.findViewById(R.id.cirRegisterButton);

        // Shows a fixed guide dialog whose OK button only dismisses it.
        tvPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Withdrawal guide");
                alertDialog.setMessage("withdraw request are processed manually. Please allow up to 36h to receive your EPC.\n\nSend to supported waves.exchange wallet or only epcoin wallets.");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        // This listener and the next open external pages with ACTION_VIEW, handing the user to
        // whichever app handles the link.
        cardwallate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.wavesplatform.wallet")));
            }
        });
        cardindoex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://international.indoex.io/trade/EPC_USDT")));
            }
        });
        ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous entry in the parent manager's back stack.
                getParentFragmentManager().popBackStack();
            }
        });
        HistoryList = new ArrayList<>();

        // All three stored values must be numeric strings: parseInt below throws on a decimal such
        // as "50.5", and the parseDouble calls throw on non-numeric text.
        usdBalance = PreferenceManager.getString("usd");
        minimumConv = Integer.parseInt(PreferenceManager.getString("MinWithdrawal"));
        conRate = PreferenceManager.getString("epc_rate");

        tvRate.setText("EPC Rate " + conRate);

        // The balance is truncated, so "75.9" becomes 75. A balance at or below the minimum locks
        // the amount field and the button; with balance 40 and minimum 50 the branch below
        // disables both.
        int data = (int) Double.parseDouble(usdBalance);
        if (data <= minimumConv) {
            editTextUsd.setClickable(false);
            editTextUsd.setEnabled(false);
            editTextUsd.setBackgroundResource(R.drawable.desinleedittextbg);
            cirRegisterButton.setClickable(false);
        } else {
            editTextUsd.setClickable(true);
            editTextUsd.setEnabled(true);
            editTextUsd.setBackgroundResource(R.drawable.edittextbg);
            cirRegisterButton.setClickable(true);
        }
        preferenceManager = new PreferenceManager(getActivity());
        rvEarningHistorylist = view.findViewById(R.id.rvEarningHistorylist);
        rvEarningHistorylist.setNestedScrollingEnabled(false);
        rvEarningHistorylist.setHasFixedSize(true);

        // The third argument reverses the layout, so the adapter's first item sits at the bottom
        // of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        rvEarningHistorylist.setLayoutManager(layoutManager);

        // Runs asynchronously; the list is filled later from the callback.
        getHistoryData();
        // The amount is prefilled before the watcher is attached, so this setText does not trigger
        // it. The first EPC value is computed once below and shown after the watcher is in place.
        editTextUsd.setText("" + data);
        // calculate() also sets the field and button state, overriding the branch above. With
        // balance 50 and minimum 50 that branch disables both, then this call re-enables them
        // because 50 >= 50; with balance 40 it shows the minimum snackbar and returns 0.
        epcAmount = "" + calculate();
        editTextUsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including the programmatic setText("") in sendWithdrawal,
                // so the EPC field mirrors the amount field.
                epcAmount = "" + calculate();
                editTextEpc.setText(epcAmount);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // data is the truncated starting balance captured by the listener; when it was at
                // or below the minimum, each edit runs calculate() a second time, which can show
                // its snackbar twice.
                if (data <= minimumConv) {
                    epcAmount = "" + calculate();
                    editTextEpc.setText(epcAmount);
                }

            }
        });
        // Shows the EPC value computed before the watcher was attached.
        editTextEpc.setText(epcAmount);
        // Setting a click listener makes the button clickable, so the state calculate() set is
        // put back.
        boolean submittable = cirRegisterButton.isClickable();
        cirRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address is checked here; the amount is gated by calculate(), which
                // keeps the button unclickable, so this listener does not run from a tap, while
                // the amount is invalid.
                if (editTextAddress.getText().toString().equals("")) {

                    Snackbar.with(getActivity(), null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Address");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else {
                    sendWithdrawal();
                }
            }
        });
        cirRegisterButton.setClickable(submittable);

        return view;
    }


    /**
     * Returns the typed amount divided by the stored EPC rate, for example 100 / 0.05 = 2000.0. It
     * also switches the submit button on or off. Empty text, or text whose whole part is below the
     * minimum, shows an error snackbar and returns 0. The check truncates, so "49.9" against a
     * minimum of 50 is rejected. Text that is not a number, such as ".", is rejected like empty text.
     */
    private double calculate() {
        // The pattern must match the whole text, so signs, exponents and spaces fail it and
        // parseDouble below only sees plain decimals such as "5.", ".5" or "12.34".
        if (editTextUsd.getText().toString().matches("\\d+\\.?\\d*|\\.\\d+") && (int) Double.parseDouble(editTextUsd.getText().toString()) >= minimumConv) {
            editTextUsd.setClickable(true);
            editTextUsd.setEnabled(true);
            editTextUsd.setBackgroundResource(R.drawable.edittextbg);
            cirRegisterButton.setClickable(true);
            // A stored rate of "0" gives Infinity rather than an exception, since this is double
            // division; a non-numeric rate throws NumberFormatException.
            return Double.parseDouble(editTextUsd.getText().toString()) / Double.parseDouble(conRate);
        } else {
            // Runs on every rejected change, including while the field is being emptied one
            // character at a time.
            Snackbar.with(getActivity(), null);
            Snackbar.type(Type.ERROR);
            Snackbar.message("please add minimum " + minimumConv + " USD for withdrawal.");
            Snackbar.duration(Duration.SHORT);
            Snackbar.fillParent(true);
            Snackbar.textAlign(Align.LEFT);
            Snackbar.show();
            cirRegisterButton.setClickable(false);
            return 0;
        }
    }

    /**
     * Loads the withdrawal history for the stored token and shows or hides the list and its
     * heading depending on whether any entries came back. Without a connection it only shows a
     * toast and leaves the list as it was.
     */
    private void getHistoryData() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(getActivity());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<EarningHistoryModel> call = null;

        call = apiInterface.sendRequestWithHistory(PreferenceManager.getString("api_token"));

        call.enqueue(new Callback<EarningHistoryModel>() {
            @Override
            public void onResponse(Call<EarningHistoryModel> call, Response<EarningHistoryModel> response) {
                // Retrofit on Android delivers this callback on the main thread, so views are
                // updated directly.
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // The branch does not return, so after login is launched the success check
                    // below still runs on the same body.
                    if (response.body().getMessage().equals("Unauthorized Access")) {
                        PreferenceManager.putString("id", "");
                        PreferenceManager.putString("username", "");
                        PreferenceManager.putString("user_email", "");
                        PreferenceManager.putString("mobile", "");
                        PreferenceManager.putString("points", "");
                        PreferenceManager.putString("coins", "");
                        PreferenceManager.putString("ref_code", "");
                        PreferenceManager.putString("api_token", "");
                        Utility.launchActivity(getActivity(), LoginActivity.class);
                    }
                    // A response without success leaves the list and its visibility as they were;
                    // a successful one with null or empty data hides both the heading and the
                    // list.
                    if (response.body().isSuccess()) {
                        HistoryList.clear();
                        if (response.body().getData() != null) {
                            if (response.body().getData().size() > 0) {
                                HistoryList.addAll(response.body().getData());
                                tvconver.setVisibility(View.VISIBLE);
                                rvEarningHistorylist.setVisibility(View.VISIBLE);
                                // A new adapter is set on each load rather than notifying the
                                // previous one.
                                historyAdapter = new WithdrawHistoryListAdapter(getActivity(), HistoryList);
                                rvEarningHistorylist.setAdapter(historyAdapter);
                            } else {
                                tvconver.setVisibility(View.GONE);
                                rvEarningHistorylist.setVisibility(View.GONE);
                            }
                        } else {
                            tvconver.setVisibility(View.GONE);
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
                // A network failure only hides the loader; the user sees no message and the list
                // stays unchanged.
                Utility.dismissCustomLoader();

            }
        });
    }

    /**
     * Posts a withdrawal request for the stored token and, on any parsed reply, reports the
     * server's message, clears the form and reloads profile and history. Without a connection it
     * shows a toast and sends nothing.
     */
    private void sendWithdrawal() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(getActivity());
        // The request carries the field texts as they stand, for example "100", "2000.0" and the
        // entered address, so the EPC value sent is the one calculate() last wrote.
        WithdrawReq req = new WithdrawReq(editTextUsd.getText().toString(), editTextEpc.getText().toString(), editTextAddress.getText().toString());

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<RefrelUser> call = null;

        call = apiInterface.sendRequestWith(PreferenceManager.getString("api_token"), req);

        call.enqueue(new Callback<RefrelUser>() {
            @Override
            public void onResponse(Call<RefrelUser> call, Response<RefrelUser> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    if (response.body().getMessage().equals("Unauthorized Access")) {
                        PreferenceManager.putString("id", "");
                        PreferenceManager.putString("username", "");
                        PreferenceManager.putString("user_email", "");
                        PreferenceManager.putString("mobile", "");
                        PreferenceManager.putString("points", "");
                        PreferenceManager.putString("coins", "");
                        PreferenceManager.putString("ref_code", "");
                        PreferenceManager.putString("api_token", "");
                        Utility.launchActivity(getActivity(), LoginActivity.class);
                    }
                    // Clearing the amount field fires the text watcher, which runs calculate() on
                    // empty text. That shows the minimum snackbar, makes the button unclickable
                    // and writes "0.0" into the EPC field, which the next line then empties. The
                    // fields are cleared whether or not the request succeeded.
                    editTextAddress.setText("");
                    editTextUsd.setText("");
                    editTextEpc.setText("");
                    // Both branches show the server's own message; only the snackbar type differs.
                    if (response.body().isSuccess()) {
                        Snackbar.with(getActivity(), null);
                        Snackbar.type(Type.SUCCESS);
                        Snackbar.message(response.body().getMessage());
                        Snackbar.duration(Duration.SHORT);
                        Snackbar.fillParent(true);
                        Snackbar.textAlign(Align.LEFT);
                        Snackbar.show();
                    } else {
                        Snackbar.with(getActivity(), null);
                        Snackbar.type(Type.ERROR);
                        Snackbar.message(response.body().getMessage());
                        Snackbar.duration(Duration.SHORT);
                        Snackbar.fillParent(true);
                        Snackbar.textAlign(Align.LEFT);
                        Snackbar.show();
                    }
                    // Both refreshes run even when the request was refused; getHistoryData() shows
                    // the loader again while it loads.
                    ProfileActivity.getrefreshdata();
                    getHistoryData();
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                    // Unlike the history call, an error status here is reported to the user with a
                    // toast.
                    Utility.showToast(getActivity(), getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<RefrelUser> call, Throwable t) {
                // A network failure hides the loader without a message and leaves the fields
                // filled, so the user can submit again.
                Utility.dismissCustomLoader();

            }
        });
    }

}
