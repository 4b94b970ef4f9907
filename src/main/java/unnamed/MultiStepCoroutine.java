/*
 * Holds many unrelated suspend bodies in one two-argument function object, and caseId, fixed at
 * construction, chooses which one runs: account-id and account-list lookups, registration
 * scheduling, notification storage and sync, token refresh, a logged job run and an upload status
 * reset. Constructors store the two inputs in primary and secondary. invoke calls create for a
 * fresh copy bound to the given continuation and starts it with invokeSuspend(Unit). invokeSuspend
 * is a state machine that sets label before each suspending call and returns COROUTINE_SUSPENDED
 * when the callee does. Each case casts primary and secondary its own way, so create must use the
 * constructor that fills the slots that case reads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomDatabase;
import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda shared by several callers; {@code caseId} selects which body runs.
 */
public final class MultiStepCoroutine extends CoroutineImpl implements Function2<Object, Object, Object> {

    /**
     * First input slot, typed by caseId and read back with a cast in create and invokeSuspend. For
     * example it holds the repository in cases 0 and 2, the account key in cases 6, 7, 8 and 10,
     * and the Bundle in cases 12 and 13.
     */
    final Object primary;
    /**
     * Second input slot, also typed by caseId: the account name string in case 0, the holder or
     * store whenever primary is a key or record, and the worker in the upload case.
     */
    final Object secondary;
    /**
     * Resume point of the state machine. It is 0 on a fresh instance and is set to the next step's
     * number just before each suspending call, so re-entry skips the steps already done.
     */
    int label;

    /**
     * Builds case 2, the account-list lookup. secondary is fixed to a string constant rather than
     * taken from the caller, and invokeSuspend later passes it to getAccountsFromService.
     */
    public MultiStepCoroutine(AccountAuthRepository repository, Continuation completion, int caseId) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);

        this.caseId = caseId;

        this.primary = repository;
        this.secondary = "com.google";

    }

    /**
     * Builds case 0, the single account-id lookup: the repository goes in primary and the caller's
     * account name in secondary.
     */
    public MultiStepCoroutine(AccountAuthRepository repository, String text, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = repository;
        this.secondary = text;

    }

    /**
     * The order is reversed here: the request goes to primary and the handler to secondary, which
     * is the layout case 1 reads back.
     */
    public MultiStepCoroutine(RegistrationHandler handler, RegistrationRequest request, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = request;
        this.secondary = handler;

    }

    /**
     * Builds case 4: the database in primary and the requester function in secondary, later passed
     * together to RegistrationCoordinator.execute.
     */
    public MultiStepCoroutine(GnpPerAccountRoomDatabase database, Function1 requester, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = database;
        this.secondary = requester;

    }

    /**
     * Builds case 5: the scheduler in primary and the registration target in secondary, which is
     * used only for the register step.
     */
    public MultiStepCoroutine(GnpRegistrationScheduler scheduler, RegistrationTarget target, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = scheduler;
        this.secondary = target;

    }

    /**
     * Puts the key in primary and the holder in secondary; case 6 uses this layout.
     */
    public MultiStepCoroutine(GnpDatabaseHolder holder, AccountKey key, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = key;
        this.secondary = holder;

    }

    /**
     * Same layout as the four-argument holder constructor; the extra array argument only selects
     * this overload, which case 7 uses.
     */
    public MultiStepCoroutine(GnpDatabaseHolder holder, AccountKey key, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = key;
        this.secondary = holder;

    }

    /**
     * Unlike the other two holder constructors, this one stores the holder in primary and the key
     * in secondary, matching what case 3 reads. Swapping them would make the casts in
     * invokeSuspend throw ClassCastException.
     */
    public MultiStepCoroutine(GnpDatabaseHolder holder, AccountKey key, Continuation completion, int caseId, char[] marker) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = holder;
        this.secondary = key;

    }

    /**
     * Builds case 9: the account record in primary and the store in secondary.
     */
    public MultiStepCoroutine(AccountNotificationStore store, AccountRecord record, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = record;
        this.secondary = store;

    }

    /**
     * Builds case 8: the account key in primary and the store in secondary.
     */
    public MultiStepCoroutine(AccountNotificationStore store, AccountKey key, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = key;
        this.secondary = store;

    }

    /**
     * Same layout as the key-and-store constructor above; the array argument only selects this
     * overload for case 10.
     */
    public MultiStepCoroutine(AccountNotificationStore store, AccountKey key, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);

        this.caseId = caseId;

        this.primary = key;
        this.secondary = store;

    }

    /**
     * Builds case 11; only the syncer in secondary is read by that body.
     */
    public MultiStepCoroutine(GnpAccountSyncer syncer, AccountRecord record, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.secondary = syncer;
        this.primary = record;

    }

    /**
     * Builds case 12. Case 13 also calls it directly, with a null completion, to make the handler
     * body it runs.
     */
    public MultiStepCoroutine(GnpJobChimeWrapper wrapper, Bundle bundle, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.secondary = wrapper;
        this.primary = bundle;

    }

    /**
     * Builds case 13 with the same layout as case 12; the array argument only tells the two
     * overloads apart.
     */
    public MultiStepCoroutine(GnpJobChimeWrapper wrapper, Bundle bundle, Continuation completion, int caseId, byte[] marker) {
        super(2, completion);

        this.caseId = caseId;

        this.secondary = wrapper;
        this.primary = bundle;

    }

    /**
     * Builds the upload case: the worker in secondary and the upload record in primary.
     */
    public MultiStepCoroutine(ScottyUploadWorker worker, UploadRecord record, Continuation completion, int caseId) {
        super(2, completion);

        this.caseId = caseId;

        this.secondary = worker;
        this.primary = record;

    }

    /**
     * Copies the inputs into a new instance with the same caseId and the given completion, so each
     * run starts at label 0 and shares no progress with this one. value is not stored. Cases 10
     * and up return at once instead of breaking to the shared return, with the same effect.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        MultiStepCoroutine created;
        switch (caseId) {
            case 0: {
                Object primary = this.primary;
                Object secondary = this.secondary;
                String text = (String) secondary;
                created = new MultiStepCoroutine((AccountAuthRepository) primary, text, completion, 0);
                break;
            }
            case 1: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                RegistrationRequest request = (RegistrationRequest) primary;
                created = new MultiStepCoroutine((RegistrationHandler) secondary, request, completion, 1);
                break;
            }
            case 2: {
                Object primary = this.primary;
                // Case 2 goes through the constructor that fixes secondary to its constant string,
                // so the copy gets that constant whatever this instance holds.
                created = new MultiStepCoroutine((AccountAuthRepository) primary, completion, 2);
                break;
            }
            case 3: {
                Object primary = this.primary;
                Object secondary = this.secondary;
                // The char[] overload keeps the holder in primary and the key in secondary, the
                // layout case 3 expects.
                created = new MultiStepCoroutine((GnpDatabaseHolder) primary, (AccountKey) secondary, completion, 3, (char[]) null);
                break;
            }
            case 4: {
                Object primary = this.primary;
                Object secondary = this.secondary;
                created = new MultiStepCoroutine((GnpPerAccountRoomDatabase) primary, (Function1) secondary, completion, 4);
                break;
            }
            case 5: {
                Object primary = this.primary;
                Object secondary = this.secondary;
                RegistrationTarget target = (RegistrationTarget) secondary;
                created = new MultiStepCoroutine((GnpRegistrationScheduler) primary, target, completion, 5);
                break;
            }
            case 6: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                created = new MultiStepCoroutine((GnpDatabaseHolder) secondary, (AccountKey) primary, completion, 6);
                break;
            }
            case 7: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                // The byte[] overload keeps the key in primary and the holder in secondary, as
                // case 7 reads them.
                created = new MultiStepCoroutine((GnpDatabaseHolder) secondary, (AccountKey) primary, completion, 7, (byte[]) null);
                break;
            }
            case 8: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                created = new MultiStepCoroutine((AccountNotificationStore) secondary, (AccountKey) primary, completion, 8);
                break;
            }
            case 9: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                AccountRecord record = (AccountRecord) primary;
                created = new MultiStepCoroutine((AccountNotificationStore) secondary, record, completion, 9);
                break;
            }
            case 10: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                // The bare null resolves to the byte[] overload, because that is the only
                // five-argument constructor that takes a store and a key.
                return new MultiStepCoroutine((AccountNotificationStore) secondary, (AccountKey) primary, completion, 10, null);
            }
            case 11: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                AccountRecord record = (AccountRecord) primary;
                return new MultiStepCoroutine((GnpAccountSyncer) secondary, record, completion, 11);
            }
            case 12: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                Bundle bundle = (Bundle) primary;
                return new MultiStepCoroutine((GnpJobChimeWrapper) secondary, bundle, completion, 12);
            }
            case 13: {
                Object secondary = this.secondary;
                Object primary = this.primary;
                Bundle bundle = (Bundle) primary;
                // Likewise the only five-argument constructor taking a wrapper and a Bundle is the
                // byte[] one, which yields case 13.
                return new MultiStepCoroutine((GnpJobChimeWrapper) secondary, bundle, completion, 13, null);
            }
            // Any caseId outside 0 to 13 ends here, and the copy is built with caseId 14, so the
            // upload body runs for every such value.
            default: {
                Object secondary = this.secondary;
                Object primary = this.primary;

                UploadRecord transfer = (UploadRecord) primary;
                return new MultiStepCoroutine((ScottyUploadWorker) secondary, transfer, completion, 14);
            }
        }

        return created;
    }

    private final int caseId;

    /**
     * Every branch does the same thing: cast the arguments, build a fresh copy with create, and
     * start it with Unit. It returns either the body's value or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = null;
        Continuation continuation = null;
        CoroutineScope scope;
        Unit unit;
        MultiStepCoroutine multiStep;

        switch (caseId) {

            case 0: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                // create binds the copy to p2, so this instance's label stays untouched and it can
                // be invoked again.
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 1: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 2: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 3: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 4: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 5: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 6: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 7: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 8: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 9: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 10:  {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 11: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 12: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }
            case 13: {
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                return result;
            }

            default:
                scope = (CoroutineScope) p1;
                continuation = (Continuation) p2;
                multiStep = (MultiStepCoroutine) create(scope, continuation);
                unit = Unit.INSTANCE;
                result = multiStep.invokeSuspend(unit);
                break;
        }


        return result;
    }

    /**
     * Runs or resumes the body chosen by caseId. A branch either returns directly or breaks out of
     * the switch, and then returnValue is returned. In several cases returnValue still holds
     * COROUTINE_SUSPENDED at the break, so the break itself signals suspension. Any throwable
     * leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value;
            Object returnValue;
            switch (caseId) {
                case 0: {
                    // Case 0 resolves an account id for the name in secondary. Step 1 asks
                    // isServiceLookupEnabled. If that is true, step 2 asks the service; otherwise
                    // step 3 computes the id locally and passes the result through recordResult.
                    returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    // Rethrows a failure delivered on resumption before any step runs.
                    ResultUtils.throwOnFailure(result);
                    Object recordedResult;
                    Object serviceResult;
                    Object enabled;
                    // Labels 2 and 3 mean the last call already produced the final result, so it
                    // is returned as is. Label 1 means the flag call has just finished and its
                    // Boolean is in result.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                recordedResult = result;
                                return (ImageResult) recordedResult;
                            }
                            serviceResult = result;
                            return (ImageResult) serviceResult;
                        }
                        enabled = result;
                    } else {
                        Object repository = this.primary;
                        this.label = 1;
                        enabled = ((AccountAuthRepository) repository).isServiceLookupEnabled(this);
                        if (enabled == returnValue) {
                            // returnValue is COROUTINE_SUSPENDED here, so the break returns the
                            // marker to the caller; the flag arrives later as result with label 1.
                            break;
                        }
                    }
                    boolean useService = (Boolean) enabled;
                    Object repository = this.primary;
                    if (useService) {
                        Object account = this.secondary;
                        this.label = 2;
                        String accountName = (String) account;
                        serviceResult = ((AccountAuthRepository) repository).getAccountIdFromService(accountName, this);
                        if (serviceResult == returnValue) {
                            break;
                        }
                        return (ImageResult) serviceResult;
                    }
                    Object account = this.secondary;
                    // Label 3 is set before the local lookup so that, if recordResult suspends,
                    // re-entry returns its value directly.
                    this.label = 3;
                    AuthErrorCode errorCode = AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNT_ID_FAILURE;
                    ImageResult lookupResult;
                    // An exception from the local lookup becomes an ErrorResult carrying the
                    // account-id failure code instead of propagating.
                    try {
                        Context context = ((AccountAuthRepository) repository).context;
                        String authKey = AuthConstants.KEY;
                        String accountId = AccountUtil.getAccountId(context, (String) account);
                        lookupResult = new SuccessResult2(accountId);
                    } catch (Exception e) {
                        // This check on the current context runs first, so any exception it throws
                        // escapes instead of being wrapped.
                        CoroutineChecks.ensureActive(getContext());
                        lookupResult = new ErrorResult(e, errorCode);
                    }
                    recordedResult = ((AccountAuthRepository) repository).recordResult(lookupResult);
                    if (recordedResult == returnValue) {
                        break;
                    }
                    return (ImageResult) recordedResult;
                }
                case 1: {
                    // Case 1 has a single suspending call: it forwards the request to the handler
                    // and returns the handler's value, either directly or, after resumption, as
                    // result.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label != 0) {
                        return result;
                    }
                    Object handler = this.secondary;
                    Object request = this.primary;
                    this.label = 1;
                    RegistrationRequest registrationRequest = (RegistrationRequest) request;
                    returnValue = ((RegistrationHandler) handler).handle(registrationRequest, this);
                    if (returnValue == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 2: {
                    // Case 2 follows the same three steps as case 0 but fetches the account list,
                    // using the constant string set by the three-argument constructor as the
                    // account argument.
                    returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    Object recordedResult;
                    Object serviceResult;
                    Object enabled;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                recordedResult = result;
                                return (ImageResult) recordedResult;
                            }
                            serviceResult = result;
                            return (ImageResult) serviceResult;
                        }
                        enabled = result;
                    } else {
                        Object repository = this.primary;
                        this.label = 1;
                        enabled = ((AccountAuthRepository) repository).isServiceLookupEnabled(this);
                        if (enabled == returnValue) {
                            break;
                        }
                    }
                    boolean useService = (Boolean) enabled;
                    Object repository = this.primary;
                    if (useService) {
                        Object account = this.secondary;
                        this.label = 2;
                        String accountName = (String) account;
                        serviceResult = ((AccountAuthRepository) repository).getAccountsFromService(accountName, this);
                        if (serviceResult == returnValue) {
                            break;
                        }
                        return (ImageResult) serviceResult;
                    }
                    // As in case 0, label 3 is set so that a suspended recordResult resumes
                    // straight into returning its value.
                    this.label = 3;
                    AuthErrorCode errorCode = AuthErrorCode.GOOGLE_AUTH_UTIL_ACCOUNTS_FAILURE;
                    ImageResult lookupResult;
                    try {
                        Context context = ((AccountAuthRepository) repository).context;
                        String authKey = AuthConstants.KEY;
                        // The array from AccountUtil.getAccounts is turned into a List before
                        // wrapping, so a success result carries a list.
                        List accounts = ArrayUtils.toList(AccountUtil.getAccounts(context));
                        lookupResult = new SuccessResult2(accounts);
                    } catch (Exception e) {
                        CoroutineChecks.ensureActive(getContext());
                        lookupResult = new ErrorResult(e, errorCode);
                    }
                    recordedResult = ((AccountAuthRepository) repository).recordResult(lookupResult);
                    if (recordedResult == returnValue) {
                        break;
                    }
                    return (ImageResult) recordedResult;
                }
                case 3: {
                    // Case 3 hands the key to the holder's delegate cast to ChimeAccountStore and
                    // returns that call's value.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object holder = this.primary;
                        Object key = this.secondary;
                        this.label = 1;
                        returnValue = ((ChimeAccountStore) ((GnpDatabaseHolder) holder).delegate).handleAccount((AccountKey) key, this);
                        if (returnValue == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    return result;
                }
                case 4: {
                    // Case 4 runs RegistrationCoordinator.execute with the database as the context
                    // and the stored function, and returns its value.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object database = this.primary;
                        Object requester = this.secondary;
                        this.label = 1;
                        returnValue = RegistrationCoordinator.execute((RegistrationContext) database, (Function1) requester, this);
                        if (returnValue == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    return result;
                }
                case 5: {
                    // Case 5 schedules registration in two suspending steps, prepare and then
                    // register. Exceptions raised inside the try blocks become an ErrorResult with
                    // the scheduler failure code instead of being thrown.
                    value = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Exception failure;
                    // Breaking out of the failed block jumps to the severe log below with failure
                    // set. Breaking out of the registered block jumps to the result check with
                    // registrationResult set.
                    failed: {
                        Object registrationResult;
                        registered: {
                            if (label != 0) {
                                try {
                                    // Label 2 means register has finished and its value is in
                                    // result. Label 1 means prepare has finished, and the code
                                    // falls through to register.
                                    if (label != 1) {
                                        ResultUtils.throwOnFailure(result);
                                        registrationResult = result;
                                        break registered;
                                    }
                                    // Because this is inside the try, a failure delivered after
                                    // prepare is logged and wrapped rather than thrown.
                                    ResultUtils.throwOnFailure(result);
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            } else {
                                // On first entry this check is outside any try, so a failure here
                                // propagates instead of becoming an ErrorResult.
                                ResultUtils.throwOnFailure(result);
                                ((LoggingCall) GnpRegistrationScheduler.logger.atInfo()).log("Scheduling registration from the GnpRegistrationScheduler");
                                try {
                                    Object scheduler = this.primary;
                                    ((GnpRegistrationScheduler) scheduler).registrar.initialize(((GnpRegistrationScheduler) scheduler).target);
                                    GnpDatabaseHolder databaseHolder = ((GnpRegistrationScheduler) scheduler).databaseHolder;
                                    RegistrationSource source = RegistrationSource.GNP;
                                    this.label = 1;
                                    // The value of prepare is discarded; only whether it suspended
                                    // matters here.
                                    if (databaseHolder.prepare(source, this) == value) {
                                        return value;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                Object scheduler = this.primary;
                                RegistrationClient client = ((GnpRegistrationScheduler) scheduler).client;
                                Object target = this.secondary;
                                // The request is built from the scheduler's two keys, and the
                                // target stored in secondary is passed alongside it.
                                RegistrationRequestBuilder request = RequestFactory.create(((GnpRegistrationScheduler) scheduler).primaryKey, ((GnpRegistrationScheduler) scheduler).secondaryKey);
                                this.label = 2;
                                registrationResult = client.register((RegistrationTarget) target, request, this);
                                if (registrationResult == value) {
                                    return value;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            value = (ImageResult) registrationResult;
                            // A FailureResult2 is logged as a warning with its error and then
                            // returned like any other result, so callers still receive it.
                            if (value instanceof FailureResult2) {
                                FailureResult2 failureResult = (FailureResult2) value;
                                Strings.logError(GnpRegistrationScheduler.logger.atWarning(), "Failed scheduling registration.", failureResult.getError());
                                return value;
                            }
                            return value;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Reached only by breaking out of the failed block, with failure holding the
                    // caught exception.
                    Strings.logError(GnpRegistrationScheduler.logger.atSevere(), "Failed scheduling registration.", failure);
                    // The break returns this ErrorResult through returnValue.
                    returnValue = new ErrorResult(failure, AuthErrorCode.GNP_REGISTRATION_SCHEDULER_FAILURE);
                    break;
                }
                case 6: {
                    // Case 6 asks the holder's delegate, cast to InboxSyncHandler, to fetch
                    // notifications for the key, and returns its value.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object holder = this.secondary;
                        Object key = this.primary;
                        this.label = 1;
                        returnValue = ((InboxSyncHandler) ((GnpDatabaseHolder) holder).delegate).fetchNotifications((AccountKey) key, this);
                        if (returnValue == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    return result;
                }
                case 7: {
                    // Case 7 runs syncAll for the key and then reports Unit, whatever syncAll
                    // returned and whether or not it suspended.
                    value = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object holder = this.secondary;
                        Object key = this.primary;
                        this.label = 1;
                        if (((InboxSyncHandler) ((GnpDatabaseHolder) holder).delegate).syncAll((AccountKey) key, this) == value) {
                            return value;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Case 8 loads the account record, reads its stored threads from the DAO
                    // without suspending, and returns them, each converted by toPushMessage,
                    // inside a SuccessResult2.
                    value = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    Object accountResult;
                    if (label != 0) {
                        accountResult = result;
                    } else {
                        Object store = this.secondary;
                        Object key = this.primary;
                        this.label = 1;
                        accountResult = ((AccountNotificationStore) store).accountStore.getAccount((AccountKey) key, this);
                        if (accountResult == value) {
                            return value;
                        }
                    }
                    AccountRecord account = (AccountRecord) ((ImageResult) accountResult).getValue();
                    // A missing account is thrown as an exception rather than returned as an error
                    // result, and the outer catch rethrows it unchanged.
                    if (account == null) {
                        throw new AccountNotFoundException("Account not in storage");
                    }
                    Object store = this.secondary;
                    FlagHolder holder = FlagRegistry.instance.holder;
                    // The second argument to queryById comes from the default flag's long value.
                    long since = FlagHolder.DEFAULT.getLong(null);
                    Long sinceValue = new Long(since);
                    ImmutableList threads = ((AccountNotificationStore) store).notificationDao.queryById(account, sinceValue);
                    // The list is sized from the query result so it does not grow during the copy.
                    Collection gnpThreads = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(threads));
                    Iterator iterator = threads.listIterator(0);
                    while (iterator.hasNext()) {
                        ChimeThread thread = (ChimeThread) iterator.next();
                        gnpThreads.add(GnpDatabaseHolder.toPushMessage(thread));
                    }
                    return new SuccessResult2(gnpThreads);
                }
                case 9: {
                    // Case 9 removes all stored threads for the record, builds a removal record
                    // for them, then tells the inbox listener which thread ids went away.
                    value = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object store = this.secondary;
                        Object account = this.primary;
                        AccountNotificationStore notificationStore = (AccountNotificationStore) store;
                        NotificationDao notificationDao = notificationStore.notificationDao;
                        AccountRecord record = (AccountRecord) account;
                        // The threads are read before clear, so the ids sent to the listener are
                        // exactly the ones just removed.
                        ImmutableList threads = notificationDao.queryAll(record);
                        notificationDao.clear(record);
                        RecordBuilder builder = notificationStore.recordBuilders.newBuilder(ThreadState.REMOVED);
                        builder.setAccount(record);
                        builder.setThreads(threads);
                        MutableRecord eventBuilder = (MutableRecord) builder;
                        eventBuilder.sourceType = 3;
                        eventBuilder.dismissReason = DismissReason.DISMISSED_REMOTE;
                        builder.build();
                        WeakReference listenerReference = notificationStore.listenerRef;
                        // If there is no listener reference, or its referent has been collected,
                        // the body ends with null instead of Unit and nothing is delivered.
                        if (listenerReference == null) {
                            return null;
                        }
                        InboxListener listener = (InboxListener) listenerReference.get();
                        if (listener == null) {
                            return null;
                        }
                        ArrayList threadIds = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(threads));
                        Iterator iterator = threads.listIterator(0);
                        while (iterator.hasNext()) {
                            threadIds.add(((ChimeThread) iterator.next()).threadId);
                        }
                        this.label = 1;
                        // This is the only suspending call in case 9; on resumption the body
                        // returns Unit.
                        if (listener.deliverNotifications(record, threadIds, 5, this) == value) {
                            return value;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Case 10 loads the account and then syncs its inbox threads by row id. Label
                    // 1 resumes after the account load and label 2 after the sync.
                    value = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    Object accountResult;
                    if (label != 0) {
                        if (label != 1) {
                            // Label 2: the sync has finished and there is nothing further to
                            // return.
                            return Unit.INSTANCE;
                        }
                        accountResult = result;
                    } else {
                        Object store = this.secondary;
                        Object key = this.primary;
                        this.label = 1;
                        accountResult = ((AccountNotificationStore) store).accountStore.getAccount((AccountKey) key, this);
                        if (accountResult == value) {
                            return value;
                        }
                    }
                    AccountRecord account = (AccountRecord) ((ImageResult) accountResult).getValue();
                    if (account == null) {
                        // As in case 8, a missing account is thrown rather than returned as a
                        // result.
                        throw new AccountNotFoundException("Account not in storage");
                    }
                    Object store = this.secondary;
                    Long rowId = new Long(account.rowId);
                    ThreadLocation location = ThreadLocation.INBOX;
                    this.label = 2;
                    if (((AccountNotificationStore) store).inboxSyncer.sync(account, rowId, location, this) == value) {
                        return value;
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Case 11 gets a token provider from the syncer and calls refresh without
                    // passing a continuation. The branch returns the marker only if refresh itself
                    // returns it.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        AccountTokenProvider tokenProvider = (AccountTokenProvider) ((GnpAccountSyncer) this.secondary).tokenProvider.get();
                        this.label = 1;
                        returnValue = tokenProvider.refresh();
                        if (returnValue == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    return result;
                }
                case 12: {
                    // Case 12 passes the Bundle to the wrapper's handler and returns its value.
                    // This is the inner body that case 13 runs.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label == 0) {
                        Object wrapper = this.secondary;
                        Object bundle = this.primary;
                        this.label = 1;
                        returnValue = ((GnpJobChimeWrapper) wrapper).handler.handle((Bundle) bundle, this);
                        if (returnValue == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    return result;
                }
                case 13: {
                    // Case 13 wraps a case-12 run in start and finish logging. It initializes with
                    // the context, logs the start, runs the handler body through runInContexts,
                    // then logs the finish with the result's debug text and error name, and
                    // returns the handler's result.
                    value = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    if (label != 0) {
                        returnValue = result;
                    } else {
                        ((LoggingCall) GnpJobChimeWrapper.logger.atInfo()).log("Executing GnpJobChimeWrapper");
                        GnpJobChimeWrapper wrapper = (GnpJobChimeWrapper) this.secondary;
                        ChimeInitializer initializer = wrapper.initializer;
                        Context context = wrapper.context;
                        initializer.initialize(context);
                        ChimeJobLogger jobLogger = (ChimeJobLogger) wrapper.accountProvider.get();
                        String packageName = context.getPackageName();
                        int sdkInt = Build.VERSION.SDK_INT;
                        Boolean flagValue = (Boolean) ((FeatureFlagSource) wrapper.flags).getFlags().gnpJobFlag().value();
                        String flagText;
                        String flagLabel;
                        // A present flag becomes TRUE or FALSE through toUpperCase with
                        // Locale.ROOT, which does not vary with the device locale. A null flag is
                        // logged as CHECK_FAILED.
                        if (flagValue != null && (flagText = String.valueOf(flagValue.booleanValue())) != null) {
                            flagLabel = flagText.toUpperCase(Locale.ROOT);
                        } else {
                            flagLabel = "CHECK_FAILED";
                        }
                        AccountInfo accountInfo = wrapper.accountInfo;
                        String channel = wrapper.channel;
                        jobLogger.logJobStarted(packageName, accountInfo.id, sdkInt, true, channel, flagLabel);
                        CoroutineContext backgroundContext = wrapper.backgroundContext;
                        CoroutineContext callbackContext = wrapper.callbackContext;
                        Object bundle = this.primary;
                        // Builds the case-12 body over the same wrapper and Bundle, with a null
                        // completion, and passes it to runInContexts with the background and
                        // callback contexts.
                        MultiStepCoroutine handlerCoroutine = new MultiStepCoroutine(wrapper, (Bundle) bundle, null, 12);
                        this.label = 1;
                        returnValue = GnpUtil.runInContexts(backgroundContext, callbackContext, handlerCoroutine, this);
                        if (returnValue == value) {
                            return value;
                        }
                    }
                    GnpJobChimeWrapper wrapper = (GnpJobChimeWrapper) this.secondary;
                    ProviderCache accountProvider = wrapper.accountProvider;
                    // returnValue now holds the handler's ImageResult, whether it arrived directly
                    // or on resumption. It is also what the break below returns.
                    ImageResult executionResult = (ImageResult) returnValue;
                    ChimeJobLogger jobLogger = (ChimeJobLogger) accountProvider.get();
                    Context context = wrapper.context;
                    String packageName = context.getPackageName();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String debugText = executionResult.getDebugText();
                    AuthErrorCode errorCode = executionResult.getErrorCode();
                    String errorName;
                    // With no error code, the finish log gets an empty error name.
                    if (errorCode == null || (errorName = errorCode.name()) == null) {
                        errorName = "";
                    }
                    AccountInfo accountInfo = wrapper.accountInfo;
                    String channel = wrapper.channel;
                    boolean foreground = GnpUtil.isForeground(context);
                    jobLogger.logJobFinished(packageName, accountInfo.id, sdkInt, true, channel, false, debugText, errorName, foreground);
                    break;
                }
                default: {
                    // The upload case asks the status store to update the task's status. It
                    // mirrors QUEUED into the transfer repository only if at least one row
                    // changed.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    ResultUtils.throwOnFailure(result);
                    Object updatedCount;
                    if (label != 0) {
                        updatedCount = result;
                    } else {
                        Object worker = this.secondary;
                        Object record = this.primary;
                        UploadState queuedState = UploadState.QUEUED;
                        // QUEUED is passed as the new state, together with a one-element list
                        // holding UPLOADING and the current clock millis.
                        List uploadingStates = CollectionUtil.listOf(UploadState.UPLOADING);
                        ScottyUploadWorker uploadWorker = (ScottyUploadWorker) worker;
                        long now = uploadWorker.getClock().millis();
                        this.label = 1;
                        String uploadId = ((UploadRecord) record).getTaskId();
                        updatedCount = uploadWorker.getStatusStore().updateTaskStatuses(uploadId, queuedState, uploadingStates, now, null, null, this);
                        if (updatedCount == suspended) {
                            return suspended;
                        }
                    }
                    // A count of 0 means no row was changed, so the repository is left alone and
                    // the body ends with Unit.
                    if (((Number) updatedCount).intValue() == 0) {
                        return Unit.INSTANCE;
                    }
                    Object worker = this.secondary;
                    Object record = this.primary;
                    UploadStatus queuedStatus = UploadStatus.QUEUED;
                    String uploadId = ((UploadRecord) record).getTaskId();
                    ((ScottyUploadWorker) worker).getTransferRepository().setStatus(uploadId, queuedStatus, null, null, null);
                    return Unit.INSTANCE;
                }
            }
            // Shared exit for branches that break: returnValue is either a callee's result or
            // COROUTINE_SUSPENDED.
            value = returnValue;
            return value;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so exceptions, including checked ones and
            // AccountNotFoundException, leave the method as they are rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown as is, whatever its declared type.
        throw (T) thrown;
    }
}
