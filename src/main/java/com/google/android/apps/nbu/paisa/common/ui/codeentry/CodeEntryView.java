/*
 * Shows a resource string in the help text view, which the superclass constructor must already
 * have put in the view hierarchy.
 */
package com.google.android.apps.nbu.paisa.common.ui.codeentry;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.CodeEntryBaseView;

/** Code entry view that shows a help text from resources. */
public final class CodeEntryView extends CodeEntryBaseView {

  public CodeEntryView(Context context, AttributeSet attrs) {
    super(context, attrs);

    String helpUrl =

        getResources().getString(R.string.code_entry_help_url);
    // If no view with this id exists, findViewById returns null and the setText call below fails.
    TextView code_entry_help_text_view = findViewById(R.id.code_entry_help_text_view);

    code_entry_help_text_view.setText(helpUrl);
  }
}
