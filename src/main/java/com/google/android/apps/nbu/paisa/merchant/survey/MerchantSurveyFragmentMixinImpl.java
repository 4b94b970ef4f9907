/*
 * Shows a survey prompt when a trigger matching the current trigger id arrives through a content
 * subscription. The constructor builds that subscription with an absent initial value and a fixed
 * key, and lifecycle callback a registers it, after which the subscription mixin calls onNewData,
 * onError or onPending. onNewData skips absent values and other trigger ids, builds a prompt
 * request from the trigger's survey data and options, and presents it through the survey
 * environment's client future.
 */
package com.google.android.apps.nbu.paisa.merchant.survey;

import android.app.Activity;
import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AsyncResult;
import unnamed.ClassLogger;
import unnamed.ContentSubscription;
import unnamed.ContentSubscriptionBuilder;
import unnamed.ContextChecks;
import unnamed.DefaultLifecycleObserver;
import unnamed.DirectExecutor;
import unnamed.FutureChains;
import unnamed.FutureLogging;
import unnamed.HostActivity;
import unnamed.IndexedConsumer;
import unnamed.LifecycleOwner;
import unnamed.LogStatement;
import unnamed.MaybeValue;
import unnamed.MerchantSurveyFragmentMixin;
import unnamed.PresentSurveyFunction;
import unnamed.SubscriptionCallbacks;
import unnamed.SubscriptionMixin;
import unnamed.SurveyConfig;
import unnamed.SurveyData;
import unnamed.SurveyEnvironment;
import unnamed.SurveyPromptRequest;
import unnamed.SurveyPromptRequestBuilder;
import unnamed.SurveyTrigger;

/** Displays merchant surveys. */
public final class MerchantSurveyFragmentMixinImpl
    implements DefaultLifecycleObserver, MerchantSurveyFragmentMixin, SubscriptionCallbacks {

  private static final ClassLogger logger = ClassLogger.forClassName(
      "com/google/android/apps/nbu/paisa/merchant/survey/MerchantSurveyFragmentMixinImpl");
  public final HostActivity activity;
  private final SubscriptionMixin eventRegistry;
  public final SurveyEnvironment surveyEnvironment;
  public final SurveyConfig surveyConfig;
  public final ContentSubscription contentSubscription;
  /**
   * Public and non-final, so it can change between events; each event is checked against its value
   * at that moment.
   */
  public String triggerId = "TRIGGER_ID_UNSPECIFIED";

  public MerchantSurveyFragmentMixinImpl(
      Activity activity,
      SubscriptionMixin eventRegistry,
      SurveyEnvironment surveyEnvironment,
      ContentSubscriptionBuilder contentSubscriptionFactory,
      SurveyConfig surveyConfig,
      byte[] unused0,
      byte[] unused1,
      byte[] unused2) {
    this.activity = (HostActivity) activity;
    this.eventRegistry = eventRegistry;
    this.surveyEnvironment = surveyEnvironment;
    this.surveyConfig = surveyConfig;

    // Both builder fields are set before build() so the subscription starts with an empty value
    // under this key.
    contentSubscriptionFactory.initialValue = new AtomicReference<>(MaybeValue.absent());
    contentSubscriptionFactory.contentKey = "merchant_survey_content_key";
    contentSubscription = contentSubscriptionFactory.build();
  }

  @Override
  public void a(LifecycleOwner lifecycleOwner) {
    // This subscription, with this object as callbacks, is what makes onNewData run; before a is
    // called no survey is shown.
    eventRegistry.subscribe(contentSubscription.source(), this);
  }

  @Override
  public void b(LifecycleOwner lifecycleOwner) {}

  @Override
  public void c(LifecycleOwner lifecycleOwner) {}

  @Override
  public void onError(Throwable throwable) {
    ((LogStatement) ((LogStatement) ((LogStatement) logger.atError()).withCause(throwable))
        .withLogSite(
            "com/google/android/apps/nbu/paisa/merchant/survey/MerchantSurveyFragmentMixinImpl",
            "onError",
            107,
            "MerchantSurveyFragmentMixinImpl.java"))
        .log(throwable);
  }

  @Override
  public void onNewData(Object maybeTriggerEvent) {
    // The payload must be a MaybeValue holding a SurveyTrigger; anything else fails with
    // ClassCastException.
    MaybeValue maybeContent = (MaybeValue) maybeTriggerEvent;
    if (!maybeContent.isPresent()) {
      return;
    }

    // Example: while triggerId is still the default string, a trigger carrying any other id
    // returns here without a prompt.
    if (!((String) ((SurveyTrigger) maybeContent.get()).triggerId).equals(triggerId)) {
      return;
    }

    SurveyTrigger content = (SurveyTrigger) maybeContent.get();
    SurveyPromptRequestBuilder surveyPromptBuilder =
        new SurveyPromptRequestBuilder(activity, (SurveyData) content.surveyData);
    surveyPromptBuilder.parentResId = 2131363827;

    // The check below rejects zero or negative widths; 340 passes it.
    final int maxPromptWidthDp = 340;
    if (maxPromptWidthDp <= 0) {
      throw new IllegalArgumentException("The max prompt width must be a positive value.");
    }
    surveyPromptBuilder.maxPromptWidth = maxPromptWidthDp;

    ((Optional) content.promptOptions).ifPresent(new IndexedConsumer(surveyPromptBuilder, 8));

    // The request copies the builder's fields here, so any changes made by the options consumer
    // above must already be on the builder; that consumer runs only when options are present.
    SurveyPromptRequest surveyPrompt = new SurveyPromptRequest(
        surveyPromptBuilder.activity,
        surveyPromptBuilder.parentResId,
        surveyPromptBuilder.maxPromptWidth,
        surveyPromptBuilder.surveyData,
        surveyPromptBuilder.surveyCallbacks,
        surveyPromptBuilder.completionStyle,
        surveyPromptBuilder.promptStyle);
    // When the environment's context is suppressed nothing is presented; otherwise presenting is
    // chained on the client future with a direct executor, and a failure is only logged.
    if (!ContextChecks.isSuppressed((Context) surveyEnvironment.context)) {
      FutureLogging.logOnFailure(
          FutureChains.transform((AsyncResult) surveyEnvironment.clientFuture,
              new PresentSurveyFunction(surveyPrompt),
              DirectExecutor.INSTANCE),
          "Failed to present survey");
    }
  }

  @Override
  public void onPending() {}

  @Override
  public void d(LifecycleOwner lifecycleOwner) {}

  @Override
  public void e(LifecycleOwner lifecycleOwner) {}

  @Override
  public void f(LifecycleOwner lifecycleOwner) {}

}
