/*
 * Stand-in for Room's RoomDatabase: one transaction at a time, begun, marked successful and ended
 * by the caller; a generated database opens its file in Android's SQLite (creating the schema on a
 * new file, checking it on an existing one) and runs its DAO's statements on that connection.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public abstract class RegistrationContext {
    private final ReentrantLock transactionLock = new ReentrantLock();
    private boolean successful;

    /** Starts a transaction; other threads wait until it ends. */
    public void begin() {
        transactionLock.lock();
        successful = false;
    }

    /** Marks the running transaction successful. */
    public void commit() {
        successful = true;
    }

    /** Ends the running transaction and lets the next one begin. */
    public void end() {
        successful = false;
        transactionLock.unlock();
    }

    private SQLiteConnection connection;
    public TableInvalidationTracker invalidationTracker;

    protected abstract TableInvalidationTracker createInvalidationTracker();

    protected abstract RoomOpenDelegate createOpenHelper();

    protected abstract Map getRequiredTypeConverters();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations();

    /** Opens the context's database file of that name. */
    public final void open(Context context, String name) {
        RoomOpenDelegate delegate = createOpenHelper();
        SQLiteDatabase database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        connection = new SQLiteConnection(database);
        if (database.getVersion() == 0) {
            delegate.createAllTables(connection);
            database.setVersion(delegate.version);
            delegate.e();
        } else {
            nvq result = delegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        delegate.onOpen(connection);
    }

    /** Starts the invalidation tracker once the connection is open. */
    public final void t(SQLiteConnection connection) {
        invalidationTracker = createInvalidationTracker();
    }

    /** Runs block on the connection, inside a SQLite transaction when asked, and gives its result. */
    public final Object perform(boolean inTransaction, Function1 block) {
        synchronized (connection) {
            if (!inTransaction) {
                return block.invoke(connection);
            }
            connection.database.beginTransaction();
            try {
                Object result = block.invoke(connection);
                connection.database.setTransactionSuccessful();
                return result;
            } finally {
                connection.database.endTransaction();
            }
        }
    }
}
