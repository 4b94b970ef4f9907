/*
 * Reacts only once an edit is done, choosing its behaviour by kind; kinds other than 2 and 3 do
 * nothing, as do the two earlier callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.nbu.paisa.merchant.common.searchbar.SearchBar;
import com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview.PhoneNumberEntryView;

/**
 * Text watchers of input views, by kind: 2 shows a SearchBar's clear button only while it holds
 * text; 3 reformats a PhoneNumberEntryView's number as typed and updates its form's button.
 */
public final class SearchTextWatcher implements TextWatcher {
    private final Object owner;
    private final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 2:
                SearchBar searchBar = (SearchBar) owner;
                // GONE rather than INVISIBLE, so an empty bar gives the button's space back.
                searchBar.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                break;
            case 3:
                PhoneNumberEntryView entryView = (PhoneNumberEntryView) owner;
                // The number is rebuilt from scratch on each edit: only digits are kept and fed in
                // order, so text "98-7" feeds 9, 8 and 7.
                entryView.clear();
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        entryView.digits.append(c);
                        entryView.inputDigit(c);
                    }
                }
                entryView.setTextWithoutWatcher(entryView.phoneNumber);
                // Moves the cursor to the end of the rewritten number, because the new text can
                // differ in length from what was typed.
                entryView.phoneNumberEditText.setSelection(entryView.phoneNumber.length());
                ButtonHolder holder = entryView.buttonHolder;
                if (holder != null) {
                    ButtonState state = (ButtonState) holder.state;
                    // Validity is stored first; the button is then enabled only while the view has
                    // focus and the state reports complete input.
                    state.phoneNumberValid = entryView.isValidNumber(entryView.phoneNumber);
                    ((Button) holder.button).setEnabled(entryView.hasFocus && state.isInputComplete());
                }
                break;
        }
    }
}
