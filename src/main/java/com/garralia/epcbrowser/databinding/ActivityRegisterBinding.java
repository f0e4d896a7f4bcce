/*
 * Binds the views of the registration layout to typed final fields so callers reach them without
 * repeated lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and pass its root to bind, or they call bind directly on a view already inflated. bind
 * looks up each child by ID in a fixed order and stops at the first one that is absent, so every
 * field of a built instance is non-null. The root is kept in a private field and is exposed
 * through getRoot.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.garralia.epcbrowser.R;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircularProgressButton cirRegisterButton;

  @NonNull
  public final EditText editTextCPassword;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextRefrel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextInputLayout textInputCPassword;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputRefrel;

  /**
   * Private, so instances come only from bind, which checks each view for null before passing it
   * here.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull CheckBox checkBox, @NonNull CircularProgressButton cirRegisterButton,
      @NonNull EditText editTextCPassword, @NonNull EditText editTextEmail,
      @NonNull EditText editTextMobile, @NonNull EditText editTextName,
      @NonNull EditText editTextPassword, @NonNull EditText editTextRefrel,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout rel, @NonNull TextInputLayout textInputCPassword,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputMobile,
      @NonNull TextInputLayout textInputName, @NonNull TextInputLayout textInputPassword,
      @NonNull TextInputLayout textInputRefrel) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.checkBox = checkBox;
    this.cirRegisterButton = cirRegisterButton;
    this.editTextCPassword = editTextCPassword;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.editTextRefrel = editTextRefrel;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.parent = parent;
    this.rel = rel;
    this.textInputCPassword = textInputCPassword;
    this.textInputEmail = textInputEmail;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputPassword = textInputPassword;
    this.textInputRefrel = textInputRefrel;
  }

  /**
   * Returns the RelativeLayout root, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. As is usual for LayoutInflater with a null root,
   * the root's parent-dependent layout attributes are not turned into layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Passing false keeps
    // inflate returning the layout's own root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done by hand after inflating. attachToParent true with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and returns a binding that holds them. Throws a
   * NullPointerException naming the first ID that is not found.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that, on a break, it names the missing view. Example: if
      // only checkBox is absent, the ccp lookup succeeds, id becomes R.id.checkBox, and the
      // exception message reports that ID.
      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cirRegisterButton;
      CircularProgressButton cirRegisterButton = rootView.findViewById(id);
      if (cirRegisterButton == null) {
        break missingId;
      }

      id = R.id.editTextCPassword;
      EditText editTextCPassword = rootView.findViewById(id);
      if (editTextCPassword == null) {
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

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup here: the parent field is the root itself, so this cast fails if the layout root
      // is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.textInputCPassword;
      TextInputLayout textInputCPassword = rootView.findViewById(id);
      if (textInputCPassword == null) {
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

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = rootView.findViewById(id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.textInputRefrel;
      TextInputLayout textInputRefrel = rootView.findViewById(id);
      if (textInputRefrel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new ActivityRegisterBinding((RelativeLayout) rootView, ccp, checkBox,
          cirRegisterButton, editTextCPassword, editTextEmail, editTextMobile, editTextName,
          editTextPassword, editTextRefrel, ivBack, ivIcon, parent, rel, textInputCPassword,
          textInputEmail, textInputMobile, textInputName, textInputPassword, textInputRefrel);
    }
    // getResourceName turns the numeric ID into its full resource name, package, type and entry,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same message format as the other bindings, so a missing view shows up the same way
    // whichever layout is at fault.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
