/*
 * Open delegate for the video_upload_tasks table. createAllTables creates the table, its two
 * indexes and the master table that records the identity hash. onValidateSchema builds the
 * expected table description and compares it with what the opened connection reports. Columns,
 * nullability, key and indexes must match between the two methods, since any difference makes
 * validation fail.
 */
package unnamed;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database.VideoUploadDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class VideoUploadDatabaseOpenCallback extends RoomOpenDelegate {
    final VideoUploadDatabase_Impl database;

    public VideoUploadDatabaseOpenCallback(VideoUploadDatabase_Impl videoUploadDatabase) {
        // The first hash string is the same value that createAllTables writes into
        // room_master_table.
        super(1, "8983aef6639d297bc9c3cd7700aaaf3a", "c4917e358bf8cebdc186702943ea2ed4");
        this.database = videoUploadDatabase;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // taskId is the primary key. Every column except merchantId, headersJson, mimeType,
        // scottyResponseBody, errorMessage and errorCode is NOT NULL.
        dgk.aw(connection, "CREATE TABLE IF NOT EXISTS `video_upload_tasks` (`taskId` TEXT NOT NULL, `merchantId` TEXT, `localFilePath` TEXT NOT NULL, `scottySessionUrl` TEXT NOT NULL, `headersJson` TEXT, `status` TEXT NOT NULL, `bytesUploaded` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `progress` REAL NOT NULL, `requiresUnmeteredNetwork` INTEGER NOT NULL, `requiresCharging` INTEGER NOT NULL, `mimeType` TEXT, `scottyResponseBody` TEXT, `errorMessage` TEXT, `errorCode` TEXT, `lastUpdatedTimestamp` INTEGER NOT NULL, PRIMARY KEY(`taskId`))");
        // Both indexes cover lastUpdatedTimestamp, and this one is led by merchantId. Lookups by
        // merchant and time, or by time alone, can therefore use an index.
        dgk.aw(connection, "CREATE INDEX IF NOT EXISTS `index_video_upload_tasks_merchantId_lastUpdatedTimestamp` ON `video_upload_tasks` (`merchantId`, `lastUpdatedTimestamp`)");
        dgk.aw(connection, "CREATE INDEX IF NOT EXISTS `index_video_upload_tasks_lastUpdatedTimestamp` ON `video_upload_tasks` (`lastUpdatedTimestamp`)");
        dgk.aw(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 that holds the same hash passed to the
        // constructor.
        dgk.aw(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8983aef6639d297bc9c3cd7700aaaf3a')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the task table is dropped; room_master_table is left in place.
        dgk.aw(connection, "DROP TABLE IF EXISTS `video_upload_tasks`");
    }

    @Override
    public final void e() {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        this.database.t(connection);
    }

    @Override
    public final void f() {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        dps.n(connection);
    }

    @Override
    public final nvq onValidateSchema(SQLiteConnection connection) {
        // Sixteen entries, one for each column of the CREATE TABLE. The third argument is true
        // exactly for the NOT NULL columns, and the fourth is 1 only for taskId, matching its
        // primary key.
        Map hashMap = new HashMap(16);
        hashMap.put("taskId", new drn("taskId", "TEXT", true, 1, null, 1));
        hashMap.put("merchantId", new drn("merchantId", "TEXT", false, 0, null, 1));
        hashMap.put("localFilePath", new drn("localFilePath", "TEXT", true, 0, null, 1));
        hashMap.put("scottySessionUrl", new drn("scottySessionUrl", "TEXT", true, 0, null, 1));
        hashMap.put("headersJson", new drn("headersJson", "TEXT", false, 0, null, 1));
        hashMap.put("status", new drn("status", "TEXT", true, 0, null, 1));
        hashMap.put("bytesUploaded", new drn("bytesUploaded", "INTEGER", true, 0, null, 1));
        hashMap.put("totalBytes", new drn("totalBytes", "INTEGER", true, 0, null, 1));
        hashMap.put("progress", new drn("progress", "REAL", true, 0, null, 1));
        hashMap.put("requiresUnmeteredNetwork", new drn("requiresUnmeteredNetwork", "INTEGER", true, 0, null, 1));
        hashMap.put("requiresCharging", new drn("requiresCharging", "INTEGER", true, 0, null, 1));
        hashMap.put("mimeType", new drn("mimeType", "TEXT", false, 0, null, 1));
        hashMap.put("scottyResponseBody", new drn("scottyResponseBody", "TEXT", false, 0, null, 1));
        hashMap.put("errorMessage", new drn("errorMessage", "TEXT", false, 0, null, 1));
        hashMap.put("errorCode", new drn("errorCode", "TEXT", false, 0, null, 1));
        hashMap.put("lastUpdatedTimestamp", new drn("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1));
        // The first set stays empty. The second lists both indexes as created above, with ASC
        // order on each column.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new drp("index_video_upload_tasks_merchantId_lastUpdatedTimestamp", false, Arrays.asList("merchantId", "lastUpdatedTimestamp"), Arrays.asList("ASC", "ASC")));
        hashSet2.add(new drp("index_video_upload_tasks_lastUpdatedTimestamp", false, Arrays.asList("lastUpdatedTimestamp"), Arrays.asList("ASC")));
        drq expected = new drq("video_upload_tasks", hashMap, hashSet, hashSet2);
        drq found = dgk.aH(connection, "video_upload_tasks");
        // On a mismatch the result carries false and a message showing both the expected and the
        // found descriptions. Otherwise it carries true and no message.
        if (!dgk.aF(expected, found)) {
            return new nvq(false, "video_upload_tasks(com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.database.VideoUploadTaskEntity).\n Expected:\n" + dgk.aD(expected) + "\n Found:\n" + dgk.aD(found));
        }
        return new nvq(true, (String) null);
    }
}
