/*
 * Returns one flag value chosen by the caseId given at construction: cases 0 to 19 and default
 * each name a flag class (MeasurementFlags, TestFlags or FeatureFlags), a cache index, a key and a
 * default. Each case looks the index up in that class's static cache and, on a miss, builds the
 * flag with the class's factory, then reads it. Long, boolean and double flags are read, and
 * several long values are returned as int. Before the lookup every case reads its holder's
 * instance, and all but case 11 also read FlagRegistry.allFlags.
 */
package unnamed;

import java.util.List;

// Each flag is read from the cache when present,
// otherwise it is created with its key and default value.
public final class MeasurementFlagSupplierA implements ValueSupplier {
    /**
     * Never changes after construction, so a given instance returns the same flag on every call.
     */
    private final int caseId; // selects which flag get() reads

    public MeasurementFlagSupplierA(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {

        // Set only by cases 0 to 3 and default, which break to the final return; the other cases
        // return at once, with the same effect.
        Object result;

        // Any caseId outside 0 to 19, negative ones included, reaches default and reads flag 10 of
        // MeasurementFlags.
        switch (this.caseId) {
            case 0: {
                List allFlags = FlagRegistry.allFlags;
                TestFlags flags = TestFlagsHolder.supplier.instance;
                // In every case the cache index equals the factory's first argument, here 4 and 4;
                // keep the two equal when adding a case.
                Object cached = TestFlags.cache.get(4);
                // The ternary picks the cached object or the new flag, and the cast and get(null)
                // then run on whichever was picked.
                result = ((LongFlag) (cached == null
                        ? TestFlags.factory.longFlag(4, "measurement.test.long_flag", -1L) : cached)).get(null);
                break;
            }
            case 1: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                // Reads MeasurementFlags index 0, key measurement.ad_id_cache_time, with default
                // 10000, and returns the long unchanged.
                Object cached = MeasurementFlags.cache.get(0);
                result = ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(0, "measurement.ad_id_cache_time", 10000L) : cached)).get(null);
                break;
            }
            case 2: {
                List allFlags = FlagRegistry.allFlags;
                TestFlags flags = TestFlagsHolder.supplier.instance;
                // Same TestFlags cache as case 0 but index 1 and key
                // measurement.test.cached_long_flag; both default to -1.
                Object cached = TestFlags.cache.get(1);
                result = ((LongFlag) (cached == null
                        ? TestFlags.factory.longFlag(1, "measurement.test.cached_long_flag", -1L) : cached)).get(null);
                break;
            }
            case 3: {
                List allFlags = FlagRegistry.allFlags;
                TestFlags flags = TestFlagsHolder.supplier.instance;
                Object cached = TestFlags.cache.get(3);
                // The (int) cast makes this case return an int rather than a long; cases 5 to 9,
                // 13, 16 and 18 do the same.
                result = (int) ((LongFlag) (cached == null
                        ? TestFlags.factory.longFlag(3, "measurement.test.int_flag", -2L) : cached)).get(null);
                break;
            }
            case 4: {
                List allFlags = FlagRegistry.allFlags;
                TestFlags flags = TestFlagsHolder.supplier.instance;
                Object cached = TestFlags.cache.get(2);
                // The only double flag here; DoubleFlag.get takes no argument, unlike the
                // get(null) used for long and boolean flags.
                return ((DoubleFlag) (cached == null
                        ? TestFlags.factory.doubleFlag(2, "measurement.test.double_flag", -3.0) : cached)).get();
            }
            case 5: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(23);
                // Index 23 with default 50, returned as int.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(23, "measurement.experiment.max_ids", 50L) : cached)).get(null);
            }
            case 6: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(76);
                // Index 76 with default 100; case 9 shares the default 100 but reads index 3, a
                // separate flag.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(76, "measurement.upload.max_bundles", 100L) : cached)).get(null);
            }
            case 7: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(25);
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(25, "measurement.upload.max_item_scoped_custom_parameters", 27L)
                        : cached)).get(null);
            }
            case 8: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                // Index 21 with default 500, returned as int.
                Object cached = MeasurementFlags.cache.get(21);
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(21, "measurement.upload.max_event_parameter_value_length", 500L)
                        : cached)).get(null);
            }
            case 9: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(3);
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(3, "measurement.max_bundles_per_iteration", 100L) : cached))
                        .get(null);
            }
            case 10: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(70);
                // Long value for index 70, returned without narrowing, like cases 0 to 2, 12, 14
                // and 15.
                return ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(70, "measurement.sdk.attribution.cache.ttl", 604800000L) : cached))
                        .get(null);
            }
            case 11: {
                // Only case that does not read FlagRegistry.allFlags; it uses FeatureFlags index
                // 18 with default true.
                FeatureFlags flags = FeatureFlagsHolder.supplier.instance;
                Object cached = FeatureFlags.cache.get(18);
                return ((BooleanFlag) (cached == null
                        ? FeatureFlags.factory.booleanFlag(18, "45770415", true) : cached)).get(null);
            }
            case 12: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(71);
                return ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(71, "measurement.redaction.app_instance_id.ttl", 7200000L) : cached))
                        .get(null);
            }
            case 13: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(19);
                // Index 19 with default 1, returned as int.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(19, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L)
                        : cached)).get(null);
            }
            case 14: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(13);
                // MeasurementFlags index 13 with default 3600000, returned as a long.
                return ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(13, "measurement.session.engagement_interval", 3600000L) : cached))
                        .get(null);
            }
            case 15: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(66);
                // Index 66 with default 864000000, the largest default in this switch, returned as
                // a long.
                return ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(66, "measurement.rb.attribution.max_queue_time", 864000000L)
                        : cached)).get(null);
            }
            case 16: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(27);
                // Index 27 with default 1000, returned as int.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(27, "measurement.rb.max_trigger_registrations_per_day", 1000L)
                        : cached)).get(null);
            }
            case 17: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(2);
                // Boolean flag at MeasurementFlags index 2 with default true; cases 11, 19 and
                // default are the other boolean reads, all also defaulting to true.
                return ((BooleanFlag) (cached == null
                        ? MeasurementFlags.factory.booleanFlag(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true)
                        : cached)).get(null);
            }
            case 18: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(84);
                // Index 84 with default 65536, narrowed to int.
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(84, "measurement.upload.max_batch_size", 65536L) : cached))
                        .get(null);
            }
            case 19: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(33);
                return ((BooleanFlag) (cached == null
                        ? MeasurementFlags.factory.booleanFlag(33, "measurement.config.notify_trigger_uris_on_backgrounded", true)
                        : cached)).get(null);
            }
            default: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(10);
                // Reads MeasurementFlags index 10 with default true and stores it in result for
                // the final return.
                result = ((BooleanFlag) (cached == null
                        ? MeasurementFlags.factory.booleanFlag(10, "measurement.config.default_flag_values", true) : cached))
                        .get(null);
                break;
            }
        }

        return result;
    }
}
