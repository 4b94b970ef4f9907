/*
 * Holds an amount as a raw digit buffer (`digits`, with the separator position in
 * `decimalPointIndex`) and shows it as locale-formatted text in the inner edit field. The
 * constructor reads the fraction-digit count and the min and max bounds from XML attributes, then
 * calls `configureFormat` to pick the locale and currency and build `amountFormat`. `updateText`
 * formats the buffer and writes it into the field with the watcher detached. It then passes the
 * numeric value to the listener, whose continue button it enables or disables.
 */
package com.google.android.apps.nbu.paisa.common.ui.amountinputlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import unnamed.AmountChangeListener;
import unnamed.AmountContinueController;
import unnamed.AmountInputLayoutStyleable;
import unnamed.AmountTextWatcher;
import unnamed.CurrencyCode;
import unnamed.MoneyConverter;
import unnamed.MoneyHelper;
import unnamed.MoneyValue;

public final class AmountInputView extends TextInputLayout {
  /**
   * Used instead of the default locale when the currency is INR but the default locale's country
   * is not IN.
   */
  private static final Locale INDIA_LOCALE = new Locale("en", "IN");
  private static final Currency INR_CURRENCY = Currency.getInstance("INR");

  /**
   * Detached around the programmatic `setText` in `updateText`, so the view's own writes do not
   * re-enter it.
   */
  private final TextWatcher textWatcher;

  /**
   * Defaults to 100000 and `minAmount` to 1 unless XML attributes override them; neither bound is
   * checked in this class.
   */
  public BigDecimal maxAmount;

  public BigDecimal minAmount;

  /**
   * Upper bound on shown fraction digits, 2 by default, applied as the format's maximum in
   * `configureFormat`.
   */
  private int fractionDigits;

  public NumberFormat amountFormat;

  private Locale locale;

  public AmountChangeListener listener;

  private Currency currency;

  public int maxDigits;

  public char decimalSeparator;

  /**
   * Parsed with `new BigDecimal`, so it must stay a valid decimal string using '.';
   * `decimalPointIndex` is the index of that '.' or -1 when there is none.
   */
  public StringBuilder digits;

  public int decimalPointIndex;

  public AmountInputView(Context context) {
    this(context, null);
  }

  public AmountInputView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AmountInputView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.locale = Locale.getDefault();
    this.fractionDigits = 2;
    this.textWatcher = new AmountTextWatcher(this, 0);
    this.currency = INR_CURRENCY;
    this.maxDigits = 3;
    this.digits = new StringBuilder();
    this.decimalPointIndex = -1;
    View view = inflate(context, 2131559118, this);
    // Provisional, because `configureFormat` at the end of the constructor resets it for the
    // locale it chooses.
    this.decimalSeparator = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
    TextInputEditText editText = view.findViewById(R.id.input_amount);
    editText.addTextChangedListener(this.textWatcher);
    editText.setLongClickable(false);
    editText.setTextIsSelectable(false);
    int maxAmount = 100000;
    int minAmount = 1;
    if (attrs != null) {
      TypedArray attr = context.obtainStyledAttributes(attrs, AmountInputLayoutStyleable.attrs);
      fractionDigits = attr.getInteger(1, 2);
      maxAmount = attr.getInteger(0, maxAmount);
      minAmount = attr.getInteger(2, minAmount);
      attr.recycle();
    }
    this.maxAmount = BigDecimal.valueOf(maxAmount);
    this.minAmount = BigDecimal.valueOf(minAmount);
    // Passing null keeps the INR default currency.
    configureFormat(null);
  }

  @Override
  public final EditText getEditText() {
    return findViewById(R.id.input_amount);
  }

  public final void updateText() {
    if (this.amountFormat == null) {
      configureFormat(null);
    }
    StringBuilder sb = new StringBuilder();
    if (digits.length() > 0) {
      // Trailing zeros the user typed stay visible: for "12.50" with `decimalPointIndex` 2, this
      // gives 5-1-2 = 2 minimum fraction digits, so "12.50" is shown rather than "12.5".
      int fractionDigits = 0;
      if (decimalPointIndex >= 0) {
        fractionDigits = digits.length() - 1 - decimalPointIndex;
      }
      this.amountFormat.setMinimumFractionDigits(fractionDigits);
      sb.append(this.amountFormat.format(new BigDecimal(digits.toString())));
      // Keep a trailing separator the user just typed.
      if ((digits.length() - 1) == decimalPointIndex) {
        sb.append(decimalSeparator);
      }
    }
    TextInputEditText editText = findViewById(R.id.input_amount);
    editText.removeTextChangedListener(textWatcher);
    editText.setText(sb);
    editText.addTextChangedListener(textWatcher);
    // Keeps the cursor at the end, since rewriting the whole text would otherwise move it.
    editText.setSelection(sb.length());
    if (listener != null) {
      // The listener must be an `AmountContinueController`, since it is cast here; an empty buffer
      // reports zero.
      AmountContinueController controller = (AmountContinueController) listener;
      BigDecimal value = digits.length() > 0
              ? new BigDecimal(digits.toString())
              : BigDecimal.ZERO;
      MoneyValue amount = MoneyHelper.toMoney(
              MoneyConverter.fromDecimal(value, CurrencyCode.INR));
      controller.amount = amount;
      // The continue button is enabled only when the controller is ready and the amount is
      // non-zero.
      boolean enabled = controller.ready && !MoneyHelper.isZero(controller.amount);
      ((MaterialButton) controller.host.requireView().findViewById(R.id.src_bank_button_continue)).setEnabled(enabled);
    }
  }

  public final void configureFormat(MoneyValue money) {
    this.locale = Locale.getDefault();
    // A null money value or an empty code keeps the previous currency.
    if (money != null && !money.currencyCode.isEmpty()) {
      this.currency = Currency.getInstance(money.currencyCode);
    }

    // For example, a default `en_US` locale with INR switches to the India locale so grouping and
    // the separator follow it; an empty country is treated the same way.
    if (currency.getCurrencyCode().equals("INR") &&
            (TextUtils.isEmpty(locale.getCountry()) ||
                    !this.locale.getCountry().equals("IN"))) {
      this.locale = INDIA_LOCALE;
    }

    amountFormat = NumberFormat.getInstance(locale);
    // FLOOR truncates fraction digits beyond the maximum instead of rounding them up.
    amountFormat.setRoundingMode(RoundingMode.FLOOR);
    amountFormat.setParseIntegerOnly(false);
    this.decimalSeparator = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
    amountFormat.setMaximumFractionDigits(this.fractionDigits);
  }
}
