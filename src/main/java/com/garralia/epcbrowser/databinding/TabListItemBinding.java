/*
 * Inflates or wraps the tab_list_item layout and exposes its root, a delete FrameLayout, two
 * ImageViews and a text view as final fields. Both inflate overloads funnel into bind, which finds
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * tabItemBackground is the root cast to LinearLayout, so it and getRoot() refer to the same view.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class TabListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * deleteAction and deleteButton come from different ids, a FrameLayout and an ImageView. Both
   * are required, and either may be the one given a click listener.
   */
  @NonNull
  public final FrameLayout deleteAction;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView faviconTab;

  @NonNull
  public final LinearLayout tabItemBackground;

  @NonNull
  public final TextView textTab;

  private TabListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout deleteAction,
      @NonNull ImageView deleteButton, @NonNull ImageView faviconTab,
      @NonNull LinearLayout tabItemBackground, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.deleteAction = deleteAction;
    this.deleteButton = deleteButton;
    this.faviconTab = faviconTab;
    this.tabItemBackground = tabItemBackground;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the check below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.tab_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go deleteAction, deleteButton, faviconTab, then textTab. If faviconTab is missing,
    // id is R.id.faviconTab at the break, regardless of textTab.
    missingId: {
      id = R.id.deleteAction;
      FrameLayout deleteAction = rootView.findViewById(id);
      if (deleteAction == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.faviconTab;
      ImageView faviconTab = rootView.findViewById(id);
      if (faviconTab == null) {
        break missingId;
      }

      // The cast comes after three lookups and before textTab. A root of the wrong type with those
      // three children present fails here with ClassCastException.
      LinearLayout tabItemBackground = (LinearLayout) rootView;

      id = R.id.textTab;
      TextView textTab = rootView.findViewById(id);
      if (textTab == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and as tabItemBackground.
      return new TabListItemBinding((LinearLayout) rootView, deleteAction, deleteButton, faviconTab,
          tabItemBackground, textTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of whichever id stopped the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
