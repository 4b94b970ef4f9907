package unnamed;

/** Sent by the account selector when it is closed. */
public final class AccountSelectorEvent {
}
