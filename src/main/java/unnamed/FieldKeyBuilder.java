package unnamed;

/**
 * Builds a FieldKey from a field name and its property.
 */
public final class FieldKeyBuilder {
    private final String name;
    private Object property;

    public FieldKeyBuilder(String name) {
        this.name = name;
    }

    public final void withProperty(Object property) {
        this.property = property;
    }

    public final FieldKey build() {
        return new FieldKey(name, property);
    }
}
