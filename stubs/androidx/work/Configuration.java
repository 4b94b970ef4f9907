package androidx.work;

/**
 * Stand-in for WorkManager's configuration: the worker factory that makes the app's workers.
 */
public final class Configuration {
    public final WorkerFactory workerFactory;

    public Configuration(Builder builder) {
        this.workerFactory = builder.workerFactory;
    }

    /** Builds a configuration. */
    public static final class Builder {
        public WorkerFactory workerFactory;
    }

    /** Implemented by the application that hands WorkManager its configuration. */
    public interface Provider {
        Configuration a();
    }
}
