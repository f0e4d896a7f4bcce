/*
 * Wraps the home_rate_layout layout, whose LinearLayout root holds a RatingBar found under the
 * app_rate_bar id. bind looks up only that one child. rateLayout is not found by a lookup; it is
 * the root itself, so rootView and rateLayout always refer to the same object.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class HomeRateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar appRateBar;

  @NonNull
  public final LinearLayout rateLayout;

  private HomeRateLayoutBinding(@NonNull LinearLayout rootView, @NonNull RatingBar appRateBar,
      @NonNull LinearLayout rateLayout) {
    this.rootView = rootView;
    this.appRateBar = appRateBar;
    this.rateLayout = rateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RatingBar appRateBar = rootView.findViewById(R.id.app_rate_bar);
      if (appRateBar == null) {
        // id is assigned only on the failure branch, since this single lookup is the only way to
        // reach the error path.
        id = R.id.app_rate_bar;
        break missingId;
      }

      // The root layout itself serves as the rate layout.
      LinearLayout rateLayout = (LinearLayout) rootView;

      // The root and the rateLayout argument come from casting the same view, so a root that is
      // not a LinearLayout fails with ClassCastException before this point.
      return new HomeRateLayoutBinding((LinearLayout) rootView, appRateBar, rateLayout);
    }
    // Example: a tree without app_rate_bar produces a message carrying that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
