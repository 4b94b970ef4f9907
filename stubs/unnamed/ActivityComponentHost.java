package unnamed;

/**
 * Stand-in for the peer DI framework's activity component host: an activity with an injector and the
 * time it was made at.
 */
public interface ActivityComponentHost {
    ComponentInjector getInjector();

    long getCreationTime();
}
