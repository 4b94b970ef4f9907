/*
 * Exercises the amount keypad, the amount fields and the no-selection field under Robolectric.
 * Each view is built in code, hosted in a fresh activity through screen, and then driven by button
 * clicks or by direct edits of its text. Keypad presses reach a field only through TypingListener,
 * which turns each key callback into an append, a one-character delete or a clear on the field's
 * Editable. The field's own handling of that edit then decides what text stays. Every test hosts
 * its views with screen before pressing or editing. The assertions then read back the formatted
 * text, the selection, the enabled state or the alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;
import com.google.android.apps.nbu.paisa.common.ui.amountinputview.AmountInputView;
import com.google.android.apps.nbu.paisa.common.ui.noselectionedittext.NoSelectionEditText;
import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.NumericKeypad;
import com.google.android.apps.nbu.paisa.common.ui.numerickeypad.R.id;
import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The amount entry views, placed on a screen the way the app's screens place them. */
@RunWith(RobolectricTestRunner.class)
public class AmountEntryViewsTest {
    /** A screen's keypad listener: keys become edits of the amount field. */
    private static final class TypingListener implements KeypadListener {
        /**
         * The field whose Editable every callback edits, so the expected texts in the tests
         * reflect what the field accepted, not only what was typed.
         */
        private final EditText field;

        TypingListener(EditText field) {
            this.field = field;
        }

        @Override
        public void onDigit(int digit) {
            // Appends the digit as one character; a digit the field refuses, such as a third
            // fraction digit, leaves the text as it was.
            field.getText().append(String.valueOf(digit));
        }

        @Override
        public void onDecimal() {
            field.getText().append('.');
        }

        @Override
        public void onBackspace() {
            Editable text = field.getText();
            // Guards the empty case, where delete(-1, 0) would be out of range.
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        }

        @Override
        public void onClear() {
            // Empties the field whatever its length, unlike onBackspace, which removes one
            // character per call.
            field.getText().clear();
        }
    }

    /**
     * The ids are ordered so that the index equals the digit: DIGITS[4] is the 4 key, and press
     * finds a key by key - '0', so '7' (55) minus '0' (48) gives index 7.
     */
    private static final int[] DIGITS = {
        id.ui_numeric_keypad_digit_0_btn, id.ui_numeric_keypad_digit_1_btn, id.ui_numeric_keypad_digit_2_btn,
        id.ui_numeric_keypad_digit_3_btn, id.ui_numeric_keypad_digit_4_btn, id.ui_numeric_keypad_digit_5_btn,
        id.ui_numeric_keypad_digit_6_btn, id.ui_numeric_keypad_digit_7_btn, id.ui_numeric_keypad_digit_8_btn,
        id.ui_numeric_keypad_digit_9_btn,
    };

    /**
     * Builds a fresh activity and stacks the given views vertically in a LinearLayout as its
     * content. It then idles the main looper, so work the views posted while being attached has
     * run before the test goes on.
     */
    private static Activity screen(View... views) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            root.addView(view);
        }
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A bare activity used only as the Context for constructing views; the views are then hosted
     * by the separate activity that screen builds.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a keypad with one boolean attribute, chosen by the caller, set to "true"; passing the
     * decimal attribute gives the left button the decimal key that press uses for '.'.
     */
    private static NumericKeypad keypad(Activity activity, int leftKeyAttr) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(leftKeyAttr, "true").build();
        return new NumericKeypad(activity, attrs);
    }

    /**
     * The amount view is built with its enabling attribute set to "true"; every test here that
     * uses this view goes through this helper.
     */
    private static AmountInputView amountView(Activity activity) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.amountInputViewEnabled, "true")
                .build();
        return new AmountInputView(activity, attrs);
    }

    /**
     * Turns a key string into clicks: '.' clicks the left button container, '<' clicks backspace,
     * and any other character is taken as a digit; a character outside '0'..'9' gives an index
     * outside DIGITS and throws ArrayIndexOutOfBoundsException.
     */
    private static void press(NumericKeypad keypad, String keys) {
        for (char key : keys.toCharArray()) {
            if (key == '.') {
                keypad.findViewById(id.ui_numeric_keypad_left_btn_container).performClick();
            } else if (key == '<') {
                keypad.findViewById(id.ui_numeric_keypad_backspace_btn).performClick();
            } else {
                keypad.findViewById(DIGITS[key - '0']).performClick();
            }
        }
    }

    @Test
    public void keypadKeysTypeAnAmountIntoTheAmountField() {
        Activity activity = activity();
        AmountInputView amount = amountView(activity);
        NumericKeypad keypad = keypad(activity, R.attr.numericKeypadEnableDecimal);
        screen(amount, keypad);
        // The listener is attached only after screen, so the keypad's clicks reach the amount
        // field from here on.
        keypad.keypadListener = new TypingListener(amount.editText);

        // Traced against the expected text: 1, 2, 3, 4, 5 give 12,345; '.', 6 and 7 give
        // 12,345.67; 8 is refused as a third fraction digit; '<' removes the 7; 9 makes 12,345.69.
        press(keypad, "12345.678<9");

        assertEquals("12,345.69", amount.editText.getText().toString());
        // The cursor must sit after the last character, at the text length, which is 9 for
        // "12,345.69".
        assertEquals(amount.editText.getText().length(), amount.editText.getSelectionStart());
    }

    @Test
    public void amountLayoutEnablesTheContinueButtonForANonZeroAmount() {
        Activity activity = activity();
        // Written out in full because this AmountInputView is a different class, from the
        // amount-input-layout package, that shares its simple name with the imported one.
        com.google.android.apps.nbu.paisa.common.ui.amountinputlayout.AmountInputView layout =
                new com.google.android.apps.nbu.paisa.common.ui.amountinputlayout.AmountInputView(activity);
        MaterialButton continueButton = new MaterialButton(activity, null);
        // The continue button is found by this id and placed inside the host fragment's view; the
        // controller is given only the fragment, so it has no other route to the button.
        continueButton.setId(R.id.src_bank_button_continue);
        Fragment host = new Fragment() {
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                FrameLayout view = new FrameLayout(activity);
                view.addView(continueButton);
                return view;
            }
        };
        // Creates the fragment's view directly, with no FragmentManager, so requireView has a view
        // to return below.
        host.performCreateView(LayoutInflater.from(activity), null, null);
        screen(layout, host.requireView());
        AmountContinueController controller = new AmountContinueController(host);
        controller.ready = true;
        layout.listener = controller;

        // A lone "0" is a zero amount, so the button must stay disabled.
        layout.getEditText().getText().append("0");
        assertFalse(continueButton.isEnabled());
        // Appended after the zero; the expected "250" shows the leading zero dropped, and 250
        // whole units in INR is non-zero, so the button turns on.
        layout.getEditText().getText().append("250");

        assertEquals("250", layout.getEditText().getText().toString());
        // 250 has no fractional part, so the whole amount lands in units.
        assertEquals(250, controller.amount.units);
        assertEquals("INR", controller.amount.currencyCode);
        assertTrue(continueButton.isEnabled());
    }

    @Test
    public void setAmountShowsTheMoneyWithItsCurrencySymbol() {
        Activity activity = activity();
        AmountInputView amount = amountView(activity);
        screen(amount);

        // The third argument, 567,000,000, shows as .56 in the expected text: two fraction digits,
        // cut rather than rounded up to .57.
        amount.setAmount(new MoneyValue("INR", 1234, 567_000_000));

        assertEquals("1,234.56", amount.editText.getText().toString());
        assertEquals("₹", ((android.widget.TextView) amount.findViewById(R.id.amount_symbol)).getText().toString());

        // An empty currency with a zero amount must clear both the visible text and the field's
        // digits buffer.
        amount.setAmount(new MoneyValue("", 0, 0));
        assertEquals("", amount.editText.getText().toString());
        assertEquals(0, amount.editText.digits.length());

        // A comma-separator locale keeps the fraction's trailing zero.
        java.util.Locale before = java.util.Locale.getDefault();
        // The JVM default locale is shared by every test in the run, so the finally block must
        // restore it even when the assertion fails.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            // 12 and 500,000,000 give "12,50": here the comma is the decimal separator, not a
            // grouping mark, and the field shows two fraction digits.
            amount.setAmount(new MoneyValue("EUR", 12, 500_000_000));
            assertEquals("12,50", amount.editText.getText().toString());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void noSelectionFieldKeepsTheCursorAtTheEnd() {
        Activity activity = activity();
        NoSelectionEditText field = new NoSelectionEditText(activity);
        screen(field);
        // "4321" is four characters long, so the end position is 4.
        field.setText("4321");

        // Asks for the range from 1 to 3; the field is expected to move both ends to its end.
        field.setSelection(1, 3);

        assertEquals(4, field.getSelectionStart());
        assertEquals(4, field.getSelectionEnd());
        assertFalse(field.isLongClickable());
    }

    // Rules the typing rests on.

    @Test
    public void amountFieldKeepsToItsLimits() {
        Activity activity = activity();
        AmountEditText field = new AmountEditText(activity);
        screen(field);
        // Eight appends: a leading 0, then 7 and six zeros. The expected "70,000" shows the
        // leading zero dropped and the last two zeros refused.
        for (String key : new String[] {"0", "7", "0", "0", "0", "0", "0", "0"}) {
            field.getText().append(key);
        }
        assertEquals("70,000", field.getText().toString());
        // The second '.' is refused because a point is already there, and only two of the three 5s
        // are kept.
        for (String key : new String[] {".", ".", "5", "5", "5"}) {
            field.getText().append(key);
        }
        assertEquals("70,000.55", field.getText().toString());
        field.getText().clear();
        // A point typed into an empty field is expected to gain a leading 0, giving "0.".
        field.getText().append(".");
        assertEquals("0.", field.getText().toString());
    }

    @Test
    public void amountFieldTakesItsLimitsFromAttributes() {
        Activity activity = activity();
        // The limits come from attributes: a maximum amount of 500 and no fraction digits.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.amountEditTextMaxAmount, "500")
                .addAttribute(R.attr.amountEditTextMaxFractionDigits, "0")
                .build();
        AmountEditText field = new AmountEditText(activity, attrs);
        screen(field);

        // Traced: 5, 0, 0 give 500; 1 would make 5001, over the maximum, so it is refused; '.' is
        // refused because no fraction digits are allowed.
        field.getText().append("5001.");

        assertEquals("500", field.getText().toString());
    }

    @Test
    public void keypadLeftKeyIsFingerprintOverDecimalAndAbsentWithNeither() {
        Activity activity = activity();
        // Both left-key options are set at once; the expected visibilities show that the
        // fingerprint icon takes the place of the decimal key.
        AttributeSet both = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numericKeypadEnableDecimal, "true")
                .addAttribute(R.attr.numericKeypadEnableFingerprint, "true")
                .build();
        NumericKeypad fingerprint = new NumericKeypad(activity, both);
        // With no attributes there is neither option, so the left button shows nothing and has no
        // click listener.
        NumericKeypad plain = new NumericKeypad(activity);
        screen(fingerprint, plain);
        int decimal = id.ui_numeric_keypad_decimal_btn;
        int icon = id.ui_numeric_keypad_left_icon;
        int container = id.ui_numeric_keypad_left_btn_container;

        assertEquals(View.GONE, fingerprint.findViewById(decimal).getVisibility());
        assertEquals(View.VISIBLE, fingerprint.findViewById(icon).getVisibility());
        assertTrue(fingerprint.findViewById(container).hasOnClickListeners());
        assertEquals(View.GONE, plain.findViewById(decimal).getVisibility());
        assertEquals(View.GONE, plain.findViewById(icon).getVisibility());
        assertFalse(plain.findViewById(container).hasOnClickListeners());
    }

    @Test
    public void keypadBackspaceLongPressClearsAndDisabledKeypadDims() {
        Activity activity = activity();
        AmountEditText field = new AmountEditText(activity);
        NumericKeypad keypad = new NumericKeypad(activity);
        screen(field, keypad);
        View backspace = keypad.findViewById(id.ui_numeric_keypad_backspace_btn);
        // Before any listener is attached, the long press is not handled and returns false.
        assertFalse(backspace.performLongClick());
        keypad.keypadListener = new TypingListener(field);
        press(keypad, "42");

        // With a listener in place, a long press on backspace is handled and empties the field,
        // which here held "42".
        assertTrue(backspace.performLongClick());
        assertEquals("", field.getText().toString());

        keypad.setEnabled(false);
        // Disabling the whole keypad dims it to alpha 0.4 and disables its keys; DIGITS[4] is the
        // 4 key.
        assertEquals(0.4f, keypad.getAlpha(), 0.001f);
        assertFalse(keypad.findViewById(DIGITS[4]).isEnabled());
        assertNull(field.getError());
    }
}
