package unnamed;

/** The stored entries of push accounts. */
public interface AccountEntryStore {
    /** The account's stored entries, empty when it has none. */
    ImmutableList listFor(AccountRecord account);
}
