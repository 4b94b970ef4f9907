/*
 * Builds a keypad from an inflated layout with ten digit keys, a left key that acts as a
 * fingerprint or decimal key, and a backspace key. The constructor reads styling and the left-key
 * mode from attributes, lays the keys out as a grid, tags each digit key with its value, and
 * attaches click listeners that it keeps in public fields. Key height and text size are derived
 * from the system display metrics and clamped. setEnabled also switches all children and dims the
 * keypad.
 */
package com.google.android.apps.nbu.paisa.common.ui.numerickeypad;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.BaseLinearLayout;
import unnamed.BackspaceLongClickListener;
import unnamed.ConstantClickListener;
import unnamed.KeyClickListener;
import unnamed.KeypadListener;
import unnamed.NumericKeypadStyleable;
import unnamed.ViewUtils;

/** Numeric keypad with digit keys, an optional decimal or fingerprint key, and a backspace key. */
public final class NumericKeypad extends BaseLinearLayout {

  /**
   * The index equals the digit the key shows, and each key is tagged under its own view id with
   * that digit.
   */
  TextView[] digitButtons;
  ViewGroup leftContainer;
  TextView decimalText;
  ImageView backspaceButton;
  ImageView leftIcon;
  public boolean decimalEnabled;
  /**
   * Read from attributes once in the constructor. Fingerprint mode takes precedence when both
   * flags are set.
   */
  boolean fingerprintEnabled;
  public KeypadListener keypadListener;
  public View.OnClickListener digitClickListener;
  public View.OnClickListener fingerprintClickListener;
  public View.OnClickListener decimalClickListener;
  public View.OnClickListener backspaceClickListener;
  public View.OnLongClickListener backspaceLongClickListener;

  public NumericKeypad(Context context) {
    this(context, null);
  }

  public NumericKeypad(Context context, AttributeSet attrs) {
    super(context, attrs);
    decimalEnabled = false;
    fingerprintEnabled = false;

    View numericKeypadRootView = inflate(context, R.layout.ui_numeric_keypad, this);
    digitButtons = new TextView[10];
    digitButtons[0] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_0_btn);
    digitButtons[1] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_1_btn);
    digitButtons[2] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_2_btn);
    digitButtons[3] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_3_btn);
    digitButtons[4] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_4_btn);
    digitButtons[5] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_5_btn);
    digitButtons[6] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_6_btn);
    digitButtons[7] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_7_btn);
    digitButtons[8] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_8_btn);
    digitButtons[9] = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_digit_9_btn);
    leftContainer = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_left_btn_container);
    decimalText = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_decimal_btn);
    backspaceButton = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_backspace_btn);
    leftIcon = numericKeypadRootView.findViewById(R.id.ui_numeric_keypad_left_icon);

    // These defaults apply when no attributes are given. The attributes below may override the
    // background, the elevation and the left icon.
    int backgroundColor = context.getColor(R.color.neutral_xxlight);
    int elevation = (int) context.getResources().getDimension(R.dimen.numeric_keypad_elevation);
    Drawable leftIconDrawable = context.getDrawable(R.drawable.quantum_ic_fingerprint_white_24);

    if (attrs != null) {
      TypedArray a =
          context.obtainStyledAttributes(attrs, NumericKeypadStyleable.attrs);
      try {
        decimalEnabled = a.getBoolean(2, false);
        fingerprintEnabled = a.getBoolean(3, false);
        backgroundColor = a.getColor(0, backgroundColor);
        elevation = (int) a.getDimension(1, elevation);
        // Only the presence of index 5 is checked, not its value, before the alternative left icon
        // is swapped in.
        if (a.hasValue(5)) {
          leftIconDrawable = context.getDrawable(R.drawable.ic_common_google_pay_logo);
        }
        // The digit, decimal and backspace keys share one color, and the backspace drawable is
        // tinted to match. Without attributes the layout's own colors stay.
        int digitTextColor =
            a.getColor(4, context.getColor(R.color.quantum_grey900));
        for (TextView digitButton : digitButtons) {
          digitButton.setTextColor(digitTextColor);
        }
        decimalText.setTextColor(digitTextColor);
        Drawable backspaceDrawable =
            ViewUtils.getTintedDrawable(
                R.drawable.material_backspace_07_ic, context, digitTextColor);
        backspaceButton.setImageDrawable(backspaceDrawable);
      } finally {
        a.recycle();
      }
    }

    // We want the event to be delivered to all sibling views as well if two pointers hit different
    // views.
    setMotionEventSplittingEnabled(true);
    // Three columns by four rows gives twelve cells: the ten digits plus the left and backspace
    // keys.
    setColumns(3);
    setRows(4);
    setStartGap(0);
    setEndGap(0);
    setElevation(elevation);
    setBackgroundColor(backgroundColor);
    leftIcon.setImageDrawable(leftIconDrawable);

    // setTag with a key needs a resource id, so each key's own view id is reused as the tag key.
    digitButtons[0].setTag(R.id.ui_numeric_keypad_digit_0_btn, 0);
    digitButtons[1].setTag(R.id.ui_numeric_keypad_digit_1_btn, 1);
    digitButtons[2].setTag(R.id.ui_numeric_keypad_digit_2_btn, 2);
    digitButtons[3].setTag(R.id.ui_numeric_keypad_digit_3_btn, 3);
    digitButtons[4].setTag(R.id.ui_numeric_keypad_digit_4_btn, 4);
    digitButtons[5].setTag(R.id.ui_numeric_keypad_digit_5_btn, 5);
    digitButtons[6].setTag(R.id.ui_numeric_keypad_digit_6_btn, 6);
    digitButtons[7].setTag(R.id.ui_numeric_keypad_digit_7_btn, 7);
    digitButtons[8].setTag(R.id.ui_numeric_keypad_digit_8_btn, 8);
    digitButtons[9].setTag(R.id.ui_numeric_keypad_digit_9_btn, 9);

    // One listener instance serves all ten digit keys.
    digitClickListener = new KeyClickListener(this, 10, null);
    for (TextView digitButton : digitButtons) {
      digitButton.setOnClickListener(digitClickListener);
    }

    fingerprintClickListener = new ConstantClickListener(1);
    decimalClickListener = new KeyClickListener(this, 11, null);

    // The left container gets a click listener only in fingerprint or decimal mode. With neither,
    // it has no listener and its content is hidden below.
    if (fingerprintEnabled) {
      leftContainer.setOnClickListener(fingerprintClickListener);
    } else if (decimalEnabled) {
      leftContainer.setOnClickListener(decimalClickListener);
    }
    backspaceClickListener = new KeyClickListener(this, 12, null);
    backspaceLongClickListener = new BackspaceLongClickListener(this);
    backspaceButton.setOnClickListener(backspaceClickListener);
    backspaceButton.setOnLongClickListener(backspaceLongClickListener);

    if (fingerprintEnabled) {
      decimalText.setVisibility(View.GONE);
      leftIcon.setVisibility(View.VISIBLE);
    } else if (decimalEnabled) {
      // The separator follows the default locale, for example a comma in German and a period in US
      // English.
      DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
      decimalText.setText(String.valueOf(symbols.getDecimalSeparator()));
      decimalText.setVisibility(View.VISIBLE);
      leftIcon.setVisibility(View.GONE);
    } else {
      decimalText.setVisibility(View.GONE);
      leftIcon.setVisibility(View.GONE);
    }

    // Determine the height of the keys in pixels.
    int maxKeyPadding = context.getResources()
        .getDimensionPixelSize(R.dimen.ui_numeric_keypad_max_key_padding);
    int minKeyPadding = context.getResources()
        .getDimensionPixelSize(R.dimen.ui_numeric_keypad_min_key_padding);
    // The key height is 8% of the system screen height, then clamped. A 2000 px tall screen gives
    // 160 px, which is then limited to the min and max dimensions.
    int keySize = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.08f);
    keySize = Math.max(keySize, minKeyPadding);
    keySize = Math.min(keySize, maxKeyPadding);

    // Determine the text size of the keys.
    int maxTextSize = 28;
    int minTextSize = 20;
    // The size starts at 16 times the system scaled density, truncated to an int, and is clamped
    // to 20..28 before being applied as sp. Density 1.0 gives 16, then 20; density 3.0 gives 48,
    // then 28.
    float textSize = (int) (Resources.getSystem().getDisplayMetrics().scaledDensity * 16);
    textSize = Math.max(textSize, minTextSize);
    textSize = Math.min(textSize, maxTextSize);

    for (TextView digitButton : digitButtons) {
      setViewHeight(digitButton, keySize);
      digitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }
    setViewHeight(decimalText, keySize);
    decimalText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    setViewHeight(backspaceButton, keySize);
    setViewHeight(leftContainer, keySize);
  }

  /**
   * Shows or hides the left key without changing its listener.
   */
  public final void setLeftContainerVisibility(int visibility) {
    leftContainer.setVisibility(visibility);
  }

  /**
   * The view's layout params must already be MarginLayoutParams, as supplied by its parent in the
   * inflated layout, or the cast throws.
   */
  private static void setViewHeight(View view, int heightInPx) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    params.height = heightInPx;
    view.setLayoutParams(params);
  }

  @Override
  public final void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    ViewUtils.setEnabledRecursively(/* root= */ this, enabled, /* notifyAccessibility= */ true);
    // Besides the recursive enable, a disabled keypad is drawn at 40% opacity.
    setAlpha(enabled ? 1.0f : 0.4f);
  }
}
