package unnamed;

/** Completes one TaskFuture with a value or a failure. */
public final class Completer {
    final TaskFuture future;

    Completer(TaskFuture future) {
        this.future = future;
    }

    public void set(Object value) {
        future.result.complete(value);
    }

    public void setException(Throwable error) {
        future.result.completeExceptionally(error);
    }
}
