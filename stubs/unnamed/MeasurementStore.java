// Stand-in for the Play services measurement SDK's local store: an in-memory SQLite database with the app's default event parameters, raw
// events, queued upload batches and backfill rows.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementStore {
    public final MeasurementContext context;
    private SQLiteDatabase database;
    private final EventCodec codec = new EventCodec();

    public MeasurementStore(MeasurementContext context) {
        this.context = context;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public void checkStarted() {
        database();
    }

    public synchronized SQLiteDatabase database() {
        if (database == null) {
            // The store is created in memory only, so nothing survives a new instance or process;
            // the SDK's store keeps its database in a file.
            database = SQLiteDatabase.create(null);
            database.execSQL("create table default_event_params (app_id text primary key, parameters blob)");
            database.execSQL("create table raw_events (app_id text, name text, timestamp integer)");
            database.execSQL("create table upload_queue (id integer primary key autoincrement, app_id text, data blob)");
            database.execSQL("create table backfill (app_id text, timestamp integer, parameters blob)");
        }
        return database;
    }

    public MeasurementLog logger() {
        return context.getLogger();
    }

    public EventCodec codec() {
        return codec;
    }

    /** The first column of the first row, or the default when there is none. */
    public long queryLong(String sql, String[] args, long defaultValue) {
        try (Cursor cursor = database().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : defaultValue;
        }
    }

    public void insertBackfill(String appId, long timestamp, Object origin, Bundle parameters) {
        byte[] encoded = codec.encode(new EventRecord(context, "", appId, "_backfill", timestamp, timestamp, 0L, parameters)).toByteArray();
        database().execSQL("insert into backfill (app_id, timestamp, parameters) values (?, ?, ?)", new Object[] {appId, timestamp, encoded});
    }

    /** Moves the app's raw events into one queued batch. */
    public void queueBatch(String appId) {
        StringBuilder names = new StringBuilder();
        // A queued batch holds only the event names, one per line in timestamp order, whereas the
        // SDK queues encoded event bundles with their parameters.
        try (Cursor cursor = database().rawQuery("select name from raw_events where app_id=? order by timestamp", new String[] {appId})) {
            while (cursor.moveToNext()) {
                names.append(cursor.getString(0)).append('\n');
            }
        }
        if (names.length() == 0) {
            return;
        }
        database().execSQL("insert into upload_queue (app_id, data) values (?, ?)", new Object[] {appId, names.toString().getBytes()});
        database().execSQL("delete from raw_events where app_id=?", new Object[] {appId});
    }

    /** Up to max queued batches of the app, oldest first, from the offset. */
    public List readUploadBatches(String appId, UploadFilter filter, int max, int offset) {
        List<byte[]> batches = new ArrayList<>();
        try (Cursor cursor = database().rawQuery("select data from upload_queue where app_id=? order by id limit ? offset ?", new String[] {appId, String.valueOf(max), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                batches.add(cursor.getBlob(0));
            }
        }
        return batches;
    }
}
