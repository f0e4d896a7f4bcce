/*
 * Binds the no_internet_dialog layout, whose LinearLayout root holds two Buttons. inflate builds
 * the tree detached and calls bind, which checks cancelDialog first and submitDialog second and
 * returns the binding only when both are found. No listeners are set here, so the caller handles
 * clicks through the public fields.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelDialog;

  @NonNull
  public final Button submitDialog;

  /**
   * Called only from bind, so both buttons are known to be non-null when stored.
   */
  private NoInternetDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelDialog,
      @NonNull Button submitDialog) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.submitDialog = submitDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    // Adding the root to parent before bind does not change the lookups, since bind searches from
    // the root downward.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelDialog;
      Button cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.submitDialog;
      Button submitDialog = rootView.findViewById(id);
      if (submitDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException instead of the
      // missing-view exception.
      return new NoInternetDialogBinding((LinearLayout) rootView, cancelDialog, submitDialog);
    }
    // If neither button exists, the message names cancelDialog only, because the search stops at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
