/*
 * Forwards method calls to the Dart side over a MethodChannel that may not be set yet. While the
 * channel is null, each call is wrapped in a runnable and added to a list, and the
 * EngineInitializer from the callback provider is asked to initialize. Once registerCallbacks gets
 * a channel, the queued runnables run in insertion order and the list is cleared; later calls are
 * posted straight to the main-thread handler. The channel and the queue are only touched under
 * this object's monitor. Passing null to registerCallbacks makes later calls queue again.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

public final class PushMessagingMethodChannel {
    private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel");
    /**
     * Null until registerCallbacks supplies a channel; each call checks it to choose between
     * posting now and queuing.
     */
    public MethodChannel methodChannel;
    /**
     * Runnables waiting for a channel, guarded by this object's monitor and run in the order they
     * were added.
     */
    private final ArrayList pendingCallbacks = new ArrayList<>();
    public final Handler mainHandler;
    private final Executors2 callbackProvider;

    public PushMessagingMethodChannel(Context context, Executors2 callbackProvider) {
        // Work for a live channel is posted to the main looper, the thread that Flutter channels
        // are used from.
        this.mainHandler = new Handler(context.getMainLooper());
        this.callbackProvider = callbackProvider;
    }

    public final void invokeMethod(String str, Object obj) {
        synchronized (this) {
            if (methodChannel != null) {
                mainHandler.post(new TaskRunnable2(this, str, obj, 15));
            } else {
                ((LoggingCall) ((LoggingCall) logger.atInfo().with(LogKeys.TAGS, "pushmessaging.methodutl"))
                        .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingMethodChannel",
                        "invokeMethod", 65, "PushMessagingMethodChannel.java"))
                        .log("Queuing up callback (%s) until registerCallbacks is called.", str);
                ((EngineInitializer) callbackProvider.get()).initialize();
                // The runnable is queued after initialization is requested, so it runs only once a
                // later registerCallbacks supplies a channel.
                pendingCallbacks.add(new TaskRunnable2(this, str, obj, 16));
            }
        }
    }

    /**
     * Holds the same monitor as invokeMethod, so no call can be added between running the list and
     * clearing it, and none is lost.
     */
    final synchronized void registerCallbacks(MethodChannel channel) {
        this.methodChannel = channel;
        if (channel != null) {
            ArrayList pendingCallbacks = this.pendingCallbacks;
            int size = pendingCallbacks.size();
            for (int i = 0; i < size; i++) {
                ((Runnable) pendingCallbacks.get(i)).run();
            }
            pendingCallbacks.clear();
        }
    }

    /**
     * Returns the recorder's future at once; it completes later, whether the call was posted now
     * or waits in the queue.
     */
    final ResultFuture invokeWithResult(Object obj) {
        ResultFuture result;
        synchronized (this) {
            if (methodChannel != null) {
                ResultRecorder recorder = new ResultRecorder();
                this.mainHandler.post(new SwitchRunnable(this, obj, recorder, 14));
                result = recorder.outcomes;
            } else {
                Executors2 callbackProvider = this.callbackProvider;
                ResultRecorder recorder = new ResultRecorder();
                pendingCallbacks.add(new TaskRunnable2((Object) this, obj, (Object) recorder, 18, (short[]) null));
                ((EngineInitializer) callbackProvider.get()).initialize();
                result = recorder.outcomes;
            }
        }
        return result;
    }
}
