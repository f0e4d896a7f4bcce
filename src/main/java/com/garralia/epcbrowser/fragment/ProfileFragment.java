/*
 * Shows the signed-in user's stored profile in read-only fields and lets the user ask the server
 * to resend the email verification mail. Name, email, mobile and referral code are read from
 * PreferenceManager when the view is created. The resend link is shown only while the stored
 * email_verified value is not "1". Tapping the link calls sendEmail, which sends the stored
 * api_token and reports the outcome in a snackbar or a toast.
 */
package com.garralia.epcbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.Utility;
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

public class ProfileFragment extends Fragment {
    EditText editTextName, editTextEmail, editTextMobile, editTextRefrel;
    CircularProgressButton cirRegisterButton;
    String username, email, mobile, refrel;
    PreferenceManager preferenceManager;
    ImageView ivBack;
    TextView tvEmailVerify;
    private String emailverfy;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myprofile, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        ivBack = view.findViewById(R.id.ivBack);
        tvEmailVerify = view.findViewById(R.id.tvEmailVerify);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentFragmentManager().popBackStack();
            }
        });
        username = preferenceManager.getString("username");
        email = preferenceManager.getString("user_email");
        mobile = preferenceManager.getString("mobile");
        refrel = preferenceManager.getString("ref_code");
        // equals is called on this value, so a stored email_verified must be present here; any
        // value other than "1", including an empty one, shows the resend link.
        emailverfy = preferenceManager.getString("email_verified");
        if (emailverfy.equals("1")){
            tvEmailVerify.setVisibility(View.GONE);

        } else {
            tvEmailVerify.setVisibility(View.VISIBLE);

        }



        editTextName = view.findViewById(R.id.editTextName);
        editTextEmail = view.findViewById(R.id.editTextEmail);
        editTextMobile = view.findViewById(R.id.editTextMobile);
        editTextRefrel = view.findViewById(R.id.editTextRefrel);
        cirRegisterButton = view.findViewById(R.id.cirRegisterButton);

        tvEmailVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendEmail();
            }
        });

        // All four fields are disabled, so the screen only displays the stored values and does not
        // edit them.
        editTextName.setEnabled(false);
        editTextMobile.setEnabled(false);
        editTextRefrel.setEnabled(false);
        editTextEmail.setEnabled(false);

        editTextName.setText(username);
        editTextEmail.setText(email);
        editTextMobile.setText(mobile);
        editTextRefrel.setText(refrel);

        // The button's listener has an empty body, so a tap has no effect.
        cirRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return view;
    }

    /**
     * Asks the server to resend the verification mail for the stored api_token; without a
     * connection it only shows a toast and makes no request. The loader is dismissed on every
     * callback path, and a network failure shows nothing beyond that.
     */
    private void sendEmail() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }
        Utility.showCustomLoader(getActivity());
        APIInterface apiClient = APIClient.getClient().create(APIInterface.class);
        apiClient.reSendEmailVerification(preferenceManager.getString("api_token")).enqueue(new Callback<LoginModal>() {
            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {

                // A successful body shows the sent message; a refusal shows the server's message.
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // Snackbar is set up through a chain of static calls, and each setting must
                    // come before show for it to take effect.
                    Snackbar.with(getActivity(), null);
                    Snackbar.type(response.body().isSuccess() ? Type.SUCCESS : Type.ERROR);
                    // The refusal text is built by concatenating onto an empty string, so a null
                    // message from the server is shown as the word null.
                    Snackbar.message(response.body().isSuccess() ? "Email verification mail successfully sent." : "" + response.body().getMessage());
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();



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
