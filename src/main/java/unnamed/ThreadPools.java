/*
 * Holds shared thread helpers: a default ThreadFactory from Executors, the nice-value table that
 * PriorityThreadFactory maps to Java priorities, a scheduled-pool builder that checks its
 * argument, and a factory wrapper that numbers thread names.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ThreadPools {
    public static final ThreadFactory DEFAULT_FACTORY;
    // Nice values; a value's Java thread priority is the index of its first reached entry plus one.
    public static final int[] priorities = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    static {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        defaultThreadFactory.getClass();
        DEFAULT_FACTORY = defaultThreadFactory;
    }

    public static final ScheduledExecutorService newScheduledExecutor(ThreadFactory threadFactory, int i) {
        // A thread count of zero or less throws IllegalArgumentException, with a message built
        // from i.
        if (i > 0) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(i, threadFactory);
            newScheduledThreadPool.getClass();
            return newScheduledThreadPool;
        }
        throw new IllegalArgumentException(CommonHelpers.surround(i, "Threads (", ") must be > 0"));
    }

    public static final ThreadFactory newNamedFactory(ThreadFactory threadFactory, String str) {
        threadFactory.getClass();
        ooe trace = ooe.f;
        // Each call creates its own oob sequence, so thread numbering is kept separately for each
        // named factory.
        return new NamedThreadFactory(threadFactory, str, new oob(0, trace));
    }
}
