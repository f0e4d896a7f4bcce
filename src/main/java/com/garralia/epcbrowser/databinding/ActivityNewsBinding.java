/*
 * Gives typed access to the tab, toolbar, pager and collapsing toolbar views of the activity_news
 * layout, whose root is a CoordinatorLayout. Either inflate method inflates the layout and passes
 * the root to bind. bind looks up each id in turn and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garralia.epcbrowser.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout activityMainTablayout;

  @NonNull
  public final Toolbar activityMainToolbar;

  @NonNull
  public final ViewPager activityMainViewPager;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout activityMainTablayout, @NonNull Toolbar activityMainToolbar,
      @NonNull ViewPager activityMainViewPager,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar) {
    this.rootView = rootView;
    this.activityMainTablayout = activityMainTablayout;
    this.activityMainToolbar = activityMainToolbar;
    this.activityMainViewPager = activityMainViewPager;
    this.htabCollapseToolbar = htabCollapseToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs. The parent
    // only supplies layout params, and attaching is done with addView.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // On a null lookup the break skips the constructor and reaches the throw with id still set.
    // For example, if the toolbar is absent, the tab layout is found and the message names
    // activity_main_toolbar.
    missingId: {
      id = R.id.activity_main_tablayout;
      TabLayout activityMainTablayout = rootView.findViewById(id);
      if (activityMainTablayout == null) {
        break missingId;
      }

      id = R.id.activity_main_toolbar;
      Toolbar activityMainToolbar = rootView.findViewById(id);
      if (activityMainToolbar == null) {
        break missingId;
      }

      id = R.id.activity_main_view_pager;
      ViewPager activityMainViewPager = rootView.findViewById(id);
      if (activityMainViewPager == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = rootView.findViewById(id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, activityMainTablayout,
          activityMainToolbar, activityMainViewPager, htabCollapseToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
