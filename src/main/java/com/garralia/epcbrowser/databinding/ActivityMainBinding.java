/*
 * Holds direct references to the views of the activity_main layout, so callers do not need to look
 * views up again. Both inflate methods end in bind, and bind can also be called on a view tree the
 * caller already has. bind looks up each required id in a fixed order. Only when every lookup
 * succeeds does it pass the views to the private constructor, which stores them in final fields. A
 * binding object therefore never holds a null view, and getRoot hands back the same root that bind
 * received.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Meets the ViewBinding contract by returning the CoordinatorLayout root from getRoot. Every
 * public field is final and is set once in the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout. The coordinatorLayout field refers to this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adContiner;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bookmarkrecl;

  @NonNull
  public final LinearLayout buttomBar;

  @NonNull
  public final RelativeLayout buttomBar1;

  @NonNull
  public final RelativeLayout buttomSettingLayout;

  @NonNull
  public final CardView cardTimer;

  @NonNull
  public final CardView cardbook;

  @NonNull
  public final RelativeLayout clearHistory;

  @NonNull
  public final FloatingActionButton clearHistoryBtn;

  /**
   * Not looked up by id. bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView dealsAndOffersView;

  @NonNull
  public final LinearLayout dealsLayout;

  /**
   * Found beneath the root rather than being the root. The root is a CoordinatorLayout, so the
   * view with id drawer_layout must sit somewhere inside it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView exitApp;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final TextView hideTxt;

  @NonNull
  public final ImageView hideView;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivimg;

  @NonNull
  public final ImageView joiTelegram;

  @NonNull
  public final FrameLayout leftDrawer;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Separate from llprofile. This one comes from R.id.ll_Profile and llprofile comes from
   * R.id.llprofile. Resource ids differ by case, so both lookups must succeed.
   */
  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout llprofile;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final FrameLayout rightDrawer;

  @NonNull
  public final LinearLayout rlSign;

  @NonNull
  public final ImageView settingBtn;

  @NonNull
  public final TextView showTxt;

  @NonNull
  public final RecyclerView timerRecylview;

  @NonNull
  public final RecyclerView topIconsView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView txtearn;

  @NonNull
  public final LinearLayout uiLayout;

  /**
   * Private, so only bind creates instances. It stores each reference without checking it and
   * relies on bind having rejected nulls. Many parameters share a type, so a swapped pair would
   * still compile; the order must match the call in bind.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adContiner,
      @NonNull ImageView backBtn, @NonNull RecyclerView bookmarkrecl, @NonNull LinearLayout buttomBar,
      @NonNull RelativeLayout buttomBar1, @NonNull RelativeLayout buttomSettingLayout,
      @NonNull CardView cardTimer, @NonNull CardView cardbook, @NonNull RelativeLayout clearHistory,
      @NonNull FloatingActionButton clearHistoryBtn, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView dealsAndOffersView, @NonNull LinearLayout dealsLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView exitApp, @NonNull ImageView forwardBtn,
      @NonNull ImageView gameImg, @NonNull RelativeLayout gameLayout, @NonNull TextView hideTxt,
      @NonNull ImageView hideView, @NonNull ImageView homeBtn, @NonNull RelativeLayout homeLayout,
      @NonNull ImageView ivImage, @NonNull ImageView ivimg, @NonNull ImageView joiTelegram,
      @NonNull FrameLayout leftDrawer, @NonNull LinearLayout llLogout, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llTimer, @NonNull LinearLayout llprofile,
      @NonNull ImageView newsImg, @NonNull RelativeLayout newsLayout, @NonNull FrameLayout rightDrawer,
      @NonNull LinearLayout rlSign, @NonNull ImageView settingBtn, @NonNull TextView showTxt,
      @NonNull RecyclerView timerRecylview, @NonNull RecyclerView topIconsView, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvSign, @NonNull TextView txtearn,
      @NonNull LinearLayout uiLayout) {
    this.rootView = rootView;
    this.adContiner = adContiner;
    this.backBtn = backBtn;
    this.bookmarkrecl = bookmarkrecl;
    this.buttomBar = buttomBar;
    this.buttomBar1 = buttomBar1;
    this.buttomSettingLayout = buttomSettingLayout;
    this.cardTimer = cardTimer;
    this.cardbook = cardbook;
    this.clearHistory = clearHistory;
    this.clearHistoryBtn = clearHistoryBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.dealsAndOffersView = dealsAndOffersView;
    this.dealsLayout = dealsLayout;
    this.drawerLayout = drawerLayout;
    this.exitApp = exitApp;
    this.forwardBtn = forwardBtn;
    this.gameImg = gameImg;
    this.gameLayout = gameLayout;
    this.hideTxt = hideTxt;
    this.hideView = hideView;
    this.homeBtn = homeBtn;
    this.homeLayout = homeLayout;
    this.ivImage = ivImage;
    this.ivimg = ivimg;
    this.joiTelegram = joiTelegram;
    this.leftDrawer = leftDrawer;
    this.llLogout = llLogout;
    this.llMain = llMain;
    this.llProfile = llProfile;
    this.llTimer = llTimer;
    this.llprofile = llprofile;
    this.newsImg = newsImg;
    this.newsLayout = newsLayout;
    this.rightDrawer = rightDrawer;
    this.rlSign = rlSign;
    this.settingBtn = settingBtn;
    this.showTxt = showTxt;
    this.timerRecylview = timerRecylview;
    this.topIconsView = topIconsView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvSign = tvSign;
    this.txtearn = txtearn;
    this.uiLayout = uiLayout;
  }

  /**
   * Returns the view handed to bind, ready for setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only lets the inflater build layout params suited to that
   * container. Attaching is a separate addView step. Passing attachToParent as true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the inflater returns the layout root itself, which is what
    // bind needs. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that holds every required id somewhere in its tree.
   * findViewById searches the whole subtree, so nesting depth does not matter, and the lookup
   * order only decides which absent id gets reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break leaves the labeled block, skips the constructor call and reaches the throw with id
    // still holding the failed id. For example, if backBtn is absent: adContiner is found, id
    // becomes R.id.backBtn, the lookup returns null, and the message names backBtn.
    missingId: {
      id = R.id.adContiner;
      LinearLayout adContiner = rootView.findViewById(id);
      if (adContiner == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookmarkrecl;
      RecyclerView bookmarkrecl = rootView.findViewById(id);
      if (bookmarkrecl == null) {
        break missingId;
      }

      id = R.id.buttom_bar;
      LinearLayout buttomBar = rootView.findViewById(id);
      if (buttomBar == null) {
        break missingId;
      }

      id = R.id.buttom_bar1;
      RelativeLayout buttomBar1 = rootView.findViewById(id);
      if (buttomBar1 == null) {
        break missingId;
      }

      id = R.id.buttomSettingLayout;
      RelativeLayout buttomSettingLayout = rootView.findViewById(id);
      if (buttomSettingLayout == null) {
        break missingId;
      }

      id = R.id.cardTimer;
      CardView cardTimer = rootView.findViewById(id);
      if (cardTimer == null) {
        break missingId;
      }

      id = R.id.cardbook;
      CardView cardbook = rootView.findViewById(id);
      if (cardbook == null) {
        break missingId;
      }

      id = R.id.clearHistory;
      RelativeLayout clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.clearHistoryBtn;
      FloatingActionButton clearHistoryBtn = rootView.findViewById(id);
      if (clearHistoryBtn == null) {
        break missingId;
      }

      // The root serves as coordinatorLayout. This cast runs only after the first ten lookups
      // succeed, so a root of another type fails here with a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dealsAndOffersView;
      RecyclerView dealsAndOffersView = rootView.findViewById(id);
      if (dealsAndOffersView == null) {
        break missingId;
      }

      id = R.id.dealsLayout;
      LinearLayout dealsLayout = rootView.findViewById(id);
      if (dealsLayout == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.exitApp;
      ImageView exitApp = rootView.findViewById(id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      ImageView forwardBtn = rootView.findViewById(id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.gameImg;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      RelativeLayout gameLayout = rootView.findViewById(id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.hideTxt;
      TextView hideTxt = rootView.findViewById(id);
      if (hideTxt == null) {
        break missingId;
      }

      id = R.id.hideView;
      ImageView hideView = rootView.findViewById(id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      ImageView homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      RelativeLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivimg;
      ImageView ivimg = rootView.findViewById(id);
      if (ivimg == null) {
        break missingId;
      }

      id = R.id.joiTelegram;
      ImageView joiTelegram = rootView.findViewById(id);
      if (joiTelegram == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      FrameLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_Profile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.llprofile;
      LinearLayout llprofile = rootView.findViewById(id);
      if (llprofile == null) {
        break missingId;
      }

      id = R.id.newsImg;
      ImageView newsImg = rootView.findViewById(id);
      if (newsImg == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      RelativeLayout newsLayout = rootView.findViewById(id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.right_drawer;
      FrameLayout rightDrawer = rootView.findViewById(id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.rlSign;
      LinearLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      ImageView settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.showTxt;
      TextView showTxt = rootView.findViewById(id);
      if (showTxt == null) {
        break missingId;
      }

      id = R.id.timerRecylview;
      RecyclerView timerRecylview = rootView.findViewById(id);
      if (timerRecylview == null) {
        break missingId;
      }

      id = R.id.topIconsView;
      RecyclerView topIconsView = rootView.findViewById(id);
      if (topIconsView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.txtearn;
      TextView txtearn = rootView.findViewById(id);
      if (txtearn == null) {
        break missingId;
      }

      id = R.id.ui_layout;
      LinearLayout uiLayout = rootView.findViewById(id);
      if (uiLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // field, and the arguments follow the constructor's parameter order exactly.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adContiner, backBtn,
          bookmarkrecl, buttomBar, buttomBar1, buttomSettingLayout, cardTimer, cardbook,
          clearHistory, clearHistoryBtn, coordinatorLayout, dealsAndOffersView, dealsLayout,
          drawerLayout, exitApp, forwardBtn, gameImg, gameLayout, hideTxt, hideView, homeBtn,
          homeLayout, ivImage, ivimg, joiTelegram, leftDrawer, llLogout, llMain, llProfile, llTimer,
          llprofile, newsImg, newsLayout, rightDrawer, rlSign, settingBtn, showTxt, timerRecylview,
          topIconsView, tvName, tvPoint, tvSign, txtearn, uiLayout);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so it ends in id/backBtn when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
