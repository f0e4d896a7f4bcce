/*
 * Shows the account menu screen and routes each tile to another screen or action. When the view is
 * created it reads the stored "ref_code" and "TimerParentEarning" values and starts a request for
 * the unseen notification count. The tiles swap other fragments into R.id.framelayout, start share
 * or view intents, or start logout. Both network callbacks read "api_token" through the shared
 * preferenceManager. An "Unauthorized Access" reply clears the stored session keys. Logout clears
 * the session only after the server answers.
 */
package com.garralia.epcbrowser.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garralia.epcbrowser.MainActivity;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.activity.ChangePasswordActivity;
import com.garralia.epcbrowser.browser.activity.LoginActivity;
import com.garralia.epcbrowser.browser.activity.MyRefrelFragment;
import com.garralia.epcbrowser.browser.activity.PreferenceManager;
import com.garralia.epcbrowser.browser.activity.Utility;
import com.garralia.epcbrowser.models.LoginModal;
import com.garralia.epcbrowser.models.NotificationModel;
import com.garralia.epcbrowser.retrofit.APIClient;
import com.garralia.epcbrowser.retrofit.APIInterface;
import com.chootdev.csnackbar.Align;
import com.chootdev.csnackbar.Duration;
import com.chootdev.csnackbar.Snackbar;
import com.chootdev.csnackbar.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Profile extends Fragment {

    /**
     * Set in onCreateView before any listener or request runs; both network callbacks read and
     * write session keys through it.
     */
    PreferenceManager preferenceManager;
    FrameLayout frProfile,frChangePass,frLogout,frContact, frreferral,frNotification,frRate,
            frEarningHistory,frreabout,frwithdwal;
    /**
     * Filled from preferences on each view creation; refrelcode is put into the label and into the
     * share text at click time.
     */
    String refrelcode="" , parentEarning="";
    TextView tvRefrelCode,tvUnceenCount,tvShare,tvSharetext;


    public Fragment_Profile() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =   inflater.inflate(R.layout.content_profile, container, false);

        // Must be created before the preference reads below and before getNotificationData, which
        // reads "api_token" from it.
        preferenceManager=new PreferenceManager(getActivity());

        frProfile=view.findViewById(R.id.frProfile);
        frChangePass=view.findViewById(R.id.frChangePass);
        frLogout=view.findViewById(R.id.frLogout);
        frContact=view.findViewById(R.id.frContact);
        frreferral=view.findViewById(R.id.frreferral);
        frNotification=view.findViewById(R.id.frNotification);
        frRate=view.findViewById(R.id.frRate);
        frEarningHistory=view.findViewById(R.id.frEarningHistory);
        frreabout=view.findViewById(R.id.frreabout);
        tvSharetext=view.findViewById(R.id.tvSharetext);

        tvRefrelCode=view.findViewById(R.id.tvRefrelCode);
        tvUnceenCount=view.findViewById(R.id.tvUnceenCount);
        tvShare=view.findViewById(R.id.tvShare);
        frwithdwal=view.findViewById(R.id.frwithdwal);

        refrelcode=preferenceManager.getString("ref_code");
        parentEarning=preferenceManager.getString("parentEarning");

        tvRefrelCode.setText(refrelcode);

        frreabout.setVisibility(View.GONE);

        // The percentage comes from the stored "TimerParentEarning" string as it is, so a stored
        // "10" gives "...earn 10% from your referral's earning".
        tvSharetext.setText("On each registration and earn " + preferenceManager.getString("TimerParentEarning")+  "% from your referral's earning" );

        frreabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The notice is built through static calls, begun by with() and ended by show(),
                // so every setting has to sit between those two calls.
                Snackbar.with(getActivity(),null);
                Snackbar.type(Type.UPDATE);
                Snackbar.message("This Feature Will Update Short Time");
                Snackbar.duration(Duration.LONG);
                Snackbar.fillParent(true);
                Snackbar.textAlign(Align.LEFT);
                Snackbar.show();
            }
        });

        frwithdwal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each menu tile uses this pattern: it replaces whatever is in R.id.framelayout
                // with a new fragment instance and adds the transaction to the back stack. Back or
                // popBackStack then returns to this menu. The tag string differs per tile so the
                // fragment can be found with findFragmentByTag.
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout, new WithDrawalFragment(), "withdrawl");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


        frContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout,new Fragment_Contact_Us(), "contactus");
                transaction.addToBackStack( null );
                transaction.commit();



            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A plain-text ACTION_SEND built from the refrelcode held when the click happens.
                // It is started directly, with no chooser, so startActivity throws
                // ActivityNotFoundException if no app can handle the intent.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I'm inviting you to join EPC BROWSER, an app that lets you earn crypto with web browser.\n" +
                        "\n" +
                        "Get EPCOIN as a reward for free surfing on this browser.\n" +
                        "\n" +
                        "Use my refer code :"+refrelcode+"\n" +
                        "\n" +
                        "Download it from :\n" +
                        "\n" +
                        "https://play.google.com/store/apps/details?id=com.garralia.epcbrowser");

                startActivity(shareIntent);

            }
        });

        frRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // Opens the app's store listing with ACTION_VIEW and leaves it to
                        // whichever installed app handles that link.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                          Uri.parse("https://play.google.com/store/apps/details?id=com.garralia.epcbrowser")));

            }
        });
        // Runs once per view creation; the reply comes back later on the main thread and only
        // changes tvUnceenCount.
        getNotificationData();

        frChangePass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout,new ChangePasswordActivity(), "ChnagePass");
                transaction.addToBackStack( null );
                transaction.commit();




            }
        });


        frreferral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout, new MyRefrelFragment(), "RefrelUser");
                transaction.addToBackStack( null );
                transaction.commit();


            }
        });

        frProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout, new ProfileFragment(), "Profile");
                transaction.addToBackStack( null );
                transaction.commit();

            }
        });


        frNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout, new NotificationFragment(), "Notification");
                transaction.addToBackStack( null );
                transaction.commit();

            }
        });



        frEarningHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.replace(R.id.framelayout, new EarningHistoryFragment(), "EarningHistory");
                transaction.addToBackStack( null );
                transaction.commit();

            }
        });

        frLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logout goes through the server first; local session data is cleared only in the
                // response callback.
                getLogoutData();
            }
        });









        return view;
    }

    /**
     * Fetches the notification summary for the stored token and uses only its unseen count to show
     * or hide the badge.
     */
    private void getNotificationData() {

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<NotificationModel> call = apiInterface.getNotificationData(preferenceManager.getString("api_token"));
        call.enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                // A null body, as for an error status, is ignored and leaves the badge as it was.
                if (response.body() != null) {
                    // getMessage() must be non-null here. The reply clears eight session keys,
                    // including "api_token", and opens LoginActivity, but it does not return, so
                    // the success check below still runs.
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

                    if (response.body().isSuccess()) {

                        // A count of 3 shows "3" and makes the badge visible; 0 or less hides it.
                        if(response.body().getData().getUnseen_count()> 0 ){

                            tvUnceenCount.setText(""+response.body().getData().getUnseen_count());
                            tvUnceenCount.setVisibility(View.VISIBLE);

                        }else {
                            tvUnceenCount.setVisibility(View.GONE);

                        }


                    }
                }
            }

            // A failed request leaves the badge in whatever state the layout or an earlier reply
            // left it.
            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {

            }
        });

    }

    /**
     * Checks connectivity, shows a loader, then asks the server to end the session for the stored
     * token. It clears local state when the reply is either success or "Unauthorized Access".
     */
    private void getLogoutData() {
        if (!Utility.isConnected(getActivity())) {
            Utility.showToast(getActivity(), getString(R.string.check_internet));
            return;
        }
        // The loader is dismissed on every callback path below: a parsed body, a null body and
        // onFailure.
        Utility.showCustomLoader(getActivity());

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<LoginModal> call = apiInterface.getLogout(preferenceManager.getString("api_token"));
        call.enqueue(new Callback<LoginModal>() {
            @Override
            public void onResponse(Call<LoginModal> call, Response<LoginModal> response) {
                if (response.body() != null) {

                    Utility.dismissCustomLoader();
                    // An unauthorized reply is treated as already logged out, so local data is
                    // wiped in both cases.
                    if (response.body().isSuccess() || response.body().getMessage().equals("Unauthorized Access")) {

                        preferenceManager.putString("id", "");
                        preferenceManager.putString("username", "");
                        preferenceManager.putString("user_email", "");
                        preferenceManager.putString("mobile", "");
                        preferenceManager.putString("points", "");
                        preferenceManager.putString("coins", "");
                        preferenceManager.putString("ref_code", "");
                        preferenceManager.putString("api_token", "");
                        // Beyond the session keys, this also resets the stored timer state:
                        // "isGetTime" becomes "n" and mTimeRemaining becomes 0L, so nothing
                        // carries over to the next login.
                        preferenceManager.putString("isGetTime", "n");
                        preferenceManager.putString("TodayDate", "");
                        preferenceManager.putString("TimeJason", "");
                        preferenceManager.putString("timerId", "");
                        preferenceManager.putString("timerPoint", "");
                        preferenceManager.putString("Timers", "");
                        preferenceManager.putString("TimerActive", "");
                        preferenceManager.putLong("mTimeRemaining", 0L);
                        preferenceManager.putString("isClaim", "");
                        preferenceManager.putString("timer_position","");


                        // Restarts MainActivity and finishes the current activity, so Back cannot
                        // return to the logged-in menu.
                        Utility.launchActivity(getActivity(), MainActivity.class);
                        getActivity().finish();

                    } else {

                        // The server refused the logout: its message is shown and the stored
                        // session stays as it was.
                        Utility.showToast(getActivity(), response.body().getMessage());

                    }
                } else {
                    // An error status has no parsed body.
                    Utility.dismissCustomLoader();
                    Utility.showToast(getActivity(), getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<LoginModal> call, Throwable t) {
                // A network failure only hides the loader; no message is shown and the session is
                // kept.
                Utility.dismissCustomLoader();
            }
        });

    }



}
