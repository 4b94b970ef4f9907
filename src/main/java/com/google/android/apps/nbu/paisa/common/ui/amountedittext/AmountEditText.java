/*
 * Amount input field that keeps the typed amount as a plain string in digits and re-renders it
 * through a locale number format. The constructor reads fraction digits, maximum amount and step
 * from XML, then calls configure to build numberFormat and decimalSeparator before it attaches
 * amountWatcher. updateText formats digits, writes the result with amountWatcher detached and puts
 * the cursor at the end. onSelectionChanged keeps the cursor there, and long-click and text
 * selection are turned off.
 */
package com.google.android.apps.nbu.paisa.common.ui.amountedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import unnamed.AmountEditTextStyleable;
import unnamed.AmountTextWatcher;
import unnamed.MoneyValue;
import unnamed.NoSelectionCallback;
import unnamed.iv;

public final class AmountEditText extends iv {
  private static final Locale fallbackLocale = new Locale("en", "IN");
  private static final Currency defaultCurrency = Currency.getInstance("INR");
  private Locale locale = Locale.getDefault();
  private int fractionDigits = 2;
  public final TextWatcher amountWatcher = new AmountTextWatcher(this, 1);
  private Currency currency = defaultCurrency;
  public int maxIntegerDigits = 3;
  public BigDecimal maxAmount;
  public BigDecimal step;
  /**
   * updateText parses digits with BigDecimal, so it may hold only ASCII digits plus an optional
   * '.' at index decimalPosition; -1 means no point.
   */
  public StringBuilder digits = new StringBuilder();
  public int decimalPosition = -1;
  public NumberFormat numberFormat;
  public char decimalSeparator;

  public AmountEditText(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    // Populate attributes from xml file.
    int maxAmountValue = 100000;
    int stepValue = 1;
    if (attributeSet != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AmountEditTextStyleable.attrs);
      // Attribute indexes are 0 for the maximum amount, 1 for fraction digits and 2 for the step.
      // fractionDigits must be set before configure runs, because configure copies it into
      // numberFormat.
      fractionDigits = typedArray.getInteger(1, 2);
      maxAmountValue = typedArray.getInteger(0, 100000);
      stepValue = typedArray.getInteger(2, 1);
      typedArray.recycle();
    }
    maxAmount = BigDecimal.valueOf(maxAmountValue);
    step = BigDecimal.valueOf(stepValue);

    configure(null /* countryConfig */);
    this.addTextChangedListener(amountWatcher);
    setCustomSelectionActionModeCallback(new NoSelectionCallback(1));
    setLongClickable(false);
    setTextIsSelectable(false);
  }

  public AmountEditText(Context context) {
    this(context, null);
  }

  /** Updates amount text based on current digit string. */
  public final void updateText() {
    if (numberFormat == null) {
      configure(null);
    }

    StringBuilder stringBuilder = new StringBuilder();

    if (digits.length() > 0) {
      // The minimum fraction digits equal the number of digits typed after the point, so trailing
      // zeros stay visible: "12.50" with decimalPosition 2 gives 5-1-2 = 2 and shows 12.50.
      numberFormat.setMinimumFractionDigits(
          decimalPosition >= 0 ? digits.length() - 1 - decimalPosition : 0);
      stringBuilder.append(numberFormat.format(new BigDecimal(digits.toString())));

      // Add decimal separator at the end manually, because the formatter would drop it.
      if (digits.length() - 1 == decimalPosition) {
        stringBuilder.append(decimalSeparator);
      }
    }

    // Set text without triggering amountWatcher.
    removeTextChangedListener(amountWatcher);
    this.setText(stringBuilder);
    addTextChangedListener(amountWatcher);

    // Move cursor to end.
    this.setSelection(stringBuilder.length());
  }

  /**
   * Configures locale, number format and decimal separator, taking the currency from the given
   * country configuration, if any.
   */
  public final void configure(MoneyValue countryConfig) {
    locale = Locale.getDefault();
    // With no currency code the previous currency, initially INR, is kept; an unknown code makes
    // Currency.getInstance throw IllegalArgumentException.
    if (countryConfig != null && !countryConfig.currencyCode.isEmpty()) {
      currency = Currency.getInstance(countryConfig.currencyCode);
    }

    // For INR, use the en-IN locale unless the default locale's country is already India.
    if (currency.getCurrencyCode().equals("INR")
        && (TextUtils.isEmpty(locale.getCountry()) || !locale.getCountry().equals("IN"))) {
      // For example, a default of en_US formats INR amounts as en-IN, while hi_IN is kept.
      locale = fallbackLocale;
    }

    numberFormat = NumberFormat.getInstance(locale);
    // FLOOR cuts extra fraction digits instead of rounding them, so 1.239 with two fraction digits
    // shows 1.23.
    numberFormat.setRoundingMode(RoundingMode.FLOOR);
    numberFormat.setParseIntegerOnly(false);

    decimalSeparator = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();

    // Set fraction digits as last step.
    int fractionDigits = this.fractionDigits;
    NumberFormat numberFormat2 = numberFormat;
    numberFormat2.getClass();
    numberFormat2.setMaximumFractionDigits(fractionDigits);
  }

  @Override
  protected final void onSelectionChanged(int selStart, int selEnd) {
    Editable text = this.getText();
    text.getClass();
    // Any tap or selection snaps the cursor back to the end, where updateText also leaves it.
    setSelection(text.length());
  }
}
