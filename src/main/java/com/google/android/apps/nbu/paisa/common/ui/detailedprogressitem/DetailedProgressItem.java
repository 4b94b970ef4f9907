/*
 * Renders one step of a progress list as an icon, a title, an optional subtitle and optional
 * countdown details. The constructor inflates the layout, keeps references to the child views and
 * reads whether details stay hidden. updateState then hides all five icons and the subtitle,
 * cancels any running timer, and shows only what the new state needs. cancelTimer and
 * setDetailsVisibility serve the timer path: details appear when a countdown starts and are hidden
 * when it is cancelled, unless the item was configured to keep them hidden.
 */
package com.google.android.apps.nbu.paisa.common.ui.detailedprogressitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ErrorMessages;
import unnamed.ProgressItemAccessibilityDelegate;
import unnamed.ProgressCountdownTimer;
import unnamed.ProgressItemState;
import unnamed.DetailedProgressItemStyleable;
import unnamed.TimerInfo;
import unnamed.ViewUtils;

/**
 * View for a single item in the detailed progress view.
 */
public final class DetailedProgressItem extends ConstraintLayout {

  /**
   * One delegate instance is shared by the title and subtitle, which are both wired to it at the
   * end of the constructor.
   */
  private final View.AccessibilityDelegate accessibilityDelegate =
      new ProgressItemAccessibilityDelegate(this);

  public final TextView subtitleText;

  public final TextView titleText;
  final View completeIcon;

  final View progressSpinner;

  final View notStartedIcon;

  public final TextView detailsText;

  final View warningIcon;

  final View progressTrack;

  /**
   * True after updateState for the in-progress and timed-out states, and false after any other
   * state.
   */
  public boolean active;
  /**
   * Read from index 0 of the styleable attributes. When true, setDetailsVisibility never touches
   * the details text, so it keeps its layout visibility.
   */
  private boolean detailsHidden;
  /**
   * Created only in the in-progress branch of updateState and stopped by cancelTimer. The
   * reference is kept after cancelling.
   */
  CountDownTimer countDownTimer;

  public DetailedProgressItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.active = false;
    this.detailsHidden = false;

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, DetailedProgressItemStyleable.attrs);
      detailsHidden = typedArray.getBoolean(0, false);
      typedArray.recycle();
    }

    inflate(getContext(), R.layout.detailed_progress_item, this);
    final View notStartedIcon = (View) findViewById(R.id.detailed_progress_item_not_started_icon);
    final View progressSpinner =
        (View) findViewById(R.id.detailed_progress_item_progress_spinner);
    final View progressTrack =
        (View) findViewById(R.id.detailed_progress_item_progress_track);
    final View completeIcon = (View) findViewById(R.id.detailed_progress_item_complete_icon);


    final TextView detailsText = (TextView) findViewById(R.id.detailed_progress_item_details);
    final View warningIcon = (View) findViewById(R.id.detailed_progress_item_warning_icon);
    final TextView titleText = (TextView) findViewById(R.id.detailed_progress_item_title);
    final TextView subtitleText = (TextView) findViewById(R.id.detailed_progress_item_subtitle);
    this.notStartedIcon = notStartedIcon;

    this.progressSpinner = progressSpinner;
    this.progressTrack = progressTrack;
    this.completeIcon = completeIcon;

    this.detailsText = detailsText;
    this.warningIcon = warningIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;

    titleText.setAccessibilityDelegate(accessibilityDelegate);
    subtitleText.setAccessibilityDelegate(accessibilityDelegate);
  }

  /**
   * Update the item state.
   */
  public final void updateState(ProgressItemState state) {
    // Each call starts from a blank slate: icons and subtitle are hidden, the timer is cancelled
    // and active is cleared, so only the branch below decides what shows.
    notStartedIcon.setVisibility(View.GONE);

    progressSpinner.setVisibility(View.GONE);
    progressTrack.setVisibility(View.GONE);
    completeIcon.setVisibility(View.GONE);


    warningIcon.setVisibility(View.GONE);
    subtitleText.setVisibility(View.GONE);
    cancelTimer();
    this.active = false;

    // Icon type values: 0 and 1 are unknown, 2 not started, 3 in progress, 4 complete, 5 timed out.
    switch (ErrorMessages.toIconType(state.iconType)) {
      case 2:
        notStartedIcon.setVisibility(View.VISIBLE);
        titleText.setTextColor(ViewUtils.resolveColor(getContext(), R.attr.detailedProgressTextNotStartedColor));
        break;
      case 3:
        progressSpinner.setVisibility(View.VISIBLE);
        progressTrack.setVisibility(View.VISIBLE);

        // The flag with value 8 starts a countdown, and missing timer info falls back to the
        // default instance. The duration is multiplied as a long, so 90 seconds becomes 90000 ms
        // without int overflow.
        if ((state.flags & 8) != 0) {
          TimerInfo timerInfo = state.timerInfo != null ? state.timerInfo : TimerInfo.DEFAULT_INSTANCE;

          this.countDownTimer = new ProgressCountdownTimer(this, timerInfo.durationSeconds * 1000L, timerInfo);
          setDetailsVisibility(View.VISIBLE);
          countDownTimer.start();
        }
        titleText.setTextColor(getContext().getColor(R.color.detailed_progress_text_in_progress_color));
        this.active = true;
        break;

      case 4:
        completeIcon.setVisibility(View.VISIBLE);
        titleText.setTextColor(getContext().getColor(R.color.detailed_progress_text_in_progress_color));
        break;
      case 5:
        warningIcon.setVisibility(View.VISIBLE);
        titleText.setTextColor(getContext().getColor(R.color.detailed_progress_text_in_progress_color));
        this.active = true;
        break;

      // Any other icon type throws after the reset above, leaving all icons hidden and the title
      // text unchanged.
      default:
        String str;
        switch (ErrorMessages.toIconType(state.iconType)) {
          case 0:
          case 1:
            str = "UNKNOWN";
            break;
          case 2:
            str = "NOT_STARTED";
            break;
          case 3:
            str = "IN_PROGRESS";
            break;
          case 4:
            str = "COMPLETE";
            break;
          default:
            str = "TIMED_OUT";
            break;
        }
        throw new IllegalArgumentException("Unhandled icon type: ".concat(str));
    }

    titleText.setText(state.title);
    // The subtitle is shown only when the flag with value 4 is set. Otherwise it stays hidden from
    // the reset at the top.
    if ((state.flags & 4) != 0) {
      subtitleText.setText(state.subtitle);
      subtitleText.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Hides the details and stops any countdown. updateState calls this on every state change.
   */
  public final void cancelTimer() {
    setDetailsVisibility(View.GONE);
    CountDownTimer countDownTimer = this.countDownTimer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  /**
   * Applies the visibility to the details text unless the item was configured with hidden details,
   * in which case the call does nothing.
   */
  public final void setDetailsVisibility(int visibility) {
    if (!this.detailsHidden) {
      this.detailsText.setVisibility(visibility);
    }
  }
}
