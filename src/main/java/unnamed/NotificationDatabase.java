/*
 * Stores notification threads in one SQLite table with one row per account and thread id. Each
 * thread carries a version, an expiry, a status, a payload blob and the wall-clock time of its
 * last store. Every public method is synchronized, so the read-then-write in insertOrReplace does
 * not interleave with other calls on the same object. Reads return rows oldest first by that
 * stored time.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification threads of every account, kept in one SQLite table keyed by account and
 * thread id.
 */
public final class NotificationDatabase extends SQLiteOpenHelper implements NotificationDao {
    /**
     * The order of these columns fixes the cursor indexes 0 to 4 read in query.
     */
    private static final String COLUMNS = "thread_id, version, expiry, status, payload";

    public NotificationDatabase(Context context, String name) {
        // The schema version is 1 and onUpgrade does nothing.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because the primary key is the account and thread pair, replaceOrThrow overwrites the
        // existing row for that pair instead of adding a second one.
        db.execSQL("CREATE TABLE threads (account TEXT NOT NULL, thread_id TEXT NOT NULL, version INTEGER NOT NULL,"
                + " expiry INTEGER NOT NULL, status INTEGER NOT NULL, payload BLOB, updated INTEGER NOT NULL,"
                + " PRIMARY KEY (account, thread_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The account's key in the table: its id or name; the no-account key is "". */
    static String accountOf(AccountKey account) {
        // Key types other than these two, including NoAccountKey, map to "", so they all share one
        // set of rows.
        if (account instanceof AccountRecord) {
            return ((AccountRecord) account).accountId;
        }
        return account instanceof AccountKeyImpl ? ((AccountKeyImpl) account).accountName : "";
    }

    /** Stores the thread unless a version as new or newer is stored already. */
    @Override
    public synchronized StoreResult insertOrReplace(AccountKey account, ChimeThread thread) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String[] key = {accountOf(account), thread.threadId};
            Long stored = null;
            try (Cursor cursor = db.rawQuery("SELECT version FROM threads WHERE account = ? AND thread_id = ?", key)) {
                if (cursor.moveToFirst()) {
                    stored = cursor.getLong(0);
                }
            }
            // An equal version is rejected: with 5 stored, an incoming 5 gives OLDER_VERSION and
            // an incoming 6 gives REPLACED.
            if (stored != null && stored >= thread.version) {
                return StoreResult.OLDER_VERSION;
            }
            ContentValues values = new ContentValues();
            values.put("account", key[0]);
            values.put("thread_id", thread.threadId);
            values.put("version", thread.version);
            values.put("expiry", thread.expiryMillis);
            // A thread with no state is stored with status 0.
            values.put("status", thread.state == null ? 0 : thread.state.number);
            values.put("payload", thread.payload);
            // This timestamp drives both queryById and the result order.
            values.put("updated", System.currentTimeMillis());
            db.replaceOrThrow("threads", null, values);
            return stored == null ? StoreResult.INSERTED : StoreResult.REPLACED;
        } catch (SQLException e) {
            return StoreResult.FAILED;
        }
    }

    @Override
    public synchronized boolean removeByKeys(AccountKey account, String... keys) {
        // Returns true only when at least one row was deleted.
        return getWritableDatabase().delete("threads", "account = ? AND thread_id IN (" + placeholders(keys.length) + ")",
                withAccount(account, keys)) > 0;
    }

    @Override
    public synchronized void updateStatus(AccountKey account, StatusUpdate update, String... keys) {
        ContentValues values = new ContentValues();
        // Only status is written. updated is left alone, so this change does not make a row show
        // up in queryById.
        values.put("status", update.status);
        getWritableDatabase().update("threads", values, "account = ? AND thread_id IN (" + placeholders(keys.length) + ")",
                withAccount(account, keys));
    }

    @Override
    public synchronized ImmutableList queryByKeys(AccountKey account, String... keys) {
        return query("account = ? AND thread_id IN (" + placeholders(keys.length) + ")", withAccount(account, keys));
    }

    /** Removes the threads whose expiry (0 for none) is before the cutoff. */
    @Override
    public synchronized boolean expireBefore(AccountKey account, long cutoff) {
        // Threads with expiry 0 are never removed. With a cutoff of 150, a thread with expiry 100
        // is removed and one with expiry 150 is kept.
        return getWritableDatabase().delete("threads", "account = ? AND expiry > 0 AND expiry < ?",
                new String[] {accountOf(account), Long.toString(cutoff)}) > 0;
    }

    @Override
    public synchronized ImmutableList queryAll(AccountKey account) {
        return query("account = ?", new String[] {accountOf(account)});
    }

    /** The threads stored or replaced at or after the time given (all of them for null). */
    @Override
    public synchronized ImmutableList queryById(AccountKey account, Long cursor) {
        if (cursor == null) {
            return queryAll(account);
        }
        // The comparison is inclusive, so threads stored in the same millisecond as the cursor are
        // returned again.
        return query("account = ? AND updated >= ?", new String[] {accountOf(account), cursor.toString()});
    }

    @Override
    public synchronized void clear(AccountKey account) {
        getWritableDatabase().delete("threads", "account = ?", new String[] {accountOf(account)});
    }

    private ImmutableList query(String where, String[] args) {
        List<ChimeThread> threads = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT " + COLUMNS + " FROM threads WHERE " + where + " ORDER BY updated, rowid", args)) {
            while (cursor.moveToNext()) {
                // A status number that does not map to a DeletionStatus is read back as
                // DELETION_STATUS_UNKNOWN.
                DeletionStatus status = DeletionStatus.forNumber(cursor.getInt(3));
                threads.add(new ChimeThread(cursor.getString(0), cursor.getLong(1), cursor.getLong(2),
                        status == null ? DeletionStatus.DELETION_STATUS_UNKNOWN : status, cursor.getBlob(4)));
            }
        }
        return ImmutableList.of(threads.toArray());
    }

    /**
     * Builds the IN list, for example 3 gives "?, ?, ?".
     */
    private static String placeholders(int count) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count; i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        return marks.toString();
    }

    /**
     * The account is placed first so that it binds to the leading "account = ?" before the thread
     * ids.
     */
    private static String[] withAccount(AccountKey account, String[] keys) {
        String[] args = new String[keys.length + 1];
        args[0] = accountOf(account);
        System.arraycopy(keys, 0, args, 1, keys.length);
        return args;
    }
}
