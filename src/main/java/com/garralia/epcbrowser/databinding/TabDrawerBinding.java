/*
 * Inflates or wraps the tab_drawer layout and keeps typed references to eleven child views: five
 * FrameLayouts, five ImageViews and one RecyclerView, under a LinearLayout root. Each inflate
 * overload passes the new view to bind. bind looks up every child by id in declaration order and
 * throws a NullPointerException naming the first id it cannot find. No field repeats the root,
 * which is reached only through getRoot().
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class TabDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBack;

  @NonNull
  public final FrameLayout actionForward;

  @NonNull
  public final FrameLayout actionHome;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconForward;

  @NonNull
  public final ImageView iconHome;

  /**
   * iconPlus and plusIcon come from different ids, R.id.icon_plus and R.id.plusIcon, and bind
   * requires both to be present.
   */
  @NonNull
  public final ImageView iconPlus;

  @NonNull
  public final FrameLayout newTabButton;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final FrameLayout tabHeaderButton;

  /**
   * The RecyclerView is only looked up here. Its adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView tabsList;

  /**
   * Each argument is stored as given. Non-nullness is ensured by bind, the only caller.
   */
  private TabDrawerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBack,
      @NonNull FrameLayout actionForward, @NonNull FrameLayout actionHome,
      @NonNull ImageView iconBack, @NonNull ImageView iconForward, @NonNull ImageView iconHome,
      @NonNull ImageView iconPlus, @NonNull FrameLayout newTabButton, @NonNull ImageView plusIcon,
      @NonNull FrameLayout tabHeaderButton, @NonNull RecyclerView tabsList) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionForward = actionForward;
    this.actionHome = actionHome;
    this.iconBack = iconBack;
    this.iconForward = iconForward;
    this.iconHome = iconHome;
    this.iconPlus = iconPlus;
    this.newTabButton = newTabButton;
    this.plusIcon = plusIcon;
    this.tabHeaderButton = tabHeaderButton;
    this.tabsList = tabsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout because bind casts it, not because of a lookup.
    return rootView;
  }

  @NonNull
  public static TabDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false), so the drawer comes back detached,
    // with its root's layout_* attributes not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tab_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are eleven checks in sequence, each overwriting id first. If both icon_home and
    // tabs_list are absent, id is R.id.icon_home at the break, so the message names only that one.
    missingId: {
      id = R.id.action_back;
      FrameLayout actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_forward;
      FrameLayout actionForward = rootView.findViewById(id);
      if (actionForward == null) {
        break missingId;
      }

      id = R.id.action_home;
      FrameLayout actionHome = rootView.findViewById(id);
      if (actionHome == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_forward;
      ImageView iconForward = rootView.findViewById(id);
      if (iconForward == null) {
        break missingId;
      }

      id = R.id.icon_home;
      ImageView iconHome = rootView.findViewById(id);
      if (iconHome == null) {
        break missingId;
      }

      // This lookup is separate from the plusIcon lookup below. Removing either id from the layout
      // makes bind throw.
      id = R.id.icon_plus;
      ImageView iconPlus = rootView.findViewById(id);
      if (iconPlus == null) {
        break missingId;
      }

      id = R.id.new_tab_button;
      FrameLayout newTabButton = rootView.findViewById(id);
      if (newTabButton == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = rootView.findViewById(id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.tab_header_button;
      FrameLayout tabHeaderButton = rootView.findViewById(id);
      if (tabHeaderButton == null) {
        break missingId;
      }

      // This is the last lookup, so a missing tabs_list is reported only after all ten earlier
      // children have been found.
      id = R.id.tabs_list;
      RecyclerView tabsList = rootView.findViewById(id);
      if (tabsList == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so missing-id errors always take
      // priority over a ClassCastException from the root.
      return new TabDrawerBinding((LinearLayout) rootView, actionBack, actionForward, actionHome,
          iconBack, iconForward, iconHome, iconPlus, newTabButton, plusIcon, tabHeaderButton,
          tabsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the first child id that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
