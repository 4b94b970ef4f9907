/*
 * Exercises the SQLite plugin as Dart would, by encoding method calls with the standard codec and
 * sending them through the Dart executor on the plugin's channel. setUp opens a database file in
 * the app's databases directory and creates table t. The returned id is passed to every later
 * call. tearDown deletes the file, so each test starts with an empty table. Replies are decoded
 * into plain maps and lists, or into a FlutterException for an error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SQLite plugin, reached the way Dart reaches it: method calls on its channel. */
@RunWith(RobolectricTestRunner.class)
public class SqflitePluginTest {
    private DartExecutor dart;
    private String path;
    private Object id;

    @Before
    public void setUp() throws Exception {
        // Setting up MainActivity builds its Flutter engine with the plugins registered; only the
        // Dart executor is kept, to inject calls.
        dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor();
        path = RuntimeEnvironment.getApplication().getDatabasePath("t.db").getPath();
        // Creates the databases directory so the file at path has a parent to be created in.
        new File(path).getParentFile().mkdirs();
        // openDatabase answers a map whose id names the open database.
        id = ((Map) call("openDatabase", args("path", path))).get("id");
        call("execute", args("id", id, "sql", "CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT)"));
    }

    @After
    public void tearDown() throws Exception {
        call("deleteDatabase", args("path", path));
    }

    /**
     * Keys and values alternate; an odd count throws ArrayIndexOutOfBoundsException, a non-String
     * key throws ClassCastException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Returns before the reply arrives, so a test can keep one call pending while it makes others.
     * A success envelope completes the future with its value; an error envelope completes it with
     * the FlutterException that decodeEnvelope throws.
     */
    private CompletableFuture<Object> send(String method, Object arguments) {
        CompletableFuture<Object> future = new CompletableFuture<>();
        dart.dartToPlatform("com.tekartik.sqflite",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
                    try {
                        future.complete(StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
                    } catch (FlutterException e) {
                        future.completeExceptionally(e);
                    }
                });
        return future;
    }

    /**
     * Waits at most 5 seconds, then throws TimeoutException; an ExecutionException is unwrapped so
     * callers catch the FlutterException itself.
     */
    private Object call(String method, Object arguments) throws Exception {
        try {
            return send(method, arguments).get(5, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private FlutterException error(String method, Object arguments) throws Exception {
        try {
            call(method, arguments);
        } catch (FlutterException e) {
            return e;
        }
        fail("no error");
        // Never reached, since fail always throws; Java still needs a return here.
        return null;
    }

    private Object insert(String name) throws Exception {
        // Answers the new row's id as a Long, 1 for the first row of a fresh table.
        return call("insert", args("id", id, "sql", "INSERT INTO t (name) VALUES (?)", "arguments", Arrays.asList(name)));
    }

    @Test
    public void insertThenQueryWithArguments() throws Exception {
        assertEquals(1L, insert("a"));
        insert("b");
        List rows = (List) call("query", args("id", id, "sql", "SELECT id, name FROM t WHERE name = ?", "arguments", Arrays.asList("b")));
        // Without cursorPageSize a query answers a list of maps keyed by column name, with ids as
        // Long.
        assertEquals(Arrays.asList(args("id", 2L, "name", "b")), rows);
    }

    @Test
    public void updateAnswersChangedRows() throws Exception {
        insert("a");
        insert("a");
        // Two rows match, and the count comes back as an Integer, unlike the Long row ids.
        assertEquals(2, call("update", args("id", id, "sql", "UPDATE t SET name = ? WHERE name = ?", "arguments", Arrays.asList("c", "a"))));
    }

    @Test
    public void badSqlIsSqliteError() throws Exception {
        assertEquals("sqlite_error", error("execute", args("id", id, "sql", "DROP TABLE nothing")).code);
    }

    @Test
    public void cursorQueryAnswersPagesOfItsSizeThenIsGone() throws Exception {
        for (String name : Arrays.asList("a", "b", "c", "d", "e")) {
            insert(name);
        }
        List columns = Arrays.asList("id", "name");
        // With a page size of 2, the five rows come as pages of 2, 2 and 1, and each page before
        // the last carries the same cursorId.
        Map first = (Map) call("query", args("id", id, "sql", "SELECT id, name FROM t ORDER BY id", "cursorPageSize", 2));
        Object cursorId = first.get("cursorId");
        assertEquals(args("columns", columns, "rows", Arrays.asList(Arrays.asList(1L, "a"), Arrays.asList(2L, "b")), "cursorId", cursorId), first);
        assertEquals(args("columns", columns, "rows", Arrays.asList(Arrays.asList(3L, "c"), Arrays.asList(4L, "d")), "cursorId", cursorId),
                call("queryCursorNext", args("id", id, "cursorId", cursorId)));
        // The last page has no cursorId and releases the cursor, so asking again gives
        // sqlite_error.
        assertEquals(args("columns", columns, "rows", Arrays.asList(Arrays.asList(5L, "e"))), call("queryCursorNext", args("id", id, "cursorId", cursorId)));
        assertEquals("sqlite_error", error("queryCursorNext", args("id", id, "cursorId", cursorId)).code);
    }

    @Test
    public void cursorQueryOfOnePageKeepsNoCursor() throws Exception {
        insert("a");
        // One row fits in one page, so the answer has columns and rows but no cursorId.
        assertEquals(args("columns", Arrays.asList("name"), "rows", Arrays.asList(Arrays.asList("a"))),
                call("query", args("id", id, "sql", "SELECT name FROM t", "cursorPageSize", 2)));
    }

    @Test
    public void cancelledCursorIsReleased() throws Exception {
        insert("a");
        insert("b");
        Object cursorId = ((Map) call("query", args("id", id, "sql", "SELECT name FROM t", "cursorPageSize", 1))).get("cursorId");
        // cancel answers null and closes the cursor without reading the second row.
        assertNull(call("queryCursorNext", args("id", id, "cursorId", cursorId, "cancel", true)));
        assertEquals("sqlite_error", error("queryCursorNext", args("id", id, "cursorId", cursorId)).code);
    }

    @Test
    public void batchWithContinueOnErrorKeepsGoing() throws Exception {
        List results = (List) call("batch", args("id", id, "continueOnError", true, "operations", Arrays.asList(
                args("method", "insert", "sql", "INSERT INTO t (name) VALUES (?)", "arguments", Arrays.asList("a")),
                args("method", "execute", "sql", "BAD SQL"),
                args("method", "query", "sql", "SELECT name FROM t"))));
        // With continueOnError each operation gets its own map, result on success or error with a
        // code on failure, and operations after a failure still run.
        assertEquals(args("result", 1L), results.get(0));
        assertEquals("sqlite_error", ((Map) ((Map) results.get(1)).get("error")).get("code"));
        assertEquals(args("result", Arrays.asList(args("name", "a"))), results.get(2));
    }

    @Test
    public void batchStopsAtFirstError() throws Exception {
        // Without continueOnError the first failure fails the whole batch call.
        assertEquals("sqlite_error", error("batch", args("id", id, "operations", Arrays.asList(
                args("method", "execute", "sql", "BAD SQL"),
                args("method", "insert", "sql", "INSERT INTO t (name) VALUES ('a')")))).code);
        // The insert listed after the failing statement leaves no row.
        assertEquals(Arrays.asList(), call("query", args("id", id, "sql", "SELECT * FROM t")));
    }

    @Test
    public void batchRejectsUnknownMethod() throws Exception {
        // An unknown method fails the whole batch with bad_param, even with continueOnError.
        assertEquals("bad_param", error("batch", args("id", id, "continueOnError", true,
                "operations", Arrays.asList(args("method", "drop")))).code);
    }

    @Test
    public void transactionHoldsOtherCallsUntilItEnds() throws Exception {
        // inTransaction true with a null transactionId begins a transaction and answers its new
        // transactionId.
        Map begun = (Map) call("execute", args("id", id, "sql", "BEGIN IMMEDIATE", "inTransaction", true, "transactionId", null));
        Object transactionId = begun.get("transactionId");
        // Sent without the transactionId, so this query is held until the transaction ends.
        CompletableFuture<Object> outside = send("query", args("id", id, "sql", "SELECT * FROM t"));
        call("insert", args("id", id, "transactionId", transactionId, "sql", "INSERT INTO t (name) VALUES (?)", "arguments", Arrays.asList("a")));
        // The insert inside the transaction has finished while the outside query is still pending.
        assertFalse(outside.isDone());
        assertNull(call("execute", args("id", id, "sql", "COMMIT", "inTransaction", false, "transactionId", transactionId)));
        // The held query runs only after the commit and sees the inserted row.
        assertEquals(Arrays.asList(args("id", 1L, "name", "a")), outside.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void setLocale() throws Exception {
        assertNull(call("setLocale", args("id", id, "locale", "en-US")));
    }

    @Test
    public void closedDatabaseAnswersError() throws Exception {
        assertNull(call("closeDatabase", args("id", id)));
        assertEquals("sqlite_error", error("query", args("id", id, "sql", "SELECT 1")).code);
    }

    @Test
    public void deleteDatabaseClosesAndRemovesTheFile() throws Exception {
        assertNull(call("deleteDatabase", args("path", path)));
        // deleteDatabase also closes the database open at that path, so its id fails as it does
        // after closeDatabase.
        assertFalse(new File(path).exists());
        assertEquals("sqlite_error", error("query", args("id", id, "sql", "SELECT 1")).code);
    }
}
