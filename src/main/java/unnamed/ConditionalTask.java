/*
 * Runs one of four jobs on the calling thread, picked by the case number given to the constructor:
 * reading conditional properties from the measurement service and handing them to a callback, the
 * same read filling a shared reference and waking a waiting thread, loading modules for an intent,
 * or running a callable under a cancellation token and completing a task source. Each constructor
 * places its arguments into the five untyped slots in the order its case reads them, so
 * constructor and case number must be paired; a mismatch fails with ClassCastException in run.
 */
package unnamed;

import android.content.Intent;
import android.os.Process;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalTask implements Runnable {
  // Selects which task this runnable performs.
  private final int caseId;
  /**
   * Untyped argument slots; which argument each holds depends on the constructor used, and run
   * casts them back.
   */
  final Object first;
  final Object second;
  final Object third;
  final Object fourth;
  final Object fifth;

  /**
   * Slot layout matches case 0: the two strings and the payload form the property query, the
   * callback receives the list and the manager supplies the service.
   */
  public ConditionalTask(ServiceConnectionManager manager, String str, String str2, ServiceEventPayload serviceEventPayload, TaskCallback callback, int discriminator) {
    this.caseId = discriminator;
    first = str;
    second = str2;
    third = serviceEventPayload;
    fourth = callback;
    fifth = manager;
  }

  /**
   * Slot layout matches case 1, where the reference is both the result holder and the lock a
   * waiting thread blocks on.
   */
  public ConditionalTask(ServiceConnectionManager manager, AtomicReference reference, String str, String str2, ServiceEventPayload serviceEventPayload, int discriminator) {
    this.caseId = discriminator;
    second = reference;
    fifth = str;
    first = str2;
    fourth = serviceEventPayload;
    third = manager;
  }

  /**
   * Slot layout matches case 2, which reads the loader, intent, two strings and listener.
   */
  public ConditionalTask(ModuleLoader loader, Intent intent, String str, String str2, ModuleListener listener, int discriminator) {
    this.caseId = discriminator;
    third = loader;
    fourth = intent;
    first = str;
    second = str2;
    fifth = listener;
  }

  /**
   * Slot layout matches the default case: the token is polled for cancellation, third is the
   * source that gets cancelled and fifth receives the result or error.
   */
  public ConditionalTask(TaskRunner3 runner3, CancellationToken measurementHelper, TaskCompletionSource taskCompletionSource, Callable callable, TaskCompletionSource taskCompletionSource2, int discriminator) {
    this.caseId = discriminator;
    first = runner3;
    fourth = measurementHelper;
    third = taskCompletionSource;
    second = callable;
    fifth = taskCompletionSource2;
  }

  @Override
  public final void run() {
    int discriminator = caseId;
    if (discriminator == 0) {
      ArrayList conditionalProperties = new ArrayList<>();
      try {
        // The finally block always delivers conditionalProperties to the callback, so a missing
        // service or a RemoteException yields an empty list rather than no reply.
        IMeasurementService service = ((ServiceConnectionManager) fifth).service;
        if (service != null) {
          conditionalProperties = EventStore.convertProperties(
                  service.getConditionalProperties((String) first, (String) second, (ServiceEventPayload) third));
          ((ServiceConnectionManager) fifth).onTaskComplete();
        } else {
          ((MeasurementContext) fifth).getLogger().warnings.log(
                  "Failed to get conditional properties; not connected to service", first, second);
        }
      } catch (RemoteException remoteException) {
        ((MeasurementContext) fifth).getLogger().warnings.log(
                "Failed to get conditional properties; remote exception", first, second, remoteException);
      } finally {
        ((MeasurementContext) fifth).getStore().deliverConditionalList((TaskCallback) fourth, conditionalProperties);
      }
    } else if (discriminator != 1) {
      if (discriminator != 2) {
        CancellationToken measurementHelper = (CancellationToken) fourth;
        // A completed token cancels third. It is checked before setup, after setup and
        // after the call, so a task cancelled at any stage never gets a result.
        if (measurementHelper.isComplete()) {
          ((TaskCompletionSource) third).cancel();
          return;
        }
        try {
          Object call;
          try {
            // The runner's closed flag works as a run-once guard: initialize runs only while it is
            // false and then it is set, so later tasks on the same runner skip setup.
            AtomicBoolean atomicBoolean = ((TaskRunner3) first).closed;
            if (!atomicBoolean.get()) {
              ((TaskRunner3) first).initialize();
              atomicBoolean.set(true);
            }
            if (measurementHelper.isComplete()) {
              ((TaskCompletionSource) third).cancel();
              return;
            }
            call = ((Callable) second).call();
          } catch (RuntimeException e) {
            // Only RuntimeExceptions are wrapped, with code 13; checked exceptions from call pass
            // through unchanged, and the outer catch routes both kinds to fifth.
            throw new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e);
          }
          if (measurementHelper.isComplete()) {
            ((TaskCompletionSource) third).cancel();
          } else {
            ((TaskCompletionSource) fifth).setResult(call);
          }
        } catch (Exception e2) {
          // Even on failure a completed token wins: third is cancelled and the error is dropped.
          if (measurementHelper.isComplete()) {
            ((TaskCompletionSource) third).cancel();
          } else {
            ((TaskCompletionSource) fifth).setException(e2);
          }
        }
      } else if (ModuleLoaderFlags.isEnabled()) {
        ModuleLoader moduleLoader = (ModuleLoader) third;
        // With the flag on, the whole load is handed off as a single ModuleLoadTask on the
        // loader's coroutine context.
        ResultUtils.launch(moduleLoader.coroutineContext, new ModuleLoadTask(moduleLoader, (Intent) fourth, (String) first, (String) second, (ModuleListener) fifth, null, 2));
      } else {
        // The current priority is saved so the finally block can restore it even if loading
        // throws; 10 is the Android background priority, keeping this blocking work behind
        // foreground threads.
        int threadPriority = Process.getThreadPriority(0);
        try {
          Process.setThreadPriority(10);
          ModuleLoader moduleLoader2 = (ModuleLoader) third;
          AccountRecord accountRecord = (AccountRecord) ResultUtils.launch(moduleLoader2.blockingContext, new ModuleTask(moduleLoader2, (Intent) fourth, null, 13));
          // A null account record ends the load with no listener call.
          if (accountRecord != null) {
            List resolvedModules = moduleLoader2.resolveModules(accountRecord, (String) first, (String) second);
            ResultUtils.launch(moduleLoader2.blockingContext, new ModuleCallback(moduleLoader2, (ModuleListener) fifth, accountRecord, resolvedModules, null, 12));
          }
        } finally {
          Process.setThreadPriority(threadPriority);
        }
      }
    } else {
      // Holding the reference's monitor makes the notify in the finally block legal; every path
      // sets the reference, to an empty list on failure, before the waiter is woken.
      synchronized (second) {
        try {
          IMeasurementService service = ((ServiceConnectionManager) third).service;
          if (service != null) {
            List conditionalProperties2 = service.getConditionalProperties((String) fifth, (String) first, (ServiceEventPayload) fourth);
            ((AtomicReference) second).set(conditionalProperties2);
            ((ServiceConnectionManager) third).onTaskComplete();
          } else {
            ((MeasurementContext) third).getLogger().warnings.log(
                    "(legacy) Failed to get conditional properties; not connected to service", null, fifth, first);
            ((AtomicReference) second).set(Collections.emptyList());
          }
        } catch (RemoteException e3) {
          ((MeasurementContext) third).getLogger().warnings.log(
                  "(legacy) Failed to get conditional properties; remote exception", null, fifth, e3);
          ((AtomicReference) second).set(Collections.emptyList());
        } finally {
          // notify wakes only one thread waiting on this reference per run.
          second.notify();
        }
      }
    }
  }
}
