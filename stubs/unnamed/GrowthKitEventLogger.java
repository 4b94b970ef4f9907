// Stand-in for the growth library: its event logger, with the executor it logs on, its event log and its label.
package unnamed;

public final class GrowthKitEventLogger {
    public final TaskExecutor executor;
    public final EventLog dataSource;
    public final String label;

    public GrowthKitEventLogger(TaskExecutor executor, EventLog dataSource, String label) {
        this.executor = executor;
        this.dataSource = dataSource;
        this.label = label;
    }
}
