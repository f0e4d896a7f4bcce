/*
 * Binds the two buttons, the progress bar and the list of the activity_news_language layout, all
 * under a RelativeLayout root. Both inflate methods end in bind, which looks the four ids up in
 * order. bind returns a binding only if all four ids are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class ActivityNewsLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnNotDone;

  @NonNull
  public final ProgressBar chooseLanguageProgressBar;

  @NonNull
  public final RecyclerView recyclerviewLanguage;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives is non-null.
   */
  private ActivityNewsLanguageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnNotDone, @NonNull ProgressBar chooseLanguageProgressBar,
      @NonNull RecyclerView recyclerviewLanguage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnNotDone = btnNotDone;
    this.chooseLanguageProgressBar = chooseLanguageProgressBar;
    this.recyclerviewLanguage = recyclerviewLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. A non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_news_language, parent, false);
    // addView needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in the order btn_done, btn_not_done, choose_language_progress_bar,
    // recyclerview_language. If only the last is absent, the first three succeed and the message
    // names recyclerview_language.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_not_done;
      Button btnNotDone = rootView.findViewById(id);
      if (btnNotDone == null) {
        break missingId;
      }

      id = R.id.choose_language_progress_bar;
      ProgressBar chooseLanguageProgressBar = rootView.findViewById(id);
      if (chooseLanguageProgressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_language;
      RecyclerView recyclerviewLanguage = rootView.findViewById(id);
      if (recyclerviewLanguage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here rather than the missing-view error.
      return new ActivityNewsLanguageBinding((RelativeLayout) rootView, btnDone, btnNotDone,
          chooseLanguageProgressBar, recyclerviewLanguage);
    }
    // getResourceName gives the readable package:id/entry form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
