/*
 * Wraps the activity_launcher layout, a RelativeLayout root with an image button and an image
 * view, in a binding that has one final field per view. Both inflate overloads end in bind, which
 * resolves the two IDs and either returns the holder or throws, naming the first missing ID.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final ImageView homeImage;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton cancelBtn, @NonNull ImageView homeImage) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.homeImage = homeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // cancelBtn is checked before home_image, so a layout that lacks both reports cancelBtn.
      ImageButton cancelBtn = rootView.findViewById(R.id.cancelBtn);
      if (cancelBtn == null) {
        id = R.id.cancelBtn;
        break missingId;
      }

      ImageView homeImage = rootView.findViewById(R.id.home_image);
      if (homeImage == null) {
        id = R.id.home_image;
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, cancelBtn, homeImage);
    }
    // id is definitely assigned here: the only way out of the labelled block without returning is
    // a break, and each break sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
