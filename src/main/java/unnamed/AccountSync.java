package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Sends a push account's stored entries through its sender. */
public final class AccountSync {
    public final AccountEntryStore database;
    private final Function3 sender;

    /** sender is a suspend function of the account and its entries. */
    public AccountSync(AccountEntryStore database, Function3 sender) {
        this.database = database;
        this.sender = sender;
    }

    public Object syncAccount(AccountRecord account, ImmutableList entries, Continuation continuation) {
        return sender.invoke(account, entries, continuation);
    }
}
