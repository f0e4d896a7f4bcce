/*
 * First-run gate that shows a terms checkbox and, once it is accepted, stores the "ValueCheck"
 * flag and moves to MainActivity; on later launches the stored flag sends the user straight there.
 * When a network is available it also fetches a JSON country lookup and saves its "country" field
 * under "USER_COUNTRY_NAME". Launch extras carrying "AnotherActivity" set to "True" with "Name"
 * and "Links" open the link, either as an external view intent for Play Store links or inside
 * MainActivity for other http and https links. All preferences here live in the single private
 * file "browsersharedpreference".
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garralia.epcbrowser.MainActivity;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.utils.Utils;

import org.json.JSONObject;

public class LaunchActivity extends AppCompatActivity {
    private CheckBox termCondition;
    private SharedPreferences checkPrivacy;
    private RequestQueue countryRequestQueue;
    /**
     * Can be overridden by the system property "epc.country.url"; otherwise the public ip-api JSON
     * endpoint is used.
     */
    public final String COUNTRY_URL = System.getProperty("epc.country.url", "http://ip-api.com/json");
    private SharedPreferences userCountryName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_launch);
        countryRequestQueue = Volley.newRequestQueue(getApplicationContext());
        // Opened before makeCountryReq runs so that its response callback can write to it.
        userCountryName = getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE);
        if (Utils.isNetworkAvailable(getApplicationContext()))
            makeCountryReq();

        checkPrivacy = getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE);
        SharedPreferences CallPrivacy = getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE);
        termCondition = findViewById(R.id.checkTermCondition);
        TextView readTermCondition = findViewById(R.id.read_term_condition);
        readTermCondition.setOnClickListener(view -> {
            Intent t = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
            t.putExtra("PageUrl", "https://app.example/privacy-policy.html");
            t.putExtra("pageTitle", getResources().getString(R.string.privacy_policy));
            startActivity(t);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // Read from the same preference file that the accept button writes, so one acceptance
        // skips this screen on every later launch.
        Boolean valuecheck = checkPrivacy.getBoolean("ValueCheck", false);
        Boolean callcheck = CallPrivacy.getBoolean("CALL_CHECK", false);
        if (valuecheck) {
            // finish() does not stop onCreate, so the listener setup and the extras handling below
            // still run on this pass.
            finish();
            startActivity(new Intent(getApplicationContext(),
                    MainActivity.class));
        }
        Button clickMe = findViewById(R.id.clickMe);
        clickMe.setOnClickListener(v -> {
            if (termCondition.isChecked()) {
                // apply() writes asynchronously but updates the in-memory preferences at once, so
                // the flag is already set before the activity finishes.
                checkPrivacy.edit().putBoolean("ValueCheck", true).apply();
                finish();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            } else {
                Toast.makeText(LaunchActivity.this, R.string.please_accept_tc, Toast.LENGTH_SHORT).show();
            }
        });


        // Every extra key is visited, but only the key "AnotherActivity" with the string value
        // "True" acts; "Name" and "Links" are then read from the same extras.
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);

                if (key.equals("AnotherActivity") && value.equals("True")) {

                    String name = getIntent().getExtras().getString("Name");
                    String links = getIntent().getExtras().getString("Links");

                    if (name != null && links != null) {
                        // Play Store links open externally, everything else in the browser
                        if (links.startsWith("https://play.go")) {
                            // Play Store links go to whatever app handles a plain view intent
                            // instead of to MainActivity.
                            Intent urlIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(links));
                            startActivity(urlIntent);

                        } else if (isWebLink(links)) {
                            Intent browserIntent = new Intent(this, MainActivity.class);
                            browserIntent.setData(Uri.parse(links));
                            browserIntent.setAction(Intent.ACTION_VIEW);
                            startActivity(browserIntent);
                        }
                    }}}}}

    private static boolean isWebLink(String link) {
        String scheme = Uri.parse(link).getScheme();
        return scheme != null
                && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"));
    }

    /**
     * Sends a GET to COUNTRY_URL on the Volley queue; parse errors and request errors are only
     * logged, so any country saved earlier stays in place.
     */
    private void makeCountryReq() {
        StringRequest COUNTRY_STRING_REQUEST = new StringRequest(Request.Method.GET, COUNTRY_URL,



                response -> {

                    try {

                        Log.d("Res :", response);
                        JSONObject userCountry = new JSONObject(response);
                        // getString throws when "country" is missing, which the catch below logs
                        // without saving anything.
                        userCountryName.edit().putString("USER_COUNTRY_NAME", userCountry.getString("country")).apply();
                    } catch (Exception e) {
                        Log.d("JSON Exception1", e.toString());
                    }


                },
                error -> Log.d("Country API :", "Error"));
        countryRequestQueue.add(COUNTRY_STRING_REQUEST);
    }
}
