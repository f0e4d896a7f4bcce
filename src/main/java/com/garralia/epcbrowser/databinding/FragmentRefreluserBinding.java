/*
 * Holds twelve views of R.layout.fragment_refreluser under a LinearLayout root: four FrameLayouts
 * and eight TextViews. inflate creates the tree and hands the root to bind. bind resolves each id
 * in turn and builds the instance only when all twelve exist; otherwise it throws naming the first
 * absent id.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class FragmentRefreluserBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout after all twelve lookups pass, so it must be given
   * this layout's root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frChangePass;

  @NonNull
  public final FrameLayout frProfile;

  @NonNull
  public final FrameLayout frRate;

  @NonNull
  public final FrameLayout frreferral;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvWithdrwal;

  /**
   * The argument order must match the call in bind. There are eight TextView parameters in a row
   * and four FrameLayouts, so swapping two of the same type compiles but binds the wrong views.
   */
  private FragmentRefreluserBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frChangePass, @NonNull FrameLayout frProfile,
      @NonNull FrameLayout frRate, @NonNull FrameLayout frreferral, @NonNull TextView tvAboutUs,
      @NonNull TextView tvChangePass, @NonNull TextView tvHistory, @NonNull TextView tvNoti,
      @NonNull TextView tvProfile, @NonNull TextView tvRate, @NonNull TextView tvReferral,
      @NonNull TextView tvWithdrwal) {
    this.rootView = rootView;
    this.frChangePass = frChangePass;
    this.frProfile = frProfile;
    this.frRate = frRate;
    this.frreferral = frreferral;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePass = tvChangePass;
    this.tvHistory = tvHistory;
    this.tvNoti = tvNoti;
    this.tvProfile = tvProfile;
    this.tvRate = tvRate;
    this.tvReferral = tvReferral;
    this.tvWithdrwal = tvWithdrwal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreluserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreluserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the value handed to bind; with true, inflate would return parent,
    // and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_refreluser, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreluserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The FrameLayouts are checked before the TextViews; the order only decides which missing id
      // is reported first.
      id = R.id.frChangePass;
      FrameLayout frChangePass = rootView.findViewById(id);
      if (frChangePass == null) {
        break missingId;
      }

      id = R.id.frProfile;
      FrameLayout frProfile = rootView.findViewById(id);
      if (frProfile == null) {
        break missingId;
      }

      id = R.id.frRate;
      FrameLayout frRate = rootView.findViewById(id);
      if (frRate == null) {
        break missingId;
      }

      // The id frreferral is all lower case, unlike the other FrameLayout ids, and the layout must
      // declare it exactly so.
      id = R.id.frreferral;
      FrameLayout frreferral = rootView.findViewById(id);
      if (frreferral == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      TextView tvChangePass = rootView.findViewById(id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoti;
      TextView tvNoti = rootView.findViewById(id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReferral;
      TextView tvReferral = rootView.findViewById(id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tvWithdrwal;
      TextView tvWithdrwal = rootView.findViewById(id);
      if (tvWithdrwal == null) {
        break missingId;
      }

      return new FragmentRefreluserBinding((LinearLayout) rootView, frChangePass, frProfile, frRate,
          frreferral, tvAboutUs, tvChangePass, tvHistory, tvNoti, tvProfile, tvRate, tvReferral,
          tvWithdrwal);
    }
    // e.g. with tvRate absent, the message names tvRate and tvReferral and tvWithdrwal are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
