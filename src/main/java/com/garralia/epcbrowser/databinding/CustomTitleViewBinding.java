/*
 * Binds the custom_title_view layout, a LinearLayout root holding the appsCatName TextView and the
 * appsGridView GridView. inflate loads the layout, optionally adds it to a parent, and passes it
 * to bind. bind resolves both children in that order and returns a binding only when both exist;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class CustomTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appsCatName;

  @NonNull
  public final GridView appsGridView;

  private CustomTitleViewBinding(@NonNull LinearLayout rootView, @NonNull TextView appsCatName,
      @NonNull GridView appsGridView) {
    this.rootView = rootView;
    this.appsCatName = appsCatName;
    this.appsGridView = appsGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleViewBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a break leaves the right value behind; a missing
    // appsGridView, for example, reports R.id.appsGridView.
    int id;
    missingId: {
      id = R.id.appsCatName;
      TextView appsCatName = rootView.findViewById(id);
      if (appsCatName == null) {
        break missingId;
      }

      id = R.id.appsGridView;
      GridView appsGridView = rootView.findViewById(id);
      if (appsGridView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here after both
      // lookups succeed.
      return new CustomTitleViewBinding((LinearLayout) rootView, appsCatName, appsGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
