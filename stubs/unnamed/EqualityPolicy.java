// Stand-in for kotlinx's structural equality policy of a state: equal values are no change.
package unnamed;

import java.util.Objects;

public final class EqualityPolicy {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();

    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
