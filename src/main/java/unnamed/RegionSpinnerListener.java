/*
 * Handles a spinner selection according to kind. Kind 3 is the only one acted on: it casts owner
 * to a PhoneNumberEntryView and calls updateRegion. Other kinds, and a cleared selection, do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview.PhoneNumberEntryView;

/** Spinner listeners, by kind: 3 starts a PhoneNumberEntryView over for the region chosen. */
public final class RegionSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * owner must be a PhoneNumberEntryView whenever kind is 3, otherwise the cast throws
     * ClassCastException at the first selection.
     */
    private final Object owner;
    private final int kind;

    public RegionSpinnerListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 3:
                ((PhoneNumberEntryView) owner).updateRegion();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
