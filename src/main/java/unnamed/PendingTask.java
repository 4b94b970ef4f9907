/*
 * Holds the single outcome of an asynchronous call and passes it to three kinds of listeners.
 * finish records the outcome once, then runs the success, failure and completion listeners queued
 * so far, in that order. Each add method queues its listener while the task is pending, or runs it
 * at once on the caller's thread when the task is complete. Success versus failure is decided only
 * by whether the exception is null, so forResult(null) still counts as a success.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A task: the result or failure of an asynchronous call. Listeners added after it finished run at
 * once; listeners added before run when it finishes.
 */
public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnSuccessListener> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<CompletionListener> completionListeners = new ArrayList<>();
    /** Whether the task was canceled; nothing here cancels a task. */
    public boolean canceled;

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    public static PendingTask forFailure(Exception exception) {
        PendingTask task = new PendingTask();
        task.setException(exception);
        return task;
    }

    final void setResult(Object result) {
        finish(result, null);
    }

    final void setException(Exception exception) {
        finish(null, exception);
    }

    /**
     * Both setters go through here, so a second setResult or setException throws. The fields are
     * written before any listener runs, so callbacks that read getResult or getException see the
     * final values.
     */
    private void finish(Object result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (OnSuccessListener listener : successListeners) {
            notify(listener);
        }
        for (OnFailureListener listener : failureListeners) {
            notify(listener);
        }
        for (CompletionListener listener : completionListeners) {
            listener.onComplete(this);
        }
    }

    public PendingTask addCompletionListener(CompletionListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            completionListeners.add(listener);
        }
        return this;
    }

    public boolean isSuccessful() {
        // This also checks canceled, so a completed task with no exception still reports false if
        // canceled was set. The listener notify methods check only the exception.
        return complete && exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }

    public Object getResult() {
        return result;
    }

    public PendingTask addOnSuccessListener(OnSuccessListener listener) {
        if (complete) {
            notify(listener);
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public PendingTask addOnFailureListener(OnFailureListener listener) {
        if (complete) {
            notify(listener);
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    private void notify(OnSuccessListener listener) {
        // A null result with no exception still reaches success listeners; for example,
        // forResult(null) calls onSuccess(null).
        if (exception == null) {
            listener.onSuccess(result);
        }
    }

    private void notify(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
    }
}
