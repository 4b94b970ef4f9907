// Stand-in for the resumable upload client's HTTP headers: the request's or the response's
// headers by name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeadersBuilder {
    final Map<String, String> values = new LinkedHashMap<>();

    public HeadersBuilder add(String name, String value) {
        values.put(name, value);
        return this;
    }

    /** The header's value, by a name in any case; null when there is none. */
    public String getHeader(String name) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
