package unnamed;

import android.app.Application;

import io.flutter.FlutterInjector;

import java.util.Collections;

/**
 * The application's DI component: the providers that the application and its plugins are built
 * from.
 */
public final class GnpComponent implements PhoneNumberEntryComponent {
    public final Holder contextInstance;
    public final ComponentHolder2 flutterInjectorProvider;
    public final ProviderCache taskExecutorProvider;
    public final Object startupConfig;
    public final ComponentHolder2 jobLoggerProvider;
    public final ComponentHolder2 startupLabelProvider;
    public final ComponentHolder2 startupFlagsProvider;
    public final ComponentHolder2 startupHooksProvider;
    public final ProviderCache experimentsManagerProvider;
    public final ProviderCache workConfigProvider;
    private final PhoneNumberHelper phoneNumberHelper = new PhoneNumberHelper();
    private final TraceCreation traceCreation = new TraceCreation();

    public GnpComponent(Application application) {
        contextInstance = Holder.of(application);
        flutterInjectorProvider = FlutterInjector::instance;
        taskExecutorProvider = Providers.lazy(() -> new kmk(2));
        startupConfig = application.getPackageName();
        jobLoggerProvider = () -> kdb.l("com/google/android/libraries/internal/growth/growthkit/GrowthKitJobs");
        startupLabelProvider = application::getPackageName;
        // The growth library is on; no start-up hook is bound.
        startupFlagsProvider = () -> Boolean.TRUE;
        startupHooksProvider = Collections::emptySet;
        experimentsManagerProvider = Providers.lazy(() -> new ExperimentsManager(application.getPackageName()));
        workConfigProvider = Providers.lazy(WorkConfig::new);
    }

    @Override
    public PhoneNumberHelper phoneNumberHelper() {
        return phoneNumberHelper;
    }

    /** Numbers are entered for India only. */
    @Override
    public ImmutableList regions() {
        return ImmutableList.of(Region.IN);
    }

    @Override
    public TraceCreation traceCreation() {
        return traceCreation;
    }
}
