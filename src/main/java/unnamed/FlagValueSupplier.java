/*
 * Supplies flag values, with each instance bound to one integer id that get switches on to read
 * one fixed flag. Every case looks up the flag object in a static values table by index. When that
 * slot is null it takes the object the provider's factory builds from the same index, a key and a
 * default. It then reads the flag as a boolean, long, int or string. Results come back boxed as
 * Object, so callers must cast to the type of the chosen case.
 */
package unnamed;

import java.util.List;

public final class FlagValueSupplier implements ValueSupplier {
  public FlagValueSupplier(int i) {
    id = i;
  }

  /**
   * Fixed for the instance's lifetime; ids 0 through 11 pick a named case, and any other value,
   * negative ones included, reaches the default branch.
   */
  private final int id;

  /**
   * FlagValue calls this once per registered flag during a worker-thread refresh, and again for
   * the flag being evaluated, so it can run twice per evaluation.
   */
  @Override
  public final Object get() {
    // Each case reads one flag, creating it on first use.
    switch (id) {
      case 0: {
        BooleanFlags flags = BooleanFlagsHolder.instance.flags;
        // The same index 17 goes to createBoolean below, so the lookup and the creation refer to
        // one slot.
        Object cached = BooleanFlags.values.get(17);
        return ((BooleanFlag) (cached == null ? BooleanFlags.factory.createBoolean(17, "45770773", true) : cached)).getBoolean(null);
      }
      case 1: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(86);
        return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(86, "measurement.upload.retry_time", 1800000L) : cached)).getLong(null);
      }
      case 2: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(85);
        // The long is narrowed to int, so this case returns an Integer, not a Long; the default 6L
        // becomes 6, and values outside int range would wrap.
        return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(85, "measurement.upload.retry_count", 6L) : cached)).getLong(null);
      }
      case 3: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(82);
        return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(82, "measurement.upload.max_queue_time", 518400000L) : cached)).getLong(null);
      }
      case 4: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(15);
        return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(15, "measurement.upload.google_signal_max_queue_time", 605000L) : cached)).getLong(null);
      }
      case 5: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(18);
        return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(18, "measurement.lifetimevalue.max_currency_tracked", 4L) : cached)).getLong(null);
      }
      case 6: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(7);
        // The cast to String does no conversion; the flag's string is returned without parsing.
        return (String) ((StringFlag) (cached == null ? ConfigFlagProvider.factory.createString(7, "measurement.config.url_authority", "app-measurement.com") : cached)).getString();
      }
      case 7: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(24);
        // Also narrowed to int, as in cases 2 and 5; the default 200L yields Integer 200.
        return (int) ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(24, "measurement.audience.filter_result_max_count", 200L) : cached)).getLong(null);
      }
      case 8: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(38);
        // Returned as a Long with no narrowing, unlike cases 2, 5 and 7.
        return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(38, "measurement.service_client.idle_disconnect_millis", 5000L) : cached)).getLong(null);
      }
      case 9: {
        List registered = FlagRegistry.flags;
        ConfigFlagProvider flags = ConfigFlagsHolder.instance.flags;
        Object cached = ConfigFlagProvider.values.get(40);
        return ((LongFlag) (cached == null ? ConfigFlagProvider.factory.createLong(40, "measurement.service_client.reconnect_millis", 1000L) : cached)).getLong(null);
      }
      case 10: {
        List registered = FlagRegistry.flags;
        // Cases 10 and 11 read from TestFlags instead of ConfigFlagProvider, using its own values
        // table and factory.
        TestFlags flags = TestFlagsHolder.instance.flags;
        Object cached = TestFlags.values.get(0);
        return ((BooleanFlag) (cached == null ? TestFlags.factory.createBoolean(0, "measurement.test.boolean_flag", false) : cached)).getBoolean(null);
      }
      case 11: {
        List registered = FlagRegistry.flags;
        TestFlags flags = TestFlagsHolder.instance.flags;
        Object cached = TestFlags.values.get(5);
        return (String) ((StringFlag) (cached == null ? TestFlags.factory.createString(5, "measurement.test.string_flag", "---") : cached)).getString();
      }
      default: {
        BooleanFlags flags = BooleanFlagsHolder.instance.flags;
        Object cached = BooleanFlags.values.get(13);
        // Reads boolean slot 13 with default true, so an unmatched id still returns a Boolean
        // rather than throwing.
        return ((BooleanFlag) (cached == null ? BooleanFlags.factory.createBoolean(13, "45770414", true) : cached)).getBoolean(null);
      }
    }
  }
}
