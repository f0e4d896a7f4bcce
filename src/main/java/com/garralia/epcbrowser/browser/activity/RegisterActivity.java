/*
 * Validates the sign-up form in field order, then runs a server check and, only if the server
 * accepts, Firebase phone verification, keeping one loader up across both. mCallbacks is built in
 * onCreate before any click can reach verifyPhoneNumber. onCodeSent packs the form, the country
 * code name, the device id and the verification id into extras for REOTPActivity and finishes this
 * screen. countryCode goes into the phone number, while countryName goes to the server and to
 * REOTPActivity.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.RegisterModal;
import com.garralia.epcbrowser.models.RegisterReq;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up screen. It checks the fields, asks the server whether the username, email and mobile are free, then
 * starts phone verification and hands the details to REOTPActivity once the SMS is sent. mAuthAuth is shared
 * with REOTPActivity, which signs in with the SMS code.
 */
public class RegisterActivity extends AppCompatActivity {
    private static final String TAG = "RegisterActivity";
    /**
     * Created at class load and static, so REOTPActivity reads the same instance that sent the
     * SMS.
     */
    public static FirebaseAuth mAuthAuth = FirebaseAuth.getInstance();
    ImageView ivBack;
    EditText editTextName, editTextEmail, editTextMobile, editTextPassword, editTextCPassword, editTextRefrel;
    CountryCodePicker ccp;
    CheckBox checkBox;
    CircularProgressButton cirRegisterButton;
    /**
     * Start as the picker's defaults and change on each selection; only a selected name code is
     * upper-cased.
     */
    String countryCode, countryName, deviceId;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ivBack = findViewById(R.id.ivBack);
        editTextName = findViewById(R.id.editTextName);
        editTextEmail = findViewById(R.id.editTextEmail);
        editTextMobile = findViewById(R.id.editTextMobile);
        editTextPassword = findViewById(R.id.editTextPassword);
        editTextCPassword = findViewById(R.id.editTextCPassword);
        editTextRefrel = findViewById(R.id.editTextRefrel);
        checkBox = findViewById(R.id.checkBox);
        cirRegisterButton = findViewById(R.id.cirRegisterButton);
        // ANDROID_ID is sent in the server check and handed on in the extras.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ccp = findViewById(R.id.ccp);
        countryCode = ccp.getDefaultCountryCodeWithPlus();
        countryName = ccp.getDefaultCountryNameCode();
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                countryCode = ccp.getSelectedCountryCodeWithPlus();
                countryName = ccp.getSelectedCountryNameCode().toUpperCase();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.onBackPressed();
            }
        });
        cirRegisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first failing check in field order is shown.
                if (text(editTextName).isEmpty()) {
                    showMessage(Type.ERROR, getString(R.string.usernameempty));
                } else if (text(editTextEmail).isEmpty()) {
                    showMessage(Type.ERROR, "Please Enter Email");
                } else if (!Patterns.EMAIL_ADDRESS.matcher(text(editTextEmail)).matches()) {
                    showMessage(Type.ERROR, "Please Enter Valid Email");
                } else if (text(editTextMobile).isEmpty()) {
                    showMessage(Type.ERROR, "Please Enter Mobile Number");
                } else if (editTextPassword.getText().toString().isEmpty()) {
                    showMessage(Type.ERROR, getString(R.string.passempty));
                } else if (editTextCPassword.getText().toString().isEmpty()) {
                    showMessage(Type.ERROR, "Please Enter Confirm Password");
                } else if (!editTextPassword.getText().toString().equals(editTextCPassword.getText().toString())) {
                    showMessage(Type.ERROR, "Password does not matched");
                } else if (!checkBox.isChecked()) {
                    showMessage(Type.ERROR, getString(R.string.please_accept_tc));
                } else {
                    getCheckUserData();
                }
            }
        });

        // Built once per activity; verifyPhoneNumber reports here.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Only logs, so the flow moves on through onCodeSent.
                Log.d(TAG, "onVerificationCompleted:" + credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // The loader from getCheckUserData is closed here and in onCodeSent.
                Utility.dismissCustomLoader();
                showMessage(Type.ERROR, "" + e.getMessage());
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Utility.dismissCustomLoader();
                // The extras re-read the fields, so they carry the trimmed values as they stand
                // when the SMS is sent.
                Intent i = new Intent(RegisterActivity.this, REOTPActivity.class);
                i.putExtra("mobile", text(editTextMobile));
                i.putExtra("verification", verificationId);
                i.putExtra("countryName", countryName);
                i.putExtra("username", text(editTextName));
                i.putExtra("password", editTextPassword.getText().toString());
                i.putExtra("email", text(editTextEmail));
                i.putExtra("refrelcode", text(editTextRefrel));
                i.putExtra("deviceId", deviceId);
                startActivity(i);
                // Finishing keeps back navigation from REOTPActivity out of this form.
                finish();
            }
        };
    }

    /**
     * Every field read through this is trimmed; "  bob " becomes "bob".
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Asks the server whether the username, email, mobile and referral code can be used; if so, sends the SMS.
     */
    private void getCheckUserData() {
        // Returns before the loader is shown, so nothing has to be dismissed on this path.
        if (!Utility.isConnected(this)) {
            Utility.showToast(this, getString(R.string.check_internet));
            return;
        }
        Utility.showCustomLoader(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Carries the trimmed name, email, mobile and referral code, countryName and deviceId; the
        // null and "1" slots are passed as they stand.
        apiInterface.getCheackRegiterData(new RegisterReq(text(editTextName), text(editTextEmail), null, text(editTextMobile),
                "1", countryName, deviceId, null, null, text(editTextRefrel))).enqueue(new Callback<RegisterModal>() {
            @Override
            public void onResponse(Call<RegisterModal> call, Response<RegisterModal> response) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        // The number is countryCode, a space, then the mobile: "+1" and "5550100"
                        // give "+1 5550100". The loader stays up until onCodeSent or
                        // onVerificationFailed.
                        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(mAuthAuth)
                                .setPhoneNumber(countryCode + " " + text(editTextMobile))
                                .setTimeout(60L, TimeUnit.SECONDS)
                                .setActivity(RegisterActivity.this)
                                .setCallbacks(mCallbacks)
                                .build());
                    } else {
                        // A refused check closes the loader and shows the server's text; "" + null
                        // would show "null".
                        Utility.dismissCustomLoader();
                        showMessage(Type.ERROR, "" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<RegisterModal> call, Throwable t) {
                // A network failure only closes the loader; the form stays filled for another try.
                Utility.dismissCustomLoader();
            }
        });
    }

    /**
     * The static Snackbar setup must start with with(...) and end with show().
     */
    private void showMessage(Type type, String message) {
        Snackbar.with(RegisterActivity.this, null);
        Snackbar.type(type);
        Snackbar.message(message);
        Snackbar.duration(Duration.SHORT);
        Snackbar.fillParent(true);
        Snackbar.textAlign(Align.LEFT);
        Snackbar.show();
    }
}
