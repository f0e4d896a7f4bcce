/*
 * Inflates or wraps the select_language_dialog layout and exposes its LinearLayout root and one
 * ListView. Both inflate overloads go through bind, which requires a view with id
 * dialog_select_lang_list and throws a NullPointerException naming that id if it is absent.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

/**
 * Unlike the row bindings, no field stores the root a second time: it is reachable only through
 * getRoot().
 */
public final class SelectLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogSelectLangList;

  private SelectLanguageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogSelectLangList) {
    this.rootView = rootView;
    this.dialogSelectLangList = dialogSelectLangList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching with a null parent is not allowed.
    View root = inflater.inflate(R.layout.select_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so id is always R.id.dialog_select_lang_list when the break runs.
    missingId: {
      id = R.id.dialog_select_lang_list;
      ListView dialogSelectLangList = rootView.findViewById(id);
      if (dialogSelectLangList == null) {
        break missingId;
      }

      // The root is cast only here, after the ListView is found. A wrongly typed root therefore
      // fails with ClassCastException, not the missing-id exception.
      return new SelectLanguageDialogBinding((LinearLayout) rootView, dialogSelectLangList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
