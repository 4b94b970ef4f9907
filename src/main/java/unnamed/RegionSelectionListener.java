package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview.PhoneNumberEntryView;

/**
 * Puts a phone number into its entry view once the spinner shows the number's region, then hands
 * the spinner back to the view's own region listener.
 */
public final class RegionSelectionListener implements AdapterView.OnItemSelectedListener {
    private final PhoneNumberEntryView view;
    private final PhoneNumber phoneNumber;

    public RegionSelectionListener(PhoneNumberEntryView view, PhoneNumber phoneNumber) {
        this.view = view;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
        view.updateRegion();
        if ((phoneNumber.bitField & 2) != 0) {
            for (char digit : Long.toString(phoneNumber.nationalNumber).toCharArray()) {
                view.digits.append(digit);
                view.inputDigit(digit);
            }
        }
        view.setTextWithoutWatcher(view.phoneNumber);
        view.regionSpinner.setOnItemSelectedListener(view.regionSelectedListener);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
