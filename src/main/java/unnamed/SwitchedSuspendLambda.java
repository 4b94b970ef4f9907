/*
 * Packs twenty-one small coroutine bodies into one class: caseId picks which body runs, captured
 * holds the single object that body works on, and label records where a suspended body picks up
 * again. Callers enter through invoke, which uses create to build a fresh copy bound to the new
 * completion and then starts that copy with invokeSuspend(Unit.INSTANCE). Each body sets label
 * before any call that may suspend. If that call returns the COROUTINE_SUSPENDED marker, the
 * marker is passed upward, and a later invokeSuspend carrying the delivered value takes the
 * non-zero label branch and finishes from there.
 */
package unnamed;

import android.content.SharedPreferences;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Several suspend lambda bodies share this class; caseId picks the body and label tracks its resume point.
public final class SwitchedSuspendLambda extends CoroutineImpl implements SuspendFunction {
  /**
   * Resume point of the running body. It starts at 0 because int fields default to 0, and each
   * body sets it just before a call that can suspend. A value of 0 means "start from the top"; any
   * other value means a result has been delivered for that step.
   */
  int label;
  /**
   * Chooses the body in create, invoke and invokeSuspend. Values 0 to 19 have their own branches,
   * and every other value falls to the default branches. Those default branches act as body 20.
   */
  private final int caseId;
  /**
   * The one object the body operates on, cast to a body-specific type at each use. create passes
   * it unchanged into the copy, so every copy of a lambda shares the same target object.
   */
  final Object captured;

  /**
   * Same as the other constructors: it stores caseId and the captured object and hands completion
   * to the superclass. Through this overload, a ConfigHolder can become the target of body 6.
   */
  public SwitchedSuspendLambda(ConfigHolder configHolder, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = configHolder;
  }

  /**
   * Builds a new instance with the same caseId and captured object but the given completion. The
   * value argument is ignored. Each branch casts captured back to the type its body expects, so a
   * captured object of the wrong type fails here with ClassCastException.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The trailing null or array arguments only pick a constructor overload. None of the
    // constructors stores them.
    switch (this.caseId) {
      case 0:
        SwitchedSuspendLambda instance0 = new SwitchedSuspendLambda((ListenableFuture) this.captured, completion, 0);
        return instance0;
      case 1:
        // Body 1 shares the ListenableFuture await logic with body 0. The typed null argument only
        // selects a different constructor signature.
        SwitchedSuspendLambda instance1 = new SwitchedSuspendLambda((ListenableFuture) this.captured, completion, 1, (byte[]) null);
        return instance1;
      case 2:
        SwitchedSuspendLambda instance2 = new SwitchedSuspendLambda((ListenableFuture) this.captured, completion, 2, (char[]) null);
        return instance2;
      case 3:
        SwitchedSuspendLambda instance3 = new SwitchedSuspendLambda((ListenableFuture) this.captured, completion, 3, (short[]) null);
        return instance3;
      case 4:
        Object captured = this.captured;
        // Body 4 and body 5 both wrap a GnpDatabaseHolder. The extra null arguments select
        // distinct constructors for each.
        SwitchedSuspendLambda instance4 = new SwitchedSuspendLambda((GnpDatabaseHolder) captured, completion, 4, null);
        return instance4;
      case 5:
        Object captured2 = this.captured;
        SwitchedSuspendLambda instance5 = new SwitchedSuspendLambda((GnpDatabaseHolder) captured2, completion, 5, null, null);
        return instance5;
      case 6:
        Object captured3 = this.captured;
        SwitchedSuspendLambda instance6 = new SwitchedSuspendLambda((ConfigHolder) captured3, completion, 6);
        return instance6;
      case 7:
        Object captured4 = this.captured;
        SwitchedSuspendLambda instance7 = new SwitchedSuspendLambda((GnpDatabaseHolder) captured4, completion, 7);
        return instance7;
      case 8:
        Object captured5 = this.captured;
        SwitchedSuspendLambda instance8 = new SwitchedSuspendLambda((PeriodicSyncWorker) captured5, completion, 8);
        return instance8;
      case 9:
        Object captured6 = this.captured;
        SwitchedSuspendLambda instance9 = new SwitchedSuspendLambda((TaskRunner2) captured6, completion, 9);
        return instance9;
      case 10:
        Object captured7 = this.captured;
        SwitchedSuspendLambda instance10 = new SwitchedSuspendLambda((SyncCoordinator) captured7, completion, 10, null);
        return instance10;
      case 11:
        Object captured8 = this.captured;
        SwitchedSuspendLambda instance11 = new SwitchedSuspendLambda((SyncCoordinator) captured8, completion, 11);
        return instance11;
      case 12:
        SwitchedSuspendLambda sslCoroutine2 = new SwitchedSuspendLambda((PermissionRequester) this.captured, completion, 12);
        return sslCoroutine2;
      case 13:
        Object captured9 = this.captured;
        SwitchedSuspendLambda sslCoroutine3 = new SwitchedSuspendLambda((AccountHolder) captured9, completion, 13);
        return sslCoroutine3;
      case 14:
        Object captured10 = this.captured;
        SwitchedSuspendLambda sslCoroutine4 = new SwitchedSuspendLambda((RetryHandler) captured10, completion, 14);
        return sslCoroutine4;
      case 15:
        Object captured11 = this.captured;
        SwitchedSuspendLambda sslCoroutine5 = new SwitchedSuspendLambda((WebLoginFlow) captured11, completion, 15);
        return sslCoroutine5;
      case 16:
        Object captured12 = this.captured;
        SwitchedSuspendLambda sslCoroutine6 = new SwitchedSuspendLambda((ExperimentsInitializer) captured12, completion, 16);
        return sslCoroutine6;
      case 17:
        Object captured13 = this.captured;
        SwitchedSuspendLambda sslCoroutine7 = new SwitchedSuspendLambda((AccountAuthRepository) captured13, completion, 17);
        return sslCoroutine7;
      case 18:
        Object captured14 = this.captured;
        SwitchedSuspendLambda sslCoroutine8 = new SwitchedSuspendLambda((AccountAuthRepository) captured14, completion, 18, null);
        return sslCoroutine8;
      case 19:
        Object captured15 = this.captured;
        SwitchedSuspendLambda instance12 = new SwitchedSuspendLambda((SettingsStore) captured15, completion, 19);
        return instance12;
      // Any caseId outside 0..19 lands here and is rebuilt with caseId 20 explicitly. For example,
      // a caseId of 25 becomes 20 in the copy, and from then on runs the settings-and-fetch body.
      default:
        Object captured16 = this.captured;
        SwitchedSuspendLambda instance13 = new SwitchedSuspendLambda((SettingsStore) captured16, completion, 20, null);
        return instance13;
    }
  }

  /**
   * Entry point for starting a body with a scope and a completion. The scope is cast to
   * CoroutineScope and passed to create, where it is ignored. The new copy's invokeSuspend result
   * is returned as is, including a COROUTINE_SUSPENDED marker.
   */
  @Override
  public final Object invoke(Object scope, Object completion) {
    // All twenty-one branches do the same thing. Each creates a copy bound to completion and
    // starts it with Unit as the initial result. The switch therefore changes nothing about
    // behavior.
    switch (this.caseId) {
      case 0:
        Continuation create0 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit0 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create0).invokeSuspend(unit0);
      case 1:
        Continuation create1 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit1 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create1).invokeSuspend(unit1);
      case 2:
        Continuation create2 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit2 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create2).invokeSuspend(unit2);
      case 3:
        Continuation create3 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit3 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create3).invokeSuspend(unit3);
      case 4:
        Continuation create4 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit4 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create4).invokeSuspend(unit4);
      case 5:
        Continuation create5 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit5 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create5).invokeSuspend(unit5);
      case 6:
        Continuation create6 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit6 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create6).invokeSuspend(unit6);
      case 7:
        Continuation create7 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit7 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create7).invokeSuspend(unit7);
      case 8:
        Continuation create8 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit8 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create8).invokeSuspend(unit8);
      case 9:
        Continuation create9 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit9 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create9).invokeSuspend(unit9);
      case 10:
        Continuation create10 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit10 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create10).invokeSuspend(unit10);
      case 11:
        Continuation create11 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit11 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create11).invokeSuspend(unit11);
      case 12:
        Continuation create12 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit12 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create12).invokeSuspend(unit12);
      case 13:
        Continuation create13 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit13 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create13).invokeSuspend(unit13);
      case 14:
        Continuation create14 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit14 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create14).invokeSuspend(unit14);
      case 15:
        Continuation create15 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit15 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create15).invokeSuspend(unit15);
      case 16:
        Continuation create16 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit16 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create16).invokeSuspend(unit16);
      case 17:
        Continuation create17 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit17 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create17).invokeSuspend(unit17);
      case 18:
        Continuation create18 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit18 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create18).invokeSuspend(unit18);
      case 19:
        Continuation create19 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit19 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create19).invokeSuspend(unit19);
      default:
        Continuation create21 = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit21 = Unit.INSTANCE;
        return ((SwitchedSuspendLambda) create21).invokeSuspend(unit21);
    }
  }

  /**
   * Runs or resumes the body chosen by caseId. On first entry result is Unit and label is 0. On
   * resumption, result is the value delivered for the step that suspended, and label says which
   * step that was. Each body returns either its final value or the COROUTINE_SUSPENDED marker.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    switch (this.caseId) {
      case 0:
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label0 = this.label;
        // Every result, on first entry or on resume, goes through ResultUtils.throwOnFailure
        // before the body uses it. This check runs before the label switch, so it covers both
        // paths.
        ResultUtils.throwOnFailure(result);
        switch (label0) {
          case 0:
            Object captured = this.captured;
            // label is set before the await so that, if the await suspends, the resumed call goes
            // to the default branch. That branch returns the awaited value unchanged.
            this.label = 1;
            Object await0 = Awaiter.await((ListenableFuture) captured, this);
            // Either the suspension marker or the value the future already had is returned. Both
            // reach the caller the same way the resumed path does.
            return await0 == coroutineSingletons0 ? coroutineSingletons0 : await0;
          default:
            // Resumed path: result is the awaited value and is returned directly.
            return result;
        }
      case 1:
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            Object await1 = Awaiter.await((ListenableFuture) captured, this);
            return await1 == coroutineSingletons ? coroutineSingletons : await1;
          default:
            return result;
        }
      case 2:
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label2 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label2) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            Object await2 = Awaiter.await((ListenableFuture) captured, this);
            return await2 == coroutineSingletons2 ? coroutineSingletons2 : await2;
          default:
            return result;
        }
      case 3:
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label3 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label3) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            Object await3 = Awaiter.await((ListenableFuture) captured, this);
            return await3 == coroutineSingletons3 ? coroutineSingletons3 : await3;
          default:
            return result;
        }
      case 4:
        CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label4 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label4) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            // ClientState work runs through CoroutineRunner on the state's own dispatcher. The
            // dispatcher must therefore be set on clientState before this body starts.
            ClientState clientState = (ClientState) ((GnpDatabaseHolder) captured).clientState;
            ClientStateWork block0 = new ClientStateWork(clientState, null, 1);
            Object result8 = CoroutineRunner.run(clientState.dispatcher, block0, this);
            // Any non-marker value from run is replaced by Unit, so this body always completes
            // with Unit unless it suspends.
            if ((result8 != coroutineSingletons4 ? Unit.INSTANCE : result8) == coroutineSingletons4) return coroutineSingletons4;
            return Unit.INSTANCE;
          default:
            return Unit.INSTANCE;
        }
      case 5:
        CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label5 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label5) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            ClientState clientState = (ClientState) ((GnpDatabaseHolder) captured).clientState;
            ClientStateRefreshWork clientStateRefreshWork = new ClientStateRefreshWork(clientState, null);
            Object result9 = CoroutineRunner.run(clientState.dispatcher, clientStateRefreshWork, this);
            if ((result9 != coroutineSingletons5 ? Unit.INSTANCE : result9) == coroutineSingletons5) return coroutineSingletons5;
            return Unit.INSTANCE;
          default:
            return Unit.INSTANCE;
        }
      case 6:
        CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label6 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label6) {
          case 0:
            Object captured = this.captured;
            // The MapContext is fetched from the provider on each run, before label is set. A
            // provider failure therefore leaves label at 0.
            MapContext mapContext0 = (MapContext) ((ConfigHolder) captured).contextProvider.get();
            this.label = 1;
            Object loaded = mapContext0.load(this);
            return loaded == coroutineSingletons6 ? coroutineSingletons6 : loaded;
          default:
            return result;
        }
      case 7:
        CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label7 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label7) {
          case 0:
            Object captured = this.captured;
            // Both the FetchClient lookup and its fetchConfig read happen before label changes.
            // Only the fetch itself can suspend.
            FetchClient fetchClient = (FetchClient) ((AccountProvider) ((GnpDatabaseHolder) captured).accountProvider).get();
            FetchConfig fetchConfig = fetchClient.fetchConfig;
            this.label = 1;
            Object fetchawaitFetchTask = CoroutineRunner.fetch(fetchConfig, this);
            // The immediate path and the resumed path both return an unmodifiable map view over
            // the FetchResult's entries, not the FetchResult itself.
            return fetchawaitFetchTask == coroutineSingletons7 ? coroutineSingletons7 : DesugarCollections.unmodifiableMap(((FetchResult) fetchawaitFetchTask).entries);
          default:
            // Resumed path: result must be a FetchResult, or this cast throws ClassCastException.
            return DesugarCollections.unmodifiableMap(((FetchResult) result).entries);
        }
      case 8:
        CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unlike most bodies, this one checks the result inside each label branch, after the label
        // switch. Two suspending steps are possible: label 1 for cancelling and label 2 for the
        // sync run.
        switch (this.label) {
          case 0:
            ResultUtils.throwOnFailure(result);
            Logger logger1 = PeriodicSyncWorker.logger;
            LoggingApi loggingApi5 = (LoggingApi) logger1.atInfo();
            PeriodicSyncWorker asyncTask = (PeriodicSyncWorker) this.captured;
            loggingApi5.log("Executing PeriodicSyncJob");
            // A false enabled flag takes the cancel path. That path logs, cancels the job and
            // reports success. A true flag runs the sync instead.
            if (!((Boolean) asyncTask.enabled.get()).booleanValue()) {
              LoggingApi loggingApi2 = (LoggingApi) logger1.atInfo();
              loggingApi2.log("GrowthKit is disabled, aborting and cancelling PeriodicSyncJob");
              Object jobCanceller = asyncTask.canceller.get();
              // getClass() on a null canceller throws NullPointerException. This turns a missing
              // canceller into an immediate failure here.
              jobCanceller.getClass();
              JobCanceller canceller = (JobCanceller) jobCanceller;
              this.label = 1;
              // The cancel call's arguments (12 and two nulls) are passed as they stand. Only the
              // suspension marker is checked. Any other return value is dropped, and the body
              // returns SuccessResult2(Unit).
              if (canceller.cancel(12, null, null, this) == coroutineSingletons8) return coroutineSingletons8;
            } else {
              GrowthKitClient growthKitClient = asyncTask.growthKit;
              InboxFolder inboxFolder = InboxFolder.GROWTHKIT_PERIODIC_FETCH;
              // runSync's return value becomes this body's result directly, whether it is the
              // marker or the final outcome. No SuccessResult2 wrapping happens on this path.
              this.label = 2;
              return growthKitClient.runSync(inboxFolder, "PeriodicSyncJob", this);
            }
            // Reached only when cancel completed without suspending.
            return new SuccessResult2(Unit.INSTANCE);
          case 1:
            ResultUtils.throwOnFailure(result);
            return new SuccessResult2(Unit.INSTANCE);
          // Resumed after runSync (label 2): its delivered result is returned unchanged.
          default:
            ResultUtils.throwOnFailure(result);
            return result;
        }
      case 9:
        CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label9 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label9) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            Object run = ((TaskRunner2) captured).run(this);
            return run == coroutineSingletons9 ? coroutineSingletons9 : run;
          default:
            return result;
        }
      case 10:
        CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label10 = this.label;
        ResultUtils.throwOnFailure(result);
        Object idsPlusReferrerSync;
        switch (label10) {
          case 0:
            SyncCoordinator syncCoordinator = (SyncCoordinator) this.captured;
            ReferrerSupplier referrerSource = (ReferrerSupplier) syncCoordinator.referrer;
            // When a referrer loader is present, its value is the whole result and the id fetch is
            // skipped. When it is absent, the ids are fetched and turned into a registration map.
            if (referrerSource.isPresent()) {
              ReferrerLoader loader = (ReferrerLoader) referrerSource.get();
              this.label = 1;
              // load() is called without this continuation, yet its return is still compared with
              // the marker before getValue is read.
              Object loaderAsyncTask = loader.load();
              return loaderAsyncTask == coroutineSingletons10 ? coroutineSingletons10 : ((ReferrerResult) loaderAsyncTask).getValue();
            }
            // label 2 marks the id fetch. On resume, the default branch feeds the delivered ids
            // into the map building below.
            Object idSource = syncCoordinator.source;
            this.label = 2;
            Object fetchIds = ((IdProvider) idSource).fetchIds(this);
            if (fetchIds == coroutineSingletons10) return coroutineSingletons10;
            idsPlusReferrerSync = fetchIds;
            break;
          case 1:
            return ((ReferrerResult) result).getValue();
          default:
            // Resumed after fetchIds: result holds the ids collection.
            idsPlusReferrerSync = result;
            break;
        }
        // Each element must be a String, or the cast inside the loop throws ClassCastException. An
        // empty collection yields an empty map.
        Collection idsPlusReferrerSync2 = (Collection) idsPlusReferrerSync;
        // The builder is sized from the id count. For example, ids ["a", "b"] give a map a→IN_APP,
        // b→IN_APP, wrapped in PushRegistrationResult.
        MapBuilder registerableGnpDataOrder = new MapBuilderImpl(idsPlusReferrerSync2.size(), 1);
        for (Object obj : idsPlusReferrerSync2) {
          registerableGnpDataOrder.put((String) obj, DeliveryMode.IN_APP);
        }
        return new PushRegistrationResult(registerableGnpDataOrder);
      case 11:
        CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label11 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label11) {
          case 0:
            // Reads the stored account set and wraps it in an already-completed future, so the
            // await below normally finishes without suspending.
            SyncCoordinator syncCoordinator = (SyncCoordinator) this.captured;
            PushMessagingHandler pushMessagingHandler = (PushMessagingHandler) ((ValueHolder) syncCoordinator.source).value;
            // label is set before the try, so both the normal path and the error path resume
            // through the default branch.
            this.label = 1;
            ListenableFuture registrationDatalistenableFuture;
            try {
              // getStringSet with a null default returns null when the key is absent. That null is
              // mapped to EmptyLists.EMPTY instead of being copied.
              Set<String> stringSet = ((SharedPreferences) pushMessagingHandler.preferences.provider.get()).getStringSet("PushMessagingPlugin_AccountToRegisterToGnp", null);
              registrationDatalistenableFuture = FutureCallbacks.immediateFuture(new RegistrationData(SnapshotSet.copyOf(stringSet == null ? EmptyLists.EMPTY : SnapshotSet.copyOf(stringSet))));
            } catch (RuntimeException e) {
              ((ContextLoggingApi) ((ContextLoggingApi) PushMessagingHandler.logger.atSevere().withTag(LogTags.TAG, "flutter")).withSource("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler", "getRegistrationDataFuture", 471, "PushMessagingHandler.java")).log("Failed to get registration data.");
              // A RuntimeException while reading preferences is logged and replaced by
              // EmptyRegistrationData. The body still completes, and the read failure does not
              // propagate.
              registrationDatalistenableFuture = FutureCallbacks.immediateFuture(EmptyRegistrationData.INSTANCE);
            }
            // Both kinds of registration data are read through getValue after the await, so each
            // must be a RegistrationResult.
            Object result2 = Awaiter.await(registrationDatalistenableFuture, this);
            return result2 == coroutineSingletons11 ? coroutineSingletons11 : ((RegistrationResult) result2).getValue();
          default:
            return ((RegistrationResult) result).getValue();
        }
      case 12:
        CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label12 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label12) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            Object invoke = ((PermissionRequester) captured).invoke(this);
            return invoke == coroutineSingletons12 ? coroutineSingletons12 : invoke;
          default:
            return result;
        }
      case 13:
        CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label13 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label13) {
          case 0:
            Object captured = this.captured;
            // The Provisioner is looked up through the value factory and holder chain each time
            // the body starts, before label is set.
            Provisioner provisioner = (Provisioner) ((ValueHolder) ((ProvidedValueFactory) ((AccountHolder) captured).valueFactory).resolve()).value;
            this.label = 1;
            // The provision result is discarded except for the marker check. The body always
            // finishes with Unit.
            if (provisioner.provision(this) == coroutineSingletons13) return coroutineSingletons13;
            return Unit.INSTANCE;
          default:
            return Unit.INSTANCE;
        }
      case 14:
        CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label14 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label14) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            // As with provisioning, the retry outcome is discarded and only suspension matters.
            if (((RetryHandler) captured).retry(this) == coroutineSingletons14) return coroutineSingletons14;
            return Unit.INSTANCE;
          default:
            return Unit.INSTANCE;
        }
      case 15:
        CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label15 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label15) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            WebLoginFlow webLoginFlow = (WebLoginFlow) captured;
            // String.concat throws NullPointerException if continueUrl is null. Example:
            // continueUrl "x" sends "weblogin:continue=x" with the flow's sessionId.
            String str = webLoginFlow.continueUrl;
            String sessionId = webLoginFlow.sessionId;
            // The client's send result is returned unchanged, so the caller receives whatever send
            // produces.
            Object send = webLoginFlow.client.send(sessionId, "weblogin:continue=".concat(str), this);
            return send == coroutineSingletons15 ? coroutineSingletons15 : send;
          default:
            return result;
        }
      case 16:
        CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label16 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label16) {
          case 0:
            Object captured = this.captured;
            // The fetch always requests every ExperimentScope value, in the order values() returns
            // them.
            List experiments = Async.toList(ExperimentScope.values());
            this.label = 1;
            ExperimentsInitializer experimentsInitializer = (ExperimentsInitializer) captured;
            int experimentId = experimentsInitializer.experimentId;
            ExperimentsClient experimentsClient = experimentsInitializer.client;
            Object fetch = experimentsClient.fetch(experimentId, experiments, this);
            if (fetch == coroutineSingletons16) return coroutineSingletons16;
            result = fetch;
            ImageResult fetchResult = (ImageResult) result;
            // A failed fetch is only logged at severe level. Success or failure, the body returns
            // Unit, so callers cannot see the failure.
            if (fetchResult instanceof FailureResult2) {
              FailureResult2 fetchFailure = (FailureResult2) fetchResult;
              Object fetchError0 = fetchFailure.getError();
              DoubleUtils.logError(ExperimentsInitializer.logger.atSevere(), "Failed to update experiments cache on init.", fetchError0);
            }
            return Unit.INSTANCE;
          // Resumed path repeats the failure check on the delivered result. This matches the
          // immediate path, so both behave the same.
          default:
            ImageResult fetchResult2 = (ImageResult) result;
            if (fetchResult2 instanceof FailureResult2) {
              FailureResult2 fetchFailure2 = (FailureResult2) fetchResult2;
              Object fetchError02 = fetchFailure2.getError();
              DoubleUtils.logError(ExperimentsInitializer.logger.atSevere(), "Failed to update experiments cache on init.", fetchError02);
            }
            return Unit.INSTANCE;
        }
      case 17:
        CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label17 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label17) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            Object refresh = ((AccountAuthRepository) captured).refresh(this);
            return refresh == coroutineSingletons17 ? coroutineSingletons17 : refresh;
          default:
            return result;
        }
      case 18:
        CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AccountAuthRepository accountAuthRepository;
        Exception e2;
        // Any Exception raised in token fetching or success recording breaks out of this block to
        // the shared failure path below. Errors are not caught.
        fetchToken: {
          Object token;
          // Resumed after the await: a failed delivered result is caught here and treated as a
          // fetch failure. No exception escapes.
          if (this.label != 0) {
            try {
              ResultUtils.throwOnFailure(result);
            } catch (Exception e) {
              e2 = e;
              break fetchToken;
            }
            token = result;
          } else {
            // On first entry the check sits outside the try, so a failure passed to the initial
            // call propagates instead of being recorded.
            ResultUtils.throwOnFailure(result);
            try {
              accountAuthRepository = (AccountAuthRepository) this.captured;
              Task task = accountAuthRepository.spatulaClient.fetchTask();
              this.label = 1;
              // label 1 means the await resumes through the label != 0 branch above, which
              // extracts the token from result.
              Object awaitTask = Async.awaitTask(task, this);
              if (awaitTask == coroutineSingletons18) return coroutineSingletons18;
              token = awaitTask;
            } catch (Exception e) {
              e2 = e;
              break fetchToken;
            }
          }
          try {
            String tokenString = (String) token;
            AccountAuthRepository accountAuthRepository3 = (AccountAuthRepository) this.captured;
            // Success is recorded with the app's package name and configured account name before
            // the token is wrapped. If recording throws, the catch below records FAILURE instead,
            // even though a token was obtained.
            accountAuthRepository3.recorder.recordEvent(accountAuthRepository3.context.getPackageName(), accountAuthRepository3.config.accountName, "SUCCESS");
            Object coreToken = new SuccessResult2(tokenString);
            return coreToken;
          } catch (Exception e) {
            // Covers both a token that is not a String (ClassCastException) and a failing success
            // recording.
            e2 = e;
          }
        }
        // Shared failure path: the event is recorded as FAILURE and the exception is returned
        // inside an ErrorResult. It is not thrown.
        accountAuthRepository = (AccountAuthRepository) this.captured;
        accountAuthRepository.recorder.recordEvent(accountAuthRepository.context.getPackageName(), accountAuthRepository.config.accountName, "FAILURE");
        Object accountAuthRepository4 = new ErrorResult(e2, AuthErrorCode.GNP_AUTH_FETCH_SPATULA_FAILURE);
        return accountAuthRepository4;
      case 19:
        CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label19 = this.label;
        ResultUtils.throwOnFailure(result);
        switch (label19) {
          case 0:
            Object captured = this.captured;
            this.label = 1;
            // The false argument is passed to load as it stands, and load's result is returned
            // unchanged.
            Object load = ((SettingsStore) captured).load(false, this);
            return load == coroutineSingletons19 ? coroutineSingletons19 : load;
          default:
            return result;
        }
      default:
        CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label20 = this.label;
        ResultUtils.throwOnFailure(result);
        Object settingsResult;
        // Three entry states: label 0 reads the settings, label 1 resumes with the read record,
        // and label 2 resumes after the fetch and simply returns Unit.
        switch (label20) {
          case 0:
            Object captured2 = this.captured;
            this.label = 1;
            Object readawaitFetchTask = ((SettingsStore) captured2).read(this);
            if (readawaitFetchTask == coroutineSingletons20) return coroutineSingletons20;
            settingsResult = readawaitFetchTask;
            break;
          case 1:
            settingsResult = result;
            break;
          default:
            // Resumed after execute (label 2): the fetch outcome is ignored.
            return Unit.INSTANCE;
        }
        CharSequence channelId = ((NotificationRecord) settingsResult).channel;
        // A null channel throws NullPointerException here, before the length check.
        channelId.getClass();
        // An empty channel ends the body with Unit and no fetch. Only a non-empty channel goes on
        // to execute a request.
        if (channelId.length() <= 0) return Unit.INSTANCE;
        SettingsStore asyncTask2 = (SettingsStore) this.captured;
        FetchClient fetchClient2 = (FetchClient) ((ProviderCache) asyncTask2.providerCache).get();
        // The FetchRequest arguments (null, 4, null) are passed as they stand.
        FetchRequest fetchRequest = new FetchRequest((Continuation) null, 4, (int[]) null);
        this.label = 2;
        Object execute = fetchClient2.execute(fetchRequest, this);
        // execute's own result is dropped, so the body yields Unit unless the fetch suspends.
        return execute == coroutineSingletons20 ? coroutineSingletons20 : Unit.INSTANCE;
    }
  }

  /**
   * Like every constructor here, it stores caseId and the captured target and hands completion to
   * the superclass. The remaining constructors differ only in the target type they accept or in
   * ignored trailing arguments.
   */
  public SwitchedSuspendLambda(PeriodicSyncWorker periodicSyncWorker, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = periodicSyncWorker;
  }

  public SwitchedSuspendLambda(TaskRunner2 taskRunnerAsyncTask, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = taskRunnerAsyncTask;
  }

  public SwitchedSuspendLambda(SyncCoordinator syncCoordinator, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = syncCoordinator;
  }

  /**
   * The byte[] argument is not stored. It only gives this overload, used for body 10, a signature
   * distinct from the three-argument SyncCoordinator constructor used for body 11.
   */
  public SwitchedSuspendLambda(SyncCoordinator syncCoordinator, Continuation completion, int caseId, byte[] bytes) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = syncCoordinator;
  }

  public SwitchedSuspendLambda(AccountHolder accountHolder, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = accountHolder;
  }

  public SwitchedSuspendLambda(RetryHandler retryHandler, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = retryHandler;
  }

  public SwitchedSuspendLambda(WebLoginFlow webLoginFlow, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = webLoginFlow;
  }

  public SwitchedSuspendLambda(ExperimentsInitializer experimentsInitializer, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = experimentsInitializer;
  }

  public SwitchedSuspendLambda(AccountAuthRepository accountAuthRepository, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = accountAuthRepository;
  }

  public SwitchedSuspendLambda(AccountAuthRepository accountAuthRepository, Continuation completion, int caseId, byte[] bytes) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = accountAuthRepository;
  }

  public SwitchedSuspendLambda(ListenableFuture listenablefuture, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = listenablefuture;
  }

  public SwitchedSuspendLambda(ListenableFuture listenablefuture, Continuation completion, int caseId, byte[] bytes) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = listenablefuture;
  }

  public SwitchedSuspendLambda(ListenableFuture listenablefuture, Continuation completion, int caseId, char[] chars) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = listenablefuture;
  }

  public SwitchedSuspendLambda(ListenableFuture listenablefuture, Continuation completion, int caseId, short[] shorts) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = listenablefuture;
  }

  public SwitchedSuspendLambda(GnpDatabaseHolder gnpDatabaseHolder, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = gnpDatabaseHolder;
  }

  public SwitchedSuspendLambda(GnpDatabaseHolder gnpDatabaseHolder, Continuation completion, int caseId, byte[] bytes) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = gnpDatabaseHolder;
  }

  /**
   * Both byte[] arguments are ignored. This signature exists only so body 5 gets a constructor
   * separate from those used for bodies 4 and 7.
   */
  public SwitchedSuspendLambda(GnpDatabaseHolder gnpDatabaseHolder, Continuation completion, int caseId, byte[] bytes, byte[] bytes1) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = gnpDatabaseHolder;
  }

  public SwitchedSuspendLambda(SettingsStore settingsStore, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = settingsStore;
  }

  public SwitchedSuspendLambda(SettingsStore settingsStore, Continuation completion, int caseId, byte[] bytes) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = settingsStore;
  }

  public SwitchedSuspendLambda(PermissionRequester permissionRequester, Continuation completion, int caseId) {
    super(2, completion);
    this.caseId = caseId;
    this.captured = permissionRequester;
  }
}
