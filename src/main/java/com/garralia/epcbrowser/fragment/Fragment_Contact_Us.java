/*
 * Shows a page packaged in the app's assets inside a WebView, with a back arrow that pops this
 * fragment off the back stack.
 */
package com.garralia.epcbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;

public class Fragment_Contact_Us extends Fragment {
    PreferenceManager preferenceManager;
    WebView webview;
    ImageView ivBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview=inflater.inflate(R.layout.fragment_contact_us, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        ivBack = rootview.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });
        webview=rootview.findViewById(R.id.webview);
        String urlToAssetFolder = "file:///android_asset/";
        String newUrlToAssetFolder = "www";
        webview.loadUrl(urlToAssetFolder+newUrlToAssetFolder+"/aboutus.html");

        return rootview;
    }
}
