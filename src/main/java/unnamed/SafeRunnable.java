/*
 * Runs one deferred action on a target object, with caseId choosing the action, so a single
 * Runnable type can be posted for unrelated work. The early cases send fixed event codes through
 * the player's event collector. Later cases drive loaders, subscriptions, countdown tasks, threads
 * and controller connections. Each case casts target to the type it expects, so caseId and target
 * must be paired correctly or run throws ClassCastException.
 */
package unnamed;

import android.os.HandlerThread;

import java.io.IOException;

public final class SafeRunnable implements Runnable {

    /**
     * Any value outside 0-19 falls to the default branch, which expects a ConnectionHandle target.
     */
    private final int caseId;
    public final Object target;

    public SafeRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            // Cases 0-3 differ only in the event code and payload given to the collector; each
            // call stamps the event with the collector's current event time.
            case 0: {
                String deviceInfo = MediaUtil.deviceInfo;
                EventCollector collector = ((PlayerComponents) ((KeyValueMap) this.target).target).player.eventCollector;
                collector.dispatch(collector.eventTime(), 1009, new CapabilityEvent(1));
                break;
            }
            case 1: {
                String deviceInfo = MediaUtil.deviceInfo;
                EventCollector collector = ((PlayerComponents) ((KeyValueMap) this.target).target).player.eventCollector;
                collector.dispatch(collector.eventTime(), 1014, new CapabilityEvent(9));
                break;
            }
            case 2: {
                String deviceInfo = MediaUtil.deviceInfo;
                EventCollector collector = ((PlayerComponents) ((KeyValueMap) this.target).target).player.eventCollector;
                collector.dispatch(collector.eventTime(), 1008, new PlaybackEvent(1));
                break;
            }
            case 3: {
                String deviceInfo = MediaUtil.deviceInfo;
                EventCollector collector = ((PlayerComponents) ((KeyValueMap) this.target).target).player.eventCollector;
                collector.dispatch(collector.eventTime(), 1012, new RendererEvent(6));
                break;
            }
            case 4:
                ListenerGroup listeners = (ListenerGroup) this.target;
                // Sends only while the group reports itself active; otherwise the run does
                // nothing.
                if (listeners.isActive()) {
                    listeners.send(-1, new CapabilityEvent(14));
                }
                break;
            case 5:
                OutputController controller = (OutputController) this.target;
                // From 300,000 us of elapsed time upward, the monitor is marked timed out and the
                // counter is reset to 0. Below that threshold nothing changes, so 299,999 leaves
                // both untouched.
                if (controller.elapsedUs >= 300000) {
                    ((PlaybackMonitor) controller.listenerRef.target).timedOut = true;
                    controller.elapsedUs = 0L;
                    break;
                }
                break;
            case 6: {
                ((ChunkLoader) this.target).process();
                break;
            }
            case 7: {
                ChunkLoader loader = (ChunkLoader) this.target;
                try {
                    loader.load(false);
                } catch (Exception e) {
                    // Any load failure is stored on the loader as an IOException instead of
                    // escaping run.
                    loader.loadError = new IOException(e);
                }
                break;
            }
            case 8:
                Object obj = this.target;
                Subscription subscription = (Subscription) obj;
                // The cancelled flag makes this idempotent: a second run finds it set and skips
                // both the unregister and the removal.
                if (!subscription.cancelled) {
                    CallbackTable table = subscription.table;
                    if (table != null) {
                        table.unregister(subscription.callback);
                    }
                    subscription.owner.subscriptions.remove(obj);
                    subscription.cancelled = true;
                    break;
                }
                break;
            case 9: {
                ((PendingOutcome) this.target).complete(null);
                break;
            }
            case 10: {
                CountDownTask task = (CountDownTask) this.target;
                Object lock = task.lock;
                // The decrement and the checks happen under the task lock, so concurrent runs each
                // count once; a cancelled task is left untouched.
                synchronized (lock) {
                    if (task.cancelled) {
                        return;
                    }
                    long remaining = task.pendingCount - 1;
                    task.pendingCount = remaining;
                    // Traced case: pendingCount 2 drops to 1 and run returns; the next run reaches
                    // 0 and completes the task; one more run drives it to -1 and records an
                    // IllegalStateException instead.
                    if (remaining > 0) {
                        return;
                    }
                    if (remaining < 0) {
                        IllegalStateException e = new IllegalStateException();
                        synchronized (lock) {
                            task.failure = e;
                            AccountListener listener = task.listener;
                            if (listener != null) {
                                // The listener, if set, learns of the failure through
                                // notifyChanged.
                                listener.notifyChanged();
                            }
                        }
                        return;
                    }
                    task.complete();
                    return;
                }
            }
            case 11:
                ((RefreshTask) this.target).execute();
                break;
            case 12:
                ((RefreshTask) this.target).execute();
                break;
            case 13:
                ((HandlerThread) this.target).quit();
                break;
            case 14:
                ((SampleLoader) this.target).released = true;
                break;
            case 15: {
                ((SampleLoader) this.target).maybeContinue();
                break;
            }
            case 16: {
                Object obj2 = this.target;
                SampleLoader sampleLoader = (SampleLoader) obj2;
                // Preparation is signalled only when loading was not canceled and the loader is
                // idle; otherwise run returns without changing state.
                if (!sampleLoader.loadCanceled && !sampleLoader.loader.isLoading()) {
                    sampleLoader.prepared = true;
                    PrepareCallback callback = sampleLoader.callback;
                    // callback must be set by this point; getClass serves as a null check.
                    callback.getClass();
                    callback.onPrepared((Preparable) obj2);
                    break;
                } else {
                    return;
                }
            }
            case 17:
                ((DecoderRunner) this.target).drain();
                break;
            case 18:
                ((TimeoutTask) this.target).fire();
                break;
            case 19:
                ((ControllerConnection) this.target).session.onConnected();
                break;
            default:
                ConnectionHandle handle = (ConnectionHandle) this.target;
                ((ControllerConnection) handle.connection).session.onDisconnected();
                break;
        }
    }
}
