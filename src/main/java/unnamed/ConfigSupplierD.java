/*
 * Turns an int selector, fixed at construction, into one configuration value that is looked up
 * again on every get call. Each branch reads a small-index cache on one of three flag classes:
 * BooleanFlags, ExperimentFlags or ConfigFlagProvider. On a miss, it builds a flag from the same
 * index, a key and a default before reading it. Boolean branches return the flag's value as read,
 * long branches return the long without narrowing, and one branch returns a String. No branch here
 * casts to int, and selectors outside 0 to 19 take the default branch.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplierD implements ValueSupplier {
    /**
     * Immutable after construction and not validated, so negative or large values simply select
     * the default branch.
     */
    private final int switchId;
    
    public ConfigSupplierD(int i) {
        this.switchId = i;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    // Reading ConfigFlags.flags and the ExperimentFlags holder first initializes
                    // those classes before the ExperimentFlags cache is consulted.
                    List flagList = ConfigFlags.flags;
                    ExperimentFlags flags = ExperimentFlagsHolder.INSTANCE.flags;
                    Object cached = ExperimentFlags.cache.get(1);
                    // ExperimentFlags keeps its own cache, so its index 1 is unrelated to
                    // BooleanFlags index 1.
                    return ((Flag) (cached == null ? ExperimentFlags.provider.create(1, "45847121", false) : cached)).get(null);
                }
            case 1:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(11);
                    // BooleanFlags branches read only the holder, with no ConfigFlags.flags read,
                    // unlike the ExperimentFlags and ConfigFlagProvider branches.
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(11, "45872980", false) : cached)).get(null);
                }
            case 2:
                {
                    List flagList = ConfigFlags.flags;
                    ExperimentFlags flags = ExperimentFlagsHolder.INSTANCE.flags;
                    Object cached = ExperimentFlags.cache.get(8);
                    // Index 8 must appear in both the cache lookup and the create call. Changing
                    // one without the other would make a hit and a miss return different flags.
                    return ((Flag) (cached == null ? ExperimentFlags.provider.create(8, "45849586", true) : cached)).get(null);
                }
            case 3:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(5);
                    // Returned without an int cast, so a value beyond int range survives intact;
                    // the default here is 86400000.
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(5, "measurement.config.cache_time", 86400000L) : cached)).get(null);
                }
            case 4:
                {
                    List flagList = ConfigFlags.flags;
                    ExperimentFlags flags = ExperimentFlagsHolder.INSTANCE.flags;
                    Object cached = ExperimentFlags.cache.get(6);
                    return ((Flag) (cached == null ? ExperimentFlags.provider.create(6, "45858005", false) : cached)).get(null);
                }
            case 5:
                {
                    List flagList = ConfigFlags.flags;
                    ExperimentFlags flags = ExperimentFlagsHolder.INSTANCE.flags;
                    Object cached = ExperimentFlags.cache.get(4);
                    return ((Flag) (cached == null ? ExperimentFlags.provider.create(4, "45873280", false) : cached)).get(null);
                }
            case 6:
                {
                    List flagList = ConfigFlags.flags;
                    ExperimentFlags flags = ExperimentFlagsHolder.INSTANCE.flags;
                    Object cached = ExperimentFlags.cache.get(2);
                    return ((Flag) (cached == null ? ExperimentFlags.provider.create(2, "45887150", false) : cached)).get(null);
                }
            case 7:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(49);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(49, "45782767", 300000L) : cached)).get(null);
                }
            case 8:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(42);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(42, "measurement.sgtm.batch.long_queuing_threshold", 14400000L) : cached)).get(null);
                }
            case 9:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(72);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(72, "measurement.upload.backoff_period", 43200000L) : cached)).get(null);
                }
            case 10:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(88);
                    // Cases 10 and 12 share the 3600000 default but use distinct indexes, 88 and
                    // 74, so they remain separate flags.
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(88, "measurement.upload.window_interval", 3600000L) : cached)).get(null);
                }
            case 11:
                {
                    BooleanFlags flags = BooleanFlagsHolder.INSTANCE.flags;
                    Object cached = BooleanFlags.cache.get(16);
                    // Index 16 on the BooleanFlags cache. Its create default is true, while the
                    // other BooleanFlags branch in this class defaults to false.
                    return ((Flag) (cached == null ? BooleanFlags.provider.create(16, "45770413", true) : cached)).get(null);
                }
            case 12:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(74);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(74, "measurement.upload.interval", 3600000L) : cached)).get(null);
                }
            case 13:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(35);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(35, "measurement.upload.realtime_upload_interval", 10000L) : cached)).get(null);
                }
            case 14:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(9);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(9, "measurement.upload.debug_upload_interval", 1000L) : cached)).get(null);
                }
            case 15:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(8);
                    // The only String branch in this class: the string flag is read through the
                    // no-argument get and cast to String.
                    return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(8, "measurement.config.url_scheme", "https") : cached)).get();
                }
            case 16:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(30);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(30, "measurement.upload.minimum_delay", 500L) : cached)).get(null);
                }
            case 17:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(29);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(29, "measurement.alarm_manager.minimum_interval", 60000L) : cached)).get(null);
                }
            case 18:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(62);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(62, "measurement.upload.stale_data_deletion_interval", 86400000L) : cached)).get(null);
                }
            case 19:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(36);
                    // 604800000 is the largest long default in this class, and it is still
                    // returned as a long, so no narrowing applies.
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(36, "measurement.upload.refresh_blacklisted_config_interval", 604800000L) : cached)).get(null);
                }
            // Any selector outside 0 to 19 lands here and reads ConfigFlagProvider index 73, whose
            // default is 15000.
            default:
                {
                    List flagList = ConfigFlags.flags;
                    ConfigFlagProvider provider = ConfigFlagsHolder.INSTANCE.flags;
                    Object cached = ConfigFlagProvider.cache.get(73);
                    return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(73, "measurement.upload.initial_upload_delay_time", 15000L) : cached)).get(null);
                }
        }
    }
}
