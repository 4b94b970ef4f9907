package unnamed;

/** A screen event: a micro-app's identity request failed. */
public final class IdentityErrorEvent {
}
