/*
 * Attaches click handling and visual-element logging to feed item action buttons, and opens ad
 * pages in a custom tab. Each bind method picks a listener class from the action type (5, 10 or
 * 11). For type 11 the message type also decides the class. Types 5 and 11 need a non-empty string
 * payload, and when no branch matches the button gets no listener. bindClickAction routes clicks
 * through clickTracker with position metadata, while bindAdsAction and bindHeadsUpClick first log
 * a visual element and then set a wrapped listener. The constructor registers two activity-result
 * launchers that the open*Page methods reuse, and a(...) registers four callbacks that were built
 * around this binder.
 */
package com.google.android.apps.nbu.paisa.merchant.common.feeditemactionbinder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import j$.util.function.Function;

import unnamed.aid;
import unnamed.by;
import unnamed.cd;
import unnamed.ResourceProvider;
import unnamed.ClickTracker;
import unnamed.ThemeColors;
import unnamed.FeedItemUtils;
import unnamed.dix;
import unnamed.FeedItemActionBinder;
import unnamed.FeedItemClickCallback;
import unnamed.AdsGoClickListener;
import unnamed.HeadsUpViewActionClickListener;
import unnamed.HeadsUpPayloadActionClickListener;
import unnamed.HeadsUpAdsGoClickListener;
import unnamed.AdsPageResultCallback;
import unnamed.AdsGoMainButtonActionListener;
import unnamed.AdsGoCardActionListener;
import unnamed.AdsGoActionListener;
import unnamed.PayloadActionClickListener;
import unnamed.ViewActionClickListener;
import unnamed.ViewActionListener;
import unnamed.PayloadActionListener;
import unnamed.AdsGoMainButtonClickListener;
import unnamed.AdsGoCardClickListener;
import unnamed.ClickCallback;
import unnamed.ViewCallback;
import unnamed.HeadsUpCallback;
import unnamed.DismissCallback;
import unnamed.ClickHandler;
import unnamed.FeedItemDismisser;
import unnamed.VisualElements;
import unnamed.FeedItem;
import unnamed.FeedItemStore;
import unnamed.AdsGoEvent;
import unnamed.AdsGoLogger;
import unnamed.VisualElementLogger;
import unnamed.VisualElementMetadata;
import unnamed.VisualElementData;
import unnamed.LoggingHelper;
import unnamed.PositionMetadata;
import unnamed.AccountId;
import unnamed.FutureLogging;
import unnamed.CallbackRegistry;
import unnamed.RegisteredCallback;
import unnamed.ClickListenerWrapper;
import unnamed.ntt;
import unnamed.ActionTypes;
import unnamed.pw;
import unnamed.qf;
import unnamed.FeedItemAction;
import unnamed.ActionLogger;
import unnamed.spf;

/** Implementation of the {@link FeedItemActionBinder}. */
public final class FeedItemActionBinderImpl implements FeedItemActionBinder {

  /**
   * Created once per class and keyed by this class's path.
   */
  public static final ntt LOGGER =
      ntt.i("com/google/android/apps/nbu/paisa/merchant/common/feeditemactionbinder/FeedItemActionBinderImpl");

  public final AccountId account;
  public final FeedItemStore feedItemStore;
  public final ClickHandler clickHandler;
  public final ResourceProvider resourceProvider;
  public final ClickTracker clickTracker;
  /**
   * Receives the four callback fields in a(...); none of the other lifecycle methods here remove
   * them.
   */
  public final CallbackRegistry observerRegistry;
  public final by fragment;
  private final ClickListenerWrapper clickWrapper;
  public final LoggingHelper loggingHelper;
  private final VisualElementLogger visualElementLogger;
  public final FeedItemUtils feedItemUtils;
  private final FeedItemDismisser feedItemDismisser;
  public final ActionLogger actionLogger;
  private final AdsGoLogger adsLogger;
  /**
   * Registered once in the constructor. Results of pages opened through it reach an
   * AdsPageResultCallback built with 0.
   */
  private final pw mainButtonLauncher;
  /**
   * Registered once in the constructor. Results of pages opened through it reach an
   * AdsPageResultCallback built with 2.
   */
  private final pw upsellCardLauncher;

  /**
   * Each of these callbacks holds a reference to this binder and is handed to observerRegistry in
   * a(...).
   */
  public final DismissCallback dismissCallback = new DismissCallback(this);
  public final RegisteredCallback clickCallback = new ClickCallback(this);
  public final RegisteredCallback viewCallback = new ViewCallback(this);
  public final RegisteredCallback headsUpCallback = new HeadsUpCallback(this);

  public FeedItemActionBinderImpl(
      AccountId account,
      FeedItemStore feedItemStore,
      ClickHandler clickHandler,
      ResourceProvider resourceProvider,
      ClickTracker clickTracker,
      CallbackRegistry observerRegistry,
      by fragment,
      ClickListenerWrapper clickWrapper,
      LoggingHelper loggingHelper,
      VisualElementLogger visualElementLogger,
      FeedItemUtils feedItemUtils,
      FeedItemDismisser feedItemDismisser,
      ActionLogger actionLogger,
      AdsGoLogger adsLogger,
      byte[] firstUnused,
      byte[] secondUnused,
      byte[] thirdUnused,
      byte[] fourthUnused) {
    // Only the services are stored; the four trailing byte arrays are not kept.
    this.account = account;
    this.feedItemStore = feedItemStore;
    this.clickHandler = clickHandler;
    this.resourceProvider = resourceProvider;
    this.clickTracker = clickTracker;
    this.observerRegistry = observerRegistry;
    this.fragment = fragment;
    this.clickWrapper = clickWrapper;
    this.loggingHelper = loggingHelper;
    this.visualElementLogger = visualElementLogger;
    this.feedItemUtils = feedItemUtils;
    this.feedItemDismisser = feedItemDismisser;
    this.actionLogger = actionLogger;
    this.adsLogger = adsLogger;

    // Both launchers are registered during construction through
    // fragment.registerForActivityResult. The two launchers differ only in the int given to
    // AdsPageResultCallback, so their results reach that callback with different values.
    this.mainButtonLauncher =
        fragment.registerForActivityResult(
            new qf(), new AdsPageResultCallback(adsLogger, 0));
    this.upsellCardLauncher =
        fragment.registerForActivityResult(
            new qf(), new AdsPageResultCallback(adsLogger, 2));
  }

  /** Feed Item ads related actions in here */

  /** Builds a custom tab intent that opens the given url. */
  private cd createAddedOrDeletedQrAppsIntent(String adsQrUrl) {

    // Builds the custom tab intent with a color resolved from the theme
    dix customTabsIntent = new dix();
    // Configures the builder before the color scheme and the intent are built from it.
    customTabsIntent.e();
    spf defaultColorSchemeBuilder = new spf((short[]) null);
    Context context = fragment.getContext();
    // Throws NullPointerException here if fragment returns no context, before any color is
    // resolved.
    context.getClass();
    // The toolbar color is resolved from a theme attribute of the current context, so it follows
    // the active theme.
    defaultColorSchemeBuilder.n(ThemeColors.resolveColor(context, 2130969111));
    customTabsIntent.g(defaultColorSchemeBuilder.o());
    // The built result carries the Intent in its field a; later code reads that field directly.
    cd customTabsResult = customTabsIntent.y();

    // This is the same Intent object the result holds, so setting its data below also changes what
    // the caller launches.
    Intent customTabsIntentFinal = (Intent) customTabsResult.a;
    // Adds the given url to the intent we created
    customTabsIntentFinal.setData(Uri.parse(adsQrUrl));

    return customTabsResult;
  }

  /* Launches a custom tab with the given url from the main button */
  public void openMainButtonPage(String url) {
    // The event is logged before the launch, so it is recorded even if the launch itself fails.
    cd customTabsIntent = createAddedOrDeletedQrAppsIntent(url);
    adsLogger.log(AdsGoEvent.ADS_GO_PAGE_OPEN_TO_CLOSE_VIA_MAIN_BUTTON);
    // Launches through the launcher registered in the constructor, passing the Intent that carries
    // the url.
    mainButtonLauncher.b(customTabsIntent.a);
  }

  /* Launches a custom tab with the given url from the upsell card */
  public void openUpsellCardPage(String url) {
    // Same steps as openMainButtonPage, but logs the upsell-card event and uses the second
    // launcher.
    cd customTabsIntent = createAddedOrDeletedQrAppsIntent(url);
    adsLogger.log(AdsGoEvent.ADS_GO_PAGE_OPEN_TO_CLOSE_VIA_UPSELL_CARD);
    upsellCardLauncher.b(customTabsIntent.a);
  }

  /** Click handlers for different actions associated with a Feed Item */

  /* Find a view and bind correct action to a click listener. */
  @Override
  public void bindClickAction(
      View actionButton, FeedItemAction action, String actionName, int position, String msgType) {

    // Built with 2 here, while bindFeedItemClick builds the same class with 0.
    FeedItemClickCallback onClickListener =
        new FeedItemClickCallback(msgType, actionButton, 2);

    // Action types 5 and 11 need a non-empty string payload
    if (ActionTypes.of(action.actionType) == 5
        && !((action.payloadCase == 2) ? (String) action.payload : "").isEmpty()) {
      // The payload counts only when payloadCase is 2; any other case is read as "". For example,
      // a type 5 action with payloadCase 1 matches no branch, so this method leaves the button
      // without a listener.
      clickTracker.trackClick(
          actionButton,
          new PayloadActionClickListener(this, msgType, action, onClickListener),
          actionName,
          new PositionMetadata(position));

    } else if (ActionTypes.of(action.actionType) == 10) {
      // Type 10 is the only type bound here that needs no payload.
      clickTracker.trackClick(
          actionButton,
          new ViewActionClickListener(
              this,
              actionButton,
              action,
              onClickListener),
          actionName,
          new PositionMetadata(position));

    } else if (ActionTypes.of(action.actionType) == 11
        && !((action.payloadCase == 2) ? (String) action.payload : "").isEmpty()) {
      // Reached only for type 11 with a payload. msgType.equals throws NullPointerException when
      // msgType is null.
      if (msgType.equals("ADS_GO_MAIN_BUTTON")) {
        clickTracker.trackClick(
            actionButton,
            new AdsGoMainButtonClickListener(this, action,
                onClickListener),
            actionName,
            new PositionMetadata(position));
      } else if (msgType.equals("ADS_GO_CARD")) {
        clickTracker.trackClick(
            actionButton,
            new AdsGoCardClickListener(this, action, onClickListener),
            actionName,
            new PositionMetadata(position));
      } else {
        // Any other message type of the ADS_GO action
        clickTracker.trackClick(
            actionButton,
            new AdsGoClickListener(this, action,
                onClickListener),
            actionName,
            new PositionMetadata(position));
      }
    }
  }

  @Override
  public void bindAdsAction(
      View actionButton,
      FeedItemAction action,
      String actionName,
      int position,
      String msgType,
      boolean isFeedItemVisible,
      Function onViewCallback) {

    // logs visual element views for various ads actions.
    if (isFeedItemVisible) {
      // Both branches build the same data from position and differ only in binding as visible or
      // invisible.
      VisualElementData visualElement = VisualElements.create(position);
      visualElement.add(VisualElementMetadata.DEFAULT);
      visualElementLogger.bindVisible(actionButton, visualElement);
    } else {
      VisualElementData visualElement = VisualElements.create(position);
      visualElement.add(VisualElementMetadata.DEFAULT);
      visualElementLogger.bindInvisible(actionButton, visualElement);
    }

    // Applies the same type and payload rules as bindClickAction. These listeners take
    // onViewCallback and are attached with setClickListener instead of clickTracker.
    if (ActionTypes.of(action.actionType) == 5
        && !((action.payloadCase == 2) ? (String) action.payload : "").isEmpty()) {
      setClickListener(
          actionButton,
          new PayloadActionListener(this, actionButton, msgType, action, onViewCallback),
          actionName);

    } else if (ActionTypes.of(action.actionType) == 10) {
      setClickListener(
          actionButton,
          new ViewActionListener(this, actionButton, action, onViewCallback),
          actionName);

    } else if (ActionTypes.of(action.actionType) == 11
        && !((action.payloadCase == 2) ? (String) action.payload : "").isEmpty()) {
      // As in bindClickAction, a null msgType throws here only for type 11 actions.
      if (msgType.equals("ADS_GO_MAIN_BUTTON")) {
        setClickListener(
            actionButton,
            new AdsGoMainButtonActionListener(this, actionButton, action, onViewCallback),
            actionName);
      } else if (msgType.equals("ADS_GO_CARD")) {
        setClickListener(
            actionButton,
            new AdsGoCardActionListener(this, actionButton, action, onViewCallback),
            actionName);
      } else {
        // Any other message type of the ADS_GO action
        setClickListener(
            actionButton,
            new AdsGoActionListener(this, actionButton, action, onViewCallback),
            actionName);
      }
    }
  }

  @Override
  public void bindHeadsUpClick(
      View actionButton, FeedItemAction action, int viewId, FeedItem feedItem, String actionName) {

    // create visual element data for the action
    VisualElementData visualElement = VisualElements.create(viewId);
    // Heads-up buttons are always bound as visible and keyed by viewId rather than a list
    // position.
    visualElement.add(VisualElementMetadata.DEFAULT);
    visualElementLogger.bindVisible(actionButton, visualElement);

    // Every listener set in this method uses the same trace string, and each receives the
    // feedItem.
    if (ActionTypes.of(action.actionType) == 10) {
      setClickListener(
          actionButton,
          new HeadsUpViewActionClickListener(
              this,
              actionButton,
              action,
              feedItem,
              actionName),
          "heads up notification clicked.");
    } else if (ActionTypes.of(action.actionType)
        == 5
        && !((action.payloadCase == 2) ? (String) action.payload : "").isEmpty()) {
      // Type 5 also requires a non-empty payload with payloadCase 2; otherwise nothing is bound.
      setClickListener(
          actionButton,
          new HeadsUpPayloadActionClickListener(
              this, action, feedItem, actionName),
          "heads up notification clicked.");
    } else if (ActionTypes.of(action.actionType)
        == 11
        && !((action.payloadCase == 2) ? (String) action.payload : "").isEmpty()) {
      setClickListener(
          actionButton,
          new HeadsUpAdsGoClickListener(this, action, actionName, feedItem),
          "heads up notification clicked.");
    }
  }

  /** Dismisses the feed item and logs a failure. */
  public void dismissFeedItem(FeedItem feedItem, String actionNameString) {
    // Both arguments are checked for null so that NullPointerException is thrown before the
    // dismiss starts.
    feedItem.getClass();
    actionNameString.getClass();

    // dismiss returns a future; a failure is only logged, and the caller gets no result.
    FutureLogging.logOnFailure(
        feedItemDismisser.dismiss(feedItem, actionNameString), "Unable to dismiss feed item");
  }

  /**
   * Util method to attach {@link android.view.View.OnClickListener} to {@code button}. Uses the
   * {@link ClickListenerWrapper} to wrap/delegate and then passes the wrapped/delegated {@link
   * android.view.View.OnClickListener} to {@link View#setOnClickListener(android.view.View.OnClickListener)}
   */
  private void setClickListener(
      View button, View.OnClickListener originalListener, String traceString) {
    // Replaces any listener the view already had, so binding the same button twice keeps only the
    // last action.
    button.setOnClickListener(clickWrapper.wrap(originalListener, traceString));
  }

  /** LifeCycle Observation Methods */
  @Override
  public void a(aid unused) {
    // Registers the four callbacks in this order each time a(...) runs.
    observerRegistry.register(clickCallback);
    observerRegistry.register(dismissCallback);
    observerRegistry.register(viewCallback);
    observerRegistry.register(headsUpCallback);
  }

  /**
   * The remaining lifecycle methods do nothing.
   */
  @Override
  public void b(aid unused) {}

  @Override
  public void c(aid unused) {}

  @Override
  public void d(aid unused) {}

  @Override
  public void e(aid unused) {}

  @Override
  public void f(aid unused) {
  }

  @Override
  public void bindFeedItemClick(
      View actionButton, FeedItemAction action, String actionName, int position, String msgType) {
    // Always binds as visible, with a FeedItemClickCallback built with 0 as the Function, so the
    // type, payload and msgType rules of bindAdsAction apply.
    bindAdsAction(
        actionButton,
        action,
        actionName,
        position,
        msgType,
        true,
        new FeedItemClickCallback(
            msgType, actionButton, 0));
  }
}
