package unnamed;

/**
 * The details a timing sink receives with a recorded span.
 */
public final class TimingDetails {
}
