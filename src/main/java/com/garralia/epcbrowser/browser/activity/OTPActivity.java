package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;

/**
 * Second step of the password reset, opened by ForgotActivity with the extras "mobile",
 * "verification" and "apitokeset".
 */
public class OTPActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
    }
}
