// Stand-in for Play services' telemetry logging client interface (the maker's library).
package unnamed;

public interface UsageReporter {
    Task report(UsageRequest request);
}
