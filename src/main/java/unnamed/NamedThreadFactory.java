/*
 * Wraps a ThreadFactory so that each new thread is renamed to the prefix followed by the value
 * sequence.c() returns, padded with leading zeros to at least two digits.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String prefix;
    public final oob sequence;

    public NamedThreadFactory(ThreadFactory threadFactory, String str, oob oob) {
        this.delegate = threadFactory;
        this.prefix = str;
        this.sequence = oob;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int[] priorityTable = ThreadPools.priorities;
        Thread newThread = this.delegate.newThread(runnable);
        newThread.getClass();
        // For example, prefix "Cam" with value 3 gives "Cam03", and value 123 gives "Cam123".
        String number = String.valueOf(TextHelpers.padStart(String.valueOf(this.sequence.c()), 2, '0'));
        newThread.setName(this.prefix.concat(number));
        return newThread;
    }
}
