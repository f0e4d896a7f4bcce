/*
 * Inflates or wraps the search layout and keeps typed references to its root, an image view, and a
 * SearchView from the app's own view package. Both inflate overloads call bind, which finds
 * ivGoogle, then search, and throws a NullPointerException naming the first absent id. The root is
 * cast and stored as searchContainer as well, so that field and getRoot() share one LinearLayout.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.view.SearchView;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * The lookup in bind casts this to the app's SearchView, not the platform widget.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout searchContainer;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoogle,
      @NonNull SearchView search, @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.ivGoogle = ivGoogle;
    this.search = search;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built against parent but not attached. The check below adds it only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivGoogle is found but search is not, id is R.id.search when the break runs, and the
    // message names it.
    missingId: {
      id = R.id.ivGoogle;
      ImageView ivGoogle = rootView.findViewById(id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so missing ids are reported before a wrongly
      // typed root.
      LinearLayout searchContainer = (LinearLayout) rootView;

      return new SearchBinding((LinearLayout) rootView, ivGoogle, search, searchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
