/*
 * Gives typed, final access to three views of R.layout.fragment_game, whose root is a
 * NestedScrollView. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * each required id in order and returns a fully populated instance, or throws naming the first id
 * it could not find.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.github.demono.AutoScrollViewPager;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to NestedScrollView, so it must be given
   * the layout's root, not a child or a container.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView idRecyclerViewGame;

  @NonNull
  public final TextView idStrategy;

  @NonNull
  public final AutoScrollViewPager vpSliderTopGame;

  private FragmentGameBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView idRecyclerViewGame, @NonNull TextView idStrategy,
      @NonNull AutoScrollViewPager vpSliderTopGame) {
    this.rootView = rootView;
    this.idRecyclerViewGame = idRecyclerViewGame;
    this.idStrategy = idStrategy;
    this.vpSliderTopGame = vpSliderTopGame;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which is what bind needs; with
    // true it would return parent, and bind would search and cast the parent instead. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.idRecyclerViewGame;
      RecyclerView idRecyclerViewGame = rootView.findViewById(id);
      if (idRecyclerViewGame == null) {
        break missingId;
      }

      id = R.id.idStrategy;
      TextView idStrategy = rootView.findViewById(id);
      if (idStrategy == null) {
        break missingId;
      }

      id = R.id.vp_slider_top_game;
      AutoScrollViewPager vpSliderTopGame = rootView.findViewById(id);
      if (vpSliderTopGame == null) {
        break missingId;
      }

      return new FragmentGameBinding((NestedScrollView) rootView, idRecyclerViewGame, idStrategy,
          vpSliderTopGame);
    }
    // Converts the int id into its package:id/name form for the message; e.g. with idStrategy
    // absent the message names idStrategy, and vp_slider_top_game is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
