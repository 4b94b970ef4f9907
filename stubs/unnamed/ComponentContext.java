package unnamed;

/**
 * Stand-in for the peer DI framework's component context: a context (an activity or a fragment's
 * context) whose component may give peers to the views under it.
 */
public interface ComponentContext {
}
