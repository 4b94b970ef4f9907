// Stand-in for the Play services feedback flags: whether sizes are checked, and the largest size
// in bytes that feedback data may have.
package unnamed;

import java.util.function.Supplier;

public final class FeedbackFlags {
    public static final Supplier<Object> sizeCheckEnabled = () -> Boolean.TRUE;
    public static final Supplier<Object> maxSize = () -> Integer.valueOf(1_000_000);

    private FeedbackFlags() {
    }
}
