// Stand-in for Room's database builder and DBUtil helpers under the names the app's database code calls.
package unnamed;

import android.content.Context;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database.VideoUploadDatabase;
import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database.VideoUploadDatabase_Impl;

public final class dps {
    private dps() {
    }

    /** Room.databaseBuilder(context, VideoUploadDatabase.class, name).build(), as the app's provider calls it. */
    public static VideoUploadDatabase aF(Context context) {
        VideoUploadDatabase_Impl database = new VideoUploadDatabase_Impl();
        database.open(context, "video_upload_database");
        return database;
    }

    /** Drops the FTS content sync triggers before a migration; this schema has none to drop. */
    public static void n(SQLiteConnection connection) {
        SQLiteStatement triggers = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_content_sync_%'");
        try {
            while (triggers.step()) {
                dgk.aw(connection, "DROP TRIGGER IF EXISTS `" + triggers.getText(0) + "`");
            }
        } finally {
            triggers.close();
        }
    }

    /** The rows changed by the last statement. */
    public static int h(SQLiteConnection connection) {
        SQLiteStatement changes = connection.prepare("SELECT changes()");
        try {
            changes.step();
            return (int) changes.getLong(0);
        } finally {
            changes.close();
        }
    }

    /** WorkManager's id generator writes its next id to the preference table under the key it reads. */
    public static void aj(androidx.work.impl.WorkDatabase database, int nextId) {
        database.x().put("next_job_scheduler_id", nextId);
    }

    /** Room's withTransaction: runs the block on the database and gives its result. */
    public static Object c(Object database, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(continuation);
    }
}
