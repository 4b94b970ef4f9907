package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for gRPC's EquivalentAddressGroup (obfuscated name nvs, as its callers write it): the
 * addresses of one group and its attributes.
 */
public final class nvs {
    /** The attribute key of the group's authority override. */
    public static final Object b = new Object();
    public final List<Object> e;
    final Map<Object, Object> attributes = new HashMap<>();

    public nvs(List<Object> addresses) {
        this.e = addresses;
    }

    /** The attribute under the key, or null. */
    public Object a(Object key) {
        return attributes.get(key);
    }
}
