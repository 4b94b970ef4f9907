/*
 * Runs one of twenty actions on an owner and an argument, chosen by kind, and treats the argument
 * as a Future for any other kind. The actions include delivering task outcomes to relayed
 * listeners under their lock, chaining a continuation's task, completing a token from a Callable,
 * handing system-tray intents to a handler at background priority, creating an account handler
 * lazily, and removing an account from sticky preferences. The constructors differ only in which
 * parameter becomes owner and which becomes argument. run() casts both to the types its kind
 * expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.notifications.entrypoints.systemtray.SystemTrayActivity;
import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskCompletionRunnable implements Runnable {
  final Object owner;
  final Object argument;
  // Selects which action run() performs with owner and argument.
  private final int kind;

  public TaskCompletionRunnable(Object owner, Task task, int kind) {
    this.kind = kind;
    this.argument = task;
    this.owner = owner;
  }

  public TaskCompletionRunnable(CancellationToken cancellationToken, Callable callable, int kind) {
    this.kind = kind;
    this.owner = cancellationToken;
    this.argument = callable;
  }

  public TaskCompletionRunnable(Object owner, Object argument, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.argument = argument;
  }

  /**
   * The byte array only tells this overload apart from the others and is ignored; note that here
   * the argument comes first.
   */
  public TaskCompletionRunnable(Object argument, Object owner, int kind, byte[] marker) {
    this.kind = kind;
    this.argument = argument;
    this.owner = owner;
  }

  public TaskCompletionRunnable(Runnable runnable, Context context, int kind) {
    this.kind = kind;
    this.argument = runnable;
    this.owner = context;
  }

  @Override
  public final void run() {
    // editor stays null unless case 19 finds a matching entry; it is declared before the switch
    // because all cases share one scope.
    SharedPreferences.Editor editor = null;
    switch (this.kind) {
      case 0:
        // Calling the listener inside the relay's lock means cancel() cannot clear it mid-call,
        // but cancel() also waits for the listener to return.
        synchronized (((ListenerRelay) this.owner).lock) {
          OnFailureListener onFailureListener = (OnFailureListener) ((ListenerRelay) this.owner).listener;
          if (onFailureListener != null) {
            Exception e = ((Task) this.argument).getException();
            // A failed task is expected to carry an exception; checkNotNull is applied to it
            // before the listener sees it.
            ParcelUtil.checkNotNull(e);
            onFailureListener.onFailure(e);
          }
        }
        return;
      case 1: {
        Object lock = ((ListenerRelay) this.owner).lock;
        synchronized (lock) {
            OnCompleteListener listener = (OnCompleteListener) ((ListenerRelay) this.owner).listener;
            if (listener != null) {
                listener.onComplete((Task) this.argument);
            }
        }
        return;
      }
      case 2: {
         Object lock = ((ListenerRelay) this.owner).lock;
         synchronized (lock) {
            OnSuccessListener onSuccessListener = (OnSuccessListener) ((ListenerRelay) this.owner).listener;
            if (onSuccessListener != null) {
                // getResult is reached only for successful tasks, because ListenerRelay posts kind
                // 2 only then.
                Object result = ((Task) this.argument).getResult();
                onSuccessListener.onSuccess(result);
            }
        }
        return;
      }
      case 3: {
        Task task;
        try {
            // The continuation is applied to the source task's result, and the task it returns is
            // chained back to the holder, which is registered as that task's success, failure and
            // canceled listener.
            task = ((ContinuationFunction) ((ContinuationHolder) this.owner).continuation).apply(
                ((Task) this.argument).getResult()
            );
        } catch (TaskExecutionException executionException) {
            // A TaskExecutionException is unwrapped so the holder fails with its underlying
            // Exception; a cause that is not an Exception leaves the wrapper as the failure, and a
            // CancellationException goes to onCanceled instead of onFailure.
            if (executionException.getCause() instanceof Exception) {
                ((ContinuationHolder) this.owner).onFailure((Exception) executionException.getCause());
                return;
            }

            ((ContinuationHolder) this.owner).onFailure(executionException);
            return;
        } catch (CancellationException cancellationException) {
            ((ContinuationHolder) this.owner).onCanceled();
            return;
        } catch (Exception exception) {
            ((ContinuationHolder) this.owner).onFailure(exception);
            return;
        }

        // A null task cannot be chained, so it becomes a NullPointerException failure.
        if (task == null) {
            ((ContinuationHolder) this.owner).onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // The three listeners are added with directExecutor rather than a separate executor.
        Executor directExecutor = TaskExecutors.directExecutor;
        task.addOnSuccessListener(directExecutor, (OnSuccessListener) this.owner);
        task.addOnFailureListener(directExecutor, (OnFailureListener) this.owner);
        task.addOnCanceledListener(directExecutor, (OnCanceledListener) this.owner);
        return;
      }
      case 4:
        try {
            CancellationToken token = (CancellationToken) this.owner;
            // The token is completed with the callable's value; an Exception fails it directly,
            // and any other Throwable, such as an Error, is wrapped in a RuntimeException first.
            token.setResult(((Callable) this.argument).call());
            return;
        } catch (Exception exception) {
            ((CancellationToken) this.owner).setException(exception);
            return;
        } catch (Throwable throwable) {
            CancellationToken token = (CancellationToken) this.owner;
            RuntimeException wrapped = new RuntimeException(throwable);
            token.setException(wrapped);
            return;
        }
      case 5: {
        int activityFlag = SystemTrayActivity.a;
        Object intent = this.argument;
        Object context = this.owner;
        // Priority is lowered to THREAD_PRIORITY_BACKGROUND for the handler and restored in
        // finally, even if the handler throws.
        int threadPriority = android.os.Process.getThreadPriority(0);

        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // The intent is handed over only when the systemtray entry point and its value are
            // both present; otherwise it is dropped without any log.
            AccountProvider provider = (AccountProvider) NotificationComponents.fromContext((Context) context).getEntryPoints().get("systemtray");
            if (provider != null && provider.get() != null) {
                SystemTrayHandler handler = (SystemTrayHandler) provider.get();
                CallContext callContext = CallContext.current();
                // The handler gets the time in microseconds, so 1500 ms becomes 1500000.
                long timestampMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
                handler.handle((Intent) intent, callContext, timestampMicros);
                return;
            }
        } finally {
            android.os.Process.setThreadPriority(threadPriority);
        }

        return;
      }
      // Kinds 6 and 7 act the same: the argument runnable goes to the owner's TaskQueueExecutor.
      case 6: {
        ((TaskQueueExecutor) this.owner).execute((Runnable) this.argument);
        return;
      }
      case 7: {
        ((TaskQueueExecutor) this.owner).execute((Runnable) this.argument);
        return;
      }
      case 8: {
        // The argument is added first and only then is the service started, with an explicit
        // intent for GnpExecutorApiService and the action ACTION_NEW_TASK.
        GnpExecutorApiService.b.add(this.argument);
        Object context = this.owner;
        Intent intent = new Intent((Context) context, GnpExecutorApiService.class);
        intent.setAction("ACTION_NEW_TASK");
        ((Context) context).startService(intent);
        return;
      }
      // scheduled is cleared only after the runnable returns normally; if it throws, the flag
      // stays true.
      case 9:
        ((Runnable) this.argument).run();
        ((RunGuard) this.owner).scheduled = false;
        return;
      case 10: {
        // This expects handlerRef to hold the handler that kind 11 creates and stores.
        LazyHandlerHolder holder = (LazyHandlerHolder) this.argument;
        Object handler = holder.handlerRef.get();
        ((AccountHandler) handler).removeListener((AccountListener) this.owner);
        return;
      }
      case 11: {
        LazyHandlerHolder holder = (LazyHandlerHolder) this.owner;
        // The handler is created and stored before the follow-up runnable runs, so the follow-up
        // can use it.
        AccountHandler handler = (AccountHandler) holder.factory.create();
        holder.handlerRef.set(handler);
        ((Runnable) this.argument).run();
        return;
      }
      case 12: {
        LazyHandlerHolder holder = (LazyHandlerHolder) this.argument;
        // Like kind 10, this uses the handler that kind 11 stores, this time to add the owner as a
        // listener.
        Object handler = holder.handlerRef.get();
        ((AccountHandler) handler).addListener((AccountListener) this.owner);
        return;
      }
      case 13: {
        int priority = ((PriorityThreadFactory) this.owner).priority;
        // A priority of 0 leaves the running thread's priority unchanged; any other value is
        // applied to the running thread before the task starts.
        if (priority != 0) {
            android.os.Process.setThreadPriority(priority);
        }

        ((Runnable) this.argument).run();
        return;
      }
      case 14: {
        ConditionalFlag flag = (ConditionalFlag) this.argument;
        boolean conditional = flag.isConditional();
        Object tracker = this.owner;
        // A conditional flag whose condition returns false skips the whole update; a flag that is
        // not conditional always goes on.
        if (conditional && !(Boolean) ((AccountProvider) flag.condition()).get()) {
          break;
        }

        // Under the tracker's lock, ready is set, and an activity queued while not ready is
        // processed once and then cleared.
        synchronized (tracker) {
          ((ActivityTracker) tracker).ready = true;
          Activity pending = ((ActivityTracker) tracker).pendingActivity;
          if (pending != null) {
              ((ActivityTracker) tracker).process(pending);
          }

          ((ActivityTracker) tracker).pendingActivity = null;
        }
        return;
      }
      case 15: {
        // Kinds 15 and 16 differ only in the code passed to the recorder with the tag name.
        String name = ((LogTag) (this.owner)).name;
        ((StateReporter) (this.argument)).host.recorder.record(5, name);
        break;
      }
      case 16: {
        String name = ((LogTag) (this.owner)).name;
      	((StateReporter) (this.argument)).host.recorder.record(6, name);
        break;
      }
      case 17:
        ((View) this.owner).getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.argument);
        break;
      case 18:
            // compareAndSet lets only the first caller finish the pending result; if the flag is
            // already true, this timeout does nothing.
            if (((AtomicBoolean) this.argument).compareAndSet(Boolean.FALSE, Boolean.TRUE)) {
            Object pendingResult = this.owner;
            Log.w("PrimesLifeboatReceiver", "LifeboatReceiver timed out waiting for transmitters.");
            ((BroadcastReceiver.PendingResult) pendingResult).finish();
            }
            
            break;
      case 19: {
        // Every key whose String value equals the account is removed; the editor is created lazily
        // and committed only if something matched, so entries a=x, b=y, c=x with account x remove
        // a and c in one commit.
        SharedPreferences sharedPreferences = ((Context) this.owner).getSharedPreferences("PhenotypeStickyAccount", Context.MODE_PRIVATE);
        for (Map.Entry entry : sharedPreferences.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                Object account = this.argument;
                if (entry.getValue().equals(account)) {
                    if (editor == null) {
                        editor = sharedPreferences.edit();
                    }
                    editor.remove((String) entry.getKey());
                }
            }
        }
        if (editor != null) {
            editor.commit();
            return;
        }
        break;
      }
      default: {
           try {
          // The future's outcome is read only so that a failure can be logged as a warning; the
          // exception is not rethrown.
          FutureCallbacks.getDone((Future) this.argument);
        } catch (Exception exception) {
          Log.w("FlagStore", "Failed to store account on flag read for: " + ((FlagReader) this.owner).packageName + " which may lead to stale flags.", exception);
        }
      }
    }
  }
}
