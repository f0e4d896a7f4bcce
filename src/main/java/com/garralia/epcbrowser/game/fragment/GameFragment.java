/*
 * Builds one games tab: an auto-scrolling slider of five fixed featured games, and a four-column
 * grid of games from a remote JSON catalog whose first English category equals the tab_name
 * argument. The catalog is cached as a string under GAMES_DATA_JSON_VALUE in shared preferences.
 * offlineGamesData rebuilds the grid from that cache, updateGamesRecords only refreshes the cache,
 * and makeGamesRecords fetches, caches and fills the grid when no cache exists yet. Grid taps are
 * routed the same way as in the slider adapter: a Custom Tab with a reused session when the bind
 * was accepted and the browser package is enabled, otherwise PlayGameActivity.
 */
package com.garralia.epcbrowser.game.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.browser.SessionHelper;
import com.garralia.epcbrowser.game.activity.PlayGameActivity;
import com.garralia.epcbrowser.game.adapter.CommonAppAdapter;
import com.garralia.epcbrowser.game.adapter.TopGamesAdapter;
import com.garralia.epcbrowser.game.handler.ItemOffsetDecoration;
import com.garralia.epcbrowser.game.model.RequestGameData;
import com.garralia.epcbrowser.game.model.TopGamesData;
import com.garralia.epcbrowser.mytabs.CustomTabsHelper;
import com.garralia.epcbrowser.mytabs.ServiceConnection;
import com.garralia.epcbrowser.mytabs.ServiceConnectionCallback;
import com.garralia.epcbrowser.utils.Utils;
import com.github.demono.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameFragment extends Fragment implements ServiceConnectionCallback {

    private boolean customTabsBound = false;
    private String mPackageNameToBind;
    /**
     * This fragment keeps its own client and session, apart from TopGamesAdapter, which binds
     * separately.
     */
    private CustomTabsClient mClient;
    private CustomTabsSession mCustomTabsSession;
    private RequestQueue requestQueueGame;
    private SharedPreferences preferencesGame;
    /**
     * storeJasonApps and preferencesGame open the same preference file, so a write through one is
     * read through the other.
     */
    private SharedPreferences storeJasonApps;
    private String jsonGameValue = "";
    private CommonAppAdapter adapterGame;
    /**
     * Shared with adapterGame by reference. Each method here that changes it calls
     * adapterGame.notifyDataSetChanged afterwards.
     */
    private List<RequestGameData> gameDataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The fragment must be created with arguments, since getArguments is dereferenced here.
        // The tab name chooses which catalog games the grid shows.
        String currentTabName = getArguments().getString("tab_name");

        View view = inflater.inflate(R.layout.fragment_game, container, false);
        requestQueueGame = Volley.newRequestQueue(requireActivity());
        storeJasonApps = requireActivity().getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE);
        preferencesGame = requireActivity().getSharedPreferences("browsersharedpreference", Context.MODE_PRIVATE);

        //Top games slider...
        List<TopGamesData> topGamesDataList = fill_with_data();
        AutoScrollViewPager topGamesViewPager = view.findViewById(R.id.vp_slider_top_game);
        // The slider adapter binds to the Custom Tabs service on its own each time it builds a
        // page.
        TopGamesAdapter topGamesAdapter = new TopGamesAdapter(getActivity(),topGamesDataList);

        topGamesViewPager.setAdapter(topGamesAdapter);
        // Auto scroll uses a 2000 ms interval, given both at start and through setSlideInterval.
        topGamesViewPager.startAutoScroll(2000);
        topGamesViewPager.setCycle(true);
        topGamesViewPager.setSlideInterval(2000);

        topGamesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binding starts before any tap can happen. customTabsBound stays false if no package is
        // found or the bind is refused, and grid taps then go to PlayGameActivity.
        bindCustomTabsService();

        RecyclerView recyclerViewGames = view.findViewById(R.id.idRecyclerViewGame);

        // The adapter must exist before offlineGamesData runs, because that method calls
        // notifyDataSetChanged on it.
        adapterGame = new CommonAppAdapter(getActivity(), gameDataList, (view1, currentPosition) -> {
            if (Utils.isNetworkAvailable(requireActivity())) {
                // currentPosition indexes gameDataList, the same list the adapter displays.
                RequestGameData requestGameData = gameDataList.get(currentPosition);
                String gameLink = requestGameData.getWebsiteLink();
                String pageTitle = requestGameData.getWebsiteName();
                String imageUrl = requestGameData.getWebsiteImage();

                if (Utils.appInstalledOrNot(requireActivity(), "com.android.chrome")) {
                    try {
                        // getApplicationInfo throws if the package is missing, and any exception
                        // in this block ends the tap in the empty catch below.
                        if (!requireActivity().getPackageManager().getApplicationInfo("com.android.chrome", 0).enabled) {
                            callCommonAct(pageTitle, gameLink, imageUrl);
                        } else {
                            if (customTabsBound) {
                                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(getSession());
                                intentBuilder.setToolbarColor(Color.parseColor("#FFFFFF"))
                                        .setShowTitle(true);

                                intentBuilder.setStartAnimations(requireActivity(), R.anim.slide_in_right_long, R.anim.slide_out_left_long);
                                intentBuilder.setExitAnimations(requireActivity(), android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                Bitmap backIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_arrow_back);
                                intentBuilder.setCloseButtonIcon(backIcon);

                                CustomTabsIntent customTabsIntent = intentBuilder.build();
                                CustomTabsHelper.addKeepAliveExtra(requireActivity(), customTabsIntent.intent);
                                customTabsIntent.launchUrl(requireActivity(), Uri.parse(gameLink));
                            } else {
                                callCommonAct(pageTitle, gameLink, imageUrl);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    callCommonAct(pageTitle, gameLink, imageUrl);
                }

            } else {
                Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
        recyclerViewGames.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerViewGames.setHasFixedSize(true);
        recyclerViewGames.setItemAnimator(new DefaultItemAnimator());
        recyclerViewGames.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(requireActivity(), R.dimen.margin_left_5);
        recyclerViewGames.addItemDecoration(itemDecoration);
        recyclerViewGames.setAdapter(adapterGame);
        // Fills the grid from whatever catalog is cached, before any network work. With an empty
        // cache the parse throws, the list stays empty, and only the log records it.
        offlineGamesData(currentTabName);

        // The cached string decides the path. With a cache, the grid comes from it and a refresh
        // is queued if online. Without one, the first fetch fills the grid, but only if online.
        jsonGameValue = preferencesGame.getString("GAMES_DATA_JSON_VALUE", "");
        if (!jsonGameValue.equals("")) {
            if (Utils.isNetworkAvailable(requireActivity())) {
                // The refresh is asynchronous and only writes the cache, so the next line still
                // reads the old catalog. The new catalog shows the next time this view is created.
                updateGamesRecords();
            }
            offlineGamesData(currentTabName);
        } else {
            if (Utils.isNetworkAvailable(requireActivity())) {
                // Offline with an empty cache, the grid stays empty.
                makeGamesRecords(currentTabName);
            }
        }
        return view;
    }

    private void callCommonAct(String pageTitle,String gameLink,String imageUrl){
        Intent intent = new Intent(getActivity(),PlayGameActivity.class);
        intent.putExtra("page_title",pageTitle);
        intent.putExtra("page_link",gameLink);
        intent.putExtra("image_link",imageUrl);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Five featured games. Each has a bundled drawable for the slider, a game link, and a remote
     * thumbnail URL passed on to PlayGameActivity.
     */
    private List<TopGamesData> fill_with_data() {
        String url1 = "https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_GAMEZOP_ID";
        String url2 = "https://www.gamezop.com/g/HJP4afkvqJQ?id=YOUR_GAMEZOP_ID";
        String url3 = "https://www.gamezop.com/g/B1MfIa4QCg?id=YOUR_GAMEZOP_ID";
        String url4 = "https://www.gamezop.com/g/Hkh7azyv9km?id=YOUR_GAMEZOP_ID";
        String url5 = "https://www.gamezop.com/g/H1WmafkP9JQ?id=YOUR_GAMEZOP_ID";

        List<TopGamesData> topGamesDataList = new ArrayList<>();
        topGamesDataList.add(new TopGamesData(R.drawable.ludo_with_friends,url1,"https://static.gamezop.com/SkhljT2fdgb/thumb.png"));
        topGamesDataList.add(new TopGamesData(R.drawable.city_cricket,url2,"https://static.gamezop.com/HJP4afkvqJQ/thumb.png"));
        topGamesDataList.add(new TopGamesData(R.drawable.spider_solitaire,url3,"https://static.gamezop.com/B1MfIa4QCg/thumb.png"));
        topGamesDataList.add(new TopGamesData(R.drawable.junior_chess,url4,"https://static.gamezop.com/Hkh7azyv9km/thumb.png"));
        topGamesDataList.add(new TopGamesData(R.drawable.tic_toc_toe,url5,"https://static.gamezop.com/H1WmafkP9JQ/thumb.png"));

        return topGamesDataList;
    }

    /**
     * Clears the list first, so its own repeated calls do not duplicate entries. For each game it
     * takes the English name, the thumb asset, the url and the first English category, re-parsing
     * nested objects from their string form. A game is kept only when that first category equals
     * currentTabName: with tab Puzzle, categories [Puzzle, Arcade] is kept and [Arcade, Puzzle] is
     * not. A malformed entry throws and ends the loop, keeping the games added before it.
     */
    private void offlineGamesData(String currentTabName) {
        String pageName,pageLogo,pageLink,category;

        gameDataList.clear();
        try {
            jsonGameValue = storeJasonApps.getString("GAMES_DATA_JSON_VALUE", "");
            JSONObject rootObject = new JSONObject(jsonGameValue);
            JSONArray gamesObjectRoot = rootObject.getJSONArray("games");
            int jsonSize = gamesObjectRoot.length();
            for (int i = 0; i < jsonSize; i++) {
                JSONObject dataObject = gamesObjectRoot.getJSONObject(i);
                JSONObject nameObject = new JSONObject(dataObject.getString("name"));
                pageName = nameObject.getString("en");
                JSONObject assetObject = new JSONObject(dataObject.getString("assets"));
                pageLogo = assetObject.getString("thumb");
                pageLink = dataObject.getString("url");

                JSONObject categoryObject = new JSONObject(dataObject.getString("categories"));
                JSONArray categoryArray = new JSONArray(categoryObject.getString("en"));
                // getString(0) throws on an empty category array, which ends the loop like any
                // other parse error.
                category = categoryArray.getString(0);
                RequestGameData adapterData = new RequestGameData(pageName, pageLogo, pageLink,category);
                if(category.equals(currentTabName))
                    gameDataList.add(adapterData);
            }
        } catch (Exception e) {
            Log.d("JSON Exception1", e.toString());
        }
        // Runs after both success and failure, so the grid matches the list even when the list was
        // just emptied.
        adapterGame.notifyDataSetChanged();
    }

    /**
     * Fetches the catalog and only stores it, without touching gameDataList or the adapter.
     */
    private void updateGamesRecords(){
        // The epc.games.url system property overrides the endpoint; otherwise the built-in URL is
        // used.
        String gamesUrl = System.getProperty("epc.games.url", "https://pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, gamesUrl,
                response -> {
                    Log.d("Res :", response);
                    try {
                        JSONObject rootObject = new JSONObject(response);
                        // The body is stored only after it parses as a JSON object, so a malformed
                        // response leaves the previous cache in place.
                        preferencesGame.edit().putString("GAMES_DATA_JSON_VALUE" , rootObject.toString()).apply();

                    } catch (Exception e) {
                        Log.d("JSON Exception1", e.toString());
                    }
                }, error -> VolleyLog.d("Res :", "Error: " + error.getMessage()));

        requestQueueGame.add(stringRequest);
    }

    /**
     * First load. It caches the response, then appends entries matching the tab. It does not clear
     * the list, which relies on the earlier offlineGamesData call having cleared it.
     */
    private void makeGamesRecords(String currentTabName) {
        String gamesUrl = System.getProperty("epc.games.url", "https://pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, gamesUrl,
                response -> {
                    Log.d("Res :", response);
                    try {
                        String name,logo,link,category;
                        JSONObject rootObject = new JSONObject(response);
                        // The cache is written before the loop, so a parse error in one game still
                        // leaves the full catalog cached for offlineGamesData.
                        preferencesGame.edit().putString("GAMES_DATA_JSON_VALUE", rootObject.toString()).apply();

                        JSONArray gamesObjectRoot = rootObject.getJSONArray("games");
                        int jsonSize = gamesObjectRoot.length();
                        for (int i = 0; i < jsonSize; i++) {
                            JSONObject dataObject = gamesObjectRoot.getJSONObject(i);
                            JSONObject nameObject = new JSONObject(dataObject.getString("name"));
                            name = nameObject.getString("en");
                            JSONObject assetObject = new JSONObject(dataObject.getString("assets"));
                            logo = assetObject.getString("thumb");
                            link = dataObject.getString("url");

                            JSONObject categoryObject = new JSONObject(dataObject.getString("categories"));
                            JSONArray categoryArray = new JSONArray(categoryObject.getString("en"));
                            category = categoryArray.getString(0);

                            RequestGameData adapterData = new RequestGameData(name, logo, link,category);
                            if(category.equals(currentTabName))
                                gameDataList.add(adapterData);
                        }
                    } catch (Exception e) {
                        Log.d("JSON Exception1", e.toString());
                    }
                    // Also runs after the catch, so entries added before an error are shown.
                    adapterGame.notifyDataSetChanged();

                }, error -> VolleyLog.d("Res :", "Error: " + error.getMessage()));

        requestQueueGame.add(stringRequest);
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
     * With no client it drops any session and returns null. Otherwise it creates a session once,
     * hands it to SessionHelper, and reuses it until a disconnect clears it.
     */
    private CustomTabsSession getSession() {
        if (mClient == null) {
            mCustomTabsSession = null;
        } else if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(new GameFragment.NavigationCallback());
            SessionHelper.setCurrentSession(mCustomTabsSession);
        }
        return mCustomTabsSession;
    }

    /**
     * Skipped once a client is connected. The package is looked up once and kept, and
     * customTabsBound keeps its last value when no package is found.
     */
    private void bindCustomTabsService() {
        if (mClient != null) return;
        if (TextUtils.isEmpty(mPackageNameToBind)) {
            mPackageNameToBind = CustomTabsHelper.getPackageNameToUse(getActivity());
            if (mPackageNameToBind == null) return;
        }
        // The fragment is passed as the ServiceConnectionCallback for this connection.
        ServiceConnection connection = new ServiceConnection(this);
        customTabsBound = CustomTabsClient.bindCustomTabsService(requireActivity(), mPackageNameToBind, connection);
    }

    @Override
    public void onServiceConnected(CustomTabsClient client) {
        // Once set, bindCustomTabsService returns early and getSession can build a session.
        mClient = client;
    }

    @Override
    public void onServiceDisconnected() {
        mClient = null;
        // A session of the lost client is not reused once it connects again.
        mCustomTabsSession = null;
    }


}
