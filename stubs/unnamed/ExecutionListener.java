// Stand-in for WorkManager's ExecutionListener: told when a work run ends.
package unnamed;

public interface ExecutionListener {
    void onExecuted(WorkSpecRef id, boolean needsReschedule);
}
