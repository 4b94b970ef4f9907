package unnamed;

/** The intents of a promotion's suggested actions, and the log their lookups write to. */
public final class ActionIntents {
    public static final kdb logger = kdb.l("unnamed/ActionIntents");

    private ActionIntents() {
    }
}
