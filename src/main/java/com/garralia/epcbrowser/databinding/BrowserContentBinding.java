/*
 * Wraps the browser_content layout, whose root is itself a FrameLayout, so getRoot and
 * contentFrame return the same view. The inflate overloads load the layout and pass the view to
 * bind, which builds the binding without looking up any children.
 */
package com.garralia.epcbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garralia.epcbrowser.R;

public final class BrowserContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private BrowserContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view; the explicit addView below does the adding, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because no child lookup is done, bind fails only on a null root or on a root that is not a
    // FrameLayout, which throws ClassCastException here.
    FrameLayout contentFrame = (FrameLayout) rootView;

    return new BrowserContentBinding((FrameLayout) rootView, contentFrame);
  }
}
