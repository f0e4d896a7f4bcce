/*
 * Binds the bookmark_drawer layout under a LinearLayout root: clickable action containers, a title
 * row, icons and a RecyclerView list. Callers use inflate, which inflates the layout without
 * attaching it and passes the root to bind, or call bind on an existing view. bind resolves the
 * ten children in a fixed order and throws on the first ID it cannot find, so no field of a
 * returned binding is null. The binding only holds references, and any further setup is done by
 * whoever uses it.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class BookmarkDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the layout element with this ID must be a FrameLayout. The same
   * holds for the other three FrameLayout fields.
   */
  @NonNull
  public final FrameLayout actionAddBookmark;

  @NonNull
  public final FrameLayout actionReading;

  @NonNull
  public final FrameLayout actionToggleDesktop;

  @NonNull
  public final FrameLayout bookmarkBackButton;

  @NonNull
  public final LinearLayout bookmarkTitle;

  @NonNull
  public final ImageView iconDesktop;

  @NonNull
  public final ImageView iconReading;

  @NonNull
  public final ImageView iconStar;

  /**
   * The binding gives this RecyclerView no adapter or layout manager, so the caller must set them
   * before any items can show.
   */
  @NonNull
  public final RecyclerView rightDrawerList;

  @NonNull
  public final ImageView starIcon;

  private BookmarkDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionAddBookmark, @NonNull FrameLayout actionReading,
      @NonNull FrameLayout actionToggleDesktop, @NonNull FrameLayout bookmarkBackButton,
      @NonNull LinearLayout bookmarkTitle, @NonNull ImageView iconDesktop,
      @NonNull ImageView iconReading, @NonNull ImageView iconStar,
      @NonNull RecyclerView rightDrawerList, @NonNull ImageView starIcon) {
    this.rootView = rootView;
    this.actionAddBookmark = actionAddBookmark;
    this.actionReading = actionReading;
    this.actionToggleDesktop = actionToggleDesktop;
    this.bookmarkBackButton = bookmarkBackButton;
    this.bookmarkTitle = bookmarkTitle;
    this.iconDesktop = iconDesktop;
    this.iconReading = iconReading;
    this.iconStar = iconStar;
    this.rightDrawerList = rightDrawerList;
    this.starIcon = starIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Adding it to parent happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bookmark_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
      // view. Example: with action_reading absent, the first lookup succeeds, id becomes
      // R.id.action_reading, and the error names that ID.
      id = R.id.action_add_bookmark;
      FrameLayout actionAddBookmark = rootView.findViewById(id);
      if (actionAddBookmark == null) {
        break missingId;
      }

      id = R.id.action_reading;
      FrameLayout actionReading = rootView.findViewById(id);
      if (actionReading == null) {
        break missingId;
      }

      id = R.id.action_toggle_desktop;
      FrameLayout actionToggleDesktop = rootView.findViewById(id);
      if (actionToggleDesktop == null) {
        break missingId;
      }

      id = R.id.bookmark_back_button;
      FrameLayout bookmarkBackButton = rootView.findViewById(id);
      if (bookmarkBackButton == null) {
        break missingId;
      }

      id = R.id.bookmark_title;
      LinearLayout bookmarkTitle = rootView.findViewById(id);
      if (bookmarkTitle == null) {
        break missingId;
      }

      id = R.id.icon_desktop;
      ImageView iconDesktop = rootView.findViewById(id);
      if (iconDesktop == null) {
        break missingId;
      }

      id = R.id.icon_reading;
      ImageView iconReading = rootView.findViewById(id);
      if (iconReading == null) {
        break missingId;
      }

      id = R.id.icon_star;
      ImageView iconStar = rootView.findViewById(id);
      if (iconStar == null) {
        break missingId;
      }

      id = R.id.right_drawer_list;
      RecyclerView rightDrawerList = rootView.findViewById(id);
      if (rightDrawerList == null) {
        break missingId;
      }

      // starIcon and icon_star are separate IDs, and the layout must contain both.
      id = R.id.starIcon;
      ImageView starIcon = rootView.findViewById(id);
      if (starIcon == null) {
        break missingId;
      }

      // All ten children were found. The root cast requires a LinearLayout.
      return new BookmarkDrawerBinding((LinearLayout) rootView, actionAddBookmark, actionReading,
          actionToggleDesktop, bookmarkBackButton, bookmarkTitle, iconDesktop, iconReading, iconStar,
          rightDrawerList, starIcon);
    }
    // getResourceName gives the full name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
