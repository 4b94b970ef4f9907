package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds an open database of the app, in its directory or the app's default one; refresh drops the
 * open handle so that the next use opens the file again.
 */
public final class DatabaseStore {
    public final Context context;
    public final String directory;
    public final Object lock = new Object();
    public SQLiteDatabase database;

    public DatabaseStore(Context context, String directory) {
        this.context = context;
        this.directory = directory;
    }

    public void refresh() {
        database = null;
    }
}
