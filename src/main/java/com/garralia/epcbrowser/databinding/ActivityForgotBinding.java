/*
 * Maps the activity_forgot layout onto six typed view fields under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind looks up each view by ID in a fixed order
 * and builds the holder only after all six are found. The first lookup that returns null ends the
 * search and becomes a NullPointerException that names that resource ID. The fields are final, so
 * a binding holds the views that were present when bind ran.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final EditText otpEditText1;

  @NonNull
  public final TextView textView;

  private ActivityForgotBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull CountryCodePicker ccp, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout3, @NonNull EditText otpEditText1,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ccp = ccp;
    this.imageView2 = imageView2;
    this.linearLayout3 = linearLayout3;
    this.otpEditText1 = otpEditText1;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to build layout params
    // from, and the caller attaches the returned root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind must search; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn_verify and ccp are missing, only btn_verify is
      // reported.
      Button btnVerify = rootView.findViewById(R.id.btn_verify);
      if (btnVerify == null) {
        id = R.id.btn_verify;
        break missingId;
      }

      // findViewById casts to the declared type, so a view with ID ccp that is not a
      // CountryCodePicker fails with ClassCastException instead of the missing-view error.
      CountryCodePicker ccp = rootView.findViewById(R.id.ccp);
      if (ccp == null) {
        id = R.id.ccp;
        break missingId;
      }

      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }

      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        id = R.id.linearLayout3;
        break missingId;
      }

      EditText otpEditText1 = rootView.findViewById(R.id.otp_edit_text1);
      if (otpEditText1 == null) {
        id = R.id.otp_edit_text1;
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityForgotBinding((ConstraintLayout) rootView, btnVerify, ccp, imageView2,
          linearLayout3, otpEditText1, textView);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
