/*
 * Lottie animation view whose constructors initialize its ButtonHelper from the given attributes,
 * or from null when there are none. On every size change it passes the new width to the helper.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ButtonHelper;

/**
 * A material styled Lottie animation image button.
 */
public final class MaterialLottieAnimationImageButton extends LottieAnimationView {

  public final ButtonHelper buttonHelper = new ButtonHelper();

  public MaterialLottieAnimationImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    buttonHelper.init(context, attrs);
  }

  public MaterialLottieAnimationImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    buttonHelper.init(context, attrs);
  }

  public MaterialLottieAnimationImageButton(Context context) {
    super(context);
    buttonHelper.init(context, null);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The superclass handles the size change first, and then the helper receives only the new
    // width.
    buttonHelper.updateForWidth(this, w);
  }
}
