/*
 * Binds the child views of the adapter_news layout, under a LinearLayout root, to typed final
 * fields. One of them uses the app's own ExpandableTextView and one uses a circular image view
 * from a library. Instances come from inflate, which inflates the layout and passes its root to
 * bind, or from bind on an existing view. bind checks the children in a fixed order and stops at
 * the first missing one, so a returned binding never holds a null field.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;
import com.garralia.epcbrowser.news.utils.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout element with this ID must be that class.
   */
  @NonNull
  public final CircleImageView adapterNewsContentSrcLogo;

  @NonNull
  public final ImageView adapterNewsIv;

  @NonNull
  public final ImageView adapterNewsMenuIv;

  /**
   * Typed as the app's ExpandableTextView, so the element with this ID must be that class or a
   * subclass. Any other view type fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView adapterNewsSummeryExp;

  @NonNull
  public final TextView adapterNewsTitleTv;

  private AdapterNewsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView adapterNewsContentSrcLogo, @NonNull ImageView adapterNewsIv,
      @NonNull ImageView adapterNewsMenuIv, @NonNull ExpandableTextView adapterNewsSummeryExp,
      @NonNull TextView adapterNewsTitleTv) {
    this.rootView = rootView;
    this.adapterNewsContentSrcLogo = adapterNewsContentSrcLogo;
    this.adapterNewsIv = adapterNewsIv;
    this.adapterNewsMenuIv = adapterNewsMenuIv;
    this.adapterNewsSummeryExp = adapterNewsSummeryExp;
    this.adapterNewsTitleTv = adapterNewsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root. Attaching happens below only when asked for,
    // and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. If both the logo and the title are missing, only the logo's
      // ID is reported, because the first break ends the block.
      id = R.id.adapter_news_content_src_logo;
      CircleImageView adapterNewsContentSrcLogo = rootView.findViewById(id);
      if (adapterNewsContentSrcLogo == null) {
        break missingId;
      }

      id = R.id.adapter_news_iv;
      ImageView adapterNewsIv = rootView.findViewById(id);
      if (adapterNewsIv == null) {
        break missingId;
      }

      id = R.id.adapter_news_menu_iv;
      ImageView adapterNewsMenuIv = rootView.findViewById(id);
      if (adapterNewsMenuIv == null) {
        break missingId;
      }

      id = R.id.adapter_news_summery_exp;
      ExpandableTextView adapterNewsSummeryExp = rootView.findViewById(id);
      if (adapterNewsSummeryExp == null) {
        break missingId;
      }

      id = R.id.adapter_news_title_tv;
      TextView adapterNewsTitleTv = rootView.findViewById(id);
      if (adapterNewsTitleTv == null) {
        break missingId;
      }

      // Every child was found. The root cast requires a LinearLayout.
      return new AdapterNewsBinding((LinearLayout) rootView, adapterNewsContentSrcLogo,
          adapterNewsIv, adapterNewsMenuIv, adapterNewsSummeryExp, adapterNewsTitleTv);
    }
    // Builds the message from the resource name of whichever ID was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
