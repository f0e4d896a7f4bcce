/*
 * Fragment screen for changing the signed-in user's password. onCreateView inflates the layout and
 * wires the back icon to pop the parent back stack. Its verify button checks the three fields in
 * order, showing an error snackbar for the first failure, before it calls changePassword.
 * changePassword needs a connection, shows a loader, and sends the current and new passwords with
 * the stored "api_token" through Retrofit, and the asynchronous response decides what happens
 * next. A success stores the returned token, refreshes the profile and finishes the host activity;
 * an "Unauthorized Access" message clears the stored account values and opens LoginActivity.
 */
package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.ChangePassReq;
import com.garralia.epcbrowser.models.LoginModal;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends Fragment {
    /**
     * The messages below show the roles: edCurrent holds the current password, edChnage the new
     * one and edCChnage its confirmation.
     */
    EditText edCChnage, edCurrent, edChnage;
    private static final String TAG = "PhoneAuthActivity";
    private String deviceId;
    Button btn_verify;
    PreferenceManager preferenceManager;
    ImageView ivBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.activity_change_password, container, false);
        edCChnage = view.findViewById(R.id.edCChnage);
        edCurrent = view.findViewById(R.id.edCurrent);
        edChnage = view.findViewById(R.id.edChnage);
        ivBack = view.findViewById(R.id.ivBack);
        btn_verify = view.findViewById(R.id.btn_verify);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the top entry of the parent fragment manager's back stack.
                getParentFragmentManager().popBackStack();
            }
        });
        preferenceManager = new PreferenceManager(getContext());
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in this order and only the first failure is shown; the text is
                // not trimmed, so a field of spaces counts as filled.
                if (edCurrent.getText().toString().isEmpty())
                {
                    Snackbar.with(getActivity(),null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Current Password");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                }
                else if (edChnage.getText().toString().isEmpty())
                {
                    Snackbar.with(getActivity(),null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter New Password");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                }
                else if (edCChnage.getText().toString().isEmpty())
                {
                    Snackbar.with(getActivity(),null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Confirm Password");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                }
                else if (!edChnage.getText().toString().equals(edCChnage.getText().toString()))
                {
                    Snackbar.with(getActivity(),null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Password does not matched");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                }
                else {
                    changePassword();
                }
            }
        });
        return view;
    }

    private void changePassword() {
        // Returns before the loader appears, so the offline path has nothing to dismiss.
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }
        // Every callback path below dismisses this loader: a parsed body, an empty body and
        // onFailure.
        Utility.showCustomLoader(getActivity());
        // Only the current and new passwords are sent; the confirmation has already matched the
        // new one.
        ChangePassReq model = new ChangePassReq(edCurrent.getText().toString(),edChnage.getText().toString());
        // Runs asynchronously; Retrofit on Android delivers onResponse and onFailure on the main
        // thread, so views and snackbars can be touched there.
        APIClient.getClient().create(APIInterface.class).getUpdateToken(PreferenceManager.getString("api_token"),model).enqueue(new Callback<LoginModal>() {
            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // The constant comes first, so a null message just fails the test. This branch
                    // does not return, so isSuccess below is still checked.
                    if ("Unauthorized Access".equals(response.body().getMessage()))
                    {
                        // Stored account values are overwritten with empty strings, not removed,
                        // before LoginActivity opens.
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
                    if (response.body().isSuccess()) {
                        // The response carries a new token that replaces the stored one for later
                        // calls.
                        PreferenceManager.putString("api_token", response.body().getApi_token());
                        Snackbar.with(getActivity(),null);
                        Snackbar.type(Type.SUCCESS);
                        // The concatenation turns a null message into the text "null" instead of
                        // failing.
                        Snackbar.message(""+response.body().getMessage());
                        Snackbar.duration(Duration.LONG);
                        Snackbar.fillParent(true);
                        Snackbar.textAlign(Align.LEFT);
                        Snackbar.show();
                        ProfileActivity.getrefreshdata();
                        // Finishes the host activity itself, not only this fragment, right after
                        // ProfileActivity.getrefreshdata is called.
                        getActivity().finish();
                    }
                    else {
                        Snackbar.with(getActivity(),null);
                        Snackbar.type(Type.ERROR);
                        Snackbar.message(""+response.body().getMessage());
                        Snackbar.duration(Duration.LONG);
                        Snackbar.fillParent(true);
                        Snackbar.textAlign(Align.LEFT);
                        Snackbar.show();
                    }
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                    Utility.showToast(getActivity(), getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginModal> call, Throwable t) {
                Utility.dismissCustomLoader();
            }
        });
    }
}
