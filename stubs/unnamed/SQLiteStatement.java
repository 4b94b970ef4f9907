// Stand-in for Room's SQLite statement (androidx sqlite SQLiteStatement): binds by 1-based index; step() runs a write once, or steps a query's rows.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class SQLiteStatement {
    private final SQLiteDatabase database;
    private final String sql;
    private final List<Object> args = new ArrayList<>();
    private Cursor cursor;

    SQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    /** A query moves to its next row (false after the last); any other statement runs and gives false. */
    public boolean step() {
        String verb = sql.trim().substring(0, 6).toUpperCase();
        if (!verb.equals("SELECT") && !verb.startsWith("PRAGMA")) {
            database.execSQL(sql, args.toArray());
            return false;
        }
        if (cursor == null) {
            String[] text = new String[args.size()];
            for (int i = 0; i < text.length; i++) {
                text[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
            }
            cursor = database.rawQuery(sql, text);
        }
        return cursor.moveToNext();
    }

    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor.getColumnName(index);
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
