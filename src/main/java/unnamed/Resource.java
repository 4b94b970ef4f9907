package unnamed;

/** A value that gives its result when read. */
public interface Resource {
    Object result();
}
