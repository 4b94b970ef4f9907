// Stand-in for WorkManager's WorkerWrapper outcomes: what a run ended with.
package unnamed;

public abstract class WorkerOutcome {
}
