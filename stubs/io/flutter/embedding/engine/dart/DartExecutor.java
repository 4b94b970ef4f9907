// Stand-in for the Flutter embedding, for this app's plugins: the engine's messenger, delivering channel messages in-process both ways.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plugins register their handlers here and send to the Dart side through it. Whatever plays the
 * Dart side calls {@link #dartToPlatform} to reach a plugin's handler, and listens to what the
 * plugins send with {@link #setDartHandler}.
 */
public final class DartExecutor implements BinaryMessenger {
    private final Map<String, PlatformHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();

    @Override
    public TaskQueue makeBackgroundTaskQueue() {
        return new SerialTaskQueue();
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    /** Delivers to the Dart side's handler on the caller's thread; with none, the reply is null. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = dartHandlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        handler.onMessage(message, onceOnly(callback));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setMessageHandler(channel, handler, null);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, new PlatformHandler(handler, (SerialTaskQueue) taskQueue));
        }
    }

    /**
     * Delivers a message from the Dart side to the handler registered for the channel, on the
     * caller's thread or on the handler's task queue; the handler's answer goes to reply. With no
     * handler the reply is null.
     */
    public void dartToPlatform(String channel, ByteBuffer message, BinaryReply reply) {
        PlatformHandler registered = platformHandlers.get(channel);
        BinaryReply once = onceOnly(reply);
        if (registered == null) {
            once.reply(null);
            return;
        }
        if (registered.taskQueue == null) {
            registered.handler.onMessage(message, once);
        } else {
            registered.taskQueue.executor.execute(() -> registered.handler.onMessage(message, once));
        }
    }

    /** Sets the Dart side's handler for what the platform sends on the channel; null removes it. */
    public void setDartHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            dartHandlers.remove(channel);
        } else {
            dartHandlers.put(channel, handler);
        }
    }

    /** The channels that have a platform handler, sorted. */
    public Set<String> getChannels() {
        return new TreeSet<>(platformHandlers.keySet());
    }

    private static BinaryReply onceOnly(BinaryReply reply) {
        AtomicBoolean done = new AtomicBoolean();
        return message -> {
            if (done.getAndSet(true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            if (reply != null) {
                reply.reply(message);
            }
        };
    }

    private static final class PlatformHandler {
        final BinaryMessageHandler handler;
        final SerialTaskQueue taskQueue;

        PlatformHandler(BinaryMessageHandler handler, SerialTaskQueue taskQueue) {
            this.handler = handler;
            this.taskQueue = taskQueue;
        }
    }

    private static final class SerialTaskQueue implements TaskQueue {
        final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "flutter-background-task-queue");
            thread.setDaemon(true);
            return thread;
        });
    }
}
