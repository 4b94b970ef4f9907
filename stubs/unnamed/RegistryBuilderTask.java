package unnamed;

import android.accounts.AccountManager;
import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.Callable;

/** Stand-in for the Google accounts library's account loader: the Google accounts of the device. */
public final class RegistryBuilderTask implements Callable {
    private final AccountRegistryBuilder builder;

    public RegistryBuilderTask(AccountRegistryBuilder builder, int kind) {
        this.builder = builder;
    }

    @Override
    public Object call() {
        Context context = builder.context;
        return Arrays.asList(AccountManager.get(context).getAccountsByType("com.google"));
    }
}
