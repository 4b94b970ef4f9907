package unnamed;

/**
 * Wraps a completer in a {@link DeferredTask2} and launches it in the given
 * scope.
 */
public final class DelegatingCallTask implements ayf
{
    final oph scope;

    final Scope context;

    final int mode;

    final Dispatcher2 listener;

    public DelegatingCallTask(final oph scope, final Scope context, final int mode, final Dispatcher2 listener)
    {
        this.scope    = scope;
        this.context  = context;
        this.mode     = mode;
        this.listener = listener;
    }

    @Override
    public final Object a(ayd completer)
    {
        // A new DeferredTask2 is built on each call, sharing this object's context, mode and
        // listener. The launch result is returned to the caller.
        DeferredTask2 task = new DeferredTask2(completer, null, context, mode, listener);
        return CoroutineRunner.launch(scope, null, 0, task, 3);
    }
}
