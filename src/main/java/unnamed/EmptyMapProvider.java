/*
 * Answers both map requests with the same shared EmptyMaps.EMPTY instance.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapProvider implements MapSource, ComponentMarker {
@Override
public final Map getEmptyExtras() {
        return EmptyMaps.EMPTY;
        }

@Override
public final Map getEmptyMap() {
        return EmptyMaps.EMPTY;
        }
        }
