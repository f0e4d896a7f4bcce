/*
 * Binds the changepassbottomlayout layout, a LinearLayout root holding three AppCompatEditText
 * fields: CChpass, Cpass and pass. inflate loads the layout and passes it to bind. bind looks up
 * the three edit fields in that order and reuses the root as bottomSheet, so bottomSheet and
 * getRoot give the same view. A missing edit field ends binding with a NullPointerException naming
 * it.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ChangepassbottomlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText CChpass;

  @NonNull
  public final AppCompatEditText Cpass;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatEditText pass;

  private ChangepassbottomlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText CChpass, @NonNull AppCompatEditText Cpass,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatEditText pass) {
    this.rootView = rootView;
    this.CChpass = CChpass;
    this.Cpass = Cpass;
    this.bottomSheet = bottomSheet;
    this.pass = pass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangepassbottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangepassbottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attachToParent true then adds
    // the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.changepassbottomlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangepassbottomlayoutBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup so that the code after the labelled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.CChpass;
      AppCompatEditText CChpass = rootView.findViewById(id);
      if (CChpass == null) {
        break missingId;
      }

      id = R.id.Cpass;
      AppCompatEditText Cpass = rootView.findViewById(id);
      if (Cpass == null) {
        break missingId;
      }

      // The root layout itself serves as the bottom sheet
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // bottomSheet needs no lookup, so id still holds R.id.Cpass at this point; this reassignment
      // is what makes a missing pass field report pass rather than Cpass.
      id = R.id.pass;
      AppCompatEditText pass = rootView.findViewById(id);
      if (pass == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout for bottomSheet above, so a root of another type
      // throws ClassCastException there, after CChpass and Cpass were found but before pass is
      // checked.
      return new ChangepassbottomlayoutBinding((LinearLayout) rootView, CChpass, Cpass, bottomSheet,
          pass);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
