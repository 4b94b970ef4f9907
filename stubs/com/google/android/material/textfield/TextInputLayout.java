/*
 * Only a vertical LinearLayout: unlike Material's TextInputLayout, it draws no floating hint,
 * error text or counter.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout: a vertical LinearLayout around its EditText. */
public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** The first EditText child. */
    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }
}
