/*
 * Adds visual-element bindings and tracking to a dialog fragment, driven by the fragment's
 * lifecycle. The constructor requires a DialogFragment and passes this mixin to the fragment's
 * lifecycle. Visual elements for the dialog view and its positive and negative buttons can be set
 * through three setters. Each setter works only before callback a sets the created flag, and only
 * once per element. The first time callback d runs, every element that was set is bound to its
 * view. The dialog view is also handed to the tracker, and each bound button gets a click
 * listener. The button views are then exposed through public fields.
 */
package com.google.apps.tiktok.ui.dialog.ve;

import android.view.View;

import unnamed.AlertDialog;
import unnamed.ClickListener;
import unnamed.DefaultLifecycleObserver;
import unnamed.DelegatingClickListener;
import unnamed.DialogFragment;
import unnamed.Fragment;
import unnamed.LifecycleOwner;
import unnamed.NegativeButtonClickEvent;
import unnamed.PositiveButtonClickEvent;
import unnamed.Preconditions;
import unnamed.VisualElement;
import unnamed.VisualElementLogger;
import unnamed.VisualElements;
import unnamed.VisualElementsTracker;
import unnamed.ViewUtils;

public final class VisualElementsDialogMixin implements DefaultLifecycleObserver {
  private final DialogFragment fragment;
  private VisualElement dialogViewVisualElement;
  private View dialogView;
  private VisualElement negativeButtonVisualElement;
  private VisualElement positiveButtonVisualElement;
  public View positiveButton;
  public View negativeButton;
  public final VisualElementLogger visualElementLogger;
  private final VisualElementsTracker veTracker;
  /**
   * The listeners are created once per mixin, so the same instance is attached every time a button
   * is bound.
   */
  private final ClickListener positiveListener = new DelegatingClickListener(this, 13);
  private final ClickListener negativeListener = new DelegatingClickListener(this, 14);
  /**
   * Set by callback a and never cleared. After it is set, all three setters reject further calls.
   */
  private boolean created;
  /**
   * Makes the body of d run at most once, even if d is delivered again later in the fragment's
   * life.
   */
  private boolean attached;

  public VisualElementsDialogMixin(
      Fragment fragment,
      VisualElementsTracker veTracker,
      VisualElementLogger visualElementLogger,
      byte[] unused1,
      byte[] unused2,
      byte[] unused3,
      byte[] unused4,
      byte[] unused5) {
    // The cast on the next line depends on this check of the fragment's type.
    Preconditions.n(
        fragment instanceof DialogFragment, "Hosting fragment must be a DialogFragment.");
    this.fragment = (DialogFragment) fragment;
    this.veTracker = veTracker;
    this.visualElementLogger = visualElementLogger;
    fragment.getLifecycle().b(this);
  }

  @Override
  public final void a(LifecycleOwner owner) {
    created = true;
  }

  @Override
  public final void d(LifecycleOwner owner) {
    if (!attached) {
      attached = true;
      AlertDialog dialog = (AlertDialog) fragment.d;
      dialogView = ViewUtils.getDialogView(fragment);
      // Each element is optional. A null element skips its binding entirely, so unset buttons get
      // no listener and their public fields stay null.
      VisualElement visualElement = dialogViewVisualElement;
      if (visualElement != null) {
        VisualElements.bind(dialogView, visualElement);
        veTracker.track(dialogView);
      }
      VisualElement visualElement2 = positiveButtonVisualElement;
      if (visualElement2 != null) {
        positiveButton = dialog.b(-1);
        // A visibility of 0 is View.VISIBLE, so an element set for this button requires the button
        // to be shown.
        Preconditions.n(
            positiveButton.getVisibility() == 0, 
            "Dialog must have positive button if positiveButtonVisualElement was set.");
        VisualElements.bind(positiveButton, visualElement2);
        // The listener is registered for PositiveButtonClickEvent, so only that event type from
        // this view reaches positiveListener.
        ViewUtils.addListener(positiveButton, PositiveButtonClickEvent.class, positiveListener);
      }
      VisualElement visualElement3 = negativeButtonVisualElement;
      if (visualElement3 != null) {
        negativeButton = dialog.b(-2);
        Preconditions.n(
            negativeButton.getVisibility() == 0, 
            "Dialog must have negative button if negativeButtonVisualElement was set.");
        VisualElements.bind(negativeButton, visualElement3);
        ViewUtils.addListener(negativeButton, NegativeButtonClickEvent.class, negativeListener);
      }
    }
  }

  public final void setDialogViewVisualElement(VisualElement visualElement) {
    // Calling a setter after callback a would be too late, because the binding in d reads these
    // fields. The order check comes before the duplicate check.
    Preconditions.n(!created, "dialogViewVisualElement must be set before onCreate.");
    Preconditions.n(
        dialogViewVisualElement == null, "Cannot set dialogViewVisualElement more than once.");
    Preconditions.b(true, "Cannot set a null dialogViewVisualElement.");
    dialogViewVisualElement = visualElement;
  }

  public final void setNegativeButtonVisualElement(VisualElement visualElement) {
    Preconditions.n(!created, "negativeButtonVisualElement must be set before onCreate.");
    Preconditions.n(
        negativeButtonVisualElement == null,
        "Cannot set negativeButtonVisualElement more than once.");
    Preconditions.b(true, "Cannot set a null negativeButtonVisualElement.");
    negativeButtonVisualElement = visualElement;
  }

  public final void setPositiveButtonVisualElement(VisualElement visualElement) {
    Preconditions.n(!created, "positiveButtonVisualElement must be set before onCreate.");
    Preconditions.n(
        positiveButtonVisualElement == null,
        "Cannot set positiveButtonVisualElement more than once.");
    Preconditions.b(true, "Cannot set a null positiveButtonVisualElement.");
    positiveButtonVisualElement = visualElement;
  }

  /**
   * These callbacks have no work to do, since all binding happens in a and d.
   */
  @Override
  public final void b(LifecycleOwner owner) {}

  @Override
  public final void c(LifecycleOwner owner) {}

  @Override
  public final void e(LifecycleOwner owner) {}

  @Override
  public final void f(LifecycleOwner owner) {}
}
