/*
 * Login screen that checks the trimmed username and password are not empty, sends them through
 * Retrofit's getLoginData with a fixed third argument, and on success saves the returned user
 * fields through PreferenceManager before opening MainActivity. A failed login shows the server's
 * message in a snackbar, and a null body shows a server-error toast. Separate controls lead to
 * ForgotActivity, to RegisterActivity, or back.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.MainActivity;
import com.garralia.epcbrowser.R;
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

public class LoginActivity extends AppCompatActivity {
    EditText editTextEmail, editTextPassword;
    CircularProgressButton cirLoginButton,skipButton;
    PreferenceManager preferenceManager;
    ImageView ivBack;
TextView forgot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // light status bar icons are only available on Marshmallow and newer
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_login);
        // Built with this context before the static PreferenceManager.putString calls in
        // getLoginData run; the instance itself is not kept.
        new PreferenceManager(this);
        editTextEmail = findViewById(R.id.editTextEmail);
        ivBack = findViewById(R.id.ivBack);
        editTextPassword = findViewById(R.id.editTextPassword);
        cirLoginButton = findViewById(R.id.cirLoginButton);
        skipButton = findViewById(R.id.skip);
        forgot=findViewById(R.id.forgot);
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reset flow while this screen stays on the back stack.
                Utility.launchActivity(LoginActivity.this, ForgotActivity.class);
            }
        });
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to registration and finishes this screen, so Back from registration does
                // not return here.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.onBackPressed();
            }
        });
        cirLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is against the trimmed text, as it is sent, so a value of only spaces
                // counts as empty.
                if (editTextEmail.getText().toString().trim().equals("")) {
                    Snackbar.with(LoginActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message(getString(R.string.usernameempty));
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else if (editTextPassword.getText().toString().trim().equals("")) {
                    Snackbar.with(LoginActivity.this, null);
                    Snackbar.type(Type.ERROR);
                    Snackbar.message(getString(R.string.passempty));
                    Snackbar.duration(Duration.SHORT);
                    Snackbar.fillParent(true);
                    Snackbar.textAlign(Align.LEFT);
                    Snackbar.show();
                } else {
                    getLoginData();
                }
            }
        });


    }
    /**
     * Performs the same navigation as the skip button: it opens RegisterActivity, finishes this
     * screen and uses the same slide animation.
     */
    public void onLoginClick(View view) {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.stay);
    }
    /**
     * Returns early with a toast when offline; otherwise it shows the loader and enqueues the
     * request, whose callbacks close the loader on every path.
     */
    private void getLoginData() {
        if (!Utility.isConnected(this)) {
            Utility.showToast(this, getString(R.string.check_internet));
            return;
        }
        Utility.showCustomLoader(this);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // Sends the trimmed values that were validated above, plus a fixed string as the third
        // argument.
        Call<LoginModal> call = apiService.getLoginData(editTextEmail.getText().toString().trim(),
                editTextPassword.getText().toString().trim(),"1234567890");
        call.enqueue(new Callback<LoginModal>() {
            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {
                if (response.body() != null) {
                    // The loader is dismissed for any non-null body, before success is checked.
                    Utility.dismissCustomLoader();
                    if (response.body().isSuccess()) {


                        // The id is joined to an empty string to store it as text; these keys
                        // include the ones ForgotActivity clears on "Unauthorized Access", plus
                        // "email_verified" and "usd".
                        PreferenceManager.putString("id",""+response.body().getData().getId());
                        PreferenceManager.putString("username",response.body().getData().getUsername());
                        PreferenceManager.putString("user_email",response.body().getData().getEmail());
                        PreferenceManager.putString("mobile",response.body().getData().getMobile());
                        PreferenceManager.putString("points",response.body().getData().getPoints());
                        PreferenceManager.putString("coins",response.body().getData().getCoins());
                        PreferenceManager.putString("ref_code",response.body().getData().getRefCode());
                        PreferenceManager.putString("api_token",response.body().getData().getApiToken());
                        PreferenceManager.putString("email_verified",response.body().getData().getEmailVerified());
                        PreferenceManager.putString("usd",response.body().getData().getUsd());
                        // The launch is followed by finish(), so Back from MainActivity does not
                        // return to the login form.
                        Utility.launchActivity(LoginActivity.this, MainActivity.class);
                        finish();
                    } else {
                        Snackbar.with(LoginActivity.this, null);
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
                    Utility.showToast(LoginActivity.this, getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginModal> call, Throwable t) {
                // A network failure only closes the loader and shows no message.
                Utility.dismissCustomLoader();
            }
        });
    }
}
