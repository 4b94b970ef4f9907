/*
 * Custom layout row that inflates a fixed layout into itself, takes its icon and title from XML
 * attributes when built, and has its description set later. setDescription wraps a title in an
 * Optional and delegates to setDescriptionWithConsumer, which sets the text and passes the
 * description view to a consumer only when a value is present.
 */
package com.google.android.apps.nbu.paisa.merchant.settings.profile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j$.util.Optional;

import unnamed.IndexedConsumer;
import unnamed.Styleables;

/** An item of the Business Profile page with an icon, a title and a description. */
public final class BusinessProfileItemView extends ConstraintLayout {
  private final ImageView iconView;
  private final TextView titleView;
  private final TextView descriptionView;

  public BusinessProfileItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View root = inflate(context, R.layout.merchant_business_profile_item_view, this);
    iconView = root.findViewById(R.id.business_profile_item_icon);
    titleView = root.findViewById(R.id.business_profile_item_title);
    descriptionView = root.findViewById(R.id.business_profile_item_description);
    if (attrs != null) {
      // Indices 0 and 1 below are positions in this styleable array, so reordering the array would
      // swap which value is read as icon and title.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.BUSINESS_PROFILE_ITEM_VIEW);
      Drawable iconDrawable = typedArray.getDrawable(0);
      String title = typedArray.getString(1);
      iconView.setImageDrawable(iconDrawable);
      titleView.setText(title);
      // Recycle only after both reads, since the array must not be used once returned.
      typedArray.recycle();
    }
  }

  /** Sets the description text and applies the optional value to the description view. */
  public void setDescriptionWithConsumer(
      CharSequence description,
      Optional clickConsumer) {
    descriptionView.setText(description);
    clickConsumer.ifPresent(new IndexedConsumer(descriptionView, 7));
  }

  public void setDescription(CharSequence description, CharSequence urlTitle) {
    // Optional.of throws NullPointerException for a null urlTitle, so callers must pass a non-null
    // value.
    setDescriptionWithConsumer(description, Optional.of(urlTitle));
  }

}
