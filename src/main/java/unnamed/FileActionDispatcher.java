/*
 * Implements kko.a as one function object for many future chains, with caseId choosing the branch
 * and target holding the object that branch casts and uses. Case 0 starts account and ID lookups
 * on the plugin executor and merges them with people data in IdentityMergeCallable. Cases 1–5
 * start database coroutines, 6–8 recover or reload account data, and 10 builds and uploads an
 * event batch. Cases 16–19 and the default branch work on file-backed stores using temporary and
 * backup files. Every throwable is rethrown unchecked from a.
 */
package unnamed;

import android.accounts.Account;
import android.net.Uri;
import android.os.RemoteException;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FileActionDispatcher implements kko {
    /**
     * Fixed at construction; target must be the type that this case casts it to, or a throws
     * ClassCastException.
     */
    private final int caseId;
    public final Object target;

    public FileActionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final ListenableFuture a(Object input) {
        try {
            switch (this.caseId) {
                case 0: {
                    jxg responseNames = (jxg) input;
                    jxu allEmails = new jxu();
                    // allEmails starts with the emails from the response entries that pass the
                    // can(16) filter, mapped through cey(16).
                    jwh entries = jwh.a(responseNames.entrySet());
                    jwh filteredEntries = jwh.a(jkg.y(entries.b(), new can(16)));
                    Iterable iterable = filteredEntries.b();
                    allEmails.j(jwh.a(new jyi(iterable, new cey(16))));
                    // The three id sets stay empty here and are filled later by
                    // IdentityMergeCallable from the three futures below. missingEmails is filled
                    // by the loop below.
                    jxu missingEmails = new jxu();
                    jxu googleOneIds = new jxu();
                    jxu unicornIds = new jxu();
                    jxu griffinIds = new jxu();
                    SsoAuthPlugin plugin = (SsoAuthPlugin) this.target;
                    // All three lookups are submitted at once. IdentityMergeCallable reads each
                    // result as an Account array.
                    ListenableFuture googleOneFuture = plugin.executor.submit(new ede(this.target, 11));
                    ListenableFuture unicornFuture = plugin.executor.submit(new ede(this.target, 12));
                    ListenableFuture griffinFuture = plugin.executor.submit(new ede(this.target, 10));
                    try {
                        // Device accounts missing from responseNames go into both missingEmails
                        // and allEmails. Each one then gets an ID lookup and a bare identity entry
                        // in the merge.
                        for (Account account : plugin.signInHelper.g()) {
                            if (!responseNames.containsKey(account.name)) {
                                ((ked) ((ked) SsoAuthPlugin.LOG.g().g(keh.a, "flutter")).i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 910, "SSOAuthPlugin.java")).q("Found missing identity in People data. Profile won't be available.");
                                missingEmails.h(account.name);
                                allEmails.h(account.name);
                            }
                        }
                    } catch (RemoteException | faa | fab e) {
                        ((ked) ((ked) SsoAuthPlugin.LOG.g().g(keh.a, "flutter")).i("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "mergeGoogleAuthUtilIdentitiesIntoPeopleData", 920, "SSOAuthPlugin.java")).t("Failed to get identities using GoogleAuthUtil: %s", e.getMessage());
                    }
                    // allEmails is built only after the loop above, so missing accounts also get
                    // one ID lookup each, keyed by email.
                    jxe gaiaIdBuilder = new jxe(4);
                    Iterator iterator = allEmails.g().iterator();
                    while (iterator.hasNext()) {
                        String email = (String) iterator.next();
                        gaiaIdBuilder.e(email, plugin.executor.submit(new enz(this.target, email, 5)));
                    }
                    jxg gaiaIdFutures = gaiaIdBuilder.d(true);
                    List futures = new ArrayList<>();
                    futures.addAll(gaiaIdFutures.values());
                    // IdentityMergeCallable reads every future with getDone, so it depends on
                    // ldl.af running it only after all of these futures have finished.
                    futures.addAll(Arrays.asList(new ListenableFuture[]{googleOneFuture, unicornFuture, griffinFuture}));
                    return ldl.af(futures).a(new IdentityMergeCallable(googleOneFuture, googleOneIds, unicornFuture, unicornIds, griffinFuture, griffinIds, responseNames, missingEmails, gaiaIdFutures), plugin.executor);
                }
                case 1:
                    return ((GrowthKitDatabase) ((eoi) this.target).c.a()).G();
                case 2: {
                    List items = (List) input;
                    // getClass() on a null list throws NullPointerException, which works as a null
                    // check.
                    items.getClass();
                    // An empty list returns an empty immutable list without touching the database.
                    if (items.isEmpty()) {
                        return FutureCallbacks.immediateFuture(ImmutableList.of());
                    }
                    GrowthKitDatabase holder = (GrowthKitDatabase) ((gri) this.target).t.a();
                    return CoroutineFutures.future((CoroutineScope) holder.scope, new up(holder, items, null, 10));
                }
                case 3: {
                    ImageResult result = (ImageResult) input;
                    result.getClass();
                    // Only a success result whose value's a() is true starts the sync-after-promo
                    // update. Any other result resolves to a success that wraps Unit.
                    if ((result instanceof SuccessResult2) && ((gmi) ((SuccessResult2) result).value).a()) {
                        GrowthKitDatabase holder = (GrowthKitDatabase) ((gri) this.target).j.a();
                        return CoroutineFutures.future((CoroutineScope) holder.scope, new up(holder, InboxFolder.GROWTHKIT_SYNC_AFTER_PROMO_SHOWN, null, 14));
                    }
                    return FutureCallbacks.immediateFuture(new SuccessResult2(Unit.INSTANCE));
                }
                case 4: {
                    GrowthKitDatabase holder = (GrowthKitDatabase) ((gri) this.target).v.a();
                    gns update = (gns) input;
                    update.getClass();
                    return CoroutineFutures.future((CoroutineScope) holder.scope, new up(holder, update, null, 11));
                }
                case 5: {
                    Boolean enabled = (Boolean) input;
                    enabled.getClass();
                    boolean booleanValue = enabled;
                    Object owner = this.target;
                    // A false flag logs and starts the gon coroutine with 4; true starts it with
                    // 5. Both branches use the database obtained from f.
                    if (!booleanValue) {
                        ((ked) gzn.a.e()).q("GrowthKit is disabled by Phenotype flag, cancelling jobs.");
                        GrowthKitDatabase holder = (GrowthKitDatabase) ((gzn) owner).f.a();
                        return CoroutineFutures.future((CoroutineScope) holder.scope, new gon(holder, null, 4, null));
                    }
                    GrowthKitDatabase holder = (GrowthKitDatabase) ((gzn) owner).f.a();
                    return CoroutineFutures.future((CoroutineScope) holder.scope, new gon(holder, null, 5, null, null));
                }
                case 6: {
                    // The input must be an IOException, or the cast throws.
                    Throwable failure = (IOException) input;
                    int ignored = jto.a;
                    Throwable current = failure;
                    Throwable slow = current;
                    // The slow pointer moves only on every second step, so a cycle makes current
                    // land on slow. Example: in A→B→A, the first step moves current to B while
                    // slow stays on A, and B's cause A equals slow, so the method throws. In
                    // A→B→C, slow moves to B while current reaches C, whose cause is null.
                    boolean advanceSlow = true;
                    // Walks to the root cause, detecting loops in the causal chain.
                    while (true) {
                        Throwable cause = current.getCause();
                        if (cause != null) {
                            if (cause != slow) {
                                if (!advanceSlow) {
                                    slow = slow.getCause();
                                }
                                advanceSlow = !advanceSlow;
                                current = cause;
                            } else {
                                throw new IllegalArgumentException("Loop in causal chain detected.", cause);
                            }
                        } else if (current instanceof FileNotFoundException) {
                            // Only a root cause that is a FileNotFoundException is recovered, by
                            // reloading through hac.a(). Any other root causes the original
                            // IOException to be rethrown, not the root cause.
                            return ((hac) this.target).a();
                        } else {
                            throw failure;
                        }
                    }
                }
                case 7: {
                    AccountData accountData = (AccountData) input;
                    // Data that passes hac.f is returned as it is. Otherwise it is reloaded
                    // through hac.a().
                    if (hac.f(accountData)) {
                        return FutureCallbacks.immediateFuture(accountData);
                    }
                    return ((hac) this.target).a();
                }
                case 8: {
                    lcn request = (lcn) input;
                    // Waits for hac.d.c(), then continues with exh, which gets the request.
                    return FutureTransforms.transformAsync(((hac) this.target).d.c(), new exh(this.target, request, 4), DirectExecutor.INSTANCE);
                }
                case 9:
                    return ((ilz) this.target).a((ilx) input);
                case 10: {
                    jxb events = (jxb) input;
                    // An empty event list resolves to null, and no request is built or sent.
                    if (events.isEmpty()) {
                        return FutureCallbacks.immediateFuture(null);
                    }
                    iqd uploader = (iqd) this.target;
                    ozz config = (ozz) uploader.g.a();
                    mvy builder = ozy.a.newBuilder();
                    int size = events.size();
                    // copyOnWrite is called before every write to builder.instance. Each field
                    // write also sets its bit in b: 2 goes with e, and 1 goes with d.
                    builder.copyOnWrite();
                    ozy batch = (ozy) builder.instance;
                    batch.b |= 2;
                    // e holds the event count before filtering, so it can be larger than the
                    // number of events added below.
                    batch.e = size;
                    builder.copyOnWrite();
                    ozy batchWithConfig = (ozy) builder.instance;
                    config.getClass();
                    batchWithConfig.d = config;
                    batchWithConfig.b |= 1;
                    Set enabledTypes = new HashSet();
                    // The enabled types are normalised: a fromOrdinal result of 0 becomes 1, and
                    // the stored value is one less. Example: 0 and 1 both store 0, and 3 stores 2.
                    for (int index = 0; index < config.b.size(); index++) {
                        int type = FutureCallbacks.fromOrdinal((Integer) config.b.get(index));
                        if (type == 0) {
                            type = 1;
                        }
                        enabledTypes.add(Integer.valueOf(type - 1));
                    }
                    int eventCount = events.size();
                    for (int index = 0; index < eventCount; index++) {
                        ozx event = (ozx) events.get(index);
                        int type = FutureCallbacks.fromOrdinal(event.d);
                        if (type == 0) {
                            type = 1;
                        }
                        // Events are checked with the same 0→1 rule minus one, and only events
                        // whose type is in enabledTypes are added.
                        if (enabledTypes.contains(Integer.valueOf(type + (-1)))) {
                            builder.copyOnWrite();
                            ozy currentBatch = (ozy) builder.instance;
                            event.getClass();
                            mwm eventList = currentBatch.c;
                            // The batch's event list may be unmodifiable, so it is swapped for a
                            // mutable copy before the first add.
                            if (!eventList.isModifiable()) {
                                currentBatch.c = mwd.mutableCopy(eventList);
                            }
                            currentBatch.c.add(event);
                        }
                    }
                    ozy builtBatch = (ozy) builder.build();
                    ioq transport = uploader.a;
                    iom request = ion.a();
                    mvy envelopeBuilder = pcc.a.newBuilder();
                    envelopeBuilder.copyOnWrite();
                    pcc envelope = (pcc) envelopeBuilder.instance;
                    builtBatch.getClass();
                    envelope.n = builtBatch;
                    // Bit 65536 in b goes with setting n.
                    envelope.b |= 65536;
                    request.f((pcc) envelopeBuilder.build());
                    // When the transport call finishes, iib continues on uploader.c with the
                    // original, unfiltered events.
                    return FutureTransforms.transformAsync(transport.a(request.a()), new iib(this.target, events, 3), uploader.c);
                }
                // Cases 11 and 12 run the same call.
                case 11:
                    return ((iyp) this.target).b((iyq) input);
                case 12:
                    return ((iyp) this.target).b((iyq) input);
                case 13: {
                    Void ignored = (Void) input;
                    return ldl.W((ListenableFuture) ((iys) this.target).f.get());
                }
                case 14: {
                    mxb ignored = (mxb) input;
                    return ((jbd) this.target).c();
                }
                case 15: {
                    Void ignored = (Void) input;
                    // Ignores the input and returns the future stored as target.
                    return (ListenableFuture) this.target;
                }
                case 16: {
                    jbn store = (jbn) this.target;
                    // getDone requires store.b to have finished already.
                    Uri uri = (Uri) FutureCallbacks.getDone(store.b);
                    Uri tmpUri = FileUris.withSuffix(uri, ".tmp");
                    // Writes to a temporary file, then renames it over the target.
                    try {
                        jqc span = jkg.i("Write " + store.a);
                        try {
                            krw sync = new krw(null);
                            try {
                                jap openOptions = new jap();
                                openOptions.a = new krw[]{sync};
                                // The stream opens the temporary path, not uri, so a failed write
                                // leaves the existing file unchanged.
                                OutputStream outputStream = (OutputStream) store.l.p(tmpUri, openOptions);
                                try {
                                    jbz.b(input, outputStream);
                                    sync.c();
                                } catch (Throwable writeFailure) {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable closeFailure) {
                                            writeFailure.addSuppressed(closeFailure);
                                        }
                                    }
                                    throw writeFailure;
                                }
                                if (outputStream != null) {
                                    outputStream.close();
                                }
                            } catch (IOException e) {
                                // An IOException from opening or writing is rethrown as the
                                // exception built by iyu.j from the store's uri and name.
                                throw iyu.j(store.l, uri, e, store.a);
                            }
                        } catch (Throwable spanFailure) {
                            try {
                                span.close();
                            } catch (Throwable closeFailure) {
                                spanFailure.addSuppressed(closeFailure);
                            }
                            throw spanFailure;
                        }
                        span.close();
                        // The rename runs only after both the stream and the span have closed, so
                        // uri is replaced only by a fully written file.
                        store.l.r(tmpUri, uri);
                    } catch (IOException e) {
                        // After an IOException, a leftover temporary file is deleted. A failed
                        // delete is attached to the original exception as suppressed, and the
                        // original is rethrown.
                        lgj storage = store.l;
                        if (storage.s(tmpUri)) {
                            try {
                                storage.q(tmpUri);
                            } catch (IOException deleteFailure) {
                                e.addSuppressed(deleteFailure);
                            }
                        }
                        throw e;
                    }
                    // The in-memory value h changes under lock f only after the rename succeeds,
                    // so it never gets ahead of the file on disk.
                    synchronized (store.f) {
                        store.h = input;
                    }
                    return FutureCallbacks.immediateFuture(null);
                }
                case 17: {
                    jbr store = (jbr) this.target;
                    // Writes the input to the store's resolved uri through c, then resolves to
                    // null.
                    store.c((Uri) FutureCallbacks.getDone(store.a), input);
                    return FutureCallbacks.immediateFuture(null);
                }
                case 18: {
                    Void ignored = (Void) input;
                    jbr store = (jbr) this.target;
                    // Reads the value through store.b from the resolved uri and returns it as an
                    // already-completed future.
                    return FutureCallbacks.immediateFuture(store.b((Uri) FutureCallbacks.getDone(store.a)));
                }
                case 19: {
                    Uri uri = (Uri) input;
                    // If a ".bak" file exists, it is renamed back over uri. An IOException is
                    // returned inside a ResultFuture instead of being thrown.
                    Uri backupUri = FileUris.withSuffix(uri, ".bak");
                    try {
                        lgj storage = ((jbr) this.target).f;
                        if (storage.s(backupUri)) {
                            storage.r(backupUri, uri);
                        }
                    } catch (IOException e) {
                        return new ResultFuture(e);
                    }
                    return FutureCallbacks.immediateFuture(null);
                }
                default: {
                    ListenableFuture current;
                    // Reached for any caseId above 19. Reads the current future e while holding
                    // lock d.
                    synchronized (((jbr) this.target).d) {
                        current = ((jbr) this.target).e;
                    }
                    return current;
                }
            }
        } catch (Throwable thrown) {
            // Catching every Throwable and passing it to sneakyThrow lets a throw checked
            // exceptions, such as the IOExceptions from cases 6 and 16, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the exception is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
