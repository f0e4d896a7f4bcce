/*
 * Pages a fixed list of TopGamesData as images in a ViewPager and, on tap, opens that page's game
 * link either in a Custom Tab or in PlayGameActivity. Creating a page also tries to bind the
 * Custom Tabs service. The ServiceConnection reports back through onServiceConnected and
 * onServiceDisconnected, which set or clear mClient, and getSession builds one session from that
 * client and reuses it. Each tap picks its route at that moment: the network check, whether the
 * browser package named in the code is installed and enabled, and whether the bind request was
 * accepted.
 */
package com.garralia.epcbrowser.game.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.viewpager.widget.PagerAdapter;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.SessionHelper;
import com.garralia.epcbrowser.game.activity.PlayGameActivity;
import com.garralia.epcbrowser.game.model.TopGamesData;
import com.garralia.epcbrowser.mytabs.CustomTabsHelper;
import com.garralia.epcbrowser.mytabs.ServiceConnection;
import com.garralia.epcbrowser.mytabs.ServiceConnectionCallback;
import com.garralia.epcbrowser.utils.Utils;

import java.util.List;

public class TopGamesAdapter extends PagerAdapter implements ServiceConnectionCallback {
    private List<TopGamesData> topGamesDataList;
    private boolean customTabsBound = false;
    private String mPackageNameToBind;
    private CustomTabsClient mClient;
    /**
     * Created lazily by getSession from mClient and cleared when the service disconnects.
     */
    private CustomTabsSession mCustomTabsSession;
    private Activity activity;

    public TopGamesAdapter(Activity activity ,List<TopGamesData> topGamesDataList){
        this.topGamesDataList = topGamesDataList;
        this.activity = activity;
    }
    @Override
    public int getCount() {
        return topGamesDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so comparing identity is
        // enough.
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added and returned, so it can be removed
        // directly.
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container,final int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.top_games_list, container, false);
        ImageView gameImageView = view.findViewById(R.id.topGamesImage);
        // The page shows a bundled drawable. The entry's remote image URL is used only as an extra
        // when PlayGameActivity opens.
        gameImageView.setImageResource(topGamesDataList.get(position).getImageId());

        // Until onServiceConnected sets mClient, each page that is created issues another bind
        // request. After a client connects, the call returns at once.
        bindCustomTabsService();
        container.addView(view);
        // position is captured per page, so a tap opens the entry this page was built for.
        gameImageView.setOnClickListener(v -> {
            if (Utils.isNetworkAvailable(activity)) {
                TopGamesData topGamesData = topGamesDataList.get(position);
                String gameLink = topGamesData.getGameUrl();
                String gameImage = topGamesData.getImageUrl();
                if (Utils.appInstalledOrNot(activity, "com.android.chrome")) {
                    try {
                        // getApplicationInfo throws if the package is missing, and any exception
                        // in this block ends the tap in the empty catch below.
                        if (!activity.getPackageManager().getApplicationInfo("com.android.chrome", 0).enabled) {
                            callCommonAct("Games", gameLink,gameImage);
                        } else {
                            // customTabsBound only records that the bind request was accepted,
                            // not that a client has connected. getSession can still return null,
                            // and the tab then opens without a session.
                            if (customTabsBound) {
                                // getSession may create the session here on first use, or return
                                // null if no client has connected yet.
                                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(getSession());
                                intentBuilder.setToolbarColor(Color.parseColor("#FFFFFF"))
                                        .setShowTitle(true);

                                // Slide animations run when the tab opens and when it closes, and
                                // the back-arrow bitmap replaces the default close icon.
                                intentBuilder.setStartAnimations(activity, R.anim.slide_in_right_long, R.anim.slide_out_left_long);
                                intentBuilder.setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                Bitmap backIcon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_arrow_back);
                                intentBuilder.setCloseButtonIcon(backIcon);

                                CustomTabsIntent customTabsIntent = intentBuilder.build();
                                CustomTabsHelper.addKeepAliveExtra(activity, customTabsIntent.intent);
                                customTabsIntent.launchUrl(activity, Uri.parse(gameLink));
                            } else {
                                callCommonAct("Games", gameLink, gameImage);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    callCommonAct("Games", gameLink, gameImage);
                }
            } else {
                Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        // Setting mClient stops further bind attempts and lets getSession create a session.
        mClient = client;
    }

    @Override
    public void onServiceDisconnected() {
        mClient = null;
        // A session of the lost client is not reused once it connects again.
        mCustomTabsSession = null;
    }

    /**
     * Only logs each navigation event code under the tag ContentValues. The private constructor
     * leaves creation to the enclosing class.
     */
    public static class NavigationCallback extends CustomTabsCallback {
        private NavigationCallback() {
        }

        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.w("ContentValues", "onNavigationEvent: Code = " + navigationEvent);
        }
    }

    /**
     * With no client it drops any session and returns null. Otherwise it creates a session on
     * first use, hands it to SessionHelper, and returns that same session on later calls until a
     * disconnect clears it.
     */
    private CustomTabsSession getSession() {
        if (mClient == null) {
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(new TopGamesAdapter.NavigationCallback());
            SessionHelper.setCurrentSession(mCustomTabsSession);
        }
        return mCustomTabsSession;
    }

    /**
     * The package to bind is looked up once and kept. If none is found, customTabsBound keeps
     * its last value, which starts as false.
     */
    private void bindCustomTabsService() {
        if (mClient != null) return;
        if (TextUtils.isEmpty(mPackageNameToBind)) {
            mPackageNameToBind = CustomTabsHelper.getPackageNameToUse(activity);
            if (mPackageNameToBind == null) return;
        }
        ServiceConnection connection = new ServiceConnection(TopGamesAdapter.this);
        customTabsBound = CustomTabsClient.bindCustomTabsService(activity, mPackageNameToBind, connection);
    }

    /**
     * Opens PlayGameActivity with the title fixed to Games and the game link and remote thumbnail
     * URL as extras, then replaces the transition with a slide from the right.
     */
    private void callCommonAct(String pageTitle,String gameLink,String imageUrl){
        Intent intent = new Intent(activity,PlayGameActivity.class);
        intent.putExtra("page_title",pageTitle);
        intent.putExtra("page_link",gameLink);
        intent.putExtra("image_link",imageUrl);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
