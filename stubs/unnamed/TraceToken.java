// Stand-in for AndroidX tracing's token of an open section.
package unnamed;

public final class TraceToken {
    public static final TraceToken INSTANCE = new TraceToken();
}
