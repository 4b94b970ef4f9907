/*
 * Draws a horizontal progress line, centred vertically, whose colours, stroke, progress fraction
 * and optional step markers live on a peer object rather than on the view. The peer comes from a
 * PeerComponent found through the view's context. It is created at construction for the
 * plain-Context and mtr constructors, or in onFinishInflate for the attribute constructors.
 * Drawing, measuring, detach, save and restore go through requirePeer, which creates the peer if
 * still missing, while getPeer throws instead. Saved state nests the superclass state with a
 * bundle holding the progress and the total step count.
 */
package com.google.android.apps.nbu.paisa.merchant.common.progressindicator;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import j$.util.stream.IntStream;

import unnamed.rrk;
import unnamed.Assertions;
import unnamed.ComponentContext;
import unnamed.ContextUtils;
import unnamed.ErrorMessages;
import unnamed.PeerBackedView;
import unnamed.PeerComponent;
import unnamed.PeerHolder;
import unnamed.PeerInitTracker;
import unnamed.ProgressIndicatorPeer;
import unnamed.ProgressStepDrawer;
import unnamed.mur;
import unnamed.rrf;
import unnamed.ViewCallback;
import unnamed.mtr;

/**
 * A view component for showing progress with a linear progress indicator.
 */
public final class ProgressIndicatorView extends PeerBackedView implements PeerHolder {

  /**
   * Stays null until initPeer has obtained a peer; once set, initPeer does nothing more.
   */
  public ProgressIndicatorPeer peer;
  /**
   * Holds the parent context from the first attach, so later attaches can be checked against it.
   */
  private Context parentContext;

  @Deprecated
  public ProgressIndicatorView(Context context) {
    super(context);
    initPeer();
  }

  private ProgressIndicatorPeer requirePeer() {
    initPeer();
    return peer;
  }

  private void initPeer() {
    if (peer == null) {
      PeerComponent peerComponent =
          (PeerComponent) ContextUtils.getComponent(this, PeerComponent.class);
      // The callback is tracked only while the peer is being created and is untracked only if
      // creation left the peer null.
      ViewCallback initCallback = new ViewCallback(this, 6);
      PeerInitTracker.track(initCallback);
      try {
        peer = peerComponent.createPeer();
      } finally {
        if (peer == null) {
          PeerInitTracker.untrack(initCallback);
        }
      }

      // onDraw and onMeasure reach the view through peer.hostView, so this link must exist before
      // either runs.
      peer.hostView = this;
      Context context;
      // Unwraps the context until one of the known host contexts is reached.
      for (context = getContext();
          (context instanceof ContextWrapper)
              && !(context instanceof rrk)
              && !(context instanceof rrf)
              && !(context instanceof mur);
          context = ((ContextWrapper) context).getBaseContext()) {
        ;
      }
      // Here context is either the first non-ContextWrapper or the first rrk,
      // rrf or mur found.
      if (context instanceof ComponentContext) {
        return;
      } else {
        throw new IllegalStateException(ErrorMessages.describe(this));
      }
    }
  }

  @Override
  public final ProgressIndicatorPeer getPeer() {
    ProgressIndicatorPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    return peer;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (ContextUtils.hasParentContext(getContext())) {
      Context context = ContextUtils.getParentContext(this);
      Context parentContext = this.parentContext;
      // The first attach only records the parent; each later attach must see the same parent, or
      // one that ContextUtils.canReattach accepts.
      if (parentContext == null) {
        this.parentContext = context;
        return;
      }
      Assertions.checkState(parentContext == context || ContextUtils.canReattach(parentContext),
          "onAttach called multiple times with different parent Contexts");
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    requirePeer().onDetach();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    ProgressIndicatorPeer peer = requirePeer();
    peer.hostView.superOnDraw(canvas);
    ProgressIndicatorView view = peer.hostView;
    // With steps shown, the line is inset by half a step at each end. For example, width 200,
    // stepSize 20 and progress 0.5 give start 10, length 180 and progressEnd 100, so the track
    // runs from 100 to 190. Without steps, start is 0 and length is 200.
    int centerY = view.getHeight() / 2;
    float start;
    if (peer.showsSteps()) {
      start = peer.stepSize / 2.0F;
    } else {
      start = 0.0F;
    }
    float width = view.getWidth();
    float inset = peer.showsSteps() ? peer.stepSize : 0.0F;
    float y = centerY;
    float length = width - inset;
    float progressEnd = start + peer.progress * length;
    Paint paint = peer.paint;
    paint.setStrokeWidth(peer.strokeWidth);
    paint.setColor(peer.progressColor);
    canvas.drawLine(start, y, progressEnd, y, paint);
    paint.setColor(peer.trackColor);
    canvas.drawLine(progressEnd, y, start + length, y, paint);
    if (peer.showsSteps()) {
      // A stroke width of zero draws markers as hairlines; rangeClosed yields totalSteps + 1
      // markers, covering both ends.
      paint.setStrokeWidth(0.0F);
      IntStream.rangeClosed(0, peer.totalSteps)
          .forEach(new ProgressStepDrawer(peer, start, length, canvas, y));
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    initPeer();
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    ProgressIndicatorPeer peer = requirePeer();
    // Keeps the measured width and raises the height to at least the peer's desired height.
    peer.hostView.setMeasuredDimension(peer.hostView.getMeasuredWidth(),
            Math.max(peer.hostView.getMeasuredHeight(), peer.getDesiredHeight()));
  }

  @Override
  public final void onRestoreInstanceState(Parcelable savedState) {
    // The cast expects the Bundle built by onSaveInstanceState.
    Bundle bundle = (Bundle) savedState;
    super.onRestoreInstanceState(bundle.getParcelable("SUPER_SAVED_INSTANCE_STATE_KEY"));
    ProgressIndicatorPeer peer = requirePeer();
    Parcelable parcelable = bundle.getParcelable("PEER_SAVED_INSTANCE_STATE_KEY");

    if (parcelable instanceof Bundle) {
      Bundle bundle1 = (Bundle) parcelable;
      // totalSteps is restored before setProgress, so the progress is applied with the restored
      // step count.
      peer.totalSteps = bundle1.getInt("progress_indicator_total_steps_key");
      peer.setProgress(bundle1.getFloat("progress_indicator_current_progress_key"));
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();

    bundle.putParcelable("SUPER_SAVED_INSTANCE_STATE_KEY", super.onSaveInstanceState());

    ProgressIndicatorPeer peer = requirePeer();
    Bundle bundle1 = new Bundle();

    bundle1.putFloat("progress_indicator_current_progress_key", peer.progress);
    bundle1.putInt("progress_indicator_total_steps_key", peer.totalSteps);
    bundle.putParcelable("PEER_SAVED_INSTANCE_STATE_KEY", bundle1);
    return bundle;
  }

  public ProgressIndicatorView(mtr context) {
    super(context);
    initPeer();
  }

  /**
   * Neither attribute constructor creates the peer; onFinishInflate or the first requirePeer call
   * does.
   */
  public ProgressIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProgressIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Gives the peer a way to run the base onDraw, which the overridden onDraw here would otherwise
   * hide.
   */
  private void superOnDraw(Canvas canvas) {
    super.onDraw(canvas);
  }
}
