// Stand-in for WorkManager's failed-run outcome.
package unnamed;

public final class FailureMessage extends WorkerOutcome {
}
