/*
 * When notified that a task has completed, calls e() on that task and nothing else.
 */
package unnamed;

public final class CompleteListener implements ggv {
    public final void onComplete(ghc task) {
        task.e();
    }
}
