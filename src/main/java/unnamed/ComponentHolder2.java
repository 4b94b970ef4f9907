package unnamed;

/**
 * A DI provider: each provide() call returns the bound value.
 */
public interface ComponentHolder2 {
    Object provide();
}
