package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Gives each thread both a nice value, set from inside the thread by TaskCompletionRunnable kind 13, and a
 * matching Java priority from ThreadPools.priorities.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final int priority;

    public PriorityThreadFactory(int i, ThreadFactory threadFactory) {
        this.priority = i;
        this.delegate = threadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int[] priorityTable = ThreadPools.priorities;
        int i = this.priority;
        // The default of 10 stays when the nice value is below every entry. For example, nice 19
        // gives 1, nice 10 gives 4, and nice -20 gives 10.
        int i2 = 10;
        int i3 = 0;
        // The Java priority is one more than the index of the first entry the nice value reaches.
        while (true) {
            if (i3 >= 10) {
                break;
            }
            i2 = i3 + 1;
            if (i >= ThreadPools.priorities[i3]) {
                break;
            }
            i3 = i2;
        }
        // Kind 13 makes the new thread set its own nice value when it starts running.
        Thread newThread = this.delegate.newThread(new TaskCompletionRunnable(this, runnable, 13));
        newThread.getClass();
        newThread.setPriority(i2);
        return newThread;
    }
}
