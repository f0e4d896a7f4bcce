/*
 * Binds the my_refral_fragment layout to final fields. Its RelativeLayout root contains a nested
 * RelativeLayout, a back image, a bar, a RecyclerView and four TextViews. Both inflate overloads
 * create the tree without attaching it through the inflater, then call bind. bind looks up the
 * eight children in field order and builds the binding only when each one is present; otherwise it
 * throws for the first missing id. Nothing changes after construction, so the fields stay tied to
 * the tree passed to bind.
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

public final class MyRefralFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own id under the root. Unlike the rateLayout field of HomeRateLayoutBinding, it
   * does not come from casting the root.
   */
  @NonNull
  public final RelativeLayout RLref;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rvShowfiles;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvRefrelCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSharetext;

  /**
   * Called only from bind, after each of the eight arguments has been checked for null.
   */
  private MyRefralFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout RLref,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBar, @NonNull RecyclerView rvShowfiles,
      @NonNull TextView tvNodata, @NonNull TextView tvRefrelCode, @NonNull TextView tvShare,
      @NonNull TextView tvSharetext) {
    this.rootView = rootView;
    this.RLref = RLref;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.rvShowfiles = rvShowfiles;
    this.tvNodata = tvNodata;
    this.tvRefrelCode = tvRefrelCode;
    this.tvShare = tvShare;
    this.tvSharetext = tvSharetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRefralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRefralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_refral_fragment, parent, false);
    // When attaching, parent must be non-null. Otherwise a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRefralFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.RLref;
      RelativeLayout RLref = rootView.findViewById(id);
      if (RLref == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // FragmentWithdrwalConvertBinding also looks up ll_bar. findViewById searches only this
      // root's tree, so the two layouts sharing the id does not mix their views.
      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      // The lookup uses the R.id name rv_showfiles, which differs in form from the field name
      // rvShowfiles.
      id = R.id.rv_showfiles;
      RecyclerView rvShowfiles = rootView.findViewById(id);
      if (rvShowfiles == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvRefrelCode;
      TextView tvRefrelCode = rootView.findViewById(id);
      if (tvRefrelCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSharetext;
      TextView tvSharetext = rootView.findViewById(id);
      if (tvSharetext == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout, matching the declared type of rootView and
      // getRoot.
      return new MyRefralFragmentBinding((RelativeLayout) rootView, RLref, ivBack, llBar,
          rvShowfiles, tvNodata, tvRefrelCode, tvShare, tvSharetext);
    }
    // For instance, a tree that lacks both tvShare and tvSharetext gives a message naming tvShare
    // alone, the earlier of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
