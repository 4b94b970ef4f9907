/*
 * On a long press, tells the keypad's listener to clear and consumes the press; with no listener
 * set it returns false, leaving the press unhandled.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/** A long press on the keypad's backspace key clears the input. */
public final class BackspaceLongClickListener implements View.OnLongClickListener {
    private final NumericKeypad keypad;

    public BackspaceLongClickListener(NumericKeypad keypad) {
        this.keypad = keypad;
    }

    @Override
    public boolean onLongClick(View view) {
        if (keypad.keypadListener == null) {
            return false;
        }
        keypad.keypadListener.onClear();
        return true;
    }
}
