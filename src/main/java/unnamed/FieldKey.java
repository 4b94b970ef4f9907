package unnamed;

/**
 * A message field: its name and the property (its tag) it was built with.
 */
public final class FieldKey {
    public final String name;
    public final Object property;

    FieldKey(String name, Object property) {
        this.name = name;
        this.property = property;
    }
}
