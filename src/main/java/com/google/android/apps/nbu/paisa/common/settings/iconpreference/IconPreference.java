/*
 * Shows an optional icon in a preference row. The constructor reads an icon resource id from the
 * XML attributes and passes the loaded drawable, or null, to setIcon. setIcon only stores the
 * drawable and calls d(), so the icon appears on screen only when a(holder) next runs. a(holder)
 * shows or hides the icon view, sets a minimum height on holder.a and hides the layout's button1.
 */
package com.google.android.apps.nbu.paisa.common.settings.iconpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.preference.Preference;

import com.google.android.material.button.MaterialButton;

import unnamed.Drawables;
import unnamed.IconPreferenceStyleable;
import unnamed.ccd;

public final class IconPreference extends Preference {
  private Drawable icon = null;
  private int iconResId = 0;

  public IconPreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray ta = context.obtainStyledAttributes(attrs, IconPreferenceStyleable.attrs);

    int ni = ta.getResourceId(0, 0);
    // iconResId starts at 0, so when the attribute is absent (ni == 0) setIcon is skipped and icon
    // stays null; a non-zero id loads that drawable.
    if (iconResId != ni) {
      this.iconResId = ni;
      if (ni != 0) {
        setIcon(Drawables.getDrawable(j, ni));
      } else {
        setIcon(null);
      }
    }
    ta.recycle();
  }

  public IconPreference(Context context) {
    this(context, null);
  }

  @Override
  public final void a(ccd holder) {
    super.a(holder);

    ImageView imageView = (ImageView) holder.C(com.google.android.apps.nbu.paisa.R.id.icon);

    if (imageView != null) {
      // A null icon sets the view to GONE so it takes no space, instead of leaving an empty gap in
      // the row.
      if (icon == null) {
        imageView.setVisibility(View.GONE);
      } else {
        imageView.setImageDrawable(icon);
        imageView.setVisibility(View.VISIBLE);
      }
    }

    // The minimum height resource depends on whether m() returns empty text.
    int minHeight = TextUtils.isEmpty(m()) ? 2131167186 : 2131167187;
    holder.a.setMinimumHeight((int) holder.a.getContext().getResources().getDimension(minHeight));

    // Resets and hides the layout's button, which this preference doesn't use.
    MaterialButton materialButton = (MaterialButton) holder.C(android.R.id.button1);
    if (materialButton != null) {
      materialButton.setEnabled(true);
      materialButton.setOnClickListener(null);
      materialButton.setText(null);
      materialButton.setVisibility(View.GONE);
    }
  }

  public final void setIcon(Drawable icon) {
    this.icon = icon;
    d();
  }
}
