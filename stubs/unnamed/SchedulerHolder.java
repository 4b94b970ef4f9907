// Stand-in for WorkManager's scheduler side of the Processor: the processor it starts work on.
package unnamed;

public final class SchedulerHolder {
    public final Object processor;

    public SchedulerHolder(Processor processor) {
        this.processor = processor;
    }
}
