package unnamed;

/** A screen event: the identity sign-in UI of a micro-app has loaded. */
public final class IdentityUiLoadedEvent {
}
