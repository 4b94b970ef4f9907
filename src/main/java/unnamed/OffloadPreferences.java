/*
 * Immutable offload preferences holding the same three flags as OffloadAttributes plus a maximum
 * channel count, produced by OffloadPreferencesBuilder.build.
 */
package unnamed;

public final class OffloadPreferences {
    public final int maxChannelCount;
    public final boolean supportsPrimary;
    public final boolean supportsSecondary;
    public final boolean supportsSpatialization;

    // Builds the default preferences once, which validates the default builder state.
    static {
        new OffloadPreferencesBuilder().build();
    }

    public OffloadPreferences(OffloadPreferencesBuilder offloadPreferencesBuilder) {
        this.supportsPrimary = offloadPreferencesBuilder.primarySupported;
        this.supportsSecondary = offloadPreferencesBuilder.secondaryEncapsulation;
        this.supportsSpatialization = offloadPreferencesBuilder.secondarySpatialization;
        // maxChannelCount is copied without a range check; the builder's default is 0.
        this.maxChannelCount = offloadPreferencesBuilder.maxChannelCount;
    }
}
