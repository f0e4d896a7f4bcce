/*
 * Exposes the ProgressBar and RecyclerView of R.layout.fragment_news, whose root is a
 * NestedScrollView, as final fields. inflate builds the layout and calls bind, which looks up both
 * ids and throws naming the first one that is missing.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so it must receive this layout's root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar fragmentNewsPregressBar;

  @NonNull
  public final RecyclerView fragmentNewsRv;

  private FragmentNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar fragmentNewsPregressBar, @NonNull RecyclerView fragmentNewsRv) {
    this.rootView = rootView;
    this.fragmentNewsPregressBar = fragmentNewsPregressBar;
    this.fragmentNewsRv = fragmentNewsRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as inflate's result, so bind inspects the root rather than parent;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_news_pregress_bar;
      ProgressBar fragmentNewsPregressBar = rootView.findViewById(id);
      if (fragmentNewsPregressBar == null) {
        break missingId;
      }

      id = R.id.fragment_news_rv;
      RecyclerView fragmentNewsRv = rootView.findViewById(id);
      if (fragmentNewsRv == null) {
        break missingId;
      }

      return new FragmentNewsBinding((NestedScrollView) rootView, fragmentNewsPregressBar,
          fragmentNewsRv);
    }
    // e.g. when fragment_news_pregress_bar is absent, the message names that id and
    // fragment_news_rv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
