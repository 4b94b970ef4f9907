/*
 * A message pairing a thread id string, empty by default, with a long version, zero by default;
 * its default instance is built and handed to mwd.J when the class loads.
 */
package unnamed;

/**
 * A notification thread's id and the version of it that Dart has seen.
 */
public final class VersionedIdentifier extends mwd implements mxb {
    public static final VersionedIdentifier DEFAULT;
    public String threadId = "";
    public long version;

    static {
        VersionedIdentifier message = new VersionedIdentifier();
        DEFAULT = message;
        mwd.J(VersionedIdentifier.class, message);
    }

    private VersionedIdentifier() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
        // methodToInvoke is matched as is: 3 gives an mxk built from DEFAULT and the names
        // threadId and version, 4 a new instance, 6 DEFAULT; anything outside 3 to 7 gives null.
        switch (methodToInvoke) {
            case 3:
                return new mxk(DEFAULT, "", new Object[] {"threadId", "version"});
            case 4:
                return new VersionedIdentifier();
            case 5:
                return new mvy<>(DEFAULT);
            case 6:
                return DEFAULT;
            case 7:
                return mwd.F(VersionedIdentifier.class);
            default:
                return null;
        }
    }
}
