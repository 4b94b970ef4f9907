package unnamed;

import java.util.List;

/**
 * Registers the account names that the previous step gave with the notifications client.
 */
public final class RegistrationAsyncFunction implements kko {
    private final PushMessagingPlugin plugin;

    public RegistrationAsyncFunction(PushMessagingPlugin plugin, int unused) {
        this.plugin = plugin;
    }

    @Override
    public final ListenableFuture a(Object accountNames) {
        GnpDatabaseHolder client = (GnpDatabaseHolder) plugin.listenerState.executorHelper.get();
        return FutureCallbacks.immediateFuture(client.register((List) accountNames));
    }
}
