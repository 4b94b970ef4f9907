package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The executors over handlers and the executor that settles a task when its work is rejected. */
@RunWith(RobolectricTestRunner.class)
public class ThreadHelpersTest {

    /** A submitted callable runs on the "MLHandler" thread; its value or exception completes the task. */
    @Test
    public void submittedCallableCompletesItsTaskOnTheHandlerThread() throws Exception {
        List<String> threads = new ArrayList<>();
        Task value = MainHandler.getInstance().submit(() -> {
            threads.add(Thread.currentThread().getName());
            return "done";
        });
        Task failure = MainHandler.getInstance().submit(() -> {
            throw new IllegalStateException("no model");
        });
        HandlerThread thread = (HandlerThread) MainHandler.getInstance().handler.getLooper().getThread();
        shadowOf(thread.getLooper()).idle();

        assertSame(MainHandler.getInstance(), MainHandler.getInstance());
        assertEquals(List.of("MLHandler"), threads);
        assertEquals("done", value.getResult());
        assertTrue(failure.getException() instanceof IllegalStateException);
    }

    /** Mode 1 refuses a null task and says the handler is shutting down when its looper quit; mode 0 just drops it. */
    @Test
    public void strictModeRejectsWhenTheLooperQuit() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        HandlerExecutor strict = new HandlerExecutor(thread.getLooper(), 1);
        HandlerExecutor lenient = new HandlerExecutor(thread.getLooper(), 0);
        thread.quit();

        assertThrows(NullPointerException.class, () -> strict.execute(null));
        RejectedExecutionException rejected = assertThrows(RejectedExecutionException.class, () -> strict.execute(() -> { }));
        assertTrue(rejected.getMessage().endsWith(" is shutting down"));
        lenient.execute(() -> { });
    }

    /** A rejected task cancels when the token was cancelled, else fails the result; the rejection is rethrown either way. */
    @Test
    public void rejectedWorkSettlesTheCancellationOrTheResult() {
        RejectedExecutionException rejection = new RejectedExecutionException("full");
        TaskCompletionSource cancellation = new TaskCompletionSource();
        TaskCompletionSource result = new TaskCompletionSource();
        CancellationToken token = new CancellationToken();
        ExceptionReportingExecutor executor = new ExceptionReportingExecutor(runnable -> {
            throw rejection;
        }, token, cancellation, result);

        assertSame(rejection, assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> { })));
        assertSame(rejection, result.task.getException());
        assertFalse(cancellation.task.isComplete());

        token.trySetResult(null);
        TaskCompletionSource laterResult = new TaskCompletionSource();
        ExceptionReportingExecutor cancelled = new ExceptionReportingExecutor(runnable -> {
            throw rejection;
        }, token, cancellation, laterResult);
        assertThrows(RejectedExecutionException.class, () -> cancelled.execute(() -> { }));
        assertTrue(cancellation.task.isComplete());
        assertFalse(laterResult.task.isComplete());
    }
    /** A queued task that throws does not stop the tasks queued after it. */
    @Test
    public void queueKeepsRunningAfterATaskThrows() {
        List<Runnable> posted = new ArrayList<>();
        TaskQueueExecutor queue = new TaskQueueExecutor(posted::add);
        List<String> ran = new ArrayList<>();
        queue.execute(() -> {
            throw new IllegalStateException("broken");
        });
        queue.execute(() -> ran.add("next"));

        assertThrows(IllegalStateException.class, () -> posted.remove(0).run());
        while (!posted.isEmpty()) {
            posted.remove(0).run();
        }
        assertEquals(List.of("next"), ran);
    }

    /** The ad-id client is disconnected when the latch is not counted down in time, and kept when it is. */
    @Test
    public void autoDisconnectThreadClosesTheClientOnlyAfterTheTimeout() throws Exception {
        AdIdClient idle = new AdIdClient();
        AutoDisconnectThread timedOut = new AutoDisconnectThread(idle, 10);
        timedOut.join(5000);
        assertFalse(idle.connected);

        AdIdClient used = new AdIdClient();
        AutoDisconnectThread answered = new AutoDisconnectThread(used, 5000);
        answered.latch.countDown();
        answered.join(5000);
        assertFalse(answered.isAlive());
        assertTrue(used.connected);
    }
}
