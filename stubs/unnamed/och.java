package unnamed;

/**
 * Stand-in for gRPC's subchannel transport listener (obfuscated name och, as its callers write it):
 * the transport it hears and its subchannel, and the metric labels of an address group.
 */
public final class och {
    public final ocj c;
    public final oan a;

    public och(ocj subchannel, oan transport) {
        this.c = subchannel;
        this.a = transport;
    }

    /** The address label of the group. */
    public static String d(nvs group) {
        return String.valueOf(group.e);
    }

    /** The group's attribute under the key, as a label ("" when absent). */
    public static String c(nvs group, Object key) {
        Object value = group.a(key);
        return value == null ? "" : value.toString();
    }

    /** The security level label ("" when unknown). */
    public static String b(nyi level) {
        return level == null ? "" : level.name();
    }
}
