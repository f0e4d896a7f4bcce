/*
 * An AppCompatAutoCompleteTextView whose three standard view constructors pass straight through,
 * so it can be created from code or inflated from a layout, with or without a default style
 * attribute.
 */
package com.garralia.epcbrowser.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The search box (layout search): a URL or words, with suggestions below it.
 */
public class SearchView extends AppCompatAutoCompleteTextView {

    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
