// Stand-in for the Play services help client's queue of pending product-data tasks: a task stays
// queued until it has run.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskQueue {
    public final List<Runnable> pending = new CopyOnWriteArrayList<>();

    public void enqueue(Runnable task) {
        pending.add(task);
    }
}
