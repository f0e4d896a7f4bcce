/*
 * Binds the ImageView, LinearLayout and WebView of R.layout.fragment_withdrwal, under a
 * LinearLayout root, to final fields. inflate builds the tree and calls bind, which looks up the
 * three ids in order and throws naming the first one absent.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class FragmentWithdrwalBinding implements ViewBinding {
  /**
   * Both this and lin are LinearLayouts: bind casts the view it receives into this field, while
   * lin is found by id inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final WebView webview;

  private FragmentWithdrwalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lin, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lin = lin;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrwalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrwalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root, not parent, so bind works on the right
    // view.
    View root = inflater.inflate(R.layout.fragment_withdrwal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrwalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWithdrwalBinding((LinearLayout) rootView, ivBack, lin, webview);
    }
    // e.g. if ivBack is missing, the message names ivBack and lin and webview are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
