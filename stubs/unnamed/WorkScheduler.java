// Stand-in for WorkManager's Scheduler: schedules work specs and cancels them by id.
package unnamed;

public interface WorkScheduler {
    void schedule(WorkSpec... specs);

    void cancel(String workSpecId);
}
