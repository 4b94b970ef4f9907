/*
 * Relays a task's completion to one stored listener on a given executor, filtered by kind:
 * complete always, canceled only when the task is canceled, failure only when unsuccessful and not
 * canceled, success only when successful. The listener is checked under the lock before posting
 * and checked again by the posted runnable. cancel() clears it under the same lock, so posts that
 * are already queued become no-ops.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerRelay implements TaskCallback {
  private final Executor executor;
  public Object listener;
  public final Object lock;
  // Selects which listener type is relayed: 0 complete, 1 canceled, 2 failure, otherwise success.
  private final int kind;
  
  @Override
  public final void cancel() {
  	// All kinds do the same thing here; clearing under the lock means a runnable already queued
  	// reads null and skips the call.
  	switch(kind) {
  		case 0:
      	  synchronized (this.lock) {
            this.listener = null;
        	}
          break;
            case 1:
                synchronized (this.lock) {
                    this.listener = null;
                }
                break;
      case 2:
      default:
      		synchronized (this.lock) {
                this.listener = null;
            }
    }
  }

  @Override
  public final void onComplete(Task task) {
   	switch(kind) {
  			case 0:
  				synchronized (this.lock) {
            // This check only avoids posting; the listener can still be cleared before the
            // runnable runs, which is why the runnable checks again.
            if (this.listener == null) {
                return;
            }
        }

        executor.execute(new TaskCompletionRunnable(this, task, 1));
        break;
  			case 1:
  				// Canceled listeners are called on the executor, like the other listener
  				// types.
  				if (((CancellationToken) task).canceled) {
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                executor.execute(new DispatchRunnable(this, 0));
            	}
  				break;
        case 2:
        	if (!task.isSuccessful() && !((CancellationToken) task).canceled) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            executor.execute(new TaskCompletionRunnable(this, task, 0));
        }
        break;
        default:
          if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }

            executor.execute(new TaskCompletionRunnable(this, task, 2));
          }
  	}
  }
  
  public ListenerRelay(Executor executor, Object listener, int kind) {
  	this.kind = kind;
  	this.lock = new Object();
  	this.executor = executor;
    this.listener = listener;
  }
}
