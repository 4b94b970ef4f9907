// Stand-in for Guava's ThreadFactoryBuilder: threads named by a format with their number.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryBuilder {
    private String nameFormat;

    /**
     * Guava rejects a bad or null format right here; this stub accepts any format without checking
     * it.
     */
    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public static ThreadFactory doBuild(ThreadFactoryBuilder builder) {
        String format = builder.nameFormat;
        AtomicLong count = new AtomicLong();
        return runnable -> {
            Thread thread = new Thread(runnable);
            if (format != null) {
                thread.setName(String.format(format, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
