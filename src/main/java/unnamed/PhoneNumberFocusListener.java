package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview.PhoneNumberEntryView;

/**
 * Focus listeners of input views, by kind: 0 tells a PhoneNumberEntryView its field's focus and
 * hides the keyboard when the field loses it.
 */
public final class PhoneNumberFocusListener implements View.OnFocusChangeListener {
    private final Object owner;
    private final Context context;
    private final int kind;

    public PhoneNumberFocusListener(Object owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ((PhoneNumberEntryView) owner).setFocused(hasFocus);
                if (!hasFocus) {
                    context.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
    }
}
