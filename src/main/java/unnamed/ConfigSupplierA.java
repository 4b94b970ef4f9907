/*
 * Maps a fixed int, chosen at construction, to one configuration value that is read again each
 * time get is called. The constructor stores the selector and get switches on it. Most branches
 * look up a small index in a shared static cache of flag objects; on a miss they build a flag from
 * that same index, a key string and a default, then read it. Other branches read a flag held in a
 * static field or call a static accessor. Selectors 0 to 19 each have their own branch, and every
 * other int, negative ones included, falls to the default branch.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplierA implements ValueSupplier {
    /**
     * Set only in the constructor and never checked against a range, so an out-of-range id yields
     * the default branch's flag instead of failing.
     */
    private final int switchId;
    
    public ConfigSupplierA(int i) {
        this.switchId = i;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    // Reading the holder's static INSTANCE initializes the holder class before the
                    // static cache on BooleanFlags is consulted.
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(12);
                    // The cache lookup and the create call must use the same index, 12 here. If
                    // they drift apart, a cache hit returns one flag while a miss builds another.
                    // The third argument is the default handed to the provider.
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(12, "45770443", true) : cached)).get(null);
                }
            case 1:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    // ConfigFlagProvider has its own cache, separate from BooleanFlags. Case 6
                    // below reuses index 12, which case 0 uses in the other cache, and the two
                    // name different flags.
                    Object cached = ConfigFlagProvider.cache.get(75);
                    // The int cast means this branch returns an Integer rather than the long. The
                    // 65536 default fits, but a stored long outside int range would keep only its
                    // low 32 bits.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(75, "measurement.upload.max_bundle_size", 65536L) : cached)).get(null);
                }
            case 2:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(14);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(14, "45770417", true) : cached)).get(null);
                }
            case 3:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(15);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(15, "45770418", true) : cached)).get(null);
                }
            case 4:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(7);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(7, "45784434", false) : cached)).get(null);
                }
            case 5:
                {
                    ServiceFlags flags = ServiceFlagsHolder.INSTANCE.flags;
                    // No cache or provider step here: the flag already sits in a static field and
                    // is read directly with a null argument.
                    return ServiceFlags.flag.get(null);
                }
            case 6:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(12);
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(12, "45776281", 10L) : cached)).get(null);
                }
            case 7:
                {
                    EventFlags flags = EventFlagsHolder.INSTANCE.flags;
                    return EventFlags.flagC.get(null);
                }
            case 8:
                {
                    SessionFlags flags = SessionFlagsHolder.INSTANCE.flags;
                    return SessionFlags.flag.get(null);
                }
            case 9:
                {
                    EventFlags flags = EventFlagsHolder.INSTANCE.flags;
                    return EventFlags.flagB.get(null);
                }
            case 10:
                // Returns whatever the holder's static accessor gives, with no flag lookup in this
                // class.
                return EventFlagsHolder.flags();
            case 11:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(80);
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(80, "measurement.upload.max_events_per_day", 100000L) : cached)).get(null);
                }
            case 12:
                {
                    SdkFlags flags = SdkFlagsHolder.INSTANCE.flags;
                    return SdkFlags.flagA.get(null);
                }
            case 13:
                {
                    SdkFlags flags = SdkFlagsHolder.INSTANCE.flags;
                    return SdkFlags.flagB.get(null);
                }
            case 14:
                {
                    ProviderFlags flags = ProviderFlagsHolder.INSTANCE.flags;
                    return ProviderFlags.flag.get(null);
                }
            case 15:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(0);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(0, "45836121", false) : cached)).get(null);
                }
            case 16:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(5);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(5, "45816274", false) : cached)).get(null);
                }
            case 17:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(6);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(6, "45817380", false) : cached)).get(null);
                }
            case 18:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(4);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(4, "45817994", false) : cached)).get(null);
                }
            case 19:
                {
                    RemoteFlags flags = RemoteFlagsHolder.INSTANCE.flags;
                    return RemoteFlags.flag.get(null);
                }
            // Reached for 20 and above and for any negative selector, not for one reserved value.
            default:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(3);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(3, "45817640", false) : cached)).get(null);
                }
        }
    }
}
