/*
 * Supplies one configuration value per instance, picked by the int given at construction and
 * resolved again on each get call. Nearly every branch reads the ConfigFlagProvider cache at a
 * fixed index. On a miss, it asks the factory for a long or string flag built from that same
 * index, a key and a default. One branch uses the BooleanFlags cache and the default branch uses
 * the ExperimentFlags cache in the same way. Long values are returned either as read or narrowed
 * to int, depending on the branch, so the type a caller gets back depends on the selector.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplierC implements ValueSupplier {
    /**
     * The range is not checked: selectors 0 to 19 choose a branch, and any other value falls to
     * the default.
     */
    private final int switchId;
    
    public ConfigSupplierC(int i) {
        this.switchId = i;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    // Reading ConfigFlags.flags and the holder's INSTANCE before the cache lookup
                    // initializes both classes first, as every ConfigFlagProvider branch here
                    // does.
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(50);
                    // The default is a single comma-separated string of name:number pairs. It is
                    // returned unparsed, so nothing here splits it on commas or colons.
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(50, "45787041", "com.example.fashion:100,com.example.outlet:100,com.example.banking:100") : cached)).get();
                }
            case 1:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(1);
                    // No int cast here, so the value comes back as read from the long flag.
                    // Branches 7, 8, 9 and 13 differ: they narrow to int.
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L) : cached)).get(null);
                }
            case 2:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(52);
                    // Returned as one comma-separated string; nothing here turns the codes into
                    // numbers or checks them.
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(52, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504") : cached)).get();
                }
            case 3:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(60);
                    // Cases 3 and 4 share a key prefix but use separate indexes, 60 and 61. Each
                    // index must match its own key and default in the create call.
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(60, "measurement.sgtm.upload.retry_interval", 120000L) : cached)).get(null);
                }
            case 4:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(61);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(61, "measurement.sgtm.upload.retry_max_wait", 7200000L) : cached)).get(null);
                }
            case 5:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(43);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(43, "measurement.sgtm.batch.retry_interval", 120000L) : cached)).get(null);
                }
            case 6:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(45);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(45, "measurement.sgtm.batch.retry_max_wait", 7200000L) : cached)).get(null);
                }
            case 7:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(44);
                    // Narrowing keeps the -1 default as -1, since it fits in int, so a negative
                    // value stays negative through the cast.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(44, "measurement.sgtm.batch.retry_max_count", -1L) : cached)).get(null);
                }
            case 8:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(56);
                    // Another int cast. The 5000 default fits, but a stored value above 2147483647
                    // would wrap; for example, 2147483648 would become -2147483648.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(56, "measurement.sgtm.upload.max_queued_batches", 5000L) : cached)).get(null);
                }
            case 9:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(54);
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(54, "measurement.sgtm.upload.batches_retrieval_limit", 5L) : cached)).get(null);
                }
            case 10:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(10);
                    // The only BooleanFlags branch in this class. Index 10 belongs to that cache,
                    // not to ConfigFlagProvider's, so it does not clash with any
                    // ConfigFlagProvider index.
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(10, "45770616", true) : cached)).get(null);
                }
            case 11:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(46);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(46, "45786130", 20000L) : cached)).get(null);
                }
            case 12:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(31);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(31, "measurement.monitoring.sample_period_millis", 86400000L) : cached)).get(null);
                }
            case 13:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(53);
                    // Index 53 sits beside index 54, used by case 9, and both are narrowed to int.
                    // Keeping each create index equal to its lookup index stops a hit and a miss
                    // from naming different flags.
                    return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(53, "45784435", 50L) : cached)).get(null);
                }
            case 14:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(59);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(59, "measurement.sgtm.upload.min_delay_after_startup", 5000L) : cached)).get(null);
                }
            case 15:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(58);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(58, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L) : cached)).get(null);
                }
            case 16:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(55);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(55, "45891796", 30000L) : cached)).get(null);
                }
            case 17:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(57);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(57, "measurement.sgtm.upload.min_delay_after_background", 600000L) : cached)).get(null);
                }
            case 18:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(48);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(48, "45811200", 3600000L) : cached)).get(null);
                }
            case 19:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(47);
                    // The default is a long comma-separated list, returned unparsed as one String.
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(47, "45811201", "com.example.fashion,com.example.outlet,com.example.banking,com.measurement.testapp,com.example.homegoods,com.example.flights,com.example.pharmacy") : cached)).get();
                }
            // Reached for any selector outside 0 to 19. It reads the ExperimentFlags cache, whose
            // index 5 is independent of index 5 in the other caches.
            default:
                {
                    List flagList = ConfigFlags.flags;
                    ExperimentFlags flags = ExperimentFlagsHolder.INSTANCE.flags;
                    Object cached = ExperimentFlags.cache.get(5);
                    return ((Flag) (cached == null ? ExperimentFlags.provider.create(5, "45845613", true) : cached)).get(null);
                }
        }
    }
}
