/*
 * Finishes phone-number sign-up. The six single-digit fields are joined into a code and checked
 * against the verification id from the launching intent through RegisterActivity's Firebase auth
 * instance. Only after that sign-in succeeds is the registration request sent, carrying the other
 * sign-up fields from the intent plus the GpsTracker coordinates. A successful reply is saved to
 * PreferenceManager and the user is taken to MainActivity, while a server rejection is shown as a
 * snackbar. addTextWatcher moves focus between the digit fields, and mCallbacks receives
 * Firebase's verification events when resendVerificationCode asks for a new code.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.MainActivity;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.RegisterModal;
import com.garralia.epcbrowser.models.RegisterReq;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class REOTPActivity extends AppCompatActivity {
    private EditText mEt1;
    private EditText mEt2;
    private EditText mEt3;
    private EditText mEt4;
    private EditText mEt5;
    private EditText mEt6;
    Button verify;
    private static final String TAG = "forgot";
    /**
     * Comes from the intent and is paired with the typed code to build the credential.
     */
    String mVerificationId;
    String mobileNumber;
    String countryName;
    String Username;
    String Passwrod;
    String EmailId;
    String refrelcode;
    String deviceId;

    private Context mContext;
    /**
     * Created in onCreate, but its latitude and longitude are read only when the registration
     * request is built after sign-in.
     */
    GpsTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        initialize();
        gpsTracker = new GpsTracker(this);
        gpsTracker.getIsGPSTrackingEnabled();
        // getStringExtra returns null for any extra the launching intent did not supply; these
        // values are passed on unchanged to the registration request.
        mobileNumber = getIntent().getStringExtra("mobile");
        mVerificationId = getIntent().getStringExtra("verification");
        countryName = getIntent().getStringExtra("countryName");
        Username = getIntent().getStringExtra("username");
        Passwrod = getIntent().getStringExtra("password");
        EmailId = getIntent().getStringExtra("email");
        refrelcode = getIntent().getStringExtra("refrelcode");
        deviceId = getIntent().getStringExtra("deviceId");

        TextView mTextView = findViewById(R.id.textView2);
        mTextView.setText("sent to " + mobileNumber);


        addTextWatcher(mEt1);
        addTextWatcher(mEt2);
        verify.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The fields are checked in order and the first empty one stops the check; every
                // field gives the same error message, so the user is not told which digit is
                // missing.
                if (mEt1.getText().toString().isEmpty()) {
                    Snackbar.with(REOTPActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Verification Code");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else if (mEt2.getText().toString().isEmpty()) {
                    Snackbar.with(REOTPActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Verification Code");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else if (mEt3.getText().toString().isEmpty()) {
                    Snackbar.with(REOTPActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Verification Code");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else if (mEt4.getText().toString().isEmpty()) {
                    Snackbar.with(REOTPActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Verification Code");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else if (mEt5.getText().toString().isEmpty()) {
                    Snackbar.with(REOTPActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Verification Code");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else if (mEt6.getText().toString().isEmpty()) {
                    Snackbar.with(REOTPActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Verification Code");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else {
                    // The digits are joined in field order; for example, fields holding 1, 2, 3,
                    // 4, 5, 6 give the code "123456".
                    String code = mEt1.getText().toString() + mEt2.getText().toString() + mEt3.getText().toString() + mEt4.getText().toString() + mEt5.getText().toString() + mEt6.getText().toString();
                    verifyPhoneNumberWithCode(mVerificationId, code);
                }
            }
        });

        addTextWatcher(mEt3);
        addTextWatcher(mEt4);
        addTextWatcher(mEt5);
        addTextWatcher(mEt6);

        // Firebase uses these callbacks only for requests that pass them in, which in this class
        // is resendVerificationCode.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // When Firebase verifies the number on its own, sign-in proceeds without a typed
                // code.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onCodeSent(@NonNull String otp, @NonNull PhoneAuthProvider.ForceResendingToken token) {
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // In every failure case the screen is left unchanged and nothing is shown to the
                // user.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                } else if (e instanceof FirebaseTooManyRequestsException) {
                }
            }
        };
    }

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    /**
     * The credential is only built here; whether the code matches the id is decided by the sign-in
     * call.
     */
    private void verifyPhoneNumberWithCode(String mVerificationId, String code) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Requests a fresh code for the number with a 60-second timeout. The token makes Firebase
     * resend rather than start over, and results arrive through mCallbacks, so mCallbacks must
     * already be set.
     */
    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(RegisterActivity.mAuthAuth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(token)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Must run after setContentView so findViewById finds the views, and before the watchers and
     * click listener use these fields.
     */
    private void initialize() {
        mEt1 = findViewById(R.id.otp_edit_text1);
        mEt2 = findViewById(R.id.otp_edit_text2);
        mEt3 = findViewById(R.id.otp_edit_text3);
        mEt4 = findViewById(R.id.otp_edit_text4);
        mEt5 = findViewById(R.id.otp_edit_text5);
        mEt6 = findViewById(R.id.otp_edit_text6);
        verify = findViewById(R.id.btn_verify);
        // Kept for the watcher, which needs a Context to reach the input method service.
        mContext = this;
    }

    /**
     * Registering the listener with this activity ties it to the activity's lifecycle. Only a
     * successful sign-in leads to the registration request; a failure is just logged.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        RegisterActivity.mAuthAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");
                            task.getResult().getUser();
                            // The account is registered only after the phone number has been
                            // proven through Firebase.
                            getRegisterData();
                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {

                            }
                        }
                    }
                });
    }


    // moves focus between the OTP digit fields as digits are typed or deleted
    private void addTextWatcher(final EditText editText) {
        // Each field gets its own watcher, and the switch on the field's id picks that field's
        // neighbours.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // One character moves focus forward and none moves it back. For example, typing 4
                // in field 3 focuses field 4, and clearing field 3 focuses field 2.
                switch (editText.getId()) {
                    case R.id.otp_edit_text1:
                        if (editText.length() == 1) mEt2.requestFocus();
                        break;

                    case R.id.otp_edit_text2:
                        if (editText.length() == 1)
                            mEt3.requestFocus();
                        else if (editText.length() == 0) mEt1.requestFocus();
                        break;

                    case R.id.otp_edit_text3:
                        if (editText.length() == 1)
                            mEt4.requestFocus();
                        else if (editText.length() == 0) mEt2.requestFocus();
                        break;

                    case R.id.otp_edit_text4:
                        if (editText.length() == 1)
                            mEt5.requestFocus();
                        else if (editText.length() == 0) mEt3.requestFocus();
                        break;

                    case R.id.otp_edit_text5:
                        if (editText.length() == 1)
                            mEt6.requestFocus();
                        else if (editText.length() == 0) mEt4.requestFocus();
                        break;

                    case R.id.otp_edit_text6:
                        // The last field has no next field, so a digit there closes the keyboard
                        // instead.
                        if (editText.length() == 1) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        } else if (editText.length() == 0) mEt5.requestFocus();
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Sends the registration request built from the intent extras and GPS position. On success it
     * stores the returned account and moves to MainActivity; otherwise it reports the error. The
     * loader shown before the call is dismissed in every callback branch.
     */
    private void getRegisterData() {
        // When offline only a toast is shown; nothing is sent, and the user must press verify
        // again to retry.
        if (!Utility.isConnected(REOTPActivity.this)) {
            Utility.showToast(REOTPActivity.this, getString(R.string.check_internet));
        } else {
            Utility.showCustomLoader(REOTPActivity.this);
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            // The coordinates are sent as text through String.valueOf, so a latitude of 12.5
            // becomes "12.5".
            Call<RegisterModal> call = apiInterface.getRegiterData(new RegisterReq(Username, EmailId, Passwrod, mobileNumber, "1", countryName, deviceId, String.valueOf(gpsTracker.latitude), String.valueOf(gpsTracker.longitude), refrelcode));
            call.enqueue(new Callback<RegisterModal>() {

                @Override
                public void onResponse(@NonNull Call<RegisterModal> call, @NonNull Response<RegisterModal> response) {

                    if (response.body() != null) {
                        RegisterModal dta = response.body();
                        if (dta.isSuccess()) {

                            // Writes the same account keys that ProfileActivity's refresh writes,
                            // except email_verified and usd.
                            PreferenceManager.putString("id", "" + dta.getData().getId());
                            PreferenceManager.putString("username", dta.getData().getUsername());
                            PreferenceManager.putString("user_email", dta.getData().getEmail());
                            PreferenceManager.putString("mobile", dta.getData().getMobile());
                            PreferenceManager.putString("points", dta.getData().getPoints());
                            PreferenceManager.putString("coins", dta.getData().getCoins());
                            PreferenceManager.putString("ref_code", dta.getData().getRefCode());
                            PreferenceManager.putString("api_token", dta.getData().getApiToken());

                            Utility.dismissCustomLoader();
                            Snackbar.with(REOTPActivity.this, null);
                            Snackbar.type(Type.SUCCESS);
                            Snackbar.message("Go to Your Mail And Please Verify");
                            Snackbar.duration(Duration.SHORT);
                            Snackbar.fillParent(true);
                            Snackbar.textAlign(Align.LEFT);
                            Snackbar.show();
                            // finish removes this screen, so Back from MainActivity does not
                            // return to the code entry.
                            Intent intent = new Intent(REOTPActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Utility.dismissCustomLoader();
                            Snackbar.with(REOTPActivity.this, null);
                            Snackbar.type(Type.ERROR);
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of failing.
                            Snackbar.message("" + dta.getMessage());
                            Snackbar.duration(Duration.LONG);
                            Snackbar.fillParent(true);
                            Snackbar.textAlign(Align.LEFT);
                            Snackbar.show();
                        }

                    } else {
                        // An error status has no parsed body.
                        Utility.dismissCustomLoader();
                        Utility.showToast(REOTPActivity.this, getString(R.string.server_error));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<RegisterModal> call, @NonNull Throwable t) {
                    // A network failure only hides the loader and shows no message; the fields
                    // keep their digits, so verify can be pressed again.
                    Utility.dismissCustomLoader();
                }

            });
        }
    }
}
