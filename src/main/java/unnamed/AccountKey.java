package unnamed;

/**
 * Names the account whose notifications are stored or sent.
 */
public interface AccountKey {
}
