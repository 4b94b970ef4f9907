/*
 * Base for messages with extensions: holds an ExtensionSet that starts as the shared EMPTY set,
 * hands out a writable set on demand, and rejects extensions declared for another message type.
 */
package unnamed;

public abstract class ExtendableMessage extends ProtoLists implements MessageOrBuilder {
    public ExtensionSet extensions;

    public ExtendableMessage() {
        super();
        this.extensions = ExtensionSet.EMPTY;
    }

    public final ExtensionSet mutableExtensions() {
        ExtensionSet current = this.extensions;
        // Copy-on-write: an immutable set is cloned once and stored, so later calls return that
        // same writable clone.
        if(this.extensions.immutable) {
            current = this.extensions.clone();
            this.extensions = current;
        }

        return current;
    }

    public final void checkExtension(ExtensionDescriptor extension) {
        // Identity comparison: the extension's containing type must be this exact default-instance
        // object.
        if(extension.containingType != defaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }
}
