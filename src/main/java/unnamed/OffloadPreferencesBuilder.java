/*
 * Mutable source for OffloadPreferences; maxChannelCount starts at 0 and all flags start false.
 */
package unnamed;

public final class OffloadPreferencesBuilder {
    public boolean primarySupported;
    public boolean secondaryEncapsulation;
    public boolean secondarySpatialization;
    public int maxChannelCount = 0;

    public OffloadPreferencesBuilder() {
    }

    public final OffloadPreferences build() {
        if (!this.primarySupported && (this.secondaryEncapsulation || this.secondarySpatialization)) {
            // The check runs only in build, so the builder may hold an invalid mix of flags until
            // then.
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
        }
        return new OffloadPreferences(this);
    }

    // Leaves every field at its default value.
    public OffloadPreferencesBuilder(byte[] marker) {
    }
}
