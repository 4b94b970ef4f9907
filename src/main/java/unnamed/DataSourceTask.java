package unnamed;

import java.util.concurrent.Callable;

/** Kind 14: hands on the logger's event log, to write to on the logger's executor. */
public final class DataSourceTask implements Callable<Object> {
    private final Object source;
    private final int kind;

    public DataSourceTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return (EventLog) source;
    }
}
