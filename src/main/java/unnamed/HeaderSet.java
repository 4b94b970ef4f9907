package unnamed;

import java.util.LinkedHashMap;

/**
 * A stream's headers, by name.
 */
public final class HeaderSet extends LinkedHashMap<String, String> {
}
