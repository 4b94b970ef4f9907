package unnamed;

/** Makes a future and hands its completer to the task that will complete it. */
public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    public static TaskFuture from(CallbackTask task) {
        TaskFuture future = new TaskFuture();
        task.attach(new Completer(future));
        return future;
    }

    public static TaskFuture create(AsyncCallable callable) {
        TaskFuture future = new TaskFuture();
        callable.attachCompleter(new Completer(future));
        return future;
    }
}
