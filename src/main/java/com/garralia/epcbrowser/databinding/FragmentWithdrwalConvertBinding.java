/*
 * Binds the views of the fragment_withdrwal_convert layout to typed final fields, so callers can
 * use them without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate overloads, both of which end in bind, or passes an already inflated tree straight to
 * bind. bind looks up sixteen child views by id in a fixed order and builds the object only when
 * every one is found. The first absent view stops it with a NullPointerException that names that
 * view's resource. The fields are set once in the private constructor, so a binding stays tied to
 * the one tree it was made from.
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

public final class FragmentWithdrwalConvertBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts to RelativeLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardiodex;

  @NonNull
  public final LinearLayout cardwallate;

  /**
   * The button class comes from the imported loading_button_lib library, not the Android
   * framework. The layout must declare that same class under this id, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressButton cirRegisterButton;

  @NonNull
  public final EditText editTextAddress;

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
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextView tvPopup;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvconver;

  /**
   * Private, so every instance passes through bind, which checks each argument for null before it
   * is stored here.
   */
  private FragmentWithdrwalConvertBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardiodex, @NonNull LinearLayout cardwallate,
      @NonNull CircularProgressButton cirRegisterButton, @NonNull EditText editTextAddress,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBar, @NonNull RecyclerView rvEarningHistorylist,
      @NonNull TextView tcProfile, @NonNull TextInputLayout textInputAddress,
      @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputName,
      @NonNull TextView tvPopup, @NonNull TextView tvRate, @NonNull TextView tvconver) {
    this.rootView = rootView;
    this.cardiodex = cardiodex;
    this.cardwallate = cardwallate;
    this.cirRegisterButton = cirRegisterButton;
    this.editTextAddress = editTextAddress;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.rvEarningHistorylist = rvEarningHistorylist;
    this.tcProfile = tcProfile;
    this.textInputAddress = textInputAddress;
    this.textInputEmail = textInputEmail;
    this.textInputName = textInputName;
    this.tvPopup = tvPopup;
    this.tvRate = tvRate;
    this.tvconver = tvconver;
  }

  /**
   * Returns the same RelativeLayout for the life of the binding. Every public field lives
   * somewhere under this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container, and the tree stays detached.
   */
  @NonNull
  public static FragmentWithdrwalConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentWithdrwalConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and that root is what bind needs. A non-null parent still supplies the layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.fragment_withdrwal_convert, parent, false);
    // Adding the view by hand afterwards gives the same tree as an attaching inflate, while
    // keeping hold of the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this layout's root, including one inflated elsewhere.
   * findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static FragmentWithdrwalConvertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup and the checks run in field order, stopping at the first
    // gap. For example, if both tvPopup and tvRate are absent, the exception names tvPopup,
    // because it is checked first.
    missingId: {
      id = R.id.cardiodex;
      LinearLayout cardiodex = rootView.findViewById(id);
      if (cardiodex == null) {
        break missingId;
      }

      id = R.id.cardwallate;
      LinearLayout cardwallate = rootView.findViewById(id);
      if (cardwallate == null) {
        break missingId;
      }

      id = R.id.cirRegisterButton;
      CircularProgressButton cirRegisterButton = rootView.findViewById(id);
      if (cirRegisterButton == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = rootView.findViewById(id);
      if (editTextAddress == null) {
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

      id = R.id.textInputAddress;
      TextInputLayout textInputAddress = rootView.findViewById(id);
      if (textInputAddress == null) {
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

      id = R.id.tvPopup;
      TextView tvPopup = rootView.findViewById(id);
      if (tvPopup == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvconver;
      TextView tvconver = rootView.findViewById(id);
      if (tvconver == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null views. The cast still assumes the
      // layout root is a RelativeLayout.
      return new FragmentWithdrwalConvertBinding((RelativeLayout) rootView, cardiodex, cardwallate,
          cirRegisterButton, editTextAddress, editTextEmail, editTextName, ivBack, llBar,
          rvEarningHistorylist, tcProfile, textInputAddress, textInputEmail, textInputName, tvPopup,
          tvRate, tvconver);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
