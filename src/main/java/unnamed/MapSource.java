package unnamed;

import java.util.Map;

/**
 * Source of the empty extras and the empty map.
 */
public interface MapSource {
    Map getEmptyExtras();

    Map getEmptyMap();
}
