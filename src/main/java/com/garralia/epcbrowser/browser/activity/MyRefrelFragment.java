/*
 * Shows the referral screen from values already stored in PreferenceManager, then asks the server
 * for the users who signed up with the code. onCreateView inflates the layout, wires the back and
 * share buttons, shows the stored code and earning percentage, and starts getRefrelUsers. Its
 * asynchronous Retrofit callback later either fills the vertical list or shows the no-data text.
 * The refrelcode field is read once per created view and reused by the share button, so a code
 * stored afterwards is not picked up until the view is rebuilt.
 */
package com.garralia.epcbrowser.browser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.adpter.RefrelUserListAdapter;
import com.garralia.epcbrowser.models.RefUserDatum;
import com.garralia.epcbrowser.models.RefrelUser;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The referral screen of the profile: the user's referral code with its share text, and the users who signed
 * up with it.
 */
public class MyRefrelFragment extends Fragment {
    ImageView ivBack;
    TextView tvRefrelCode, tvShare, tvSharetext, tvNodata;
    RecyclerView rv_showfiles;
    PreferenceManager preferenceManager;
    String refrelcode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.my_refral_fragment, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        ivBack = rootview.findViewById(R.id.ivBack);
        tvRefrelCode = rootview.findViewById(R.id.tvRefrelCode);
        tvShare = rootview.findViewById(R.id.tvShare);
        tvSharetext = rootview.findViewById(R.id.tvSharetext);
        tvNodata = rootview.findViewById(R.id.tvNodata);
        rv_showfiles = rootview.findViewById(R.id.rv_showfiles);
        rv_showfiles.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragmentManager().popBackStack();
            }
        });
        // Cached in a field so the share listener below sends the same code that is displayed.
        refrelcode = preferenceManager.getString("ref_code");
        tvRefrelCode.setText(refrelcode);
        // The percentage is inserted as stored, so a stored "10" reads "earn 10% from your
        // referral's earning".
        tvSharetext.setText("On each registration and earn " + preferenceManager.getString("TimerParentEarning") + "% from your referral's earning");
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The invitation text embeds the cached referral code between fixed lines.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I'm inviting you to join EPC BROWSER, an app that lets you earn crypto with web browser.\n" +
                        "\n" +
                        "Get EPCOIN as a reward for free surfing on this browser.\n" +
                        "\n" +
                        "Use my refer code :" + refrelcode + "\n" +
                        "\n" +
                        "Download it from :\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=com.garralia.epcbrowser");
                startActivity(shareIntent);
            }
        });
        // The request runs every time the view is created, for example when returning to this
        // fragment from the back stack.
        getRefrelUsers();
        return rootview;
    }

    private void getRefrelUsers() {
        // When offline the method only shows a toast, so no loader appears and the no-data text
        // keeps its layout default.
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }
        // This loader is dismissed in onFailure, and in onResponse when a body is present.
        Utility.showCustomLoader(getActivity());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The stored api_token is the only credential sent; the response decides whether the
        // session is still accepted.
        apiInterface.getRefrelUser(preferenceManager.getString("api_token")).enqueue(new Callback<RefrelUser>() {
            @Override
            public void onResponse(Call<RefrelUser> call, Response<RefrelUser> response) {
                if (response.body() != null) {
                    Utility.dismissCustomLoader();
                    // On this message every stored session value is overwritten with an empty
                    // string and the login screen is launched. Execution then falls through to the
                    // data check below, which normally shows the no-data text.
                    if (response.body().getMessage().equals("Unauthorized Access")) {
                        preferenceManager.putString("id", "");
                        preferenceManager.putString("username", "");
                        preferenceManager.putString("user_email", "");
                        preferenceManager.putString("mobile", "");
                        preferenceManager.putString("points", "");
                        preferenceManager.putString("coins", "");
                        preferenceManager.putString("ref_code", "");
                        preferenceManager.putString("api_token", "");
                        Utility.launchActivity(getActivity(), LoginActivity.class);
                    }
                    // All three conditions must hold to show the list; a failed call, a null data
                    // object or an empty user list all show the no-data text instead.
                    if (response.body().isSuccess() && response.body().getData() != null
                            && !response.body().getData().getRefUserData().isEmpty()) {
                        tvNodata.setVisibility(View.GONE);
                        // A new adapter over a copied list replaces any earlier one on each
                        // successful response.
                        rv_showfiles.setAdapter(new RefrelUserListAdapter(getActivity(),
                                new ArrayList<RefUserDatum>(response.body().getData().getRefUserData())));
                    } else {
                        tvNodata.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<RefrelUser> call, Throwable t) {
                // Network errors and unparsable bodies end here: the loader is hidden and the
                // no-data text is shown without any message to the user.
                Utility.dismissCustomLoader();
                tvNodata.setVisibility(View.VISIBLE);
            }
        });
    }
}
