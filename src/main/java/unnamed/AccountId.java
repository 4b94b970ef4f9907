package unnamed;

/** The id of the merchant account a screen was opened for. */
public final class AccountId {
    public final int id;

    public AccountId(int id) {
        this.id = id;
    }
}
