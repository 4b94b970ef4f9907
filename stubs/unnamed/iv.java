package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for AppCompat's AppCompatEditText (obfuscated name iv, as its callers write it): a
 * plain EditText.
 */
public class iv extends EditText {
    public iv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
