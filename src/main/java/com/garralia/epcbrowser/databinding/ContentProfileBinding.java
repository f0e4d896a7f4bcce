/*
 * Binds the content_profile layout, a NestedScrollView root holding ten FrameLayouts and fourteen
 * TextViews, and exposes each of them as a public final field. inflate loads the layout and hands
 * it to bind. bind resolves all twenty-four children by id in a fixed order, FrameLayouts first
 * and then TextViews, before calling the private constructor. The binding keeps only these
 * references, and a single missing child stops the whole bind with an exception naming it.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ContentProfileBinding implements ViewBinding {
  /**
   * rootView stays private and is exposed only through getRoot, which is typed as NestedScrollView
   * so callers can use scrolling methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ten FrameLayout fields are set once in the constructor and are never null, because bind
   * reaches the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final FrameLayout frChangePass;

  @NonNull
  public final FrameLayout frContact;

  @NonNull
  public final FrameLayout frEarningHistory;

  @NonNull
  public final FrameLayout frLogout;

  @NonNull
  public final FrameLayout frNotification;

  @NonNull
  public final FrameLayout frProfile;

  @NonNull
  public final FrameLayout frRate;

  @NonNull
  public final FrameLayout frreabout;

  @NonNull
  public final FrameLayout frreferral;

  @NonNull
  public final FrameLayout frwithdwal;

  /**
   * The fourteen TextView fields follow the same rule: each is assigned once, from a lookup that
   * bind has already checked for null.
   */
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
  public final TextView tvRefrelCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSharetext;

  @NonNull
  public final TextView tvUnceenCount;

  @NonNull
  public final TextView tvWithdrwal;

  @NonNull
  public final TextView tvcontact;

  @NonNull
  public final TextView tvlogout;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its argument order
   * must match the call in bind, since swapping two parameters of the same type would still
   * compile but wire the wrong views to the fields.
   */
  private ContentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frChangePass, @NonNull FrameLayout frContact,
      @NonNull FrameLayout frEarningHistory, @NonNull FrameLayout frLogout,
      @NonNull FrameLayout frNotification, @NonNull FrameLayout frProfile, @NonNull FrameLayout frRate,
      @NonNull FrameLayout frreabout, @NonNull FrameLayout frreferral, @NonNull FrameLayout frwithdwal,
      @NonNull TextView tvAboutUs, @NonNull TextView tvChangePass, @NonNull TextView tvHistory,
      @NonNull TextView tvNoti, @NonNull TextView tvProfile, @NonNull TextView tvRate,
      @NonNull TextView tvReferral, @NonNull TextView tvRefrelCode, @NonNull TextView tvShare,
      @NonNull TextView tvSharetext, @NonNull TextView tvUnceenCount, @NonNull TextView tvWithdrwal,
      @NonNull TextView tvcontact, @NonNull TextView tvlogout) {
    this.rootView = rootView;
    this.frChangePass = frChangePass;
    this.frContact = frContact;
    this.frEarningHistory = frEarningHistory;
    this.frLogout = frLogout;
    this.frNotification = frNotification;
    this.frProfile = frProfile;
    this.frRate = frRate;
    this.frreabout = frreabout;
    this.frreferral = frreferral;
    this.frwithdwal = frwithdwal;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePass = tvChangePass;
    this.tvHistory = tvHistory;
    this.tvNoti = tvNoti;
    this.tvProfile = tvProfile;
    this.tvRate = tvRate;
    this.tvReferral = tvReferral;
    this.tvRefrelCode = tvRefrelCode;
    this.tvShare = tvShare;
    this.tvSharetext = tvSharetext;
    this.tvUnceenCount = tvUnceenCount;
    this.tvWithdrwal = tvWithdrwal;
    this.tvcontact = tvcontact;
    this.tvlogout = tvlogout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attachToParent true adds the
    // view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; a break jumps past the return straight to the
    // error path, which reports that id.
    int id;
    missingId: {
      // Lookups proceed in declaration order and stop at the first null, so a layout missing both
      // frContact and tvRate reports only frContact, the earlier of the two.
      id = R.id.frChangePass;
      FrameLayout frChangePass = rootView.findViewById(id);
      if (frChangePass == null) {
        break missingId;
      }

      id = R.id.frContact;
      FrameLayout frContact = rootView.findViewById(id);
      if (frContact == null) {
        break missingId;
      }

      id = R.id.frEarningHistory;
      FrameLayout frEarningHistory = rootView.findViewById(id);
      if (frEarningHistory == null) {
        break missingId;
      }

      id = R.id.frLogout;
      FrameLayout frLogout = rootView.findViewById(id);
      if (frLogout == null) {
        break missingId;
      }

      id = R.id.frNotification;
      FrameLayout frNotification = rootView.findViewById(id);
      if (frNotification == null) {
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

      id = R.id.frreabout;
      FrameLayout frreabout = rootView.findViewById(id);
      if (frreabout == null) {
        break missingId;
      }

      id = R.id.frreferral;
      FrameLayout frreferral = rootView.findViewById(id);
      if (frreferral == null) {
        break missingId;
      }

      id = R.id.frwithdwal;
      FrameLayout frwithdwal = rootView.findViewById(id);
      if (frwithdwal == null) {
        break missingId;
      }

      // The fourteen TextView lookups start here with the same pattern, so a missing TextView can
      // only be reported after all ten FrameLayouts were found.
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

      id = R.id.tvUnceenCount;
      TextView tvUnceenCount = rootView.findViewById(id);
      if (tvUnceenCount == null) {
        break missingId;
      }

      id = R.id.tvWithdrwal;
      TextView tvWithdrwal = rootView.findViewById(id);
      if (tvWithdrwal == null) {
        break missingId;
      }

      id = R.id.tvcontact;
      TextView tvcontact = rootView.findViewById(id);
      if (tvcontact == null) {
        break missingId;
      }

      // This is the last check; once it passes, the value left in id is no longer used, because
      // control reaches the return.
      id = R.id.tvlogout;
      TextView tvlogout = rootView.findViewById(id);
      if (tvlogout == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView here, so a root of any other type throws
      // ClassCastException, but only after all twenty-four lookups have succeeded.
      return new ContentProfileBinding((NestedScrollView) rootView, frChangePass, frContact,
          frEarningHistory, frLogout, frNotification, frProfile, frRate, frreabout, frreferral,
          frwithdwal, tvAboutUs, tvChangePass, tvHistory, tvNoti, tvProfile, tvRate, tvReferral,
          tvRefrelCode, tvShare, tvSharetext, tvUnceenCount, tvWithdrwal, tvcontact, tvlogout);
    }
    // For example, a missing tvShare yields "Missing required view with ID: " followed by the
    // resource name of R.id.tvShare, found through the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
