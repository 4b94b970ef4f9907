// Stand-in for AndroidX Lifecycle's posted dispatch: applies one step to the dispatcher, once.
package unnamed;

public final class DispatchTask implements Runnable {
    private final LifecycleDispatcher dispatcher;
    private final LifecycleTransition transition;
    private boolean ran;

    public DispatchTask(LifecycleDispatcher dispatcher, LifecycleTransition transition) {
        this.dispatcher = dispatcher;
        this.transition = transition;
    }

    @Override
    public void run() {
        if (!ran) {
            ran = true;
            dispatcher.dispatch(transition);
        }
    }
}
