/*
 * Binds the buttom_list_item layout, a LinearLayout root holding the commonImage ImageView and the
 * commonName TextView. inflate loads the layout, optionally adds it to the parent, and hands it to
 * bind. bind looks up both children by id and builds the binding only when both exist; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ButtomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonImage;

  @NonNull
  public final TextView commonName;

  private ButtomListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonImage,
      @NonNull TextView commonName) {
    this.rootView = rootView;
    this.commonImage = commonImage;
    this.commonName = commonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding happens explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.buttom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomListItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a break leaves the labelled block it
    // names the view that was not found; for example, a missing commonName leaves id at
    // R.id.commonName.
    int id;
    missingId: {
      id = R.id.commonImage;
      ImageView commonImage = rootView.findViewById(id);
      if (commonImage == null) {
        break missingId;
      }

      id = R.id.commonName;
      TextView commonName = rootView.findViewById(id);
      if (commonName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new ButtomListItemBinding((LinearLayout) rootView, commonImage, commonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
