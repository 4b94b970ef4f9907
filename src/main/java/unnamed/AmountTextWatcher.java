/*
 * Applies each edit of an amount field to the owner's digit buffer instead of to the shown text.
 * onTextChanged records the inserted text and the count of removed characters. afterTextChanged
 * reads the owner's buffer, decimal index, maximum and format, edits the buffer in place, stores
 * the decimal index back and calls the owner's updateText.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;
import com.google.android.apps.nbu.paisa.common.ui.amountinputlayout.AmountInputView;

import java.math.BigDecimal;

/**
 * Turns edits of an amount field into edits of its digit string, then has the field rebuild its
 * text. Kind 0 serves amountinputlayout.AmountInputView, kind 1 AmountEditText. A typed digit is
 * appended unless it passes the format's fraction digits or the maximum amount; a typed separator
 * ('.' or the locale's) starts the fraction once; a deleted character removes the last digit.
 */
public final class AmountTextWatcher implements TextWatcher {
    private final Object owner;
    private final int kind;
    private CharSequence typed;
    private int deleted;

    public AmountTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        typed = s.subSequence(start, start + count).toString();
        deleted = before;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AmountEditText editText = kind == 1 ? (AmountEditText) owner : null;
        AmountInputView layout = kind == 0 ? (AmountInputView) owner : null;
        StringBuilder digits = editText != null ? editText.digits : layout.digits;
        int decimal = editText != null ? editText.decimalPosition : layout.decimalPointIndex;
        BigDecimal maxAmount = editText != null ? editText.maxAmount : layout.maxAmount;
        char separator = editText != null ? editText.decimalSeparator : layout.decimalSeparator;
        int maxFraction = (editText != null ? editText.numberFormat : layout.amountFormat).getMaximumFractionDigits();

        // An empty insert means a deletion: one digit goes from the end for each removed
        // character, whatever position was edited.
        if (typed.length() == 0) {
            for (int i = 0; i < deleted && digits.length() > 0; i++) {
                digits.setLength(digits.length() - 1);
                // Falling to the decimal index removes the point: "12.5" with decimal 2 loses "5"
                // and then ".", leaving length 2, so decimal becomes -1.
                if (digits.length() <= decimal) {
                    decimal = -1;
                }
            }
        } else {
            for (int i = 0; i < typed.length(); i++) {
                char c = typed.charAt(i);
                if (Character.isDigit(c)) {
                    // The digits after the point number length - 1 - decimal: "12.34" with decimal
                    // 2 has 2, so a third is dropped when two are allowed.
                    if (decimal >= 0 && digits.length() - 1 - decimal >= maxFraction) {
                        continue;
                    }
                    // A lone "0" is replaced, so typing 0 and then 5 gives "5".
                    if (decimal < 0 && digits.length() == 1 && digits.charAt(0) == '0') {
                        digits.setLength(0);
                    }
                    digits.append(c);
                    // The new digit is undone if the value would exceed maxAmount.
                    if (new BigDecimal(digits.toString()).compareTo(maxAmount) > 0) {
                        digits.setLength(digits.length() - 1);
                    }
                } else if ((c == separator || c == '.') && decimal < 0 && maxFraction > 0) {
                    if (digits.length() == 0) {
                        digits.append('0');
                    }
                    decimal = digits.length();
                    digits.append('.');
                }
            }
        }

        // decimal changed only in a local copy, so it is stored back before updateText; the buffer
        // was edited in place and needs no write-back.
        if (editText != null) {
            editText.decimalPosition = decimal;
            editText.updateText();
        } else {
            layout.decimalPointIndex = decimal;
            layout.updateText();
        }
    }
}
