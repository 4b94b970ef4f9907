package unnamed;

/**
 * The key under which timings are gathered and reported.
 */
public interface MetricKey {
}
