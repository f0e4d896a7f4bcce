/*
 * Inflates or wraps the row_withdrw_history layout and exposes its root plus five text views as
 * final fields. The one-argument inflate delegates to the three-argument one, and both finish in
 * bind. bind casts the root first, then finds each text view by id, and throws a
 * NullPointerException with the first id that is absent. llMain and rootView end up as the same
 * LinearLayout.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

/**
 * Instances come only from bind, through the private constructor, so every field is filled once
 * and never reassigned.
 */
public final class RowWithdrwHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvstatus;

  @NonNull
  public final TextView tvtran;

  private RowWithdrwHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvAddressName, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvstatus, @NonNull TextView tvtran) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAddressName = tvAddressName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvstatus = tvstatus;
    this.tvtran = tvtran;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWithdrwHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with a null parent and attachToParent false, so the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWithdrwHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, parent must be
    // non-null because it is dereferenced below.
    View root = inflater.inflate(R.layout.row_withdrw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWithdrwHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every text view is present.
      LinearLayout llMain = (LinearLayout) rootView;

      // Children are checked in the order tvAddressName, tvDate, tvName, tvstatus, tvtran. If
      // tvstatus and tvtran are both missing, id is R.id.tvstatus at the break and only that id is
      // reported.
      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvstatus;
      TextView tvstatus = rootView.findViewById(id);
      if (tvstatus == null) {
        break missingId;
      }

      id = R.id.tvtran;
      TextView tvtran = rootView.findViewById(id);
      if (tvtran == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as llMain.
      return new RowWithdrwHistoryBinding((LinearLayout) rootView, llMain, tvAddressName, tvDate,
          tvName, tvstatus, tvtran);
    }
    // If control reaches here, id holds the id of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
