/*
 * Inflates or wraps the row_notification layout and holds typed references to its root, an icon
 * image view and two text views. Both inflate methods delegate to bind, which checks each required
 * child by id and throws a NullPointerException naming the first missing one. llMain is not a
 * separate child: it is the root cast to LinearLayout, so it shares one instance with rootView.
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

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTime;

  private RowNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMain, @NonNull TextView tvNotification, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvNotification = tvNotification;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unresolved until it is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching, so the view is added only when attachToParent is true,
    // and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the id of the first null lookup survives the break. If ivIcon exists but tvTime does
    // not, the message names tvTime after tvNotification was found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast of the root sits between lookups, so a root of the wrong type is only noticed
      // once ivIcon has been found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvNotification;
      TextView tvNotification = rootView.findViewById(id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowNotificationBinding((LinearLayout) rootView, ivIcon, llMain, tvNotification,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is a NullPointerException that names the missing view, not a specific
    // layout exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
