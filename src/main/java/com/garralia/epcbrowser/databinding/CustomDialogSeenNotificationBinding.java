/*
 * Binds custom_dialog_seen_notification, a LinearLayout root holding a close Button and two
 * TextViews, tvDate and tvTitle. inflate loads the layout, optionally attaches it, and hands it to
 * bind. bind resolves close, tvDate and tvTitle in that order and constructs the binding only when
 * all three exist.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class CustomDialogSeenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private CustomDialogSeenNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSeenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSeenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view matching layout parameters;
    // attachToParent true then adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_dialog_seen_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSeenNotificationBinding bind(@NonNull View rootView) {
    // id records each lookup before it runs, so the error path after the labelled block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // If close and tvDate were found but tvTitle is absent, id stays R.id.tvTitle and the
      // exception names that view.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, once all three
      // lookups have passed.
      return new CustomDialogSeenNotificationBinding((LinearLayout) rootView, close, tvDate,
          tvTitle);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
