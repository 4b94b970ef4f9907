// Stand-in for WorkManager's battery-not-low tracker: a ConstraintTracker whose state is whether the battery is not low.
package unnamed;

public final class ContextSource extends ConfigSource {
    public ContextSource(Object initial) {
        super(initial);
    }
}
