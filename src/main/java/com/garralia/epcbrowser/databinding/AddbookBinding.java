/*
 * Wraps the addbook layout, whose RelativeLayout root has no children bound by ID, so the binding
 * holds only that root. inflate works as in the other bindings, but bind performs no lookups.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class AddbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AddbookBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.addbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddbookBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is on rootView itself, which throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root is not a RelativeLayout.
    return new AddbookBinding((RelativeLayout) rootView);
  }
}
