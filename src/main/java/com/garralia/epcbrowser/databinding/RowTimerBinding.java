/*
 * Inflates or wraps the row_timer layout and keeps typed references to its root, two image views
 * and two text views. Each inflate overload hands the new view to bind, which resolves the
 * children by id in a set order. The first child it cannot find produces a NullPointerException
 * naming its id. The root is also stored as llMain, so that field and getRoot() return the same
 * LinearLayout.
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

public final class RowTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivImage and ivimg come from different ids, R.id.ivImage and R.id.ivimg, and the layout must
   * contain both.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivimg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private RowTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivimg, @NonNull LinearLayout llMain, @NonNull TextView tvName,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivimg = ivimg;
    this.llMain = llMain;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so attachToParent true with a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.row_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so on a break it names the child just searched. For
    // example, with ivImage and ivimg present but tvName missing, the message names tvName.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivimg;
      ImageView ivimg = rootView.findViewById(id);
      if (ivimg == null) {
        break missingId;
      }

      // This cast runs only after both image views have been found. A wrongly typed root is
      // reported as a ClassCastException here, not through the missing-id path.
      LinearLayout llMain = (LinearLayout) rootView;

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

      return new RowTimerBinding((LinearLayout) rootView, ivImage, ivimg, llMain, tvName, tvPoint);
    }
    // The resource name is resolved only on this failure path, after the block has been left by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
