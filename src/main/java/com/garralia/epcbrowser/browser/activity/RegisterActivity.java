package com.garralia.epcbrowser.browser.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.garralia.epcbrowser.R;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-up screen. mAuthAuth is shared with REOTPActivity, which signs in with the SMS code.
 */
public class RegisterActivity extends AppCompatActivity {
    public static FirebaseAuth mAuthAuth = FirebaseAuth.getInstance();
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterActivity.this.onBackPressed();
            }
        });
    }
}
