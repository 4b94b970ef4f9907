// Stand-in for Guava: the empty immutable list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class kbt {
    public static final List a = Collections.emptyList();

    private kbt() {
    }
}
