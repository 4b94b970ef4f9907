package unnamed;

/** A screen event: the merchant cancelled a micro-app's identity request. */
public final class IdentityRequestCancelledEvent {
}
