package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the growth (in-app promotions) library's start-up: initialized on the main thread,
 * started on its executor, where it runs the app's start-up hooks. No promotion server stands
 * behind it.
 */
public final class StartupInitializer {
    public static final kdb logger = kdb.l("com/google/android/libraries/internal/growth/growthkit/GrowthKitStartup");

    public final Executor executor;
    public final ProviderCache flags;
    public final ProviderCache hooks;
    public final StartupDefaults initializer;
    public final Context context;

    public StartupInitializer(kmk executor, Object config, ProviderCache jobLogger, String label, ProviderCache flags, ProviderCache hooks, StartupDefaults initializer, Context context) {
        this.executor = executor;
        this.flags = flags;
        this.hooks = hooks;
        this.initializer = initializer;
        this.context = context;
    }

    /** Runs the start-up hooks on the executor, once the library is enabled by its flags. */
    public void start() {
        executor.execute(() -> {
            if (!Boolean.TRUE.equals(flags.get())) {
                return;
            }
            for (Object hook : (Iterable<?>) hooks.get()) {
                ((Runnable) hook).run();
            }
        });
    }
}
