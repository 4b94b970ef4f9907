package unnamed;

/**
 * A value made when it is first asked for.
 */
public interface LazyValue {
    Object get();
}
