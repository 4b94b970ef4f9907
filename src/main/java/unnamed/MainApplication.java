/*
 * Application object that records startup timing, then in onCreate starts FlutterLoader, the
 * experiments client, the startup initializer and the default FirebaseApp, and finally installs a
 * wallet theme on PaymentsPlugin. It also supplies a WorkManager configuration built from
 * workConfig and a settings value built by a ConfigurationsBuilder. The four public fields are
 * dereferenced without null checks, so they must be assigned before onCreate or a runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.WorkerFactory;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

import io.flutter.embedding.engine.loader.FlutterLoader;

import java.util.concurrent.atomic.AtomicReference;

public class MainApplication extends Application implements ConfigurationsProvider, EngineInitializer, Configuration.Provider {
    public FlutterLoader flutterLoader;
    public StartupInitializer growthKit;
    public ExperimentsManager experimentsManager;
    public WorkerFactory workConfig;

    static {
        // Runs at class load, so classLoadedAt is the earliest mark; the null check keeps a value
        // that is already set.
        StartupTimer logger = StartupTimer.INSTANCE;
        if (logger.classLoadedAt == null) {
            logger.classLoadedAt = Timestamp.now();
        }
    }

    @Override
    public final Configuration a() {
        Configuration.Builder workConfiguration = new Configuration.Builder();
        WorkerFactory workManagerConfig = this.workConfig;
        // getClass throws NullPointerException when workConfig is unset, so a null factory never
        // reaches the builder.
        workManagerConfig.getClass();
        workConfiguration.workerFactory = workManagerConfig;
        return new Configuration(workConfiguration);
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final jta getSettings() {
        AtomicReference settings = ConfigRegistry.reference;
        // Each call makes a fresh builder bound to this application with a ConfigSupplier of index
        // 18 and wraps the built result with jta.h.
        ConfigurationsBuilder builder = new ConfigurationsBuilder();
        builder.application = this;
        builder.supplier = new ConfigSupplier(18);
        return jta.h(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StartupTimer logger = StartupTimer.INSTANCE;
        // Timing is captured only on the main thread and only once, while onCreateAt is still
        // null.
        if (ThreadUtil.isMainThread() && logger.onCreateAt == null) {
            logger.onCreateAt = Timestamp.now();
            ThreadUtil.post(new DispatchRunnable(logger, 15));
            registerActivityLifecycleCallbacks(new FirstDrawCallbacks(logger, this));
        }
        this.flutterLoader.startInitialization(this);
        // initialize runs before start on the experiments client.
        experimentsManager.client.initialize();
        experimentsManager.client.start();
        StartupInitializer growthKit = this.growthKit;
        growthKit.initializer.initialize(growthKit.context);
        Context context = growthKit.context;
        // Startup needs an unlocked user; while the user is locked, start is deferred to a task
        // that runs on the initializer's executor once the device unlocks.
        if (DirectBootUtils.isUserUnlocked(context)) {
            growthKit.start();
        } else {
            ((ked) StartupInitializer.logger.e()).q("User is locked (Direct Boot mode). Deferring GrowthKit startup until unlock.");
            DirectBootUtils.runWhenUnlocked(context, new GrowthKitStartRunnable(growthKit, 0), growthKit.executor);
        }
        Context context2 = getApplicationContext();
        Object mutex = knw.a_2;
        // Holding knw.a_2 makes the check for an existing "[DEFAULT]" entry and its creation one
        // step for any code that takes the same lock.
        synchronized (mutex) {
            if (knw.b.containsKey("[DEFAULT]")) {
                knw.b();
            } else {
                kob options = kob.a(context2);
                // Missing default options only log a warning; onCreate then goes on to the theme
                // setup without a default instance.
                if (options == null) {
                    Log.w("FirebaseApp",
                            "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project.");
                } else {
                    knw.d(context2, options, "[DEFAULT]");
                }
            }
        }

        WalletCustomTheme customThemeBuilder = new WalletCustomTheme();
        customThemeBuilder.extras.putInt("customThemeStyle", 2);
        customThemeBuilder.extras.putInt("windowTransitionsStyle", 2);
        PaymentsPlugin.customTheme = customThemeBuilder;
    }
}
