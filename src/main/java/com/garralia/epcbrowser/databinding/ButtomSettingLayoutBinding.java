/*
 * Binds the buttom_setting_layout layout, whose RelativeLayout root holds a GridView and a
 * RelativeLayout named rel. Callers either inflate, which may add the view to a parent before
 * binding, or call bind on an existing view. bind looks up buttomGridView and then rel, and
 * returns a binding only when both are found.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ButtomSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView buttomGridView;

  @NonNull
  public final RelativeLayout rel;

  private ButtomSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView buttomGridView, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.buttomGridView = buttomGridView;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false yields matching layout parameters; the
    // addView call then attaches it only when asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.buttom_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtomSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; the value left in id then names
      // that view in the exception, so a layout lacking rel reports the resource name of R.id.rel.
      id = R.id.buttomGridView;
      GridView buttomGridView = rootView.findViewById(id);
      if (buttomGridView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException only after both children were found.
      return new ButtomSettingLayoutBinding((RelativeLayout) rootView, buttomGridView, rel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
