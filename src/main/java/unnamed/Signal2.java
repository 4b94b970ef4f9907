package unnamed;

/** The signal that a SignalProcessor gets when none was named: no name, unknown kind. */
public final class Signal2 implements Signal {
    public static final Signal2 instance = new Signal2();

    @Override
    public String getName() {
        return "";
    }

    @Override
    public SignalKind getKind() {
        return SignalKind.UNKNOWN;
    }
}
