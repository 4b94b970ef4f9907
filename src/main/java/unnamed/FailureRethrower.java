package unnamed;

/** Rethrows a failure caught inside a traced block, as it was thrown. */
public final class FailureRethrower {
    private FailureRethrower() {
    }

    public static void handle(TraceTag tag, Throwable e) {
        FailureRethrower.<RuntimeException>sneakyThrow(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
