/*
 * Runs the last step of a password reset in two async stages: Firebase phone sign-in with the
 * typed code, then the server call that sets the password. One modal loader from Utility covers
 * both stages and is closed on every ending branch except a successful sign-in, which hands the
 * still-open loader on to getResetPassword(). The verification id must come from the same
 * ForgotActivity.mAuth session that sent the SMS, or the credential is refused.
 */
package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.LoginModal;
import com.garralia.epcbrowser.models.RestPassReq;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second step of the password reset, opened by ForgotActivity with the extras "mobile", "verification" and
 * "apitokeset": it checks the SMS code through ForgotActivity.mAuth, then sets the new password with the reset
 * token and opens LoginActivity.
 */
public class OTPActivity extends AppCompatActivity {
    /**
     * otp_edit_text1 holds the SMS code, otp_edit_text2 the new password and editTextCPassword its
     * confirmation.
     */
    EditText otp_edit_text1, otp_edit_text2, editTextCPassword;
    Button btn_verify;
    /**
     * Both read once from the launching intent; a missing extra leaves null.
     */
    String mVerificationId, apitokenreset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        otp_edit_text1 = findViewById(R.id.otp_edit_text1);
        otp_edit_text2 = findViewById(R.id.otp_edit_text2);
        editTextCPassword = findViewById(R.id.editTextCPassword);
        btn_verify = findViewById(R.id.btn_verify);
        mVerificationId = getIntent().getStringExtra("verification");
        apitokenreset = getIntent().getStringExtra("apitokeset");
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code is trimmed, so a password of spaces passes the empty checks and is
                // sent as typed.
                if (otp_edit_text1.getText().toString().trim().isEmpty()) {
                    showMessage(Type.ERROR, "Please Enter Verification Code");
                } else if (otp_edit_text2.getText().toString().isEmpty()) {
                    showMessage(Type.ERROR, "Please Enter New Password");
                } else if (editTextCPassword.getText().toString().isEmpty()) {
                    showMessage(Type.ERROR, "Please Enter Confirm Password");
                } else if (!otp_edit_text2.getText().toString().equals(editTextCPassword.getText().toString())) {
                    showMessage(Type.ERROR, "Password does not matched");
                } else {
                    verifyCode();
                }
            }
        });
    }

    private void verifyCode() {
        // Returns before the loader is shown, so nothing has to be dismissed on this path.
        if (!Utility.isConnected(this)) {
            Utility.showToast(this, getString(R.string.check_internet));
            return;
        }
        Utility.showCustomLoader(this);
        // The credential pairs the id from the SMS step with the typed code; the static
        // ForgotActivity.mAuth must still be the instance that requested it.
        ForgotActivity.mAuth.signInWithCredential(PhoneAuthProvider.getCredential(mVerificationId, otp_edit_text1.getText().toString().trim()))
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign-in only proves the code; the loader stays up for the server
                            // call.
                            getResetPassword();
                        } else {
                            Utility.dismissCustomLoader();
                            showMessage(Type.ERROR, "Invalid Verification Code");
                        }
                    }
                });
    }

    /**
     * Sets the new password with the reset token; the server's message shows on the way back to login.
     */
    private void getResetPassword() {
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // The reset token and the new password from otp_edit_text2 go in one request.
        apiService.getResetToken(new RestPassReq(apitokenreset, otp_edit_text2.getText().toString())).enqueue(new Callback<LoginModal>() {
            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {
                // A parsed body is required before any branch reads isSuccess().
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    if (response.body().isSuccess()) {
                        Utility.showToast(OTPActivity.this, response.body().getMessage());
                        // LoginActivity starts before finish(), so the back stack does not return
                        // here.
                        Utility.launchActivity(OTPActivity.this, LoginActivity.class);
                        finish();
                    } else {
                        // Concatenating with "" turns a null message into the text "null".
                        showMessage(Type.ERROR, "" + response.body().getMessage());
                    }
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                    Utility.showToast(OTPActivity.this, getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginModal> call, Throwable t) {
                // Only closes the loader; the fields keep their text so the user can tap again.
                Utility.dismissCustomLoader();
            }
        });
    }

    /**
     * The Snackbar is set up through static calls that act on the last with(...) target, so with
     * must come first and show last.
     */
    private void showMessage(Type type, String message) {
        Snackbar.with(OTPActivity.this, null);
        Snackbar.type(type);
        Snackbar.message(message);
        Snackbar.duration(Duration.SHORT);
        Snackbar.fillParent(true);
        Snackbar.textAlign(Align.LEFT);
        Snackbar.show();
    }
}
