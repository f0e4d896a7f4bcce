/*
 * Binds the dailogpoint layout, a LinearLayout root holding a Button, an ImageView and a TextView.
 * The fields btnYes and txtDia are found through the ids btn_yes and txt_dia, and ivGift through
 * its own id. inflate loads the layout and hands it to bind. bind checks the three ids in that
 * order and throws a NullPointerException naming the first missing one.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class DailogpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView txtDia;

  private DailogpointBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView ivGift, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.ivGift = ivGift;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToParent true adds the view afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dailogpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogpointBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error path after the labelled block reports exactly the
    // lookup that returned null.
    int id;
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // The TextView lookup uses txt_dia while the field is named txtDia, so renaming the layout
      // id means changing this line.
      id = R.id.txt_dia;
      TextView txtDia = rootView.findViewById(id);
      if (txtDia == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all three
      // children were found.
      return new DailogpointBinding((LinearLayout) rootView, btnYes, ivGift, txtDia);
    }
    // The resource name of the remembered id forms the exception message, for example naming
    // ivGift when btn_yes was found but ivGift was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
