/*
 * Shows the signed-in user's profile screen and keeps its balance current. onCreate first fills
 * the name, points and usd views from values cached in PreferenceManager. getrefreshdata then
 * fetches fresh account data, writes it back to the preferences and updates the two balance views,
 * and a Handler repeats that fetch every 6 seconds until onDestroy. The Withdrawal and Convert
 * labels swap fragments into R.id.framelayout through loadFragment, which puts each one on the
 * back stack so onBackPressed can step back through them. getrefreshdata is static and depends on
 * the static preferenceManager, context, tvBonus and tvDoller that onCreate assigns.
 */
package com.garralia.epcbrowser.browser.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garralia.epcbrowser.BrowserApp;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.fragment.ConvertCandyFragment;
import com.garralia.epcbrowser.fragment.Fragment_Profile;
import com.garralia.epcbrowser.fragment.WithDrawalFragment;
import com.garralia.epcbrowser.models.LoginModal;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    TextView tvUserName;
    /**
     * Static so the static getrefreshdata callback can write the balance; it holds the view of the
     * most recently created instance.
     */
    public static TextView tvDoller;
    public static TextView tvBonus;
    String username, email, mobile;
    public static String point;
    TextView tvWithdrwal, tvConvert;
    /**
     * Used by getrefreshdata to open LoginActivity when the server rejects the stored token.
     */
    public static Activity context;

    private String parentEarning;
    private String childEarning;
    private String ConversionRate;
    private String isWithdrwalEnabled;
    private String earningType;


    /**
     * Created while the activity is constructed on the main thread, so it posts refreshBalance to
     * the main looper, where views may be touched.
     */
    final Handler handler = new Handler();
    Runnable refreshBalance;


    /**
     * Assigned in onCreate; getrefreshdata dereferences it, so the refresh must not run before an
     * instance has been created.
     */
    public static PreferenceManager preferenceManager;
    public static String usd;

    @Override
    public void onBackPressed() {
        final FragmentManager fm = getSupportFragmentManager();
        // loadFragment also puts the first Fragment_Profile on the back stack, so a count of 1
        // means only the root is left. For example, with profile then withdrawal the count is 2
        // and Back pops to the profile; pressing Back again sees 1 and finishes.
        if (fm.getBackStackEntryCount() > 1) {
            Log.i("MainActivity", "popping backstack" + fm.getBackStackEntryCount());
            fm.popBackStack();
        } else {
            Log.i("MainActivity", "nothing on backstack, calling super");
            // Hands RESULT_OK and the launching intent back to whichever activity started this one
            // for a result.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        setContentView(R.layout.activity_profile);
        // Must be set before the getrefreshdata call below, which reads the api token through it.
        preferenceManager = new PreferenceManager(this);
        context = this;
        // The request starts before tvBonus and tvDoller are looked up; its callback writes to
        // them only when the response arrives.
        getrefreshdata();
        // for earning
        childEarning = preferenceManager.getString("childEarning");
        ConversionRate = preferenceManager.getString("ConversionRate");
        // The profile fragment goes through the same back-stack path as the others, which fixes
        // the root count that onBackPressed checks.
        loadFragment(new Fragment_Profile());
        tvUserName = findViewById(R.id.tvUserName);
        tvDoller = findViewById(R.id.tvDoller);
        tvBonus = findViewById(R.id.tvBonus);
        tvConvert = findViewById(R.id.tvConvert);

        tvWithdrwal = findViewById(R.id.tvWithdrwal);

        // refresh the balance every 6 seconds while a user is logged in
        refreshBalance = new Runnable() {
            public void run() {
                // A stored username is taken to mean a user is logged in. With none stored, for
                // example after an Unauthorized Access reply cleared the preferences, the request
                // is skipped but the runnable still reschedules itself, so polling resumes once a
                // username is stored.
                if (!preferenceManager.getString("username").equals("")) {
                    getrefreshdata();
                }
                // Reposting from inside run keeps the 6-second loop going until onDestroy removes
                // the callback.
                handler.postDelayed(this, 6000);
            }
        };

        handler.postDelayed(refreshBalance, 6000);

        // The cached values are shown at once; the refresh replaces points and usd when it
        // returns.
        username = preferenceManager.getString("username");
        email = preferenceManager.getString("user_email");
        mobile = preferenceManager.getString("mobile");
        point = preferenceManager.getString("points");
        usd = preferenceManager.getString("usd");

        tvUserName.setText(username);
        tvBonus.setText(point);
        tvDoller.setText(usd);

        tvWithdrwal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(new WithDrawalFragment());
            }
        });
        tvConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadFragment(new ConvertCandyFragment());
            }
        });
    }

    /**
     * Sends the stored api_token to the refresh endpoint and handles the reply asynchronously. An
     * Unauthorized Access message wipes the stored account and opens the login screen. A reply
     * with data overwrites every stored account field and redraws the two balance views.
     */
    public static void getrefreshdata() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        String api = preferenceManager.getString("api_token");
        Call<LoginModal> call = apiInterface.getRefreshData(api);
        call.enqueue(new Callback<LoginModal>() {

            @Override
            public void onResponse(@NonNull Call<LoginModal> call, @NonNull Response<LoginModal> response) {

                if (response.body() != null) {
                    LoginModal dta = response.body();
                    // Blanks every account key, including the token, so the polling loop stops
                    // requesting. The data branch below is checked independently and still runs if
                    // the same body carries data.
                    if(dta.getMessage().equals("Unauthorized Access")){
                        preferenceManager.putString("id", "");
                        preferenceManager.putString("username", "");
                        preferenceManager.putString("user_email", "");
                        preferenceManager.putString("email_verified", "");
                        preferenceManager.putString("mobile", "");
                        preferenceManager.putString("points", "");
                        preferenceManager.putString("coins", "");
                        preferenceManager.putString("ref_code", "");
                        preferenceManager.putString("api_token", "");
                        Utility.launchActivity(context, LoginActivity.class);
                    }
                    if (dta.getData() != null) {
                        preferenceManager.putString("id", "" + dta.getData().getId());
                        preferenceManager.putString("username", dta.getData().getUsername());
                        preferenceManager.putString("user_email", dta.getData().getEmail());
                        preferenceManager.putString("mobile", dta.getData().getMobile());
                        preferenceManager.putString("points", dta.getData().getPoints());
                        preferenceManager.putString("coins", dta.getData().getCoins());
                        preferenceManager.putString("ref_code", dta.getData().getRefCode());
                        preferenceManager.putString("api_token", dta.getData().getApiToken());
                        preferenceManager.putString("email_verified", dta.getData().getEmailVerified());
                        preferenceManager.putString("usd", dta.getData().getUsd());
                        // The views are redrawn from the stored values, so the screen shows
                        // exactly what was saved.
                        tvBonus.setText(preferenceManager.getString("points"));
                        tvDoller.setText(preferenceManager.getString("usd"));
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginModal> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen, but the item is still passed to super and its result returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves only one fragment in the container, tagged with its toString text.
        transaction.replace(R.id.framelayout, fragment, fragment.toString());
        // Each replacement gets its own back-stack entry, so one Back press undoes one switch.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the posted runnable would keep firing every 6 seconds after the activity is
        // gone.
        handler.removeCallbacks(refreshBalance);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // BrowserApp is notified on every stop, not only when the activity is destroyed.
        BrowserApp.activityPaused();
    }
}
