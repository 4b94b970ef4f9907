package unnamed;

/**
 * A lookup of one host name.
 */
public final class NamedTask {
    public final String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
