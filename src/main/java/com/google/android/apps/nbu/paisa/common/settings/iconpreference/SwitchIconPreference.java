/*
 * Switch preference with the same optional icon handling as IconPreference. The constructor loads
 * the XML icon resource through setIcon, and a(holder) shows or hides the icon view and sets
 * holder.a's minimum height. Unlike IconPreference, it leaves button1 untouched and reads
 * attributes only when attrs is non-null.
 */
package com.google.android.apps.nbu.paisa.common.settings.iconpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.SwitchPreferenceCompat;

import unnamed.Drawables;
import unnamed.IconPreferenceStyleable;
import unnamed.ccd;

public final class SwitchIconPreference extends SwitchPreferenceCompat {
  private Drawable icon = null;
  private int iconResId = 0;

  public SwitchIconPreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    // With null attrs no attribute is read, so icon stays null and the icon view is hidden when
    // the row is bound.
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, IconPreferenceStyleable.attrs);

      int ni = ta.getResourceId(0, 0);

      if (iconResId != ni) {
        iconResId = ni;
        if (ni != 0) {
          setIcon(Drawables.getDrawable(j, ni));
        } else {
          setIcon(null);
        }
      }

      ta.recycle();
    }
  }

  public final void setIcon(Drawable icon) {
    this.icon = icon;
    d();
  }
  @Override
  public final void a(ccd holder) {
    super.a(holder);
    ImageView imageView = (ImageView) holder.C(com.google.android.apps.nbu.paisa.R.id.icon);
    if (imageView != null) {
      if (icon == null) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setImageDrawable(icon);
        imageView.setVisibility(View.VISIBLE);
      }
    }
    // The text from m() picks one of two dimension resources; empty or null text uses the first.
    int minHeight = TextUtils.isEmpty(m()) ? 2131167186 : 2131167187;
    holder.a.setMinimumHeight((int) holder.a.getContext().getResources().getDimension(minHeight));
  }
}
