/*
 * Makes threads from the default thread factory, names every one of them the same, and wraps each
 * Runnable in a PriorityRunnable that resets the thread to default priority first.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory 
{
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) 
    {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        thread.setName(this.threadName);
        return thread;
    }

    public NamedThreadFactory2(String threadName)
    { 
        this.threadName = threadName;
    }
}
