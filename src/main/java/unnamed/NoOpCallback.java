/*
 * Result callback whose success and error handlers both do nothing, for replies that can be
 * dropped.
 */
package unnamed;

public final class NoOpCallback implements VoidResultCallback {
    private final int caseId;

    public NoOpCallback(int case_id) {
        caseId = case_id;
    }

    @Override
    public final void error(final Throwable th) {
    }

    @Override
    public final void success() {
    }
}
