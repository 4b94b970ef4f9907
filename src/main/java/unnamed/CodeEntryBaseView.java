package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.nbu.paisa.merchant.R;

/**
 * A field for a numeric code (digits only, at most six) above a help text
 * (code_entry_help_text_view) that subclasses fill.
 */
public class CodeEntryBaseView extends LinearLayout {
    public CodeEntryBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.code_entry_view, this);
    }
}
