/*
 * Mutable flags for OffloadAttributes; build throws IllegalStateException when either secondary
 * flag is set while primarySupported is false.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean primarySupported;
    public boolean secondaryEncapsulation;
    public boolean secondarySpatialization;
    
    public final OffloadAttributes build() {
        if (!this.primarySupported && (this.secondaryEncapsulation || this.secondarySpatialization)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadAttributes(this);
    }
}
