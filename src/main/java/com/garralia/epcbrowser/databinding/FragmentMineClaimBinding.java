/*
 * Binds the five views of R.layout.fragment_mine_claim, rooted in a RelativeLayout, to typed final
 * fields. inflate builds the layout and defers to bind, which finds ivBack, lin,
 * rvNotificationlist, tvNodata and tvSeeMore in that order and throws on the first absent one.
 * FragmentNotificationBinding uses the same ids and field types and differs only in the layout it
 * inflates, so each of the two layouts must contain all five ids on its own.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class FragmentMineClaimBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after all five lookups pass, so a wrong root
   * type surfaces as ClassCastException, not as the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RecyclerView rvNotificationlist;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSeeMore;

  private FragmentMineClaimBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout lin, @NonNull RecyclerView rvNotificationlist,
      @NonNull TextView tvNodata, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lin = lin;
    this.rvNotificationlist = rvNotificationlist;
    this.tvNodata = tvNodata;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as inflate's result; any attaching is done separately below, so bind
    // never receives the parent.
    View root = inflater.inflate(R.layout.fragment_mine_claim, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineClaimBinding bind(@NonNull View rootView) {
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

      id = R.id.rvNotificationlist;
      RecyclerView rvNotificationlist = rootView.findViewById(id);
      if (rvNotificationlist == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = rootView.findViewById(id);
      if (tvSeeMore == null) {
        break missingId;
      }

      return new FragmentMineClaimBinding((RelativeLayout) rootView, ivBack, lin, rvNotificationlist,
          tvNodata, tvSeeMore);
    }
    // Only the first missing id is reported; e.g. if tvNodata and tvSeeMore are both absent, the
    // message names tvNodata and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
