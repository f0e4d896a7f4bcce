/*
 * Shows a page bundled in the app's assets inside a WebView, with a back icon that pops the parent
 * fragment manager's back stack to return to the screen that opened it.
 */
package com.garralia.epcbrowser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;

public class Fragment_Withdrawl extends Fragment {

    PreferenceManager preferenceManager;
    ImageView ivBack;
    WebView webview;
    public Fragment_Withdrawl() {


        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =   inflater.inflate(R.layout.fragment_withdrwal, container, false);
        preferenceManager=new PreferenceManager(getActivity());

        ivBack=view.findViewById(R.id.ivBack);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();

            }
        });


        webview = view.findViewById(R.id.webview);
        webview.loadUrl("file:///android_asset/www/index.html");


        return view;
    }


}
