package unnamed;

/** Two-way conversion between a proto and a value: convert reads a proto into its value. */
public abstract class ProtoConverter {
    protected ProtoConverter(int unused) {
    }

    protected abstract Object toProto(Object value);

    protected abstract Object fromProto(Object proto);

    public final Object convert(Object proto) {
        return fromProto(proto);
    }
}
