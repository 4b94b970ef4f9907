/*
 * Wraps one SQLite database file at path for the SQLite plugin; open must run before any
 * operation, and close releases every kept cursor before closing the database. A query returns
 * either all rows at once as column-name maps or, when a page size is given, the first page,
 * keeping the cursor under a new id while rows remain. Insert, update and execute compile the SQL,
 * bind positional arguments and answer through the MethodResultWrapper, and each failure is
 * answered with the sqlite_error code. runQueued holds back work from outside the open transaction
 * and runs it at the end of a later call once no transaction is open.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * One open database of the SQLite plugin: its SQL operations, its paged cursors and its
 * transaction, on Android's SQLite.
 */
public final class CursorPlugin {
    /** The extra of a paged cursor that holds its page size. */
    private static final String PAGE_SIZE = "cursorPageSize";

    public final Context context;
    public final String path;
    public final int id;
    public SQLiteDatabase database;
    public final Map<Integer, CursorHolder> cursors = new HashMap<>();
    /**
     * Incremented before use, so the first kept cursor gets id 1.
     */
    private int lastCursorId;
    /**
     * While non-null, runQueued holds back any operation whose transaction id differs from this
     * one.
     */
    public Integer currentTransactionId;
    public int lastTransactionId;
    /**
     * Operations held back by runQueued, run later in arrival order.
     */
    private final Queue<Runnable> waiting = new ArrayDeque<>();

    public CursorPlugin(Context context, String path, int id) {
        this.context = context;
        this.path = path;
        this.id = id;
    }

    public void open() {
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    public void close() {
        // Iterates over a copy because release removes entries from cursors, which would break
        // iteration over the live map.
        for (CursorHolder holder : new ArrayList<>(cursors.values())) {
            release(holder);
        }
        database.close();
    }

    /** Drops the cursors that were closed already. */
    public void cleanUp() {
        Iterator<CursorHolder> iterator = cursors.values().iterator();
        // Removing through the iterator is what lets entries be dropped during this loop without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (iterator.next().cursor.isClosed()) {
                iterator.remove();
            }
        }
    }

    public void release(CursorHolder holder) {
        // Removes the entry before closing, so the id is gone from the map even if close throws.
        cursors.remove(holder.cursorId);
        holder.cursor.close();
    }

    /**
     * Reads the cursor's next page, up to the page size in its extras, as
     * {"columns": [names], "rows": [[values], ...]}.
     */
    public static Map readRow(Cursor cursor, String[] columns) {
        List rows = new ArrayList();
        // Defaults to one row when the extras lack a page size; for example, a size of 2 over 5
        // rows reads the first two rows and leaves the cursor on the second.
        int pageSize = cursor.getExtras().getInt(PAGE_SIZE, 1);
        // The size check comes first so that a full page does not move the cursor past a row it
        // will not read.
        while (rows.size() < pageSize && cursor.moveToNext()) {
            List values = new ArrayList();
            for (int i = 0; i < columns.length; i++) {
                values.add(readValue(cursor, i));
            }
            rows.add(values);
        }
        Map page = new HashMap();
        page.put("columns", Arrays.asList(columns));
        page.put("rows", rows);
        return page;
    }

    /** Moves to the next row and reads it by column name. */
    private static Map readRowMap(Cursor cursor, String[] columns) {
        Map row = new HashMap();
        // Returns an empty map once the cursor has no further row.
        if (!cursor.moveToNext()) {
            return row;
        }
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], readValue(cursor, i));
        }
        return row;
    }

    private static Object readValue(Cursor cursor, int i) {
        // SQLite integers come back as Long, floats as Double, text as String and blobs as byte[];
        // NULL falls to the default case and reads as null.
        switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(i);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(i);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(i);
            default:
                return null;
        }
    }

    public void handleError(Exception exception, MethodResultWrapper operation) {
        operation.error("sqlite_error", exception.getMessage(), null);
    }

    /**
     * Runs the operation now unless a transaction it is not part of is open; then it waits until
     * that transaction ends.
     */
    public void runQueued(BaseOperation operation, Runnable runnable) {
        // An operation with the open transaction's id runs at once; any other, including one with
        // no id, waits.
        if (currentTransactionId != null && !currentTransactionId.equals(operation.getTransactionId())) {
            waiting.add(runnable);
            return;
        }
        runnable.run();
        // The loop stops as soon as a queued operation opens a transaction, leaving the rest
        // queued until a later call finds no transaction open.
        while (currentTransactionId == null && !waiting.isEmpty()) {
            waiting.poll().run();
        }
    }

    public boolean runQuery(MethodResultWrapper operation) {
        Cursor cursor = null;
        try {
            final List arguments = operation.argument("arguments");
            // A cursor factory binds the arguments to the compiled query before the cursor is
            // made.
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bind(query, arguments);
                return new SQLiteCursor(driver, table, query);
            }, operation.argument("sql"), null, null);
            Integer pageSize = operation.argument(PAGE_SIZE);
            if (pageSize != null) {
                // The first page; while rows remain, the cursor is kept for the next pages.
                Bundle extras = new Bundle();
                extras.putInt(PAGE_SIZE, pageSize);
                cursor.setExtras(extras);
                Map page = readRow(cursor, cursor.getColumnNames());
                // For example, with 5 rows and a page size of 2 the cursor sits on row 2, so it is
                // kept with an id; if the page reached the last row, no id is added and the cursor
                // is closed.
                if (!cursor.isLast() && !cursor.isAfterLast()) {
                    CursorHolder holder = new CursorHolder(++lastCursorId, cursor);
                    cursors.put(holder.cursorId, holder);
                    page.put("cursorId", holder.cursorId);
                    // Nulling the local keeps the finally block from closing a cursor that the
                    // cursors map now owns.
                    cursor = null;
                }
                operation.success(page);
                return true;
            }
            List rows = new ArrayList();
            String[] columns = cursor.getColumnNames();
            // getCount fixes the number of iterations, and each readRowMap call advances exactly
            // one row.
            for (int i = 0; i < cursor.getCount(); i++) {
                rows.add(readRowMap(cursor, columns));
            }
            operation.success(rows);
            return true;
        } catch (Exception exception) {
            handleError(exception, operation);
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public boolean runInsert(MethodResultWrapper operation) {
        try (SQLiteStatement statement = compile(operation)) {
            // executeInsert gives the new row id, or -1 when no row was inserted.
            operation.success(statement.executeInsert());
            return true;
        } catch (Exception exception) {
            handleError(exception, operation);
            return false;
        }
    }

    public boolean runUpdate(MethodResultWrapper operation) {
        try (SQLiteStatement statement = compile(operation)) {
            // Answers with the number of rows changed.
            operation.success(statement.executeUpdateDelete());
            return true;
        } catch (Exception exception) {
            handleError(exception, operation);
            return false;
        }
    }

    /** Runs the statement; only a failure is answered here. */
    public boolean execute(MethodResultWrapper operation) {
        try (SQLiteStatement statement = compile(operation)) {
            statement.execute();
            return true;
        } catch (Exception exception) {
            handleError(exception, operation);
            return false;
        }
    }

    private SQLiteStatement compile(MethodResultWrapper operation) {
        // Callers open this in try-with-resources, which closes the statement.
        SQLiteStatement statement = database.compileStatement(operation.argument("sql"));
        bind(statement, operation.argument("arguments"));
        return statement;
    }

    private static void bind(SQLiteProgram program, List arguments) {
        if (arguments == null) {
            return;
        }
        // SQLite bind indices start at 1, so the first argument binds to ?1.
        for (int i = 0; i < arguments.size(); i++) {
            Object value = arguments.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Integer || value instanceof Long) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }
}
