/*
 * Binds the single CheckBox of the adapter_choose_language layout, whose root is a LinearLayout.
 * inflate creates the view and passes it to bind. bind requires the newsCheck child and, when it
 * is absent, throws a NullPointerException naming its ID.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class AdapterChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox newsCheck;

  private AdapterChooseLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox newsCheck) {
    this.rootView = rootView;
    this.newsCheck = newsCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When parent is given it only supplies
    // layout parameters, unless attachToParent then adds the view to it.
    View root = inflater.inflate(R.layout.adapter_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsCheck;
      CheckBox newsCheck = rootView.findViewById(id);
      // With a single lookup, a failure here always reports R.id.newsCheck.
      if (newsCheck == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws a
      // ClassCastException.
      return new AdapterChooseLanguageBinding((LinearLayout) rootView, newsCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
