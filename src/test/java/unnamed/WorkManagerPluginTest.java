/*
 * Checks that work-manager calls sent to a launched MainActivity's engine end up as executeTask
 * calls to Dart. start replaces the Dart side of the channel with a handler that decodes each
 * incoming call into toDart and answers true. Tests send calls through MethodCalls.call and then
 * read toDart. Workers run apart from the test thread, so tests poll with awaitTasks, or sleep
 * before asserting that nothing arrived.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The work manager plugin as the launcher registers it: tasks enqueued, run by WorkManager, handed to Dart. */
@RunWith(RobolectricTestRunner.class)
public class WorkManagerPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/work_manager";

    private MainActivity activity;
    /** The tasks the workers handed to Dart, in order. */
    private final List<MethodCall> toDart = new CopyOnWriteArrayList<>();

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so it is fully started
        // before the handler is attached.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The handler may run off the test thread, which is why toDart is a CopyOnWriteArrayList
        // that awaitTasks can poll while it fills.
        activity.getFlutterEngine().getDartExecutor().setDartHandler(CHANNEL, (message, reply) -> {
            toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(true));
        });
    }

    /**
     * A null delay is kept as a null value in the map, which the one-time enqueue must reject.
     */
    private static Map<String, Object> task(String id, Integer initialDelayInSeconds) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("uniqueTaskId", id);
        arguments.put("initialDelayInSeconds", initialDelayInSeconds);
        return arguments;
    }

    /**
     * An error reply surfaces as a FlutterException, as the bad-arguments test expects.
     */
    private Object call(String method, Object arguments) {
        return MethodCalls.call(activity, CHANNEL, method, arguments);
    }

    /**
     * Polls every 20 ms for up to 10 s. It needs at least count tasks, not exactly count, so extra
     * periodic runs do not fail it.
     */
    private void awaitTasks(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (toDart.size() < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("tasks reached Dart: " + toDart.size(), toDart.size() >= count);
    }

    @Test
    public void oneTimeTaskReachesDart() throws InterruptedException {
        Map<String, Object> arguments = task("sync", 0);
        arguments.put("taskParam", new byte[] {1, 2, 3});
        arguments.put("androidRequiredNetworkType", 4);
        arguments.put("androidRequiresCharging", true);
        // A successful enqueue answers null.
        assertNull(call("enqueueOneTimeTask", arguments));

        awaitTasks(1);
        assertEquals("executeTask", toDart.get(0).method);
        assertEquals("sync", toDart.get(0).argument("uniqueTaskId"));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) toDart.get(0).argument("taskParam"));
    }

    @Test
    public void periodicTaskRunsAgainEachInterval() throws InterruptedException {
        Map<String, Object> arguments = task("refresh", 0);
        arguments.put("repeatInterval", 1);
        arguments.put("androidExistingPeriodicWorkPolicy", 2);
        assertNull(call("enqueuePeriodicTask", arguments));

        // A second executeTask shows the periodic task ran again after its interval.
        awaitTasks(2);
        assertEquals("refresh", toDart.get(1).argument("uniqueTaskId"));
        // Without a taskParam the key is left out of the input: Dart gets null.
        assertNull(toDart.get(1).argument("taskParam"));
        // Stops the periodic work from running on after this test.
        call("cancelTask", Map.of("uniqueTaskId", "refresh"));
    }

    @Test
    public void cancelledTaskNeverRuns() throws InterruptedException {
        // The 1-second delay leaves room to cancel first, and the 1.5 s sleep outlasts it.
        assertNull(call("enqueueOneTimeTask", task("later", 1)));
        assertNull(call("cancelTask", Map.of("uniqueTaskId", "later")));

        Thread.sleep(1_500);
        assertTrue(toDart.isEmpty());
    }

    @Test
    public void taskRunWithoutChannelWaitsForThePluginToAttach() throws InterruptedException {
        assertNull(call("enqueueOneTimeTask", task("queued", 1)));
        // With the plugin removed, the due task must wait rather than be lost: nothing reaches
        // Dart until a new plugin from the component's provider is added back.
        activity.getFlutterEngine().getPlugins().remove(WorkManagerChannelPlugin.class);

        Thread.sleep(1_500);
        assertTrue(toDart.isEmpty());
        GnpComponent component = (GnpComponent) ((InjectedApplication) activity.getApplication()).getInjector();
        activity.getFlutterEngine().getPlugins().add((WorkManagerChannelPlugin) component.workManagerPluginProvider.provide());
        awaitTasks(1);
        assertEquals("queued", toDart.get(0).argument("uniqueTaskId"));
    }

    @Test
    public void badArgumentsAnswerWithAnErrorAndOtherMethodsAreNotImplemented() {
        Map<String, Object> network = task("bad", 0);
        network.put("androidRequiredNetworkType", 6);
        Map<String, Object> policy = task("bad", 0);
        policy.put("repeatInterval", 900);
        policy.put("androidExistingPeriodicWorkPolicy", 5);
        // A one-time task needs its initial delay, a periodic one its interval.
        for (Object[] bad : new Object[][] {{"enqueueOneTimeTask", network}, {"enqueuePeriodicTask", policy},
                {"enqueueOneTimeTask", task("bad", null)}, {"enqueuePeriodicTask", task("bad", 0)}}) {
            try {
                call((String) bad[0], bad[1]);
                // Reaching fail means no error came back. Its AssertionError is not a
                // FlutterException, so the catch does not hide it.
                fail((String) bad[0]);
            } catch (FlutterException e) {
                assertEquals("error", e.code);
            }
        }
        // An unhandled method gives the NOT_IMPLEMENTED marker instead of throwing.
        assertSame(MethodCalls.NOT_IMPLEMENTED, call("registerTask", task("bad", 0)));
    }
}
