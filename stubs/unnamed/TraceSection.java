package unnamed;

/** Stand-in for the peer DI framework's trace section: a platform trace section, ended on close. */
public final class TraceSection implements AutoCloseable {
    TraceSection(String name) {
        android.os.Trace.beginSection(name);
    }

    @Override
    public void close() {
        android.os.Trace.endSection();
    }
}
