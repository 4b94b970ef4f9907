// Stand-in for the notifications library's database handle: the SQLite database that its queries run on.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseContext {
    public final SQLiteDatabase database;

    public DatabaseContext(SQLiteDatabase database) {
        this.database = database;
    }
}
