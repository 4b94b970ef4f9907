/*
 * Immutable set of three offload support flags built by OffloadAttributesBuilder, which rejects
 * secondary flags without the primary flag; DEFAULT has every flag false.
 */
package unnamed;

public final class OffloadAttributes {
    public static final OffloadAttributes DEFAULT = new OffloadAttributesBuilder().build();
    public final boolean supportsPrimary;
    public final boolean supportsSecondary;
    public final boolean supportsSpatialization;

    public OffloadAttributes(OffloadAttributesBuilder builder) {
        this.supportsPrimary = builder.primarySupported;
        // The builder's encapsulation flag maps to supportsSecondary, and its spatialization flag
        // maps to supportsSpatialization.
        this.supportsSecondary = builder.secondaryEncapsulation;
        this.supportsSpatialization = builder.secondarySpatialization;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OffloadAttributes audioOffloadAttributes = (OffloadAttributes) obj;
        if (this.supportsPrimary == audioOffloadAttributes.supportsPrimary && this.supportsSecondary == audioOffloadAttributes.supportsSecondary && this.supportsSpatialization == audioOffloadAttributes.supportsSpatialization) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Packs the flags into three bits with primary highest. Primary and secondary true with
        // spatialization false gives 4 + 2 + 0 = 6, so the eight combinations never collide.
        return (this.supportsSpatialization ? 1 : 0) + ((this.supportsSecondary ? 1 : 0) << 1) + ((this.supportsPrimary ? 1 : 0) << 2);
    }
}
