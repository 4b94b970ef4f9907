/*
 * Runs one of several unrelated jobs as a Callable, picked by the case number fixed at
 * construction: passing an image to a frame listener, reading tag rows for a work id from a
 * WorkDatabase, transferring between two URIs, running thread queries, merging three account-list
 * futures into built account entries, or submitting an indexed task. The three Object fields hold
 * that job's inputs, and each branch casts them to the types it needs.
 */
package unnamed;

import android.accounts.Account;
import android.media.Image;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class BackgroundTask implements Callable {
    /**
     * Branch selector for call(): 0 to 5 pick fixed jobs, and any other value, negatives included,
     * falls through to the final submit branch.
     */
    private final int caseId;
    /**
     * Meaning depends on caseId; case 1, for example, reads holder as a Processor, value as a work
     * id and arg as an ArrayList that receives rows.
     */
    public final Object holder;
    public final Object value;
    public final Object arg;

    public BackgroundTask(Object holder, Object arg, Object value, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, NoAccountsException {
        int n = this.caseId;
        if (n == 0) {
            ((FrameListener) this.arg)
                    .onImage((Image) this.holder, (EventSinkHandle) this.value);
            return null;
        }
        if (n == 1) {
            WorkDatabase database = ((Processor) this.holder).database;
            WorkTagStore dao = database.C();
            String id = (String) this.value;
            List list = dao.a(id);
            ((ArrayList) this.arg).addAll(list);
            return database.B().c(id);
        }
        if (n == 2) {
            FileOperations fileOperations =
                    (FileOperations) ((FileComponent) this.arg).fileOperations.value;
            // Returns whatever getDone yields for the transfer future, cast to Void, so callers
            // get no payload.
            return (Void) FutureCallbacks.getDone(
                    fileOperations.transfer((Uri) this.holder, (Uri) this.value));
        }
        if (n == 3) {
            return ((ThreadQueryBuilder) this.holder).af((DatabaseContext) this.value, (String[]) this.arg);
        }
        if (n == 4) {
            ThreadQueryBuilder query = new ThreadQueryBuilder((byte[]) null, (byte[]) null);
            query.s("reference");
            query.t("& ? = 0", 1L);
            // The thread ids in arg become thread_id IN clauses for the base query, which the
            // holder's own executor then runs in value's context.
            jxb queries = QueryUtils.inClauses(query.r(), "thread_id", (String[]) this.arg);
            Object executor = ((ThreadQueryBuilder) this.holder).b;
            DatabaseContext context = (DatabaseContext) this.value;
            return ((QueryExecutor) executor).execute(context, queries);
        }
        if (n == 5) {
            List deviceAccounts = (List) FutureHelper.getOrNull((ListenableFuture) this.holder, "device accounts");
            List g1Accounts = (List) FutureHelper.getOrNull((ListenableFuture) this.value, "g1 accounts");
            List owners = (jxb) FutureHelper.getOrNull((ListenableFuture) this.arg, "owners");
            // Fails only when all three lookups came back null; with device accounts null but
            // owners present, merging still goes ahead from owners alone.
            if (deviceAccounts == null && g1Accounts == null && owners == null) {
                throw new NoAccountsException();
            }
            List names = new ArrayList<>();
            Map entries = new HashMap<>();
            // Device accounts, when present, define the set of accounts; otherwise every source adds its own.
            boolean hasDeviceAccounts;
            if (deviceAccounts != null) {
                for (Account account : (List<Account>) deviceAccounts) {
                    CommonUtils.addAccountEntry(account.name, names, entries);
                }
                hasDeviceAccounts = true;
            } else {
                hasDeviceAccounts = false;
            }
            if (g1Accounts != null) {
                for (Account account : (List<Account>) g1Accounts) {
                    if (!hasDeviceAccounts) {
                        CommonUtils.addAccountEntry(account.name, names, entries);
                    }
                    // With device accounts present, a g1 account not among them has no entry, so
                    // its flag is skipped rather than added.
                    AccountEntryBuilder entry = (AccountEntryBuilder) entries.get(account.name);
                    if (entry != null) {
                        entry.setG1Account(true);
                    }
                }
            }
            if (owners != null) {
                int size = owners.size();
                for (int i = 0; i < size; i++) {
                    OwnerInfo owner = (OwnerInfo) owners.get(i);
                    String accountName = owner.accountName;
                    if (!hasDeviceAccounts) {
                        CommonUtils.addAccountEntry(accountName, names, entries);
                    }
                    // Owner details land only on existing entries, under the same device-account
                    // rule as the g1 loop.
                    AccountEntryBuilder entry = (AccountEntryBuilder) entries.get(accountName);
                    if (entry != null) {
                        entry.firstDetail = owner.firstDetail;
                        entry.secondDetail = owner.secondDetail;
                        entry.thirdDetail = owner.thirdDetail;
                        entry.fourthDetail = owner.fourthDetail;
                        entry.fifthDetail = owner.fifthDetail;
                        entry.setExtras(owner.extras);
                    }
                }
            }
            jww builder = new jww(4);
            // Output order follows names, and each name is expected to have a map entry to build.
            for (String name : (List<String>) names) {
                builder.h(((AccountEntryBuilder) entries.get(name)).build());
            }
            return builder.g();
        }
        // Default branch: wraps arg and value in an IndexedTask and returns whatever submitting it
        // to holder's a_2 yields.
        IndexedTask task = new IndexedTask(this.arg, this.value, 10, null);
        return ((kpr) this.holder).a_2.submit(task, null);
    }

    /**
     * Takes arg first; the unused array only makes this signature distinct.
     */
    public BackgroundTask(Object arg, Object holder, Object value, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.arg = arg;
        this.holder = holder;
        this.value = value;
    }

    /**
     * Takes holder, value, arg in that order; the unused char array separates it from the other
     * overloads.
     */
    public BackgroundTask(Object holder, Object value, Object arg, int caseId, char[] unused) {
        this.caseId = caseId;
        this.holder = holder;
        this.value = value;
        this.arg = arg;
    }
}
