/*
 * A single Runnable carries three untyped slots (call, result, target) and a caseId, and run()
 * dispatches on caseId to one of many unrelated jobs. These jobs answer configuration channel
 * calls, summarise pending timing samples, queue or batch database method calls, set a database
 * locale, close and delete a database file, forward channel calls, deliver call and transport
 * events, and report network redirects and failures. Each constructor fills the slots in its own
 * order, so a slot's meaning depends on which constructor was paired with which caseId. A mismatch
 * only surfaces as a ClassCastException inside run().
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

public final class MethodCallTask implements Runnable {

    /**
     * Selects the branch of run(); any value without its own case, including 19, reaches the
     * default branch, which treats the slots as a network failure callback.
     */
    private final int caseId;
    /**
     * Typed as Object because their content changes with caseId; every branch of run() casts them
     * to the types it expects.
     */
    public final Object call;
    public final Object result;
    public final Object target;

    /**
     * marker is never stored; it only gives this overload a signature distinct from the plain
     * four-argument Object constructor and the byte[] one.
     */
    public MethodCallTask(Object result, Object call, Object target, int caseId, char[] marker) {
        this.caseId = caseId;
        this.result = result;
        this.call = call;
        this.target = target;
    }

    /**
     * Stores the file path in result and the reply in call, which is the layout case 9 reads back:
     * path from result, MethodChannel.Result from call.
     */
    public MethodCallTask(CursorPlugin database, String path, MethodChannel.Result result, int caseId) {
        this.caseId = caseId;
        this.target = database;
        this.result = path;
        this.call = result;
    }

    /**
     * This and the MethodCall-first constructor give the same layout, with the call in call, the
     * reply in result and the handler in target, as read by cases 0, 2 to 8, 11 and 12.
     */
    public MethodCallTask(Object target, MethodCall methodCall, MethodChannel.Result result, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.call = methodCall;
        this.result = result;
    }

    public MethodCallTask(Object result, Object target, Object call, int caseId) {
        this.caseId = caseId;
        this.result = result;
        this.target = target;
        this.call = call;
    }

    /**
     * Layout read by case 10: the method name goes in result and the arguments in call.
     */
    public MethodCallTask(nkz plugin, String method, Object arguments, int caseId) {
        this.caseId = caseId;
        this.target = plugin;
        this.result = method;
        this.call = arguments;
    }

    public MethodCallTask(MethodCall methodCall, MethodChannel.Result result, CursorPlugin database, int caseId) {
        this.caseId = caseId;
        this.call = methodCall;
        this.result = result;
        this.target = database;
    }

    public MethodCallTask(Object call, Object target, Object result, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.call = call;
        this.target = target;
        this.result = result;
    }

    /**
     * Layout read by case 16: owner in call, state in target, listener in result.
     */
    public MethodCallTask(ofm owner, ofj state, ofn listener, int caseId) {
        this.caseId = caseId;
        this.target = state;
        this.result = listener;
        this.call = owner;
    }

    /**
     * Layout read by the default branch: callback in result, response info in call, exception in
     * target.
     */
    public MethodCallTask(pfz callback, UrlResponseInfo urlResponseInfo, CronetException cronetException, int caseId) {
        this.caseId = caseId;
        this.result = callback;
        this.call = urlResponseInfo;
        this.target = cronetException;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                // Gservices method calls; results are posted back through the plugin's callback executor.
                GservicesPlugin plugin = (GservicesPlugin) this.target;
                MethodChannel.Result postingResult = new PostingResult(plugin, (MethodChannel.Result) this.result);
                // Any method name other than the four below falls out of this switch to
                // notImplemented.
                switch (((MethodCall) this.call).method) {
                    case "getSearchClientId":
                        postingResult.success(GservicesReader.getString(plugin.context.getContentResolver(), "search_client_id"));
                        return;
                    case "getTapAndPayEnvironment": {
                        Context context = plugin.context;
                        // PROD is the answer when the provider returns no cursor, no row or a null
                        // value, and also when access is refused with a SecurityException.
                        String environment = "PROD";
                        try {
                            ContentResolver contentResolver = context.getContentResolver();
                            String[] projection = GservicesPlugin.valueProjection;
                            // try-with-resources closes the cursor even if reading throws; a null
                            // cursor is allowed there and is skipped by the check below.
                            try (Cursor cursor = contentResolver.query(GservicesPlugin.gservicesUri, projection, "name=?",
                                    GservicesPlugin.cloudConfigArgs, null)) {
                                if (cursor != null && cursor.moveToFirst()) {
                                    // The column is looked up by its projected name rather than
                                    // assumed to sit at index 0.
                                    String value = cursor.getString(cursor.getColumnIndex(projection[0]));
                                    environment = value == null ? "PROD" : value;
                                }
                            }
                        } catch (SecurityException e) {
                            LogHelper.logWithCause(GservicesPlugin.logger.g(),
                                    "Failed to get tap and pay environment due to security exception.",
                                    "com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin",
                                    "getTapAndPayEnvironment", '\u00a2', "GservicesPlugin.java", e);
                        }
                        postingResult.success(environment);
                        return;
                    }
                    case "getWalletClientId":
                        postingResult.success(GservicesReader.getString(plugin.context.getContentResolver(), "wallet_client_id"));
                        return;
                    case "getAndroidId": {
                        // 0 doubles as the failure value: it is kept when there is no row, when
                        // the value is null or not a decimal long (abc throws
                        // NumberFormatException and yields 0), or when a SecurityException occurs.
                        long androidId = 0L;
                        try {
                            ContentResolver contentResolver = plugin.context.getContentResolver();
                            String[] projection = GservicesPlugin.valueProjection;
                            try (Cursor cursor = contentResolver.query(GservicesPlugin.gservicesUri, projection, "name=?",
                                    GservicesPlugin.androidIdProjection, null)) {
                                if (cursor != null && cursor.moveToFirst()) {
                                    String value = cursor.getString(cursor.getColumnIndex(projection[0]));
                                    if (value != null) {
                                        try {
                                            androidId = Long.parseLong(value);
                                        } catch (NumberFormatException e) {
                                            androidId = 0L;
                                        }
                                    }
                                }
                            }
                        } catch (SecurityException e) {
                            LogHelper.logWithCause(GservicesPlugin.logger.g(),
                                    "Failed to get Android Id due to security exception.",
                                    "com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin",
                                    "getAndroidId", '\u0088', "GservicesPlugin.java", e);
                        }
                        // A stored id of 0 cannot be told apart from a failure, so it is logged as
                        // unavailable as well.
                        if (androidId == 0L) {
                            ((ked) ((ked) GservicesPlugin.logger.g())
                                    .i("com/google/nbu/paisa/flutter/plugins/gservices/GservicesPlugin",
                                            "getAndroidId", 140, "GservicesPlugin.java")).q("Unable to get Android Id.");
                        }
                        postingResult.success(androidId);
                        return;
                    }
                    default:
                        break;
                }
                postingResult.notImplemented();
                break;
            }
            case 1: {
                // Summarises the samples queued under the key in target. For each name it builds a
                // TimingStats and records an event made by the factory in call. Afterwards the
                // entry is removed, so the same samples are not reported twice.
                TimerAggregator aggregator = (TimerAggregator) this.result;
                Map pending = aggregator.pendingTimings;
                Object key = this.target;
                jyt timings = (jyt) pending.get(key);
                if (timings != null) {
                    for (Object name : timings.j()) {
                        // A copy is sorted, leaving the stored collection untouched and handing
                        // percentile the values in ascending order.
                        List list = new ArrayList<>(timings.b(name));
                        Collections.sort(list);
                        TimingStatsBuilder builder = new TimingStatsBuilder();
                        // Integer division below truncates: samples 1, 2 and 4 sum to 7 and give a
                        // mean of 2.
                        long sum = 0L;
                        for (Long value : (List<Long>) list) {
                            sum += value;
                        }
                        // Each value has its sign bit cleared.
                        long mean = sum / list.size();
                        // Non-negative values pass the mask unchanged; a negative one such as -1
                        // becomes Long.MAX_VALUE.
                        builder.mean = mean & 0x7fffffffffffffffL;
                        // max and min are taken through percentile at 100 and 0, like the
                        // quartiles, rather than read from the list ends directly.
                        long max = TimerAggregator.percentile(list, 100.0);
                        builder.max = max & 0x7fffffffffffffffL;
                        long p75 = TimerAggregator.percentile(list, 75.0);
                        builder.p75 = p75 & 0x7fffffffffffffffL;
                        long median = TimerAggregator.percentile(list, 50.0);
                        builder.median = median & 0x7fffffffffffffffL;
                        long p25 = TimerAggregator.percentile(list, 25.0);
                        builder.p25 = p25 & 0x7fffffffffffffffL;
                        long min = TimerAggregator.percentile(list, 0.0);
                        builder.min = min & 0x7fffffffffffffffL;
                        TimingStats stats = new TimingStats(builder);
                        aggregator.record(((TimingEventFactory) this.call).create(name, list.size(), stats), (MetricKey) key);
                    }
                    // Removal happens only after every name is recorded; when the key has no
                    // entry, nothing is recorded or removed.
                    pending.remove(key);
                    return;
                }
                break;
            }
            case 2: {
                // Cases 2, 3, 4, 6 and 7 differ only in the SwitchTask kind passed along (0, 4, 2,
                // 5 and 3 respectively). Each wraps the call and reply in a MethodCallOperation
                // and hands both the operation and the task to runQueued on the database in
                // target.
                MethodCallOperation command = new MethodCallOperation((MethodCall) this.call, (MethodChannel.Result) this.result);
                CursorPlugin database = (CursorPlugin) this.target;
                database.runQueued(command, new SwitchTask(database, command, 0));
                return;
            }
            case 3: {
                MethodCallOperation command = new MethodCallOperation((MethodCall) this.call, (MethodChannel.Result) this.result);
                CursorPlugin database = (CursorPlugin) this.target;
                database.runQueued(command, new SwitchTask(database, command, 4));
                return;
            }
            case 4: {
                MethodCallOperation command = new MethodCallOperation((MethodCall) this.call, (MethodChannel.Result) this.result);
                CursorPlugin database = (CursorPlugin) this.target;
                database.runQueued(command, new SwitchTask(database, command, 2));
                return;
            }
            case 5: {
                // A missing locale argument makes Locale.forLanguageTag throw
                // NullPointerException, which is caught below and reported as sqlite_error like
                // any other failure.
                String locale = (String) ((MethodCall) this.call).argument("locale");
                MethodChannel.Result methodResult = (MethodChannel.Result) this.result;
                try {
                    ((CursorPlugin) this.target).database.setLocale(Locale.forLanguageTag(locale));
                    methodResult.success(null);
                    return;
                } catch (Exception exception) {
                    // String.valueOf turns a null exception message into the text null instead of
                    // failing.
                    methodResult.error("sqlite_error",
                            "Error calling setLocale: ".concat(String.valueOf(exception.getMessage())), null);
                    return;
                }
            }
            case 6: {
                MethodCallOperation command = new MethodCallOperation((MethodCall) this.call, (MethodChannel.Result) this.result);
                CursorPlugin database = (CursorPlugin) this.target;
                database.runQueued(command, new SwitchTask(database, command, 5));
                return;
            }
            case 7: {
                MethodCallOperation command = new MethodCallOperation((MethodCall) this.call, (MethodChannel.Result) this.result);
                CursorPlugin database = (CursorPlugin) this.target;
                database.runQueued(command, new SwitchTask(database, command, 3));
                return;
            }
            case 8: {
                // Batch: runs each operation in order and collects the results.
                MethodChannel.Result methodResult = (MethodChannel.Result) this.result;
                MethodCallOperation command = new MethodCallOperation((MethodCall) this.call, methodResult);
                // noResult is read from the outer call and passed to each BatchOperation; when
                // set, the collected results are dropped at the end and success(null) is sent
                // instead.
                boolean noResult = command.getNoResult();
                // Only a Boolean true enables continuing; a missing or non-Boolean value means the
                // batch stops at the first failure.
                boolean continueOnError = Boolean.TRUE.equals(command.argument("continueOnError"));
                List operations = (List) command.argument("operations");
                ArrayList results = new ArrayList<>();
                Iterator iterator = operations.iterator();
                // Operations run strictly in list order. On a failure with continueOnError, the
                // error is added to results and the loop moves on. Without it, the whole batch
                // replies with that operation's error, and the results gathered so far are not
                // sent.
                while (iterator.hasNext()) {
                    CursorPlugin database = (CursorPlugin) this.target;
                    Map operationMap = (Map) iterator.next();
                    BatchOperation operation = new BatchOperation(operationMap, noResult);
                    String method = operation.getMethod();
                    switch (method) {
                        case "execute":
                            if (!database.execute(operation)) {
                                if (continueOnError) {
                                    operation.handleErrorContinue(results);
                                    continue;
                                }
                                operation.handleError(methodResult);
                                return;
                            }
                            // Only this branch sets a null result itself before handleSuccess; the
                            // other three go straight from their run method to handleSuccess.
                            operation.success(null);
                            operation.handleSuccess(results);
                            continue;
                        case "insert":
                            if (database.runInsert(operation)) {
                                operation.handleSuccess(results);
                                continue;
                            }
                            if (continueOnError) {
                                operation.handleErrorContinue(results);
                                continue;
                            }
                            operation.handleError(methodResult);
                            return;
                        case "update":
                            if (database.runUpdate(operation)) {
                                operation.handleSuccess(results);
                                continue;
                            }
                            if (continueOnError) {
                                operation.handleErrorContinue(results);
                                continue;
                            }
                            operation.handleError(methodResult);
                            return;
                        case "query":
                            if (database.runQuery(operation)) {
                                operation.handleSuccess(results);
                                continue;
                            }
                            if (continueOnError) {
                                operation.handleErrorContinue(results);
                                continue;
                            }
                            operation.handleError(methodResult);
                            return;
                        default:
                            break;
                    }
                    // An unknown method name ends the batch with bad_param even when
                    // continueOnError is set, and operations after it never run.
                    methodResult.error("bad_param", Strings.wrap(method, "Batch method '", "' not supported"), null);
                    return;
                }
                if (noResult) {
                    methodResult.success(null);
                    return;
                }
                methodResult.success(results);
                return;
            }
            case 9:
                // Closing and deleting happen under PluginState.closeLock, so they do not
                // interleave with other code holding that lock. The database in target may be
                // null, in which case only the file is deleted.
                synchronized (PluginState.closeLock) {
                    Object database = this.target;
                    if (database != null) {
                        PluginState.closeDatabase((CursorPlugin) database);
                    }
                    // Deletion failures are only logged, so the caller still receives
                    // success(null) once the lock is released.
                    try {
                        SQLiteDatabase.deleteDatabase(new File((String) this.result));
                    } catch (Exception exception) {
                        Log.e("Sqflite", "error " + exception.toString() + " while closing database " + PluginState.databaseId);
                    }
                }
                ((MethodChannel.Result) this.call).success(null);
                return;
            case 10: {
                // When the channel in b is null, the call is dropped without any error reaching
                // the caller.
                MethodChannel channel = ((nkz) this.target).b;
                if (channel != null) {
                    channel.invokeMethod((String) this.result, this.call);
                    return;
                }
                break;
            }
            // Cases 11 and 12 both forward the stored call and reply unchanged to the handler in
            // target, on whichever thread runs this task.
            case 11:
                ((nkz) this.target).onMethodCall((MethodCall) this.call, (MethodChannel.Result) this.result);
                return;
            case 12:
                ((nkz) this.target).onMethodCall((MethodCall) this.call, (MethodChannel.Result) this.result);
                return;
            case 13: {
                nuz clientCall = ((oav) this.result).e;
                clientCall.e((lfv) this.target, (nxl) this.call);
                return;
            }
            case 14: {
                // When listener.b is non-null it overrides the status carried in call, and the
                // trailers in target are replaced by a fresh nxl(0).
                oau listener = (oau) this.result;
                Object status = this.call;
                Object trailers = this.target;
                if (listener.b != null) {
                    status = listener.b;
                    trailers = new nxl(0);
                }
                // Exceptions from the close callback are logged at WARNING and swallowed, so they
                // do not propagate into the executor running this task.
                try {
                    listener.d.a((nyn) status, (nxl) trailers);
                    return;
                } catch (RuntimeException e) {
                    oav.a.logp(Level.WARNING, "io.grpc.internal.DelayedClientCall$DelayedListener$3", "run",
                            "Exception thrown by onClose() in ClientCall", e);
                    return;
                }
            }
            case 15: {
                // Handles the end of a transport for a subchannel. Nothing happens once the
                // subchannel state is SHUTDOWN, or when the transport matches neither the active
                // one in n nor the pending one in m.
                och transportListener = (och) this.result;
                ocj subchannel = transportListener.c;
                if (subchannel.o.a != nvj.SHUTDOWN) {
                    odq activeTransport = subchannel.n;
                    oan transport = transportListener.a;
                    // When the ending transport is the active one, n is cleared, the subchannel
                    // moves to IDLE, and two metric recordings are made. These are labelled with
                    // the authority plus the address, override, security and reason values.
                    if (activeTransport == transport) {
                        subchannel.n = null;
                        fpd index = subchannel.u;
                        index.c();
                        subchannel.b(nvj.IDLE);
                        ogl metrics = subchannel.r;
                        String authority = subchannel.s;
                        String address = och.d(index.a());
                        String override = och.c(index.a(), nvs.b);
                        String security = och.b((nyi) index.a().a(obq.a));
                        nyf instrument = ogl.b;
                        jxb labels = jxb.p(authority);
                        jxb optionalLabels = jxb.r(address, override, ((ogh) this.call).g);
                        nxr recorder = metrics.a_2;
                        recorder.a(instrument, labels, optionalLabels);
                        recorder.b(ogl.e, jxb.p(authority), jxb.r(security, address, override));
                        return;
                    }
                    // When the ending transport is the pending one in m, a metric is recorded. The
                    // state must then be CONNECTING, as the check with the Expected state message
                    // enforces, before the address position advances.
                    if (subchannel.m == transport) {
                        ogl metrics = subchannel.r;
                        String authority = subchannel.s;
                        fpd index = subchannel.u;
                        String address = och.d(index.a());
                        String override = och.c(index.a(), nvs.b);
                        nyf instrument = ogl.d;
                        jxb labels = jxb.p(authority);
                        jxb optionalLabels = jxb.q(address, override);
                        metrics.a_2.a(instrument, labels, optionalLabels);
                        jjn.J(subchannel.o.a == nvj.CONNECTING, "Expected state is CONNECTING, actual state is %s", subchannel.o.a);
                        // Advance to the next address, moving to the next group when this one is exhausted.
                        nvs group = (nvs) ((List) index.c).get(index.b);
                        // For example, with two addresses in the current group and index.a at 1,
                        // the increment gives 2, so index.b moves to the next group and index.a
                        // returns to 0.
                        if (++index.a >= group.e.size()) {
                            index.b++;
                            index.a = 0;
                        }
                        // When index.b has run past the last group, every address has been tried:
                        // the subchannel enters TRANSIENT_FAILURE with the status from target,
                        // which must not be OK, and unless e is set a reconnect is scheduled;
                        // otherwise the branch ends with subchannel.g().
                        if (index.b >= ((List) index.c).size()) {
                            ocj.h(subchannel);
                            index.c();
                            nyt syncContext = subchannel.g;
                            syncContext.c();
                            nyn status = (nyn) this.target;
                            jjn.w(!status.f(), "The error status must not be OK");
                            subchannel.d(new nvk(nvj.TRANSIENT_FAILURE, status));
                            if (!subchannel.e) {
                                // The obg instance is created on the first such failure and then
                                // kept, so later failures reuse it when the delay is computed.
                                if (subchannel.t == null) {
                                    subchannel.t = new obg();
                                }
                                // The delay is the value from t minus the nanosecond reading from
                                // i. It is logged, then used to schedule a ReconnectTask of kind
                                // 19 on scheduler b through the context in g. The check on v
                                // allows only one outstanding task.
                                long delayNanos = subchannel.t.a() - subchannel.i.a(TimeUnit.NANOSECONDS);
                                subchannel.d.b(2, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", ocj.j(status), delayNanos);
                                jjn.H(subchannel.v == null, "previous reconnectTask is not done");
                                ReconnectTask reconnectTask = new ReconnectTask(subchannel, 19, null);
                                ScheduledExecutorService scheduler = subchannel.b;
                                subchannel.v = syncContext.d(reconnectTask, delayNanos, TimeUnit.NANOSECONDS, scheduler);
                                return;
                            }
                            break;
                        }
                        subchannel.g();
                        return;
                    }
                }
                break;
            }
            case 16: {
                // The test of state.b and the call to state.a() happen together under the lock on
                // state.a, and nothing more runs once b is set. The follow-up PairArgTask carries
                // this task and the listener from result. It is submitted after the lock is
                // released, to the executor reached through the owner in call.
                ofj state = (ofj) this.target;
                synchronized (state.a) {
                    if (state.b) {
                        return;
                    }
                    state.a();
                }
                PairArgTask task = new PairArgTask((Object) this, this.result, 10, (char[]) null);
                ((ofm) this.call).b.g.execute(task);
                return;
            }
            case 17: {
                // Runs the case-18 redirect step synchronously on this thread, inside a trace
                // section named after the string in target.
                String sectionName = "Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + (String) this.target
                        + " running callback";
                new TraceScope(sectionName, 5, null);
                // Trace.endSection is called on both the normal and the throwing path. If ending
                // the section fails during a failure, that error is added as suppressed, so the
                // original throwable still propagates.
                try {
                    pgb request = ((pft) this.call).k;
                    new PairArgTask(request, this.result, 18).run();
                } catch (Throwable e) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 18: {
                pgb request = (pgb) this.result;
                // The location in target is resolved against the URI string in m, so relative
                // locations work: resolving c against /a/b gives /a/c. A malformed m makes
                // URI.create throw IllegalArgumentException, which is not caught here. The result
                // replaces p and is appended to f before request.j receives a case-19 PairArgTask.
                request.p = URI.create(request.m).resolve((String) this.target).toString();
                String location = request.p;
                request.f.add(location);
                request.j(2, 3, new PairArgTask(request, this.call, 19, (byte[]) null));
                return;
            }
            default: {
                // Reports the failure through callback.a.onFailed. An exception thrown from there
                // is passed to callback.d.i rather than propagating. Then callback.c() and
                // callback.d.r.a() run in either case.
                pfz callback = (pfz) this.result;
                try {
                    callback.a.onFailed(callback.d, (UrlResponseInfo) this.call, (CronetException) this.target);
                } catch (Exception e) {
                    callback.d.i("onFailed", e);
                }
                callback.c();
                callback.d.r.a();
                break;
            }
        }
    }
}
