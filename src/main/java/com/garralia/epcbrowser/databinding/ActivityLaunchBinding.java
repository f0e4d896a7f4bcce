/*
 * Resolves the three views of the activity_launch layout under its ScrollView root into final
 * fields. inflate builds the layout and delegates to bind. bind can also wrap a tree inflated
 * elsewhere, as long as its root is a ScrollView and every required ID is present. A missing view
 * stops binding with a NullPointerException carrying the resource name.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkTermCondition;

  @NonNull
  public final Button clickMe;

  @NonNull
  public final TextView readTermCondition;

  private ActivityLaunchBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkTermCondition,
      @NonNull Button clickMe, @NonNull TextView readTermCondition) {
    this.rootView = rootView;
    this.checkTermCondition = checkTermCondition;
    this.clickMe = clickMe;
    this.readTermCondition = readTermCondition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Any view with this ID in the subtree satisfies the lookup, because findViewById searches
      // all descendants and not only direct children.
      CheckBox checkTermCondition = rootView.findViewById(R.id.checkTermCondition);
      if (checkTermCondition == null) {
        id = R.id.checkTermCondition;
        break missingId;
      }

      Button clickMe = rootView.findViewById(R.id.clickMe);
      if (clickMe == null) {
        id = R.id.clickMe;
        break missingId;
      }

      TextView readTermCondition = rootView.findViewById(R.id.read_term_condition);
      if (readTermCondition == null) {
        id = R.id.read_term_condition;
        break missingId;
      }

      // The ScrollView cast throws ClassCastException for any other root type, even when all three
      // IDs resolve.
      return new ActivityLaunchBinding((ScrollView) rootView, checkTermCondition, clickMe,
          readTermCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
