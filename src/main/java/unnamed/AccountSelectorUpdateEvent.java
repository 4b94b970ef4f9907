package unnamed;

/** Sent by the account selector when the device's accounts changed. */
public final class AccountSelectorUpdateEvent {
}
