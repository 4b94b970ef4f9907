/*
 * Handles the SQLite plugin's method channel. openDatabase registers a new database under a fresh
 * id, and every other call is wrapped in a task and posted to one shared worker pool. The static
 * registry of open databases, the running task count and the pool are shared across engines and
 * guarded by lock, while closeLock serializes opening. post counts each task and creates the pool
 * on demand, and onTaskFinished quits the pool once no task runs and no database is open.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * The SQLite plugin: opens the databases and runs each call on the database worker. Its state is
 * shared by every engine.
 */
public final class PluginState implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final Object lock = new Object();
    public static final Object closeLock = new Object();
    /**
     * Counted up in post for each task; the pool is stopped only while this is 0.
     */
    public static int runningTaskCount;
    public static int databaseId;
    /**
     * Open databases by id; read and written only under lock.
     */
    static final Map<Integer, CursorPlugin> databases = new HashMap<>();
    private static WorkerPool pool;
    private Context context;
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "com.tekartik.sqflite");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("openDatabase")) {
            openDatabase(call.argument("path"), result);
            return;
        }
        if (call.method.equals("deleteDatabase")) {
            String path = call.argument("path");
            CursorPlugin open = null;
            synchronized (lock) {
                // There is no break, so when several open databases share a path the last one
                // iterated is used. When none matches, open stays null and the task gets a null
                // database.
                for (CursorPlugin database : databases.values()) {
                    if (database.path.equals(path)) {
                        open = database;
                    }
                }
            }
            post(open, new MethodCallTask(open, path, result, 9));
            return;
        }
        // Every remaining method needs an open database id. An unknown or closed id is answered
        // with sqlite_error, for example "database_closed 3".
        Integer id = call.argument("id");
        CursorPlugin database;
        synchronized (lock) {
            database = databases.get(id);
        }
        if (database == null) {
            result.error("sqlite_error", "database_closed " + id, null);
            return;
        }
        Runnable task;
        // The number passed to each task selects the operation it runs; closeDatabase uses
        // SwitchTask instead of MethodCallTask.
        switch (call.method) {
            case "queryCursorNext":
                task = new MethodCallTask(call, result, database, 2);
                break;
            case "insert":
                task = new MethodCallTask(call, result, database, 3);
                break;
            case "query":
                task = new MethodCallTask(call, result, database, 4);
                break;
            case "setLocale":
                task = new MethodCallTask(call, result, database, 5);
                break;
            case "execute":
                task = new MethodCallTask(call, result, database, 6);
                break;
            case "update":
                task = new MethodCallTask(call, result, database, 7);
                break;
            case "batch":
                task = new MethodCallTask(call, result, database, 8);
                break;
            case "closeDatabase":
                task = new SwitchTask(database, result, 9);
                break;
            default:
                result.notImplemented();
                return;
        }
        post(database, task);
    }

    private void openDatabase(String path, MethodChannel.Result result) {
        CursorPlugin database;
        // The id is taken and the open is done under closeLock, so concurrent opens get distinct
        // ids. A failed open still uses up its id and is never registered.
        synchronized (closeLock) {
            database = new CursorPlugin(context, path, ++databaseId);
            try {
                database.open();
            } catch (Exception exception) {
                result.error("sqlite_error", "open_failed " + path, null);
                return;
            }
            synchronized (lock) {
                databases.put(database.id, database);
            }
        }
        // The reply is a map holding only the new id, for example {id: 4}.
        Map reply = new HashMap();
        reply.put("id", database.id);
        result.success(reply);
    }

    private static void post(CursorPlugin database, Runnable task) {
        WorkerPool workers;
        synchronized (lock) {
            // Counting the task and getting the pool in one locked step keeps onTaskFinished from
            // quitting the pool between this check and the post.
            runningTaskCount++;
            if (pool == null) {
                pool = new WorkerPool();
            }
            workers = pool;
        }
        // Each task is wrapped with its database before it reaches the worker; for deleteDatabase
        // of a path with no open database, that database is null.
        workers.post(new SwitchTask(database, task, 8));
    }

    /** Called under lock: once no task runs and no database is open, the worker stops. */
    public static void onTaskFinished(CursorPlugin database) {
        // The caller must hold lock, because the shared statics are read here without taking it.
        if (runningTaskCount == 0 && databases.isEmpty() && pool != null) {
            pool.quit();
            pool = null;
        }
    }

    public static void closeDatabase(CursorPlugin database) {
        // The database is closed before it leaves the registry, so lookups still find it until the
        // close returns.
        database.close();
        synchronized (lock) {
            databases.remove(database.id);
        }
    }
}
