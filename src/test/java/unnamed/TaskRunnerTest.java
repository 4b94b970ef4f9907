/*
 * Checks the jobs built as TaskRunner, the Parcel round trip of the event they send, and the error
 * reply they post. Each test builds plain objects and sets their public fields to put a runner
 * into a chosen state. It then calls run() directly on the test thread and compares what the
 * callbacks collected in lists. Only the posted error needs the main looper to be idled before its
 * reply can be seen.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskRunner's cases: the posted error reply, the measurement service call, the shared-instance release. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /** An error reply posted by the gservices plugin's result reaches the caller on the main thread, in order. */
    @Test
    public void postedErrorReachesTheDelegateWithCodeMessageAndDetails() {
        // The list gets one entry per argument, in call order, so a single comparison checks code,
        // message and details together.
        List<Object> replies = new ArrayList<>();
        MethodChannel.Result delegate = new MethodChannel.Result() {
            @Override
            public void success(Object result) {
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.add(code);
                replies.add(message);
                replies.add(details);
            }

            @Override
            public void notImplemented() {
            }
        };

        // error() posts the reply instead of calling the delegate at once, so the list must still
        // be empty right after it returns.
        new PostingResult(new GservicesPlugin(), delegate).error("code", "message", 42);
        assertTrue(replies.isEmpty());
        // Idling runs every task queued on the main looper, which delivers the posted error to the
        // delegate.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("code", "message", 42), replies);
    }

    /** The event's bytes from the service reach the callback; not connected or a remote failure gives null. */
    @Test
    public void sendEventDeliversTheServiceAnswerOrNull() {
        // The same event is sent in all three runs, so only manager.service differs between them.
        EventParcel event = new EventParcel("purchase", new BundleParcel(new Bundle()), "app", 1L, 2L);
        ServiceConnectionManager manager = new ServiceConnectionManager();
        List<Object> delivered = new ArrayList<>();
        TaskCallback callback = new TaskCallback() {
            @Override
            public void onComplete(Task task) {
                delivered.add(task.getResult());
            }

            @Override
            public void cancel() {
            }
        };

        // manager.service has not been set yet, so this run counts as not connected and its
        // callback gets null.
        new TaskRunner(manager, event, "app-id", callback, 0).run();
        manager.service = new IMeasurementService() {
            @Override
            public byte[] sendEvent(EventParcel sent, String appId) {
                // The answer joins the sent event's name and the app id, so the bytes prove that
                // both reached the service unchanged.
                return (sent.name + "@" + appId).getBytes();
            }

            @Override
            public void uploadBatches(ServiceEventPayload payload, BatchRequest request, UploadBatchesCallback c) {
            }
        };
        new TaskRunner(manager, event, "app-id", callback, 0).run();
        // Read just after the connected call, so the failing run below can be compared against it.
        long connectedCall = manager.lastTaskMillis;
        manager.service = new IMeasurementService() {
            @Override
            public byte[] sendEvent(EventParcel sent, String appId) throws RemoteException {
                throw new RemoteException("gone");
            }

            @Override
            public void uploadBatches(ServiceEventPayload payload, BatchRequest request, UploadBatchesCallback c) {
            }
        };
        new TaskRunner(manager, event, "app-id", callback, 0).run();

        // Each run completes its callback once, in run order: null, then "purchase@app-id" as
        // bytes, then null for the RemoteException.
        assertEquals(3, delivered.size());
        assertNull(delivered.get(0));
        assertArrayEquals("purchase@app-id".getBytes(), (byte[]) delivered.get(1));
        assertNull(delivered.get(2));
        // The run that hits a RemoteException leaves lastTaskMillis at the value the connected
        // call wrote.
        assertEquals(connectedCall, manager.lastTaskMillis);
    }

    /** A resource's instance is released only once its count is zero; the executor goes when the last resource leaves. */
    @Test
    public void sharedInstanceIsReleasedOnlyWhenUnused() {
        // Two resources share one executor; the first starts busy with a count of 1.
        PoolHolder pool = new PoolHolder();
        pool.executor = Executors.newSingleThreadScheduledExecutor();
        List<Object> released = new ArrayList<>();
        Releaser first = released::add;
        Releaser second = released::add;
        Counter busy = new Counter();
        busy.count = 1;
        pool.map.put(first, busy);
        pool.map.put(second, new Counter());

        // With the count at 1 the run releases nothing.
        new TaskRunner(pool, busy, first, "one", 11).run();
        assertTrue(released.isEmpty());
        busy.count = 0;
        // At a count of 0 the same run hands "one" to the first releaser, but the executor stays
        // because the second resource is still in the map.
        new TaskRunner(pool, busy, first, "one", 11).run();
        assertEquals(List.of("one"), released);
        assertTrue(pool.executor != null);
        // Releasing the last entry empties the map and sets the shared executor to null.
        new TaskRunner(pool, new Counter(), second, "two", 11).run();

        assertEquals(List.of("one", "two"), released);
        assertTrue(pool.map.isEmpty());
        assertNull(pool.executor);
    }

    /** An event parcel comes back from a Parcel through its creator with its bundle. */
    @Test
    public void eventParcelRoundTrip() {
        Bundle params = new Bundle();
        params.putString("item", "tea");
        EventParcel event = new EventParcel("purchase", new BundleParcel(params), "auto", 5L, 6L);
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        // The position is reset to 0 so that the creator reads from the start of the data just
        // written, not from its end.
        parcel.setDataPosition(0);

        EventParcel read = EventParcel.CREATOR.createFromParcel(parcel);

        assertEquals("purchase", read.name);
        assertEquals("auto", read.origin);
        assertEquals(5L, read.creationTimestamp);
        assertEquals(6L, read.triggerTimestamp);
        assertEquals("tea", read.params.getString("item"));
    }
}
