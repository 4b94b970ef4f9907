/*
 * Holds an account and an action code, and applies that action to a list of loaded threads through
 * the client's onNotificationsClicked.
 */
package unnamed;

import java.util.List;

/**
 * The action on inbox threads once they are loaded; action 1 is a click.
 */
public final class InboxActionRequest implements kko {
    private final GnpDatabaseHolder client;
    private final AccountKey account;
    private final int action;

    public InboxActionRequest(GnpDatabaseHolder client, AccountKey account, int action, Object unused) {
        this.client = client;
        this.account = account;
        this.action = action;
    }

    /**
     * The action is only checked here, so a request built with any code other than 1 fails only
     * when a() is called.
     */
    @Override
    public final ListenableFuture a(Object threads) {
        if (action != 1) {
            throw new IllegalArgumentException("Unknown inbox action " + action);
        }
        // The threads argument is cast to a raw List unchecked.
        return client.onNotificationsClicked(account, (List) threads);
    }
}
