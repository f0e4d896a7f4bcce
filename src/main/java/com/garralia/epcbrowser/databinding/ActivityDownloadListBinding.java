/*
 * Holds typed references to the activity_download_list layout: the root, a back image, a network
 * switch, a list and a toolbar. Both inflate methods pass through bind, which looks up the four
 * children by id and throws naming the first one absent. The root is exposed twice, through
 * getRoot and through activityMain, which are the same object.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ActivityDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchCompat networkSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are built only by bind after all four lookups succeed.
   */
  private ActivityDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView back,
      @NonNull SwitchCompat networkSwitch, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.back = back;
    this.networkSwitch = networkSwitch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout's own root, which bind needs; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.activity_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // The root is cast before any id is set, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup or missing-id report can happen.
    missingId: {
      // The root view itself is the activityMain layout.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // Only these four children are looked up; activityMain needs no lookup and can never be
      // reported missing.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.networkSwitch;
      SwitchCompat networkSwitch = rootView.findViewById(id);
      if (networkSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and activityMain refer to the same view, so either field gives the same layout.
      return new ActivityDownloadListBinding((ConstraintLayout) rootView, activityMain, back,
          networkSwitch, recyclerView, toolbar);
    }
    // Reached only through a break, with id holding the first missing child in the order back,
    // networkSwitch, recyclerView, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
