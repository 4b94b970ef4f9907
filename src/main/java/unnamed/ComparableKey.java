/*
 * Wraps a FieldInfo descriptor as a Comparable key that exposes the descriptor's settings, with a
 * static helper that merges an untyped message into an untyped builder.
 */
package unnamed;

public final class ComparableKey implements Comparable {
    public final FieldInfo descriptor;
    final int hashCode;

    public ComparableKey(FieldInfo descriptor) {
        super();
        this.hashCode = 334728578;
        this.descriptor = descriptor;
    }

    public static final void mergeFromObjects(Object builder, Object message) {
        // Both casts throw ClassCastException for arguments of other types.
        GeneratedMessageBuilder target = (GeneratedMessageBuilder)builder;
        target.mergeMessage((ProtoLists)message);
    }

    public final FieldSettings getSettings() {
        return this.descriptor.settings;
    }

    @Override
    public final int compareTo(Object other) {
        int otherHashCode = ((ComparableKey)other).hashCode;
        return 0;
    }
}
