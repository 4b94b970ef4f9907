package unnamed;

/**
 * Builds a field's tag property from its number.
 */
public final class TagBuilder {
    public int number;

    public TagBuilder(Object unused) {
    }

    public final Integer build() {
        return number;
    }
}
