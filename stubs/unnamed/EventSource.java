// Stand-in for the Play services measurement SDK's event sampler: which sampling an event was made under.
package unnamed;

public enum EventSource {
    NONE,
    SAMPLED
}
