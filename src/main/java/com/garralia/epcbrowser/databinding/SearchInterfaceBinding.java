/*
 * Inflates or wraps the search_interface layout, whose root is a RelativeLayout, and keeps typed
 * references to three image buttons and a text view. Both inflate overloads end in bind. bind
 * resolves each child by its underscore id (button_back becomes buttonBack) and throws a
 * NullPointerException naming the first id not found. searchBar is the root cast again, so it is
 * the same RelativeLayout that getRoot() returns.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class SearchInterfaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonQuit;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView searchQuery;

  private SearchInterfaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonQuit, @NonNull RelativeLayout searchBar,
      @NonNull TextView searchQuery) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.buttonQuit = buttonQuit;
    this.searchBar = searchBar;
    this.searchQuery = searchQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, matching the root cast in bind.
    return rootView;
  }

  @NonNull
  public static SearchInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching. A true attachToParent calls addView on parent, which must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.search_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInterfaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order button_back, button_next, button_quit, search_query. With
    // button_next missing, id is R.id.button_next at the break, even if search_query is also
    // missing.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_quit;
      ImageButton buttonQuit = rootView.findViewById(id);
      if (buttonQuit == null) {
        break missingId;
      }

      // The cast falls between the button lookups and the search_query lookup. A root that is not
      // a RelativeLayout but has all three buttons throws ClassCastException before search_query
      // is checked.
      RelativeLayout searchBar = (RelativeLayout) rootView;

      id = R.id.search_query;
      TextView searchQuery = rootView.findViewById(id);
      if (searchQuery == null) {
        break missingId;
      }

      return new SearchInterfaceBinding((RelativeLayout) rootView, buttonBack, buttonNext,
          buttonQuit, searchBar, searchQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name of the first child that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
