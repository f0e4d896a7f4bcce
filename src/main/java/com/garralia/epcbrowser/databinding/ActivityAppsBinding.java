/*
 * Wraps the activity_apps layout so callers get its root, web view and progress bar as typed
 * fields instead of looking each up by id. Both inflate methods end in bind, which also wraps an
 * already inflated view and builds the holder only when every required child is found.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ActivityAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView appsView;

  @NonNull
  public final ProgressBar pbProcessing;

  private ActivityAppsBinding(@NonNull RelativeLayout rootView, @NonNull WebView appsView,
      @NonNull ProgressBar pbProcessing) {
    this.rootView = rootView;
    this.appsView = appsView;
    this.pbProcessing = pbProcessing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the layout take layout params from it yet still
    // returns the inflated root rather than the parent, which bind needs; addView then does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appsView;
      WebView appsView = rootView.findViewById(id);
      if (appsView == null) {
        break missingId;
      }

      id = R.id.pbProcessing;
      ProgressBar pbProcessing = rootView.findViewById(id);
      if (pbProcessing == null) {
        break missingId;
      }

      return new ActivityAppsBinding((RelativeLayout) rootView, appsView, pbProcessing);
    }
    // Reached only through a break, with id holding the first child not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
