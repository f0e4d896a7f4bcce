/*
 * Holds typed references to the root and eleven child views of the activity_conver_candy layout,
 * among them a list, two text fields with their input wrappers, and a circular progress button
 * from an external library. Inflating or binding an existing view both end in bind, which searches
 * only inside the given root. The holder is built only when every child is present; otherwise bind
 * throws naming the first missing id.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityConverCandyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinTitle;

  @NonNull
  public final CircularProgressButton cirRegisterButton;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rvEarningHistorylist;

  @NonNull
  public final TextView tcProfile;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextView tvconver;

  /**
   * Private so the only way to get an instance is through bind, after each view has been found.
   */
  private ActivityConverCandyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinTitle, @NonNull CircularProgressButton cirRegisterButton,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBar, @NonNull RecyclerView rvEarningHistorylist,
      @NonNull TextView tcProfile, @NonNull TextInputLayout textInputEmail,
      @NonNull TextInputLayout textInputName, @NonNull TextView tvconver) {
    this.rootView = rootView;
    this.LinTitle = LinTitle;
    this.cirRegisterButton = cirRegisterButton;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.rvEarningHistorylist = rvEarningHistorylist;
    this.tcProfile = tcProfile;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.tvconver = tvconver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConverCandyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConverCandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated root rather than the parent;
    // attaching is done by hand below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_conver_candy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConverCandyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup searches only this root's hierarchy, so ids such as ivBack and ll_bar that other
    // layouts also use do not clash here.
    missingId: {
      id = R.id.LinTitle;
      LinearLayout LinTitle = rootView.findViewById(id);
      if (LinTitle == null) {
        break missingId;
      }

      id = R.id.cirRegisterButton;
      CircularProgressButton cirRegisterButton = rootView.findViewById(id);
      if (cirRegisterButton == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      // The list is returned as found; setting its adapter and layout manager is left to the
      // caller.
      id = R.id.rvEarningHistorylist;
      RecyclerView rvEarningHistorylist = rootView.findViewById(id);
      if (rvEarningHistorylist == null) {
        break missingId;
      }

      id = R.id.tcProfile;
      TextView tcProfile = rootView.findViewById(id);
      if (tcProfile == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = rootView.findViewById(id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputLayout textInputName = rootView.findViewById(id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.tvconver;
      TextView tvconver = rootView.findViewById(id);
      if (tvconver == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException even though all eleven children were found.
      return new ActivityConverCandyBinding((RelativeLayout) rootView, LinTitle,
          cirRegisterButton, editTextEmail, editTextName, ivBack, llBar, rvEarningHistorylist,
          tcProfile, textInputEmail, textInputName, tvconver);
    }
    // The message names the first missing view in lookup order, so a layout missing both
    // editTextName and tvconver reports editTextName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
