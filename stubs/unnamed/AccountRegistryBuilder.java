package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/** Stand-in for the Google accounts library's registry builder: what the registry is made of. */
public final class AccountRegistryBuilder {
    public Context context;
    public Executor backgroundExecutor;
    public ScheduledExecutorService scheduledExecutor;
    public final Supplier threadFactorySupplier = Executors::defaultThreadFactory;
}
