/*
 * Holds typed references to the root and ten child views of the activity_change_password layout:
 * three text fields, their three input wrappers, a button, an image, and two linear layouts.
 * Callers inflate the layout, optionally attaching it to a parent, or pass an inflated view to
 * bind. Every path ends in bind, which looks up each child by id and either returns a filled
 * holder or throws naming the first id it could not find.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText edCChnage;

  @NonNull
  public final EditText edChnage;

  @NonNull
  public final EditText edCurrent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final TextInputLayout textInputCPassword;

  @NonNull
  public final TextInputLayout textInputNPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is not null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull EditText edCChnage, @NonNull EditText edChnage, @NonNull EditText edCurrent,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBar,
      @NonNull TextInputLayout textInputCPassword, @NonNull TextInputLayout textInputNPassword,
      @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.edCChnage = edCChnage;
    this.edChnage = edChnage;
    this.edCurrent = edCurrent;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.llBar = llBar;
    this.textInputCPassword = textInputCPassword;
    this.textInputNPassword = textInputNPassword;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout gets no parent layout params and is returned detached, for callers
    // such as setContentView that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the layout itself; attaching
    // afterwards with addView keeps that result while still placing it under the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first missing view, so only one absent id is
    // reported even if several are missing.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edCChnage;
      EditText edCChnage = rootView.findViewById(id);
      if (edCChnage == null) {
        break missingId;
      }

      id = R.id.edChnage;
      EditText edChnage = rootView.findViewById(id);
      if (edChnage == null) {
        break missingId;
      }

      id = R.id.edCurrent;
      EditText edCurrent = rootView.findViewById(id);
      if (edCurrent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.textInputCPassword;
      TextInputLayout textInputCPassword = rootView.findViewById(id);
      if (textInputCPassword == null) {
        break missingId;
      }

      id = R.id.textInputNPassword;
      TextInputLayout textInputNPassword = rootView.findViewById(id);
      if (textInputNPassword == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if all children are found but the root is another type,
      // this cast throws ClassCastException instead of the missing-view error.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnVerify, edCChnage,
          edChnage, edCurrent, ivBack, linearLayout3, llBar, textInputCPassword, textInputNPassword,
          textInputPassword);
    }
    // The NullPointerException carries the resource name of the id that failed, for example the
    // name of edCurrent if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
