// Stand-in for Kotlin's listOf(value): a list of one value.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Singletons {
    public static List<Object> of(Object value) {
        return Collections.singletonList(value);
    }
}
