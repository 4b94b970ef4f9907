package unnamed;

/** The builder of the ConfigContainer that signals are written into. */
public final class SignalContext {
    public final mvy builder;

    public SignalContext(mvy builder) {
        this.builder = builder;
    }
}
