package unnamed;

/** Stand-in for the peer DI framework's shared trace scopes. */
public final class Traces {
    private Traces() {
    }

    public static TraceScope traceOptionsMenu() {
        return new TraceScope("OptionsMenu", 0, null);
    }
}
