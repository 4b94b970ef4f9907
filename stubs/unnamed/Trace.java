package unnamed;

/** Stand-in for the peer DI framework's tracing entry: begins a numbered trace section. */
public final class Trace {
    private Trace() {
    }

    public static TraceSection beginSection(int id, String name) {
        return new TraceSection(name + "#" + id);
    }

    public static TraceSection beginSection(String name) {
        return new TraceSection(name);
    }
}
