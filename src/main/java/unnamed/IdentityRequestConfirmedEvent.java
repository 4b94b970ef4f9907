package unnamed;

/** A screen event: the merchant confirmed a micro-app's identity request. */
public final class IdentityRequestConfirmedEvent {
}
