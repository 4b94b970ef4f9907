package unnamed;

/** The outcome of a micro-app permission update: a failure is logged. */
public final class PermissionUpdateCallback implements FutureListener {
    private static final ClassLogger logger = ClassLogger.forClassName("unnamed/PermissionUpdateCallback");

    @Override
    public void onSuccess(Object key, Object value) {
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        logger.atWarning().withCause(failure).log("Failed to update the identity permission");
    }
}
