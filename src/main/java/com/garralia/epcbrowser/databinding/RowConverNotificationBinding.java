/*
 * Inflates or wraps the row_conver_notification layout and keeps typed references to its root and
 * three text views. Both inflate overloads end in bind, which looks each child up by id and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. The root is
 * never looked up: it is cast and stored twice, as rootView and as llMain, so both fields hold the
 * same LinearLayout.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class RowConverNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private RowConverNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConverNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_* attributes have nothing to build LayoutParams
    // against, so the caller sets size and position when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConverNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without attaching
    // it. Attaching happens only below, and only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_conver_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConverNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last searched, so a break reports exactly the first missing view. For
    // example, with tvDate present and tvName absent, id is R.id.tvName when the block exits.
    missingId: {
      // llMain is the root itself. A root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new RowConverNotificationBinding((LinearLayout) rootView, llMain, tvDate, tvName,
          tvPoint);
    }
    // getResourceName returns the full package:type/entry name, which becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
