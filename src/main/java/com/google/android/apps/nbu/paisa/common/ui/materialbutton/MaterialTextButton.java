/*
 * Text view whose constructors initialize its ButtonHelper from the given attributes, or from null
 * when there are none. After the superclass has processed a size change, the new width is handed
 * to the helper.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialbutton;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import unnamed.ButtonHelper;

/**
 * A material styled text only button.
 */
public final class MaterialTextButton extends AppCompatTextView {

  public final ButtonHelper buttonHelper = new ButtonHelper();

  public MaterialTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    buttonHelper.init(context, attrs);
  }

  public MaterialTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    buttonHelper.init(context, attrs);
  }

  public MaterialTextButton(Context context) {
    super(context);
    buttonHelper.init(context, null);
  }

  @Override
  protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The old dimensions and the height are ignored; only the new width reaches the helper.
    buttonHelper.updateForWidth(this, w);
  }
}
