/*
 * Holds a task's single outcome, which is a result, an exception or cancellation, behind one lock
 * and runs callbacks once that outcome is set. Listeners added before completion wait in a list.
 * The first trySet call marks the task complete, stores its outcome and then delivers the list
 * outside the lock. Listeners added later run at once on the adding thread. Later completion
 * attempts return false, and the set methods turn that into an IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The task that a TaskCompletionSource completes: it holds the outcome and hands it to the
 * callbacks added before and after completion.
 */
public final class CancellationToken<TResult> extends Task<TResult> {
    /**
     * Guards every field below; callbacks are never run while it is held.
     */
    private final Object lock = new Object();
    private final List<TaskCallback> callbacks = new ArrayList<>();
    private boolean complete;
    boolean canceled;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // The checks run in a fixed order: not complete, then canceled, then failed. For
            // example, after trySetException(e) this call throws a TaskExecutionException wrapping
            // e.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addCallback(new ListenerRelay(executor, listener, 3));
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addCallback(new ListenerRelay(executor, listener, 2));
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addCallback(new ListenerRelay(executor, listener, 1));
    }

    private Task<TResult> addCallback(TaskCallback callback) {
        synchronized (lock) {
            // Checked under the same lock that deliver takes, so a callback is either in deliver's
            // snapshot or runs below, never both and never dropped.
            if (!complete) {
                callbacks.add(callback);
                return this;
            }
        }
        // Runs outside the lock so a slow callback does not block other threads waiting on it.
        callback.onComplete(this);
        return this;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public void setResult(TResult value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * The first completion wins: after trySetResult(a), trySetException(e) returns false and
     * getResult still gives a.
     */
    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        deliver();
        return true;
    }

    public boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        deliver();
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        deliver();
        return true;
    }

    private void deliver() {
        List<TaskCallback> pending;
        synchronized (lock) {
            // Copies and clears the list under the lock, then runs the copy outside it, so each
            // callback runs at most once.
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (TaskCallback callback : pending) {
            callback.onComplete(this);
        }
    }
}
