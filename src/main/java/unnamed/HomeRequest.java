package unnamed;

/** A screen's request that the launcher show its home. */
public final class HomeRequest {
}
