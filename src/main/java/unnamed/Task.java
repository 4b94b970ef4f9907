package unnamed;

import java.util.concurrent.Executor;

/**
 * The result of an asynchronous operation, with listeners for its outcome.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    /** Adds the listener to run on the main thread. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(new MainThreadExecutor(), listener);
    }

    /** Adds the listener to run on the main thread. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(new MainThreadExecutor(), listener);
    }
}
