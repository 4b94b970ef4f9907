/*
 * A message class with two int fields whose a method answers numbered requests: 3 gives an mxk
 * over DEFAULT naming readState and deletionStatus, 4 a new instance, 5 an mvy, 6 DEFAULT, 7 mwd.F
 * of the class, and any other number null.
 */
package unnamed;

/**
 * The new state of notification threads from Dart: read state and deletion status (a DeletionStatus number).
 */
public final class ThreadStateUpdate extends mwd implements mxb {
    public static final ThreadStateUpdate DEFAULT;
    public int readState;
    public int deletionStatus;

    static {
        ThreadStateUpdate message = new ThreadStateUpdate();
        // DEFAULT is assigned before mwd.J receives the instance.
        DEFAULT = message;
        mwd.J(ThreadStateUpdate.class, message);
    }

    private ThreadStateUpdate() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"readState", "deletionStatus"});
            case 4:
                return new ThreadStateUpdate();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(ThreadStateUpdate.class);
            default:
                return null;
        }
    }
}
