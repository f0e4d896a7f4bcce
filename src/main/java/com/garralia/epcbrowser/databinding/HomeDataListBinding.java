/*
 * Binds the home_data_list layout's image view and two text views to final fields, so a caller can
 * fill them without repeated lookups. inflate creates the tree detached, attaches it by hand only
 * when asked, and passes its root to bind. bind looks up homeImage, homeName and tvText in that
 * order and fails on the first one missing.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class HomeDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView tvText;

  /**
   * All three views reach this constructor only after bind's null checks, so none of the fields is
   * ever null.
   */
  private HomeDataListBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImage,
      @NonNull TextView homeName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.homeName = homeName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_data_list, parent, false);
    // parent is touched only here, so a null parent is accepted as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDataListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homeImage;
      ImageView homeImage = rootView.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeName;
      TextView homeName = rootView.findViewById(id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new HomeDataListBinding((LinearLayout) rootView, homeImage, homeName, tvText);
    }
    // Example: a tree with homeImage but no homeName reports homeName, and tvText is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
