// Stand-in for media3's empty decoder-name map (Guava's ImmutableMap.of()).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Capabilities {
    public static final Map DEFAULT = Collections.emptyMap();

    private Capabilities() {
    }
}
