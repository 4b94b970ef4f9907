/*
 * Completion listener that only calls getResult on the finished task and discards the value.
 */
package unnamed;

public final class CompleteCallback implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        task.getResult();
    }
}
