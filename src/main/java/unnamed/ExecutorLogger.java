package unnamed;

/**
 * The logger of the deferrable executor.
 */
public final class ExecutorLogger {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/libraries/performance/primes/DeferrableExecutor");

    private ExecutorLogger() {
    }
}
