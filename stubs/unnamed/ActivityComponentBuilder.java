package unnamed;

/**
 * Stand-in for the peer DI framework's activity component: its hooks, run in the activity's onCreate,
 * add the screen's mixins to the activity's lifecycle.
 */
public interface ActivityComponentBuilder {
    Runnable activityHooks();
}
