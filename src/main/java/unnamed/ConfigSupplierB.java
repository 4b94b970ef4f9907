/*
 * Resolves one of twenty-one configuration values, chosen by the int passed to the constructor,
 * each time get runs. Each branch follows one of two shapes. The first looks up a small int index
 * in a static cache and, on a miss, builds a boolean, long or string flag from that index, a key
 * and a default. The second reads a flag held in a static field directly. Long-backed values are
 * narrowed to int before return, string-backed ones are cast to String, and selectors outside 0 to
 * 19 reach the default branch.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplierB implements ValueSupplier {
    /**
     * Set once in the constructor and never changed, so repeated get calls on one instance always
     * take the same branch.
     */
    private final int switchId;
    
    public ConfigSupplierB(int i) {
        this.switchId = i;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(1);
                    // Cache index 1 and the create index must match, so that a cache hit and a
                    // miss refer to the same flag.
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(1, "45834224", false) : cached)).get(null);
                }
            case 1:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(8);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(8, "45835040", false) : cached)).get(null);
                }
            case 2:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(78);
                    // Narrowed to int, so the result is an Integer; the default 1000 passes
                    // through the cast unchanged.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(78, "measurement.upload.max_error_events_per_day", 1000L) : cached)).get(null);
                }
            case 3:
                {
                    AdFlags flags = AdFlagsHolder.INSTANCE.flags;
                    // Flags held in static fields skip the cache-miss path entirely and are read
                    // with a null argument, as the cached flags are.
                    return AdFlags.flag.get(null);
                }
            case 4:
                {
                    PlatformFlags flags = PlatformFlagsHolder.INSTANCE.flags;
                    return PlatformFlags.flag.get(null);
                }
            case 5:
                {
                    TrackingFlags flags = TrackingFlagsHolder.INSTANCE.flags;
                    return TrackingFlags.flag.get(null);
                }
            case 6:
                {
                    ConsentFlags flags = ConsentFlagsHolder.INSTANCE.flags;
                    return ConsentFlags.flagB.get(null);
                }
            case 7:
                {
                    ConsentFlags flags = ConsentFlagsHolder.INSTANCE.flags;
                    return ConsentFlags.flagA.get(null);
                }
            case 8:
                {
                    UrlFlags flags = UrlFlagsHolder.INSTANCE.flags;
                    return UrlFlags.flagC.get(null);
                }
            case 9:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(4);
                    // String flags are read through a no-argument get, unlike the boolean and long
                    // flags, and the result is cast to String. The default is one comma-separated
                    // string, and no splitting happens here.
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid") : cached)).get();
                }
            case 10:
                {
                    AppFlags flags = AppFlagsHolder.INSTANCE.flags;
                    return AppFlags.flag.get(null);
                }
            case 11:
                {
                    UrlFlags flags = UrlFlagsHolder.INSTANCE.flags;
                    return UrlFlags.flagB.get(null);
                }
            case 12:
                {
                    LoggingFlags flags = LoggingFlagsHolder.INSTANCE.flags;
                    return LoggingFlags.flag.get(null);
                }
            case 13:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(81);
                    // Index 81 lives in the ConfigFlagProvider cache, which is separate from the
                    // BooleanFlags cache, so equal numbers in the two caches name different flags.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(81, "measurement.upload.max_public_events_per_day", 50000L) : cached)).get(null);
                }
            case 14:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(77);
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(77, "measurement.upload.max_conversions_per_day", 10000L) : cached)).get(null);
                }
            case 15:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(83);
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(83, "measurement.upload.max_realtime_events_per_day", 10L) : cached)).get(null);
                }
            case 16:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(22);
                    // As in the other int-cast branches, a stored long above 2147483647 would wrap
                    // after narrowing; the 100000 default does not.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(22, "measurement.store.max_stored_events_per_app", 100000L) : cached)).get(null);
                }
            case 17:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(87);
                    // The string flag's default is a full address. It is cast to String and
                    // returned as-is, with no parsing or validation here.
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(87, "measurement.upload.url", "https://app-measurement.com/a") : cached)).get();
                }
            case 18:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(16);
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d") : cached)).get();
                }
            case 19:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(51);
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(51, "measurement.sgtm.service_upload_apps_list", "com.example.fashion") : cached)).get();
                }
            // Covers every selector other than 0 to 19, negative ones included; its boolean
            // default is true.
            default:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(9);
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(9, "45767976", true) : cached)).get(null);
                }
        }
    }
}
