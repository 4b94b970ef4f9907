/*
 * Runs one of seven suspend bodies, picked by caseId, as a coroutine state machine over two
 * captured objects in first and second. invoke calls create and then invokeSuspend with Unit.
 * invokeSuspend resumes at the point label records. When a suspending call returns
 * COROUTINE_SUSPENDED, that marker is returned, and the next call gets the awaited value in obj.
 * Locals needed after a suspension are parked in savedResult. Cases 2 to 5 turn the outcome into
 * hph on success, or into hpc carrying the exception and a preset hpe code.
 */
package unnamed;

import com.google.android.libraries.notifications.internal.storage.impl.room.ChimePerAccountRoomDatabase;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobKt;

/**
 * super(2, ...) gives the arity of Function2, whose two arguments invoke receives as the scope and
 * the continuation.
 */
public final class GrowthKitCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {
  /**
   * Must match the constructor overload used, because create and invokeSuspend cast first and
   * second to that case's types; any value above 5 runs the default body.
   */
  private final int caseId;
  final Object first;
  final Object second;
  /**
   * Holds a value produced before a suspension and read back on resumption; case 0 clears it
   * before its second call.
   */
  Object savedResult;
  /**
   * Resumption point: 0 before the first suspending call, 1 after it, and in case 0 also 2 after
   * the second call.
   */
  int label;

  /**
   * Case 0 constructor, which GrowthKitPromoRenderer calls with a null continuation when it
   * launches this body.
   */
  public GrowthKitCoroutine(GrowthKitPromoRenderer renderer, gns promotion, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.first = renderer;
    this.second = promotion;
  }

  @Override
  public final Continuation create(Object param, Continuation continuation) {
    switch (this.caseId) {
      case 0:
       return new GrowthKitCoroutine((GrowthKitPromoRenderer) this.first, (gns) this.second, continuation, 0);

      case 1:
       return new GrowthKitCoroutine((th) this.first, continuation, (afi) this.second, 1);

      case 2:
       return new GrowthKitCoroutine((ltc) this.first, (hqh) this.second, continuation, 2);

      case 3:
       return new GrowthKitCoroutine((hjf) this.first, (hjq) this.second, continuation, 3);

      case 4:
       return new GrowthKitCoroutine((ica) this.first, (ieq) this.second, continuation, 4);

      case 5:
       // The trailing null picks the five-argument overload, which stores the same fields as the
       // case 4 constructor.
       return new GrowthKitCoroutine((ica) this.first, (ieq) this.second, continuation, 5, null);

      default:
       // The default overload takes the manager before the account, so second is passed first;
       // that constructor puts them back in the same slots.
       return new GrowthKitCoroutine((iji) this.second, (hqh) this.first, continuation, 6);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.caseId) {
      case 0:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

      case 1:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

      case 2:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

      case 3:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

      case 4:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

      case 5:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

      default:
       return ((GrowthKitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A suspending call returns this marker when it did not finish at once; returning it unchanged
    // tells the caller the body will be resumed later.
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.caseId) {
      case 0: {
        // Reports the rendered promo, then runs the follow-up call in a second step.
        Object config;
        // label 1 means gwc.a has completed and savedResult holds the gwc; label 2 means c has
        // completed and only returning Unit is left.
        if (this.label != 0) {
          if (this.label != 1) {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
          }
          config = this.savedResult;
          ResultUtils.throwOnFailure(obj);
        } else {
          ResultUtils.throwOnFailure(obj);
          // The gwc from provide() is saved so the second call still has it after a suspension in
          // the first.
          Object obj4 = ((GrowthKitPromoRenderer) this.first).provider.provide();
          obj4.getClass();
          gwc gwcVar = (gwc) obj4;
          this.savedResult = gwcVar;
          this.label = 1;
          if (gwcVar.a((gns) this.second, gwe.SUCCESS, this) == coroutineSingletons) {
            return coroutineSingletons;
          }
          // When a finished without suspending, control falls through to the second call with the
          // same object.
          config = gwcVar;
        }
        // label moves to 2 before c, so a resume after it takes the early-return branch above.
        this.savedResult = null;
        this.label = 2;
        if (((gwc) config).c((gns) this.second, 0, this) == coroutineSingletons) {
          return coroutineSingletons;
        }
        return Unit.INSTANCE;
      }

      case 1: {
        // The first entry starts the work and awaits its Deferred; later entries only check the
        // awaited result.
        if (this.label == 0) {
          ResultUtils.throwOnFailure(obj);
          Deferred deferred = ((th) this.first).a().l((afi) this.second);
          Object awaited = deferred;
          try {
            this.savedResult = awaited;
            this.label = 1;
            awaited = ((Deferred) awaited).await(this);
          } catch (CancellationException cancellationException) {
            deferred.cancel(cancellationException);
            throw cancellationException;
          }
          if (awaited == coroutineSingletons) {
            return coroutineSingletons;
          }
          // Reached only when await finished without suspending; its value goes straight back.
          return awaited;
        }
        // On the resume path obj is the awaited value, and the saved Deferred is kept only so it
        // can be cancelled if that check throws CancellationException.
        Object deferred = this.savedResult;
        try {
          ResultUtils.throwOnFailure(obj);
          return obj;
        } catch (CancellationException cancellationException) {
          ((Deferred) deferred).cancel(cancellationException);
          throw cancellationException;
        }
      }

      case 2: {
        Object errorCode;
        Exception error;
        // Any Exception from resuming or from the handler call breaks out of this block to the
        // failure path below; success returns from inside it.
        failed: {
          if (this.label != 0) {
            errorCode = this.savedResult;
            try {
              ResultUtils.throwOnFailure(obj);
            } catch (Exception e) {
              error = e;
              break failed;
            }
          } else {
            ResultUtils.throwOnFailure(obj);
            // The error code is fixed before the call and parked in savedResult, so the failure
            // path can report it no matter which entry threw.
            hpe code = hpe.PRE_ACCOUNT_USER_NAME_CHANGE_FAILURE;
            errorCode = code;
            Object obj7;
            try {
              Object handler = ((ltc) this.first).c;
              this.savedResult = code;
              this.label = 1;
              // The handler's return value is not used; a completed call yields hph wrapping Unit.
              obj7 = ((hkt) handler).a((hqh) this.second, this);
            } catch (Exception e) {
              error = e;
              break failed;
            }
            if (obj7 == coroutineSingletons) {
              return coroutineSingletons;
            }
          }
          try {
            return new hph(Unit.INSTANCE);
          } catch (Exception e) {
            error = e;
          }
        }
        // ensureActive throws CancellationException if this coroutine's job was cancelled, so a
        // cancellation is rethrown instead of being reported as an hpc failure.
        JobKt.ensureActive(getContext());
        return new hpc(error, (hpe) errorCode);
      }

      case 3: {
        Object outcome;
        // The outer block leaves either an hph or an hpc in outcome, which is classified below
        // instead of being returned.
        computeOutcome: {
          Object errorCode;
          Exception error;
          failed: {
            if (this.label != 0) {
              errorCode = this.savedResult;
              try {
                ResultUtils.throwOnFailure(obj);
              } catch (Exception e) {
                error = e;
                break failed;
              }
            } else {
              ResultUtils.throwOnFailure(obj);
              hpe code = hpe.ROOM_DATABASE_ERROR;
              errorCode = code;
              try {
                ChimePerAccountRoomDatabase database = ((hjf) this.first).b;
                // dps.c is passed the database and an hjc built from the same hjf and hjq;
                // whatever it returns, at once or on resume, becomes the hph payload.
                hjc insert = new hjc((hjf) this.first, (hjq) this.second, null, 0);
                this.savedResult = code;
                this.label = 1;
                obj = dps.c(database, insert, this);
              } catch (Exception e) {
                error = e;
                break failed;
              }
              if (obj == coroutineSingletons) {
                return coroutineSingletons;
              }
            }
            try {
              outcome = new hph(obj);
              break computeOutcome;
            } catch (Exception e) {
              error = e;
            }
          }
          JobKt.ensureActive(getContext());
          outcome = new hpc(error, (hpe) errorCode);
        }
        // 0 means success. 1 means failure, which is cast to hpb. Any other value throws NoWhenBranchMatchedException.
        int outcomeType = a.m(outcome);
        if (outcomeType != 0) {
          if (outcomeType != 1) {
            throw new NoWhenBranchMatchedException();
          }
          // The failure's b() goes to the logging call with the message, and the caller gets
          // hix.REJECTED_DB_ERROR instead of an exception.
          hpb failure = (hpb) outcome;
          a.bn(hjf.a.g(), "Failed to insert thread state", failure.b());
          return hix.REJECTED_DB_ERROR;
        }
        // On success the result of dps.c, wrapped above, is returned unwrapped.
        return ((hph) outcome).a;
      }

      // Cases 4 and 5 are the same except that case 4 calls storage.g and case 5 calls storage.h
      // with the same arguments.
      case 4: {
        Object errorCode;
        Exception error;
        failed: {
          if (this.label != 0) {
            errorCode = this.savedResult;
            try {
              ResultUtils.throwOnFailure(obj);
            } catch (Exception e) {
              error = e;
              break failed;
            }
          } else {
            ResultUtils.throwOnFailure(obj);
            hpe code = hpe.GNP_ACCOUNT_STORAGE_EXCEPTION;
            errorCode = code;
            try {
              // The account type passed to storage comes from iqp.bx and the id from ieq.a().
              ibt storage = (ibt) ((ica) this.first).a.provide();
              int accountType = iqp.bx((ieq) this.second);
              String accountId = ((ieq) this.second).a();
              this.savedResult = code;
              this.label = 1;
              // The result of g, whether returned at once or delivered later in obj, is wrapped in
              // hph.
              obj = storage.g(accountType, accountId, this);
            } catch (Exception e) {
              error = e;
              break failed;
            }
            if (obj == coroutineSingletons) {
              return coroutineSingletons;
            }
          }
          try {
            return new hph(obj);
          } catch (Exception e) {
            error = e;
          }
        }
        JobKt.ensureActive(getContext());
        return new hpc(error, (hpe) errorCode);
      }

      case 5: {
        Object errorCode;
        Exception error;
        failed: {
          if (this.label != 0) {
            errorCode = this.savedResult;
            try {
              ResultUtils.throwOnFailure(obj);
            } catch (Exception e) {
              error = e;
              break failed;
            }
          } else {
            ResultUtils.throwOnFailure(obj);
            hpe code = hpe.GNP_ACCOUNT_STORAGE_EXCEPTION;
            errorCode = code;
            try {
              ibt storage = (ibt) ((ica) this.first).a.provide();
              int accountType = iqp.bx((ieq) this.second);
              String accountId = ((ieq) this.second).a();
              this.savedResult = code;
              this.label = 1;
              obj = storage.h(accountType, accountId, this);
            } catch (Exception e) {
              error = e;
              break failed;
            }
            if (obj == coroutineSingletons) {
              return coroutineSingletons;
            }
          }
          try {
            return new hph(obj);
          } catch (Exception e) {
            error = e;
          }
        }
        JobKt.ensureActive(getContext());
        return new hpc(error, (hpe) errorCode);
      }

      // Default body: hands the account's thread ids to c2.a, then records the dismissal through
      // the manager.
      default: {
        Object threadIds;
        if (this.label != 0) {
          threadIds = this.savedResult;
          ResultUtils.throwOnFailure(obj);
        } else {
          ResultUtils.throwOnFailure(obj);
          iji manager = (iji) this.second;
          ThreadIdStore store = manager.g;
          hqh account = (hqh) this.first;
          // When store.ad returns no ids for the account, the body returns Unit without building a
          // request or recording anything.
          jxb jxbVar = store.ad(account);
          jxbVar.getClass();
          if (jxbVar.isEmpty()) {
            return Unit.INSTANCE;
          }
          hfr c2 = manager.c;
          hdx hdxVar = hdy.a();
          // The request is assembled on hdx: fixed values for g and e, the dismiss action name,
          // the account and the thread ids.
          hdxVar.g = 4;
          hdxVar.e(1);
          hdxVar.a = "com.google.android.libraries.notifications.NOTIFICATION_DISMISSED";
          hdxVar.b = account;
          hdxVar.f(jxbVar);
          // copyOnWrite comes before each direct write to instance, as the message builder
          // requires, and each bit or'ed into b marks its field as set: 8 for f, 4 for e.
          mvy mvyVar = mse.a.newBuilder();
          mvyVar.copyOnWrite();
          mse b = (mse) mvyVar.instance;
          b.f = 2;
          b.b |= 8;
          mvyVar.copyOnWrite();
          mse mseVar = (mse) mvyVar.instance;
          mseVar.e = 2;
          mseVar.b |= 4;
          hdxVar.d((mse) mvyVar.build());
          // hdv is built with mlu.DISMISSED_BY_API, and its result is stored in f.
          hdv hdvVar = new hdv();
          hdvVar.b(mlu.DISMISSED_BY_API);
          hdxVar.f = hdvVar.a();
          hdy hdyVar = hdxVar.a();
          // The ids are saved before the call, so the recording step after a resume still has
          // them.
          this.savedResult = jxbVar;
          this.label = 1;
          if (c2.a(hdyVar, this) == coroutineSingletons) {
            return coroutineSingletons;
          }
          threadIds = jxbVar;
        }
        // Runs after c2.a completes on both paths: an hdo for DISMISSED_BY_API gets the account
        // and ids, a() is called on it, and then hwj.DISMISSED_BY_API goes to the manager's g
        // method.
        iji manager = (iji) this.second;
        hdo hdoVar = manager.d.b(mmn.DISMISSED_BY_API);
        hdoVar.g((hqh) this.first);
        threadIds.getClass();
        // The cast requires the jxb from store.ad to be a List.
        hdoVar.d((List) threadIds);
        hdoVar.a();
        manager.g(hwj.DISMISSED_BY_API);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Case 3 constructor.
   */
  public GrowthKitCoroutine(hjf hjfVar, hjq hjqVar, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.first = hjfVar;
    this.second = hjqVar;
  }

  /**
   * Case 4 constructor.
   */
  public GrowthKitCoroutine(ica icaVar, ieq ieqVar, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.first = icaVar;
    this.second = ieqVar;
  }

  /**
   * marker is not stored; it only gives case 5 a separate signature.
   */
  public GrowthKitCoroutine(ica icaVar, ieq ieqVar, Continuation continuation, int caseId, byte[] marker) {
    super(2, continuation);
    this.caseId = caseId;
    this.first = icaVar;
    this.second = ieqVar;
  }

  /**
   * Default-case constructor: the account goes into first and the manager into second, the reverse
   * of the parameter order.
   */
  public GrowthKitCoroutine(iji manager, hqh account, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.second = manager;
    this.first = account;
  }

  /**
   * Case 2 constructor; the account is stored in second.
   */
  public GrowthKitCoroutine(ltc ltcVar, hqh account, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.first = ltcVar;
    this.second = account;
  }

  /**
   * Case 1 constructor, taking the continuation before afi.
   */
  public GrowthKitCoroutine(th thVar, Continuation continuation, afi afiVar, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.first = thVar;
    this.second = afiVar;
  }
}
