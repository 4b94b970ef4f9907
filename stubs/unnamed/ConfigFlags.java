// Stand-in for the Play services measurement SDK's config flags: a flag's name and its default.
package unnamed;

public final class ConfigFlags {
    public static final Flag ENABLED_FLAG = new Flag("measurement.event_sampling_enabled", false);

    private ConfigFlags() {
    }

    public static final class Flag {
        public final String name;
        public final boolean defaultValue;

        public Flag(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
