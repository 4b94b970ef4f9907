package unnamed;

/**
 * A push-notification account as stored: its account id and its storage row id.
 */
public final class AccountRecord implements AccountKey {
    public final String accountId;
    public final long rowId;

    public AccountRecord(String accountId, long rowId) {
        this.accountId = accountId;
        this.rowId = rowId;
    }
}
