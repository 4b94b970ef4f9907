/*
 * Returns one flag value chosen by the caseId given at construction. Cases 0 to 4, 12, 13 and 19
 * look an index up in a flag class's static cache and, on a miss, build the flag with that class's
 * factory; every other case, default included, reads a flag held in a named static field such as
 * RolloutFlags.primary. Results include longs, ints, booleans and one String, depending on the
 * case.
 */
package unnamed;

import java.util.List;

// Each cached flag is read from the cache when present,
// otherwise it is created with its key and default value.
public final class MeasurementFlagSupplierB implements ValueSupplier {
    /**
     * Fixed at construction; values outside 0 to 19, negatives included, reach default.
     */
    private final int caseId; // selects which flag get() reads

    public MeasurementFlagSupplierB(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {

        // Set only by cases 0 to 3, which break to the final return; the rest return directly.
        Object result;

        switch (this.caseId) {
            case 0: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(79);
                // MeasurementFlags index 79 with default 1000, returned as int.
                result = (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(79, "measurement.upload.max_events_per_bundle", 1000L)
                        : cached)).get(null);
                break;
            }
            case 1: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(11);
                // Index 11 with default 3600000, returned as the long read.
                result = ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(11, "45769094", 3600000L) : cached)).get(null);
                break;
            }
            case 2: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(20);
                // Cases 2, 3 and 4 share default 3 but read indices 20, 26 and 17, so each is its
                // own flag, returned as int.
                result = (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(20, "45856227", 3L) : cached)).get(null);
                break;
            }
            case 3: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(26);
                result = (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(26, "45856228", 3L) : cached)).get(null);
                break;
            }
            case 4: {
                List allFlags = FlagRegistry.allFlags;
                MeasurementFlags flags = MeasurementFlagsHolder.supplier.instance;
                Object cached = MeasurementFlags.cache.get(17);
                return (int) ((LongFlag) (cached == null
                        ? MeasurementFlags.factory.longFlag(17, "45856229", 3L) : cached)).get(null);
            }
            case 5: {
                List allFlags = FlagRegistry.allFlags;
                RolloutFlags flags = RolloutFlagsHolder.supplier.instance;
                // Cases 5, 6 and 7 read RolloutFlags.secondary, primary and tertiary in that
                // order, so case 5 is the secondary flag, not the primary.
                return RolloutFlags.secondary.get(null);
            }
            case 6: {
                List allFlags = FlagRegistry.allFlags;
                RolloutFlags flags = RolloutFlagsHolder.supplier.instance;
                return RolloutFlags.primary.get(null);
            }
            case 7: {
                List allFlags = FlagRegistry.allFlags;
                RolloutFlags flags = RolloutFlagsHolder.supplier.instance;
                return RolloutFlags.tertiary.get(null);
            }
            case 8: {
                List allFlags = FlagRegistry.allFlags;
                ToggleFlags flags = ToggleFlagsHolder.supplier.instance;
                // Reads the enabled field of ToggleFlags; cases 9, 10, 14, 18 and default read a
                // field of the same name in other classes the same way.
                return ToggleFlags.enabled.get(null);
            }
            case 9: {
                // Like case 12, this case reads no FlagRegistry.allFlags before its holder.
                GateFlags flags = GateFlagsHolder.supplier.instance;
                return GateFlags.enabled.get(null);
            }
            case 10: {
                List allFlags = FlagRegistry.allFlags;
                StringConfigFlags flags = StringConfigFlagsHolder.supplier.instance;
                return StringConfigFlags.enabled.get(null);
            }
            case 11: {
                List allFlags = FlagRegistry.allFlags;
                StringConfigFlags flags = StringConfigFlagsHolder.supplier.instance;
                // Same class as case 10 but reads its value field through get() with no argument
                // and casts the result to String.
                return (String) StringConfigFlags.value.get();
            }
            case 12: {
                FeatureFlags flags = FeatureFlagsHolder.supplier.instance;
                Object cached = FeatureFlags.cache.get(19);
                // FeatureFlags index 19 with default true; MeasurementFlagSupplierA case 11 reads
                // index 18 of the same cache.
                return ((BooleanFlag) (cached == null
                        ? FeatureFlags.factory.booleanFlag(19, "45770416", true) : cached)).get(null);
            }
            case 13: {
                List allFlags = FlagRegistry.allFlags;
                LaunchFlags flags = LaunchFlagsHolder.supplier.instance;
                Object cached = LaunchFlags.cache.get(7);
                // The only factory default of false in this switch, at LaunchFlags index 7.
                return ((BooleanFlag) (cached == null
                        ? LaunchFlags.factory.booleanFlag(7, "45855014", false) : cached)).get(null);
            }
            case 14: {
                List allFlags = FlagRegistry.allFlags;
                SwitchFlags flags = SwitchFlagsHolder.supplier.instance;
                return SwitchFlags.enabled.get(null);
            }
            case 15: {
                List allFlags = FlagRegistry.allFlags;
                LimitFlags flags = LimitFlagsHolder.supplier.instance;
                // LimitFlags.limit is narrowed to int, so this case returns an int.
                return (int) LimitFlags.limit.get(null);
            }
            case 16: {
                List allFlags = FlagRegistry.allFlags;
                DualFlags flags = DualFlagsHolder.supplier.instance;
                // Case 16 reads DualFlags.primary and case 17 secondary, the opposite order to the
                // RolloutFlags cases.
                return DualFlags.primary.get(null);
            }
            case 17: {
                List allFlags = FlagRegistry.allFlags;
                DualFlags flags = DualFlagsHolder.supplier.instance;
                return DualFlags.secondary.get(null);
            }
            case 18: {
                List allFlags = FlagRegistry.allFlags;
                EnableFlags flags = EnableFlagsHolder.supplier.instance;
                return EnableFlags.enabled.get(null);
            }
            case 19: {
                List allFlags = FlagRegistry.allFlags;
                AttributionFlags flags = AttributionFlagsHolder.supplier.instance;
                Object cached = AttributionFlags.cache.get(4);
                // AttributionFlags index 4 with default true.
                return ((BooleanFlag) (cached == null
                        ? AttributionFlags.factory.booleanFlag(4, "measurement.rb.attribution.service", true) : cached))
                        .get(null);
            }
            default: {
                List allFlags = FlagRegistry.allFlags;
                CheckFlags flags = CheckFlagsHolder.supplier.instance;
                // Reads CheckFlags.enabled for any caseId not listed above.
                return CheckFlags.enabled.get(null);
            }
        }

        return result;
    }
}
