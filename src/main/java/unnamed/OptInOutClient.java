package unnamed;

/** The merchant's opt-in/opt-out client given to a screen's peer. */
public final class OptInOutClient {
}
