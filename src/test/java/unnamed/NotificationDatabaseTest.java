/*
 * Tests NotificationDatabase on a Robolectric application context. Before each test, open() builds
 * a new dao. Each test stores ChimeThread rows per account through insertOrReplace. It then reads
 * them back with queryAll, queryByKeys or queryById, or changes them with removeByKeys, clear,
 * expireBefore or updateStatus, and checks the result. thread() builds rows with an unknown
 * deletion status and the id's bytes as payload. ids() reduces a result list to thread ids in the
 * order returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the inbox's thread storage keeps: versions, accounts, expiry, status and removal. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDatabaseTest {
    /**
     * alice and bob use two different AccountKey types, and the tests rely on rows stored under
     * one never showing up under the other.
     */
    private final AccountKey alice = new AccountKeyImpl("alice@example.com");
    private final AccountKey bob = new AccountRecord("bob@example.com", 7);
    private NotificationDatabase dao;

    @Before
    public void open() {
        dao = new NotificationDatabase(RuntimeEnvironment.getApplication(), "threads-test.db");
    }

    /**
     * The expiry test shows that an expiry of 0 survives any cutoff.
     */
    private static ChimeThread thread(String id, long version, long expiry) {
        return new ChimeThread(id, version, expiry, DeletionStatus.DELETION_STATUS_UNKNOWN, id.getBytes());
    }

    /**
     * The dao returns raw lists, so each element is cast to ChimeThread before its id is read.
     */
    private static List<String> ids(List threads) {
        List<String> ids = new ArrayList<>();
        for (Object thread : threads) {
            ids.add(((ChimeThread) thread).threadId);
        }
        return ids;
    }

    @Test
    public void aThreadIsReplacedOnlyByANewerVersion() {
        assertEquals(StoreResult.INSERTED, dao.insertOrReplace(alice, thread("t1", 5, 0)));
        // An equal version counts as older, so only a strictly greater version replaces a stored
        // thread.
        assertEquals(StoreResult.OLDER_VERSION, dao.insertOrReplace(alice, thread("t1", 5, 0)));
        assertEquals(StoreResult.OLDER_VERSION, dao.insertOrReplace(alice, thread("t1", 4, 0)));
        assertEquals(StoreResult.REPLACED, dao.insertOrReplace(alice, thread("t1", 6, 0)));
        assertEquals(6, ((ChimeThread) dao.queryAll(alice).get(0)).version);
        // The same thread id under another account is another thread.
        assertEquals(StoreResult.INSERTED, dao.insertOrReplace(bob, thread("t1", 1, 0)));
        // Bob's insert of the same id leaves alice with her single row.
        assertEquals(1, dao.queryAll(alice).size());
    }

    @Test
    public void keysReachOnlyTheirAccountsThreads() {
        dao.insertOrReplace(alice, thread("t1", 1, 0));
        dao.insertOrReplace(alice, thread("t2", 1, 0));
        dao.insertOrReplace(bob, thread("t2", 1, 0));
        // queryByKeys returns only keys that exist for this account, so the missing t3 is dropped.
        assertEquals(List.of("t2"), ids(dao.queryByKeys(alice, "t2", "t3")));
        // removeByKeys returns false when nothing under that account matched, and alice's t1 is
        // left alone.
        assertFalse(dao.removeByKeys(bob, "t1"));
        assertTrue(dao.removeByKeys(alice, "t2"));
        assertEquals(List.of("t1"), ids(dao.queryAll(alice)));
        assertEquals(List.of("t2"), ids(dao.queryAll(bob)));
        // clear removes only the given account's rows, as bob's surviving row shows.
        dao.clear(alice);
        assertEquals(0, dao.queryAll(alice).size());
        assertEquals(1, dao.queryAll(bob).size());
    }

    @Test
    public void expiryRemovesOnlyThreadsThatExpireBeforeTheCutoff() {
        dao.insertOrReplace(alice, thread("never", 1, 0));
        dao.insertOrReplace(alice, thread("early", 1, 100));
        dao.insertOrReplace(alice, thread("late", 1, 300));
        // The call returns true because "early" (100) is below 200, while "late" (300) and "never"
        // (0) stay.
        assertTrue(dao.expireBefore(alice, 200));
        assertEquals(List.of("never", "late"), ids(dao.queryAll(alice)));
        // A second pass with the same cutoff finds nothing to remove and reports false.
        assertFalse(dao.expireBefore(alice, 200));
    }

    @Test
    public void statusUpdatesAndTheSinceQueryReadBackWhatWasStored() {
        // The time is taken before the inserts, so both rows count as stored since then.
        long before = System.currentTimeMillis();
        dao.insertOrReplace(alice, thread("t1", 1, 0));
        dao.insertOrReplace(alice, thread("t2", 1, 0));
        // Only t2 is named, so t1 keeps its original status.
        dao.updateStatus(alice, new StatusUpdate(DeletionStatus.DELETED.number), "t2");
        List threads = dao.queryByKeys(alice, "t1", "t2");
        // Rows come back in the order of the keys passed, t1 then t2.
        assertEquals(DeletionStatus.DELETION_STATUS_UNKNOWN, ((ChimeThread) threads.get(0)).state);
        assertEquals(DeletionStatus.DELETED, ((ChimeThread) threads.get(1)).state);
        assertEquals(2, dao.queryById(alice, before).size());
        // A cutoff a minute in the future matches nothing, and a null cutoff returns every row.
        assertEquals(0, dao.queryById(alice, System.currentTimeMillis() + 60_000).size());
        assertEquals(2, dao.queryById(alice, null).size());
    }
}
