/*
 * Maps R.layout.fragment_myprofile onto typed final fields. These include four EditTexts, four
 * TextInputLayouts, a CountryCodePicker, a CircularProgressButton, and several layouts and text
 * views. inflate creates the tree and passes its root to bind, which resolves the ids one at a
 * time. The instance is built only after the last lookup succeeds, and callers then read the
 * public fields directly.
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
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Holds the fifteen views of R.layout.fragment_myprofile. bind requires every one of them, so
 * removing any view from the layout makes bind throw instead of leaving a null field.
 */
public final class FragmentMyprofileBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after all lookups pass, so a wrong root type
   * shows up as ClassCastException rather than as the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's generic result is cast to the declared field type on assignment in bind. A view
   * of another class under the same id therefore fails there with ClassCastException, and the same
   * holds for cirRegisterButton and the other library views.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CircularProgressButton cirRegisterButton;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextRefrel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView tcProfile;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputRefrel;

  @NonNull
  public final TextView tvEmailVerify;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type
   * (four EditTexts, four TextInputLayouts, two TextViews), so swapping two of them still compiles
   * but wires the wrong views to the fields.
   */
  private FragmentMyprofileBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull CircularProgressButton cirRegisterButton, @NonNull EditText editTextEmail,
      @NonNull EditText editTextMobile, @NonNull EditText editTextName,
      @NonNull EditText editTextRefrel, @NonNull ImageView ivBack, @NonNull LinearLayout llBar,
      @NonNull RelativeLayout rel, @NonNull TextView tcProfile,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputName, @NonNull TextInputLayout textInputRefrel,
      @NonNull TextView tvEmailVerify) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.cirRegisterButton = cirRegisterButton;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextRefrel = editTextRefrel;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.rel = rel;
    this.tcProfile = tcProfile;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputRefrel = textInputRefrel;
    this.tvEmailVerify = tvEmailVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not parent, is what bind receives; attaching happens
    // in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_myprofile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyprofileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. id is updated before each one, so the error path names exactly
      // the view that failed.
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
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

      id = R.id.editTextMobile;
      EditText editTextMobile = rootView.findViewById(id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextRefrel;
      EditText editTextRefrel = rootView.findViewById(id);
      if (editTextRefrel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout id is ll_bar while the field is llBar; the id as written here is what the
      // layout must contain.
      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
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

      id = R.id.textInputMobile;
      TextInputLayout textInputMobile = rootView.findViewById(id);
      if (textInputMobile == null) {
        break missingId;
      }

      id = R.id.textInputName;
      TextInputLayout textInputName = rootView.findViewById(id);
      if (textInputName == null) {
        break missingId;
      }

      id = R.id.textInputRefrel;
      TextInputLayout textInputRefrel = rootView.findViewById(id);
      if (textInputRefrel == null) {
        break missingId;
      }

      id = R.id.tvEmailVerify;
      TextView tvEmailVerify = rootView.findViewById(id);
      if (tvEmailVerify == null) {
        break missingId;
      }

      return new FragmentMyprofileBinding((RelativeLayout) rootView, ccp, cirRegisterButton,
          editTextEmail, editTextMobile, editTextName, editTextRefrel, ivBack, llBar, rel,
          tcProfile, textInputEmail, textInputMobile, textInputName, textInputRefrel,
          tvEmailVerify);
    }
    // Reports only the first absent id; e.g. if both ivBack and tvEmailVerify are missing, the
    // message names ivBack and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
