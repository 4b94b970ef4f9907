package unnamed;

import android.accounts.Account;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Google accounts library's account registry: each load runs the loader on the
 * executor; its listeners hear every account loaded.
 */
public final class AccountRegistryImpl implements AccountRegistry {
    private final Executor executor;
    private final Callable loader;
    private final List<AccountListener> listeners = new CopyOnWriteArrayList<>();

    public AccountRegistryImpl(Executor executor, Callable loader) {
        this.executor = executor;
        this.loader = loader;
    }

    @Override
    public ListenableFuture loadAccounts() {
        ResultFuture<Object> accounts = new ResultFuture<>();
        executor.execute(() -> {
            try {
                List<Account> loaded = (List<Account>) loader.call();
                for (AccountListener listener : listeners) {
                    for (Account account : loaded) {
                        listener.onAccount(account);
                    }
                }
                accounts.set(loaded);
            } catch (Throwable t) {
                accounts.setException(t);
            }
        });
        return accounts;
    }

    @Override
    public void addListener(AccountListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }
}
