/*
 * A task callback that, on completion, hands the finished task to its executor inside a kind-19
 * ServiceTaskRunnable together with this object's body and cancellation token; cancel() always
 * throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoTaskExecutor implements TaskCallback {
  private final Executor executor;
  public final IoTaskBody ioTask;
  public final CancellationToken taskSource;
  
  @Override
  public final void cancel() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void onComplete(Task task) {
    ServiceTaskRunnable runnable = new ServiceTaskRunnable(this, task, 19);
    this.executor.execute(runnable);
  }

  public IoTaskExecutor(Executor executor, IoTaskBody ioTask, CancellationToken taskSource) {
    this.executor = executor;
    this.ioTask = ioTask;
    this.taskSource = taskSource;
  }
}
