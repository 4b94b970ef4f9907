/*
 * Positions an indicator view along a track view at a percentage and keeps the content description
 * in step. Positioning needs real widths, so it waits for layout when the view has not been laid
 * out yet.
 */
package com.google.android.apps.nbu.paisa.merchant.loan.hub;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewUtils;

public final class ZeroStateIndicatorProgressView extends ConstraintLayout {
  private final View trackView;
  private final View indicatorView;

  public ZeroStateIndicatorProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZeroStateIndicatorProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflates the child layout into this view, and both child views are looked up from it.
    View self = inflate(context, (int)2131559306, this);

    trackView = self.findViewById(((int)2131364034));
    indicatorView = self.findViewById(((int)2131364043));

    // Starts at zero. This call is deferred until the first layout.
    setProgress(0);
  }

  /** Sets the current progress of the indicator [0..100] */
  public final void setProgress(float progress) {
    if (isLaidOut()) {
      updateProgress(progress);
    } else {
      // wait for view to be laid-out. It isn't at this point so trackView width not be valid
      ViewUtils.runAfterLayout(this, () -> updateProgress(progress));
    }
  }

  public final void updateProgress(float progress) {
    View indicatorView = this.indicatorView;
    int halfWidth = indicatorView.getWidth() / 2;
    View trackView = this.trackView;
    // Centers the indicator on the progress point. For example, track x 10, track width 200,
    // progress 50 and indicator width 20 give 10 + 100 - 10 = 100.
    indicatorView.setX(trackView.getX() + trackView.getWidth() * progress / 100f - halfWidth);

    // Progress is truncated to an int for the description, so 42.7 reads as 42.
    setContentDescription(getContext().getString((int)2131953013, String.valueOf(((int) progress))));
  }
}
