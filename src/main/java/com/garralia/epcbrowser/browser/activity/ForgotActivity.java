/*
 * Collects a phone number and country, asks the app's server for a password-reset token, and on
 * success starts Firebase phone-number verification for that number. The verify button checks that
 * the field is not empty, then getForgotreset posts the number, country name code and device id
 * through Retrofit. A successful reply stores the reset token in the static apitokenreset and
 * calls startPhoneNumberVerification. Firebase answers through mCallbacks: onCodeSent forwards the
 * number, verification id and token to OTPActivity and closes this screen, onVerificationCompleted
 * signs in directly, and onVerificationFailed shows the error. mCallbacks is assigned in onCreate,
 * so verification can only start after onCreate has run.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.models.LoginModal;
import com.garralia.epcbrowser.models.ResetPassReq;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotActivity extends AppCompatActivity {

    private static final String TAG = "PhoneAuthActivity";
    /**
     * Set from the server's successful reset reply and forwarded to OTPActivity under the
     * "apitokeset" extra; being static, it keeps the last token received until another reply
     * replaces it.
     */
    public static String apitokenreset;
    /**
     * Filled by onCodeSent and passed to OTPActivity as the "verification" extra.
     */
    private String mVerificationId;

    /**
     * Static and assigned in onCreate; onStart, startPhoneNumberVerification and
     * signInWithPhoneAuthCredential all read it, so they rely on onCreate having run first.
     */
    public  static FirebaseAuth mAuth;
    CountryCodePicker ccp;
    EditText otp_edit_text1;
    Button btn_verify;
    /**
     * countryCode is the dialling prefix with a plus, prepended to the number for Firebase;
     * countryName is the picker's country name code, sent to the server in the reset request.
     */
    String countryCode, countryName;

    /**
     * Read from Settings.Secure.ANDROID_ID in onCreate and sent as the third field of
     * ResetPassReq.
     */
    private String deviceId;
    public static PhoneAuthProvider phoneAuthProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);
        mAuth = FirebaseAuth.getInstance();
        // Passing false keeps Firebase's app verification step active for phone sign-in.
        mAuth.getFirebaseAuthSettings().setAppVerificationDisabledForTesting(false);
        otp_edit_text1 = findViewById(R.id.otp_edit_text1);

        btn_verify = findViewById(R.id.btn_verify);

        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        ccp = findViewById(R.id.ccp);
        // Seeded from the picker's defaults so both values are set even if the user never changes
        // the country.
        countryCode = ccp.getDefaultCountryCodeWithPlus();
        countryName = ccp.getDefaultCountryNameCode();
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                countryCode = ccp.getSelectedCountryCodeWithPlus();
                // Only the selected code is upper-cased here; the default read in onCreate is
                // stored as the picker returns it.
                countryName = ccp.getSelectedCountryNameCode().toUpperCase();
            }
        });



        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; a badly formed number passes here and is rejected
                // later by Firebase through onVerificationFailed.
                if (otp_edit_text1.getText().toString().isEmpty()){
                    Snackbar.with(ForgotActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message("Please Enter Mobile Number");
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                }else{
                     // The server request comes first, and Firebase verification starts only after
                     // the server reports success.
                     getForgotreset();
                }
            }
        });

        // Built once per activity instance and handed to PhoneAuthOptions in
        // startPhoneNumberVerification; Firebase calls exactly these methods with the outcome.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.
                Log.d(TAG, "onVerificationCompleted:" + credential);

                // On this path no OTP screen is opened; the credential is used to sign in straight
                // from this activity.
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                Log.w(TAG, "onVerificationFailed", e);
                // Closes the loader that getForgotreset opened before the server request.
                Utility.dismissCustomLoader();
                Snackbar.with(ForgotActivity.this, null);
                Snackbar.type(Type.ERROR);
                // The string concatenation turns a null exception message into the text "null"
                // instead of throwing.
                Snackbar.message("" + e.getMessage());
                Snackbar.duration(Duration.SHORT);
                Snackbar.fillParent(true);
                Snackbar.textAlign(Align.LEFT);
                Snackbar.show();

                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                }

            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Utility.dismissCustomLoader();
                Log.d(TAG, "onCodeSent:" + verificationId);

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                // Hands OTPActivity the raw number without its country code, the verification id
                // and the server reset token, under the keys "mobile", "verification" and
                // "apitokeset".
                Intent i =new Intent(ForgotActivity.this,OTPActivity.class);
                i.putExtra("mobile",otp_edit_text1.getText().toString());
                i.putExtra("verification",mVerificationId);
                i.putExtra("apitokeset",apitokenreset);
                startActivity(i);

                // Finishing removes this screen from the back stack, so Back from the OTP screen
                // does not return here.
                finish();
            }
        };
        }



    /**
     * Declared after onCreate but assigned inside it; Firebase sees whatever value is here when
     * startPhoneNumberVerification builds its options.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private PhoneAuthProvider.ForceResendingToken mResendToken;



    @Override
    public void onStart() {
        super.onStart();
        //Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        updateUI(currentUser);
    }

    /**
     * Builds the E.164-style number as countryCode, a space, then the typed digits, e.g. "+91" and
     * "9876543210" give "+91 9876543210", with a 60-second timeout and the callbacks bound to this
     * activity.
     */
    private void startPhoneNumberVerification(String phoneNumber) {
        // [START start_phone_auth]
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(countryCode+" "+phoneNumber)       // Phone number to verify
                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this)                 // Activity (for callback binding)
                .setCallbacks(mCallbacks)          // OnVerificationStateChangedCallbacks
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
        // [END start_phone_auth]

    }


    /**
     * Signs in with an instantly verified or auto-retrieved credential; the outcome is only logged
     * and does not change the screen.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();
                        } else {
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                // The verification code entered was invalid
                            }
                        }
                    }
                });
    }



    /**
     * Runs in order: a connectivity check that returns early with a toast, then the loader, then
     * the asynchronous reset-token request whose callbacks decide whether Firebase verification
     * starts.
     */
    private void getForgotreset() {
        if (!Utility.isConnected(this)) {
            Utility.showToast(this, getString(R.string.check_internet));
            return;
        }

        Utility.showCustomLoader(this);


        // The number is sent as typed, without the country code, together with the country name
        // code and the device's ANDROID_ID.
        ResetPassReq forgotPasswordReq = new ResetPassReq(otp_edit_text1.getText().toString(),countryName,deviceId);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<LoginModal> call = apiService.getForgotToken(forgotPasswordReq);
        call.enqueue(new Callback<LoginModal>() {

            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {
                // Retrofit gives a null body for an error status or an unparsable reply, which
                // falls to the server-error toast below.
                if (response.body() != null) {

                    // Clears the stored session values and opens LoginActivity; no return follows,
                    // so the isSuccess check below still runs on the same body.
                    if (response.body().getMessage().equals("Unauthorized Access")) {
                        Utility.dismissCustomLoader();
                        PreferenceManager.putString("id", "");
                        PreferenceManager.putString("username", "");
                        PreferenceManager.putString("user_email", "");
                        PreferenceManager.putString("mobile","");
                        PreferenceManager.putString("points","");
                        PreferenceManager.putString("coins","");
                        PreferenceManager.putString("ref_code","");
                        PreferenceManager.putString("api_token","");
                        Utility.launchActivity(ForgotActivity.this, LoginActivity.class);

                    }
                    if (response.body().isSuccess()) {
                        // Stored before verification starts so that onCodeSent can forward it to
                        // OTPActivity.
                        apitokenreset=response.body().getData().getResetToken();
                        // The loader stays visible here and is closed by onCodeSent or
                        // onVerificationFailed.
                        startPhoneNumberVerification(otp_edit_text1.getText().toString());

                    } else {
                        Utility.dismissCustomLoader();
                        Snackbar.with(ForgotActivity.this, null);
                        Snackbar.type(Type.ERROR);
                        Snackbar.message(response.body().getMessage());
                        Snackbar.duration(Duration.SHORT);
                        Snackbar.fillParent(true);
                        Snackbar.textAlign(Align.LEFT);
                        Snackbar.show();
                    }
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                    Utility.showToast(ForgotActivity.this, getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginModal> call, Throwable t) {
                // A network failure only closes the loader; no message is shown to the user.
                Utility.dismissCustomLoader();
            }
        });
    }


    private void updateUI(FirebaseUser currentUser) {
    }
}
