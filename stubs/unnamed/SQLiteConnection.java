// Stand-in for Room's SQLite connection (androidx sqlite SQLiteConnection): prepares statements on an Android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteConnection {
    final SQLiteDatabase database;

    SQLiteConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteStatement prepare(String sql) {
        return new SQLiteStatement(database, sql);
    }
}
