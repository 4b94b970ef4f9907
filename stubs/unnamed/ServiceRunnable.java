// Stand-in for the Play services measurement SDK's service runnable, the one kind a TaskRunner posts (15): hands the two values to the consumer.
package unnamed;

import java.util.function.BiConsumer;

public final class ServiceRunnable implements Runnable {
    private final Object target;
    private final Object first;
    private final Object second;
    private final int kind;

    public ServiceRunnable(Object target, Object first, Object second, int kind, short[] marker) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((BiConsumer) target).accept(first, second);
        }
    }
}
