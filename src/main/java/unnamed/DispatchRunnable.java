/*
 * Runs one of twenty actions on a stored target, chosen by the kind given to the constructor, and
 * finishes a pending broadcast result for any other kind. The target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException only when run() is called. The
 * actions include relaying a cancellation under a listener's lock, failing a completion source
 * with a timeout, reporting an outcome once, and stamping first-draw startup times. Kind 13
 * schedules new kind-10 instances to sync periodically.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;

import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DispatchRunnable implements Runnable {
  final Object target;
  // Selects which action run() performs on the target.
  private final int kind;

  @Override
  public final void run() {
  	switch(kind) {
  		case 0: {
  		    // The listener is read and called while holding the relay's lock, so a concurrent
  		    // cancel() that nulls it either takes effect before, and no call happens, or waits
  		    // until onCanceled returns.
  		    Object object = ((ListenerRelay) target).lock;
          synchronized (object) {
              OnCanceledListener listener = (OnCanceledListener) ((ListenerRelay) target).listener;
              if (listener != null) {
                  listener.onCanceled();
              }
              return;
          }
        }
   		case 1: {
   				ClientUploadJob job = (ClientUploadJob) target; 
   				job.service.getLogger().verbose.log("[sgtm] Finished client uploading job from DelayedRunnable.");
   		    break;
        }
   		case 2: {
   		    // The target is failed with a fresh TimeoutException that carries no message.
   		    TimeoutException exception = new TimeoutException();
          ((TaskCompletionSource) target).trySetException(exception);
   		    break;
        }
   		case 3:
   			{
   		    	OutcomeReporter reporter = (OutcomeReporter) target;
   		    	// Setting the flag after the check makes later sequential runs skip the listener,
   		    	// so SUCCESS is reported at most once per reporter; the flag is read and written
   		    	// without a lock.
   		    	if (!reporter.reported) {
                    reporter.listener.onOutcome(reporter.requestId, Outcome.SUCCESS);
                }
                reporter.reported = true;
   	    	}
   		    break;
   	  case 4:
   			((Dialog) target).dismiss();
   			break;
   		case 5:
   			((PendingUpdater) target).flush();
   			break;
   		case 6:
   			((PendingUpdater) target).apply();
   			break;
   		case 7:
   			((CancellableTask) target).future.cancel(false);
     	    break;
   		case 8:
   			((ScheduledCallback) target).invoke();
   			break;
      case 9: {
          GnpExecutorApiService service = (GnpExecutorApiService) target;
          --service.c;
          service.a();
          break;
      }
      case 10: {
          Syncer syncer = (Syncer) ((PeriodicSyncScheduler) target).syncer;
          // Each periodic tick wraps the syncer in a new SyncTask and puts it on the syncer's
          // queue instead of syncing on this thread.
          SyncTask syncTask = new SyncTask(syncer);
          syncer.queue.enqueue(syncTask);
          return;
      }
   		case 11: {
   			Tracker tracker = (Tracker) target;
   			LogTag tag = tracker.tag;
   		    // getClass() is called only for its side effect: it throws NullPointerException if the
   		    // tag is null.
   		    tag.getClass();  
                // Listeners hear about the tag only when no work is active, but finish() runs in
                // both cases.
                if (tracker.activeCount == 0) {
                    tracker.idle = true;
                    Set listeners = (Set) tracker.listeners;
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()){
                        TagListener listener = (TagListener) iterator.next();
                        listener.onTag(tag);
                    }
                }

                tracker.tag.getClass();
                tracker.finish();
   			break;
      }
   		case 12: {
   		    	PendingInitializer initializer = (PendingInitializer) target;
              initializer.initialize();
   		    break;
      }
      case 13: {
          StartupCoordinator coordinator = (StartupCoordinator) target;
            // When sync is enabled, every registered target is synced at once and each returned
            // future gets a kind-9 DispatchCallback that runs on the registry's executor.
            if ((Boolean) coordinator.syncEnabled.get()) {
                SyncRegistry registry = coordinator.registry;
                Iterator iterator = ((Set) registry.targets).iterator();

                while (iterator.hasNext()) {
                    SyncTarget syncTarget = (SyncTarget) iterator.next();
                    FutureCallbacks.addCallback(syncTarget.sync(), new DispatchCallback(registry, 9), registry.executor);
                }
            }

            PeriodicSyncScheduler periodic = coordinator.periodicScheduler;
            // Periodic scheduling has its own enabled provider and is skipped when it returns
            // false, whatever happened with the immediate sync above.
            if (!(Boolean) ((AccountProvider) periodic.enabled).get()) {
                return;
            }

            // The first run waits initialDelay plus a random fraction of one period: with
            // initialDelay 60000, period 3600000 and nextDouble 0.25 the delay is round(60000 +
            // 900000) = 960000 ms, and the period is then passed as the repeating delay.
            double initialDelay = ((Long) ((AccountProvider) periodic.initialDelay).get()).longValue();
            double jitter = ((Random) periodic.random).nextDouble() * ((Long) ((AccountProvider) periodic.period).get()).longValue();
            BackgroundScheduler scheduler = (BackgroundScheduler) periodic.scheduler;
            long delay = Math.round(initialDelay + jitter);
            scheduler.scheduleWithFixedDelay(new DispatchRunnable(periodic, 10), delay, (Long) ((AccountProvider) periodic.period).get(), TimeUnit.MILLISECONDS);
            return;
      }
        case 14: {
        	 StartupCoordinator coordinator = (StartupCoordinator) target;
             // Initialization is moved onto the coordinator's executor rather than run on this
             // thread.
             FutureCallbacks.submit(new InitTask(coordinator), coordinator.executor);
             return;
        }
        case 15: {
          StartupTimer recorder = (StartupTimer) target;
          recorder.record(0);
        	break;
        }
        case 16: {

              int flags = StartupFlags.flags;
              ThreadUtil.checkMainThread();
              StartupTimer recorder = ((FirstDrawCallbacks) target).recorder;
              // Only the first call records drawStart; later calls return early, so the value
              // marks the first occurrence.
              if (recorder.drawStart != null) {
                return;
              }

              recorder.drawStart = Timestamp.now();
              return;
        }

        case 17: {
              int flags = StartupFlags.flags;
              ThreadUtil.checkMainThread();
              FirstDrawCallbacks callbacks = (FirstDrawCallbacks) target;
              StartupTimer recorder = callbacks.recorder;
              // drawEnd is set once; after that the timing is logged and the callbacks object
              // unregisters itself, which works only because the target is also an
              // ActivityLifecycleCallbacks.
              if (recorder.drawEnd != null) {
                return;
              }

              recorder.drawEnd = Timestamp.now();
              StartupTimer.logTiming("Primes-ttfdd-end-and-length-ms", callbacks.recorder.drawEnd.millis);
              callbacks.application.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) target);
              return;
        }
        case 18: {
              ThreadUtil.checkMainThread();
              StartupTimer recorder = ((FirstDrawCallbacks) target).recorder;
              // As with the draw stamps, only the first pre-draw time is kept.
              if (recorder.preDrawTime != null) {
                return;
              }

              recorder.preDrawTime = Timestamp.now();
              return;
        }
      	case 19: {
             ThreadUtil.checkMainThread();
             StartupTimer recorder = ((FirstDrawCallbacks) target).recorder;
             // Only the first resume time is kept; later resumes leave it unchanged.
             if (recorder.resumeTime != null) {
               return;
             }

             recorder.resumeTime = Timestamp.now();
             return;
        }
    		default:
    		    ((BroadcastReceiver.PendingResult) this.target).finish();
   	}
  }

  /**
   * Both constructors store kind and target as given without checking that they match.
   */
  public DispatchRunnable(ListenerRelay relay, int kind) {
  	this.kind = kind;
  	this.target = relay;
  }
  
  public DispatchRunnable(Object target, int kind) {
  	this.kind = kind;
  	this.target = target;
  }
}
