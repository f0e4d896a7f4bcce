/*
 * Binds the two views of the activity_news_details layout, a progress bar and a web view, under a
 * RelativeLayout root. inflate inflates the layout and calls bind, which finds both views or
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar activityNewsDetailsProgressbar;

  @NonNull
  public final WebView activityNewsDetailsWebview;

  /**
   * Only bind calls this, after checking that both views are non-null.
   */
  private ActivityNewsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar activityNewsDetailsProgressbar,
      @NonNull WebView activityNewsDetailsWebview) {
    this.rootView = rootView;
    this.activityNewsDetailsProgressbar = activityNewsDetailsProgressbar;
    this.activityNewsDetailsWebview = activityNewsDetailsWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. Attaching is
    // done afterwards, only when asked.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // If the progress bar is absent, the block is left with id equal to
    // R.id.activity_news_details_progressbar. The web view is never looked up, and the message
    // names the progress bar.
    missingId: {
      id = R.id.activity_news_details_progressbar;
      ProgressBar activityNewsDetailsProgressbar = rootView.findViewById(id);
      if (activityNewsDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_news_details_webview;
      WebView activityNewsDetailsWebview = rootView.findViewById(id);
      if (activityNewsDetailsWebview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root throws ClassCastException once
      // both lookups have succeeded.
      return new ActivityNewsDetailsBinding((RelativeLayout) rootView,
          activityNewsDetailsProgressbar, activityNewsDetailsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
