/*
 * Edit text that blocks text selection. It replaces the selection action mode callback, turns off
 * long clicks and selectability, and moves the cursor back to the end whenever the selection
 * changes.
 */
package com.google.android.apps.nbu.paisa.common.ui.noselectionedittext;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import unnamed.NoSelectionCallback;

/**
 * Edit text view with no selection. This is done by disabling long clicks and selection callbacks.
 */
public class NoSelectionEditText extends EditText {

  public NoSelectionEditText(Context context) {
    this(context, null);
  }

  public NoSelectionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setCustomSelectionActionModeCallback(new NoSelectionCallback(0));
    setLongClickable(false);
    setTextIsSelectable(false);

    // The autofill opt-out only exists from API 26, so older devices skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
  }

  @Override
  protected final void onSelectionChanged(int selStart, int selEnd) {
    setSelection(getText().length());
  }
}
