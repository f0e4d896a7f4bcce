/*
 * Binds the item_refl_user layout: four TextViews under a LinearLayout root, held in final fields
 * for a caller to fill in. The two inflate overloads both lead to bind. bind looks the views up in
 * the order tvActive, tvJoinDate, tvMail, tvUserName and returns a binding only if all four are
 * present.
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

public final class ItemReflUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order matches both the field order and the lookup order in bind. Adding or
   * removing a view means changing all three together.
   */
  private ItemReflUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvActive,
      @NonNull TextView tvJoinDate, @NonNull TextView tvMail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvActive = tvActive;
    this.tvJoinDate = tvJoinDate;
    this.tvMail = tvMail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReflUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReflUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row's own root, not the parent, comes back for binding. A
    // caller who passes a parent still gets layout parameters sized for that parent without the
    // view being added.
    View root = inflater.inflate(R.layout.item_refl_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReflUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups search the whole subtree, so these views may sit at any depth below the root.
      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvJoinDate;
      TextView tvJoinDate = rootView.findViewById(id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all four checks pass. The root cast assumes a LinearLayout.
      return new ItemReflUserBinding((LinearLayout) rootView, tvActive, tvJoinDate, tvMail,
          tvUserName);
    }
    // If both tvMail and tvUserName are missing, only tvMail is reported, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
