/*
 * Provides a phone number input made of a region spinner and an edit text. Text edits reach a
 * traced SearchTextWatcher, focus changes reach PhoneNumberFocusListener, and region picks reach
 * RegionSpinnerListener, which share this view's digits, formatted phoneNumber and selectedRegion.
 * updateRegion rebuilds the as-you-type formatter for the selected region and clears the entered
 * digits. buildPhoneNumber turns the region and digits into a PhoneNumber message that
 * onSaveInstanceState stores and onRestoreInstanceState hands back to setPhoneNumber. Focus
 * changes also set the enabled state of a ButtonHolder's button.
 */
package com.google.android.apps.nbu.paisa.merchant.creditbook.phonenumberentryview;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import unnamed.ButtonHolder;
import unnamed.ButtonState;
import unnamed.ContextUtils;
import unnamed.ImmutableList;
import unnamed.NonDigitPhoneNumberException;
import unnamed.PhoneNumber;
import unnamed.PhoneNumberEntryComponent;
import unnamed.PhoneNumberFocusListener;
import unnamed.PhoneNumberFormatter;
import unnamed.PhoneNumberHelper;
import unnamed.PhoneNumberSavedState;
import unnamed.Region;
import unnamed.RegionAdapter;
import unnamed.RegionSelectionListener;
import unnamed.RegionSpinnerListener;
import unnamed.SearchTextWatcher;
import unnamed.TooLongPhoneNumberException;
import unnamed.mvy;

public final class PhoneNumberEntryView extends RelativeLayout {
    /**
     * Raw entered digits, emptied by clear and parsed as a long by buildPhoneNumber.
     */
    public final StringBuilder digits = new StringBuilder();
    private final TextWatcher phoneNumberWatcher;
    public final EditText phoneNumberEditText;
    public final Spinner regionSpinner;
    private final RegionAdapter regionAdapter;
    public final AdapterView.OnItemSelectedListener regionSelectedListener = new RegionSpinnerListener(this, 3);
    public final View innerView;
    public Region selectedRegion;
    public final PhoneNumberHelper phoneNumberUtil;
    /**
     * Replaced on every updateRegion; the constructor's final updateRegion call gives it its first
     * value.
     */
    public PhoneNumberFormatter asYouTypeFormatter;
    /**
     * Full formatter output after the latest inputDigit; reset to "" by clear.
     */
    public String phoneNumber;
    public boolean hasFocus;
    /**
     * Optional; while null, setFocused only records the new focus value.
     */
    public ButtonHolder buttonHolder;

    public PhoneNumberEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.phoneNumberUtil = ((PhoneNumberEntryComponent) ContextUtils.getEntryPoint(context, PhoneNumberEntryComponent.class))
                .phoneNumberHelper();
        View v = inflate(context, 2131559235, this);

        Spinner phoneNumberSpinner = (Spinner) v.findViewById(2131363909);
        // Calling getClass on each found view throws NullPointerException right here if the layout
        // lacks that id.
        phoneNumberSpinner.getClass();
        this.regionSpinner = phoneNumberSpinner;
        EditText phoneNumberEditText = (EditText) v.findViewById(2131363906);
        phoneNumberEditText.getClass();
        this.phoneNumberEditText = phoneNumberEditText;
        View innerView = v.findViewById(2131363907);
        innerView.getClass();
        this.innerView = innerView;
        PhoneNumberEntryComponent component = (PhoneNumberEntryComponent) ContextUtils.getEntryPoint(context, PhoneNumberEntryComponent.class);
        ImmutableList regions = component.regions();
        this.phoneNumberWatcher = component.traceCreation()
                .wrapTextWatcher(160, new SearchTextWatcher(this, 3), "Listening to phonenumber text changed");
        this.phoneNumberEditText.addTextChangedListener(this.phoneNumberWatcher);
        this.phoneNumberEditText.setOnFocusChangeListener(new PhoneNumberFocusListener(this, context, 0));
        this.regionAdapter = new RegionAdapter(context, regions);
        this.regionSpinner.setAdapter(this.regionAdapter);
        this.regionSpinner.setOnItemSelectedListener(this.regionSelectedListener);
        // With a single region there is nothing to choose.
        if (((ImmutableList) regions).size < 2) {
            this.regionSpinner.setEnabled(false);
        }

        // Reads the spinner's initial selection and creates the first formatter, so inputDigit and
        // clear work right after construction.
        this.updateRegion();
    }

    /**
     * The country code is always set from the spinner's current region. The national number is set
     * only when digits is non-empty and parses as a long. A failed parse of up to 17 characters
     * that holds a non-digit, such as "98765x", throws NonDigitPhoneNumberException. A longer
     * string throws TooLongPhoneNumberException whatever its characters, such as the 20 digits
     * "12345678901234567890", which exceed the long range.
     */
    public final PhoneNumber buildPhoneNumber() {
        mvy builder = PhoneNumber.DEFAULT_INSTANCE.newBuilder();
        Region region = (Region) this.regionSpinner.getSelectedItem();
        int regionCode = this.phoneNumberUtil.getCountryCode(region);

        builder.copyOnWrite();

        PhoneNumber value = (PhoneNumber) builder.instance;
        // Each field is written together with its own presence bit: 1 for countryCode and 2 for
        // nationalNumber.
        value.bitField |= 1;
        value.countryCode = regionCode;

        String digitString = this.digits.toString();
        if (!TextUtils.isEmpty(digitString)) {
            try {
                long phoneNumber = Long.parseLong(digitString);
                builder.copyOnWrite();

                value = (PhoneNumber) builder.instance;
                value.bitField |= 2;
                value.nationalNumber = phoneNumber;
            } catch (NumberFormatException e) {
                if (digitString.length() <= 17) {
                    int index = 0;

                    while (index < digitString.length()) {
                        if (!Character.isDigit(digitString.charAt(index))) {
                            throw new NonDigitPhoneNumberException(digitString, e);
                        }

                        index++;
                    }

                    throw e;
                }

                throw new TooLongPhoneNumberException(digitString, e);
            }
        }

        return (PhoneNumber) builder.build();
    }

    /**
     * Feeds one character to the formatter and replaces phoneNumber with its whole formatted
     * output; digits is not changed here.
     */
    public final void inputDigit(char digit) {
        String value = this.asYouTypeFormatter.inputDigit(digit);
        this.phoneNumber = value;
    }

    /**
     * Resets the formatter, the formatted text and the digits together so they stay in step; the
     * edit text's contents are left as they are.
     */
    public final void clear() {
        PhoneNumberFormatter formatter = this.asYouTypeFormatter;
        formatter.getClass();
        formatter.clear();
        this.phoneNumber = "";
        this.digits.setLength(0);
    }

    /**
     * Does nothing if the focus value is unchanged. On gaining focus with a button holder present,
     * it parses the current text for the selected region and reports a successful parse to the
     * helper. The button is then enabled only while focused and while the shared state reports
     * complete input, so losing focus always disables it.
     */
    public final void setFocused(boolean value) {
        if (this.hasFocus != value) {
            this.hasFocus = value;
            if (this.buttonHolder != null) {
                if (this.hasFocus) {
                    String phoneNumber = this.phoneNumber;
                    PhoneNumberHelper helper = this.phoneNumberUtil;
                    PhoneNumber parsed = helper.parse(phoneNumber, this.selectedRegion);

                    if (parsed != null) {
                        helper.onNumberParsed(parsed);
                    }
                }

                ButtonHolder holder = this.buttonHolder;
                holder.getClass();
                ButtonState state = (ButtonState) holder.state;
                state.phoneNumberFocused = this.hasFocus;
                boolean enabled = this.hasFocus && state.isInputComplete();
                ((Button) holder.button).setEnabled(enabled);
            }
        }

    }

    // Child views keep no state of their own; the number is restored as a whole.
    @Override
    protected final void dispatchRestoreInstanceState(SparseArray container) {
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected final void dispatchSaveInstanceState(SparseArray container) {
        // Saves only this view's own state, matching dispatchRestoreInstanceState above.
        super.dispatchFreezeSelfOnly(container);
    }

    /**
     * Switching regions discards everything typed so far, because clear runs right after the new
     * formatter is built.
     */
    public final void updateRegion() {
        Spinner spinner = this.regionSpinner;
        spinner.getClass();
        this.selectedRegion = (Region) spinner.getSelectedItem();
        this.phoneNumberUtil.getClass();
        this.asYouTypeFormatter = new PhoneNumberFormatter(this.selectedRegion);
        this.clear();
    }

    /**
     * Throws IllegalArgumentException when the region for the number's country code is not in the
     * adapter. The listener is swapped before setSelection is called with animation off, so the
     * resulting selection event reaches a RegionSelectionListener that carries this number instead
     * of regionSelectedListener.
     */
    public final void setPhoneNumber(PhoneNumber phoneNumber) {
        Region region = this.phoneNumberUtil.getRegion(phoneNumber.countryCode);
        int regionIndex = this.regionAdapter.getPosition(region);
        if (regionIndex == -1) {
            throw new IllegalArgumentException("Unknown region code in phone number.");
        } else {
            Spinner spinner = this.regionSpinner;
            spinner.setOnItemSelectedListener(new RegionSelectionListener(this, phoneNumber));
            spinner.setSelection(regionIndex, false);
        }
    }

    /**
     * The watcher is detached around setText so that text set from code does not re-enter
     * SearchTextWatcher.
     */
    public final void setTextWithoutWatcher(String number) {
        EditText editText = this.phoneNumberEditText;
        TextWatcher watcher = this.phoneNumberWatcher;
        editText.removeTextChangedListener(watcher);
        editText.setText(number);
        editText.addTextChangedListener(watcher);
    }

    public final boolean isValidNumber(String phoneNumber) {
        PhoneNumberHelper helper = this.phoneNumberUtil;
        PhoneNumber parsed = helper.parse(phoneNumber, this.selectedRegion);
        // A number counts as valid only if it parses and the helper accepts it for the currently
        // selected region.
        return parsed != null && helper.isValidForRegion(parsed, this.selectedRegion);
    }

    @Override
    protected final void onRestoreInstanceState(Parcelable state) {
        // Expects the PhoneNumberSavedState built by onSaveInstanceState; any other Parcelable
        // fails this cast.
        PhoneNumberSavedState savedState = (PhoneNumberSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.setPhoneNumber(savedState.phoneNumber);
    }

    @Override
    protected final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (superState == null) {
            // AbsSavedState rejects a null super state, so the shared empty state stands in for
            // it.
            superState = AbsSavedState.EMPTY_STATE;
        }

        // buildPhoneNumber can throw here when the digits cannot be parsed, and that failure
        // propagates out of the save.
        return new PhoneNumberSavedState(superState, this.buildPhoneNumber());
    }
}
