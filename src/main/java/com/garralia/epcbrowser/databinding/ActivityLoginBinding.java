/*
 * Binds the activity_login layout, which has a RelativeLayout root, to nine typed view fields.
 * inflate builds the tree and bind resolves each ID in turn, returning the holder only when every
 * view exists. Several fields use library types, so each of those IDs must be declared in the
 * layout with that class or a subclass, or the lookup throws ClassCastException. Failure to find a
 * view throws NullPointerException naming the first absent ID.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cirLoginButton and skip share one type and differ only by ID, so swapping the two IDs in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final CircularProgressButton cirLoginButton;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircularProgressButton skip;

  /**
   * The TextInputLayout fields are required in addition to the EditText fields, so the layout
   * needs IDs on both the wrappers and the inner edit texts.
   */
  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressButton cirLoginButton, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull TextView forgot, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull CircularProgressButton skip,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword) {
    this.rootView = rootView;
    this.cirLoginButton = cirLoginButton;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.forgot = forgot;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.skip = skip;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root; with true the inflater would return
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Nine lookups run in field order: for example, a layout missing both editTextPassword and
      // skip fails at editTextPassword, the third check, and skip is never looked up.
      CircularProgressButton cirLoginButton = rootView.findViewById(R.id.cirLoginButton);
      if (cirLoginButton == null) {
        id = R.id.cirLoginButton;
        break missingId;
      }

      EditText editTextEmail = rootView.findViewById(R.id.editTextEmail);
      if (editTextEmail == null) {
        id = R.id.editTextEmail;
        break missingId;
      }

      EditText editTextPassword = rootView.findViewById(R.id.editTextPassword);
      if (editTextPassword == null) {
        id = R.id.editTextPassword;
        break missingId;
      }

      TextView forgot = rootView.findViewById(R.id.forgot);
      if (forgot == null) {
        id = R.id.forgot;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }

      CircularProgressButton skip = rootView.findViewById(R.id.skip);
      if (skip == null) {
        id = R.id.skip;
        break missingId;
      }

      TextInputLayout textInputEmail = rootView.findViewById(R.id.textInputEmail);
      if (textInputEmail == null) {
        id = R.id.textInputEmail;
        break missingId;
      }

      TextInputLayout textInputPassword = rootView.findViewById(R.id.textInputPassword);
      if (textInputPassword == null) {
        id = R.id.textInputPassword;
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; the order of arguments must match the
      // constructor's parameters, since the two EditText and two TextInputLayout pairs would also
      // compile if swapped.
      return new ActivityLoginBinding((RelativeLayout) rootView, cirLoginButton, editTextEmail,
          editTextPassword, forgot, ivBack, ivIcon, skip, textInputEmail, textInputPassword);
    }
    // Only the first missing ID is named, so after that view is added, the next bind may report
    // another one further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
