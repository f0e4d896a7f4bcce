/*
 * Binds the views of the reset layout, whose root is a ConstraintLayout, to typed final fields.
 * The inflate methods inflate the layout and hand its root to bind. bind finds each child by ID in
 * order and throws on the first one that is absent, so a built instance has no null field.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText otpEditText1;

  @NonNull
  public final EditText otpEditText2;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout perent;

  @NonNull
  public final TextInputLayout textInputCPassword;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Reached only from bind after all lookups have succeeded.
   */
  private ActivityResetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull ImageView imageView2, @NonNull EditText otpEditText1, @NonNull EditText otpEditText2,
      @NonNull ConstraintLayout perent, @NonNull TextInputLayout textInputCPassword,
      @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.imageView2 = imageView2;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.perent = perent;
    this.textInputCPassword = textInputCPassword;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. false keeps the returned view as the layout
    // root. Attaching follows separately when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control breaks out of this block with id naming the missing view.
    // Example: a layout lacking btn_verify breaks at the first check and reports R.id.btn_verify.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text1;
      EditText otpEditText1 = rootView.findViewById(id);
      if (otpEditText1 == null) {
        break missingId;
      }

      id = R.id.otp_edit_text2;
      EditText otpEditText2 = rootView.findViewById(id);
      if (otpEditText2 == null) {
        break missingId;
      }

      ConstraintLayout perent = (ConstraintLayout) rootView;

      id = R.id.textInputCPassword;
      TextInputLayout textInputCPassword = rootView.findViewById(id);
      if (textInputCPassword == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      return new ActivityResetBinding((ConstraintLayout) rootView, btnVerify, imageView2,
          otpEditText1, otpEditText2, perent, textInputCPassword, textInputPassword);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
