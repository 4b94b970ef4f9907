/*
 * One listener class serves two views, chosen by kind. Kind 9 works on an AmountInputView; every
 * other kind treats the owner as a NumericKeypad and forwards the key to its keypad listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.nbu.paisa.common.ui.amountinputview.AmountInputView;
import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;

/**
 * Click listeners of the amount views, by kind: 9 focuses an AmountInputView's field and shows the
 * keyboard; 10, 11 and 12 pass a NumericKeypad's digit, decimal and backspace keys to its
 * listener.
 */
public final class KeyClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    /**
     * The third constructor argument is ignored.
     */
    public KeyClickListener(Object owner, int kind, Object unused) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            AmountInputView amountInputView = (AmountInputView) owner;
            // Focus goes to the field first, so the soft keyboard that is then requested attaches
            // to that field.
            amountInputView.editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) amountInputView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(amountInputView.editText, InputMethodManager.SHOW_IMPLICIT);
            return;
        }
        // A keypad with no listener set ignores the click.
        KeypadListener listener = ((NumericKeypad) owner).keypadListener;
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 10:
                // The digit is read from the view's tag stored under the view's own id. It must be
                // an Integer; a missing tag would fail when it is unboxed.
                listener.onDigit((Integer) view.getTag(view.getId()));
                break;
            case 11:
                listener.onDecimal();
                break;
            // Any kind other than 9, 10 or 11 acts as backspace.
            default:
                listener.onBackspace();
                break;
        }
    }
}
