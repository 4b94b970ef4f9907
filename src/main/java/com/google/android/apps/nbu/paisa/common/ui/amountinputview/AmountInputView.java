/*
 * Shows a currency symbol beside an `AmountEditText` inside a relative layout. The constructor
 * applies XML attributes for sizes, centering, font, color, editability and maximum amount, and
 * sets click and accessibility behaviour to match editability. `setAmount` loads a `MoneyValue`
 * into the edit text's digit buffer and redraws it, then sets the symbol and the content
 * description. `onMeasure` widens the layout to fit both children, and `onLayout` places them by X
 * offset, either centered or left-aligned.
 */
package com.google.android.apps.nbu.paisa.common.ui.amountinputview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.nbu.paisa.common.ui.amountedittext.AmountEditText;

import java.math.BigDecimal;
import java.util.Currency;

import unnamed.AmountAccessibilityDelegate;
import unnamed.AmountInputViewStyleable;
import unnamed.KeyClickListener;
import unnamed.MoneyChecks;
import unnamed.MoneyDecimals;
import unnamed.MoneyValue;
import unnamed.ViewUtils;

public final class AmountInputView extends RelativeLayout {

  public final AmountEditText editText;


  /**
   * Resource color that is ANDed bitwise with the text color to produce the hint color.
   */
  private final int defaultTextColor;

  final TextView symbolView;

  /**
   * True by default when attributes are given; stays false when the view is built without
   * attributes.
   */
  private boolean centered;

  public AmountInputView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    View v = inflate(context, 2131558812, this);
    editText = v.findViewById(R.id.amount_input);
    symbolView = v.findViewById(R.id.amount_symbol);
    defaultTextColor = context.getColor(2131102604);
    editText.setAccessibilityDelegate(new AmountAccessibilityDelegate(context));
    if (attributeSet != null) {
      Resources resources = getResources();
      float defaultAmountSize = resources.getDimension(2131167314);
      float defaultSymbolSize = resources.getDimension(2131167315);
      float defaultMargin = resources.getDimension(2131167315);
      TypedArray attr = context.obtainStyledAttributes(attributeSet, AmountInputViewStyleable.attrs);
      setAmountTextSize(attr.getDimension(5, defaultAmountSize));
      setSymbolTextSize(attr.getDimension(7, defaultSymbolSize));
      centered = attr.getBoolean(0, true);
      boolean useThinFont = attr.getBoolean(3, false);
      if (useThinFont) {
        editText.setTypeface(
            Typeface.create("sans-serif-light", Typeface.NORMAL));
      }
      setSymbolBottomMargin(attr.getDimension(6, defaultMargin));
      int textColor = attr.getColor(1, Color.WHITE);
      editText.setTextColor(textColor);
      // The bitwise AND applies to every ARGB channel, including alpha; with the default white
      // text (0xFFFFFFFF) the hint color equals `defaultTextColor`.
      editText.setHintTextColor(textColor & defaultTextColor);
      symbolView.setTextColor(textColor);

      // Off by default; when disabled, the children are hidden from accessibility and the layout
      // itself is announced, using the description set in `setAmount`.
      boolean enabled = attr.getBoolean(2, false);
      editText.setEnabled(enabled);
      editText.setFocusable(enabled);
      editText.setFocusableInTouchMode(enabled);

      if (enabled) {
        editText.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        symbolView.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        setOnClickListener(new KeyClickListener(this, 9, null));
      } else {
        editText.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        symbolView.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        setOnClickListener(null);
        setClickable(false);
        editText.setClickable(false);
      }

      // -1 by default, so only a positive attribute replaces the edit text's own maximum.
      int maxAmount = attr.getInt(4, -1);
      if (maxAmount > 0) {
        editText.maxAmount = BigDecimal.valueOf(maxAmount);
      }

      attr.recycle();
    }
  }

  public final void setAmountTextSize(float size) {
    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  public final void setSymbolBottomMargin(float margin) {
    MarginLayoutParams params =
        (MarginLayoutParams) symbolView.getLayoutParams();
    params.setMargins(
        params.leftMargin, params.topMargin,
        params.rightMargin, (int) margin);
  }

  public final void setSymbolTextSize(float size) {
    symbolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  public final void setAmount(MoneyValue money) {
    // Runs before `numberFormat` is read below.
    editText.configure(money);
    // An empty amount clears the text with the watcher detached and resets the buffer, so no
    // change event fires.
    if (MoneyChecks.isEmpty(money)) {
      TextWatcher watcher = editText.amountWatcher;
      editText.removeTextChangedListener(watcher);
      editText.getText().clear();
      editText.addTextChangedListener(watcher);
      editText.digits.setLength(0);
      editText.decimalPosition = -1;
    } else {
      String amountText;
      // A non-zero fractional part is scaled to the format's maximum fraction digits; for example,
      // 12.5 with a maximum of 2 becomes "12.50".
      if (money.fractionalPart != 0) {
        amountText = MoneyDecimals
            .toBigDecimal(money)
            .setScale(
                editText.numberFormat.getMaximumFractionDigits(),
                editText.numberFormat.getRoundingMode())
            .toString();
      } else {
        amountText = MoneyDecimals
            .toBigDecimal(money)
            .toString();
      }
      // The buffer is replaced and then rendered by `updateText`, which formats it for display.
      editText.digits = new StringBuilder(amountText);
      // The digits keep BigDecimal's '.' whatever the locale's separator; -1 when there is no
      // fraction.
      editText.decimalPosition = amountText.lastIndexOf('.');
      editText.updateText();
    }
    String code = money.currencyCode;
    // An empty currency code falls back to the INR symbol.
    if (code.isEmpty()) {
      code = "INR";
    }
    symbolView.setText(Currency
        .getInstance(code)
        .getSymbol());
    setContentDescription(ViewUtils.amountContentDescription(money));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    int width = getMeasuredWidth();
    if (centered) {
      // For example, width 300 and edit width 100 put the edit text at x=100; with a 20-px symbol
      // and 4-px margins on each side, the symbol lands at 100-4-4-20 = 72.
      editText.setX(width / 2 - editText.getMeasuredWidth() / 2);
      symbolView.setX(editText.getX() - ((MarginLayoutParams) editText.getLayoutParams()).leftMargin -
              ((MarginLayoutParams) symbolView.getLayoutParams()).rightMargin -
              symbolView.getMeasuredWidth());
    } else {
      // Left-aligned: the symbol sits at 0, followed by the edit text after the symbol width and
      // both margins.
      symbolView.setX(0);
      editText.setX(symbolView.getMeasuredWidth() +
              ((MarginLayoutParams) editText.getLayoutParams()).leftMargin +
              ((MarginLayoutParams) symbolView.getLayoutParams()).rightMargin);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int symbolWidth = symbolView.getMeasuredWidth() +
            ((MarginLayoutParams) symbolView.getLayoutParams()).leftMargin +
            ((MarginLayoutParams) symbolView.getLayoutParams()).rightMargin;
    int editWidth = editText.getMeasuredWidth() +
            ((MarginLayoutParams) editText.getLayoutParams()).leftMargin +
            ((MarginLayoutParams) editText.getLayoutParams()).rightMargin;
    // When centered, leave room for the symbol's width on both sides.
    int size = (centered ? symbolWidth + symbolWidth : symbolWidth) + editWidth;
    // Only grows the width, never shrinks it; for example, a centered 28-px symbol span with a
    // 108-px edit span needs 28+28+108 = 164 px.
    if (super.getMeasuredWidth() < size) {
      setMeasuredDimension(size, super.getMeasuredHeight());
    }
  }
}
