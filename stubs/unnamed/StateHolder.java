// Stand-in for kotlinx's MutableStateFlow as camera-pipe uses it: a value replaced by compare-and-set.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    private final AtomicReference<Object> value;
    private final EqualityPolicy policy;

    public StateHolder(Object initial, EqualityPolicy policy) {
        this.value = new AtomicReference<>(initial);
        this.policy = policy;
    }

    public Object getValue() {
        return value.get();
    }

    public boolean compareAndSet(Object expect, Object update) {
        if (value.get() != expect) {
            return false;
        }
        return policy.equivalent(expect, update) || value.compareAndSet(expect, update);
    }
}
