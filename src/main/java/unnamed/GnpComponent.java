/*
 * Builds, at construction, the providers the application and its Flutter plugins are wired from.
 * Some are fixed values, some build a new object on every provide() call, and some are
 * Providers.lazy wrappers whose results several other providers reuse. Later providers capture
 * earlier ones, so video uploads, the work manager plugin, push messaging and growth kit each draw
 * their collaborators from shared providers. The SMS receivers, phone number helper, trace
 * creation and injector map are made once and handed out unchanged by the getters.
 */
package unnamed;

import android.app.Application;

import androidx.work.WorkManager;

import com.google.mlkit.vision.face.FaceDetector;
import com.google.android.apps.nbu.paisa.common.sms.FakeSmsReceiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsBroadcastReceiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsDeliveredResultReceiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsRetrieverReceiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsSentResultReceiver;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitBootCompletedBroadcastReceiver;
import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

import io.flutter.FlutterInjector;

import java.time.Clock;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's DI component: the providers that the application and its plugins are built
 * from.
 */
public final class GnpComponent implements Components, SmsSentResultReceiverEntryPoint, SmsDeliveredResultReceiverEntryPoint,
        SmsBroadcastReceiverEntryPoint, SmsRetrieverReceiverEntryPoint, FakeSmsReceiverEntryPoint, PhoneNumberEntryComponent {
    /**
     * Holder.of calls getClass() on the application, so a null application fails here with a
     * NullPointerException.
     */
    public final Holder contextInstance;
    public final ComponentHolder2 flutterInjectorProvider;
    /**
     * What this yields is cast to java.util.concurrent.Executor by the event logger provider
     * below, so it must stay an Executor.
     */
    public final ProviderCache taskExecutorProvider;
    public final Object startupConfig;
    public final ComponentHolder2 jobLoggerProvider;
    public final ComponentHolder2 startupLabelProvider;
    public final ComponentHolder2 startupFlagsProvider;
    /**
     * Every call answers true, so start-up is never switched off from here.
     */
    public final ComponentHolder2 startupHooksProvider;
    public final ProviderCache experimentsManagerProvider;
    public final ProviderCache workConfigProvider;
    public final ProviderCache videoUploadDaoProvider;
    public final ProviderCache transferRepositoryProvider;
    public final ComponentHolder2 uploadApiProvider;
    public final ComponentHolder2 mainDispatcherProvider;
    public final ComponentHolder2 imageProcessorPluginProvider;
    public final ComponentHolder2 imageValidatorPluginProvider;
    public final ComponentHolder2 workManagerPluginProvider;
    public final ComponentHolder2 pushMessagingPluginProvider;
    public final ComponentHolder2 growthKitPluginProvider;
    public final ProviderCache promoRendererProvider;
    /**
     * These receivers are made once per component; the getters return the same objects on each
     * call.
     */
    private final SmsSentResultReceiver smsSentResultReceiver = new SmsSentResultReceiver();
    private final SmsDeliveredResultReceiver smsDeliveredResultReceiver = new SmsDeliveredResultReceiver();
    private final SmsBroadcastReceiver smsBroadcastReceiver = new SmsBroadcastReceiver();
    private final SmsRetrieverReceiver smsRetrieverReceiver = new SmsRetrieverReceiver();
    /**
     * Field initializers run in textual order, so smsBroadcastReceiver is already set here and the
     * fake receiver wraps the very instance getSmsBroadcastReceiver returns; moving this line
     * above it would pass null.
     */
    private final FakeSmsReceiver fakeSmsReceiver = new FakeSmsReceiver(smsBroadcastReceiver);
    /**
     * An immutable map with a single entry, filled at the end of the constructor.
     */
    private final Map<Class<?>, ProviderCache> injectors;
    private final PhoneNumberHelper phoneNumberHelper = new PhoneNumberHelper();
    private final TraceCreation traceCreation = new TraceCreation();
    public final GrowthKitMixinHolder growthKitMixinHolder = new GrowthKitMixinHolder();

    /**
     * Each lambda here reads only final fields and locals assigned above it; Java requires this,
     * so reordering the assignments stops compilation.
     */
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
        ProviderCache videoUploadDatabaseProvider = Providers.lazy(() -> new VideoUploadDaoProvider(new nma(application), 0).a());
        // The DAO provider pulls from videoUploadDatabaseProvider through provide(), so both
        // uploadApiProvider and the upload worker factory reach the database only through this
        // chain.
        videoUploadDaoProvider = Providers.lazy(() -> new VideoUploadDaoProvider(videoUploadDatabaseProvider::provide, 1).a());
        transferRepositoryProvider = Providers.lazy(TransferRepository::new);
        // The work manager plugin's task queue: its channel and its workers share the one instance.
        ProviderCache workTaskQueueProvider = Providers.lazy(StyledAttributes::new);
        workManagerPluginProvider = new WorkManagerPluginProvider(workTaskQueueProvider);
        // The upload worker factory takes the same DAO and transfer repository providers as
        // uploadApiProvider, plus a UTC system clock, so scheduled workers and the upload API work
        // on the same stores.
        workConfigProvider = Providers.lazy(() -> new WorkConfig(List.of(new ScottyUploadWorkerFactory(new RequestFactory2(),
                (VideoUploadDao) videoUploadDaoProvider.provide(), Clock.systemUTC(), (TransferRepository) transferRepositoryProvider.provide()),
                new WorkerImplFactory(Executors2.of(new ComponentRef(new Bootstrapper(application))), (StyledAttributes) workTaskQueueProvider.provide()))));
        // Each call builds a new UploadApi around the shared DAO and transfer repository and the
        // application's WorkManager, passing ScottyUploadWorker.class.
        uploadApiProvider = () -> new UploadApi((VideoUploadDao) videoUploadDaoProvider.provide(), Clock.systemUTC(),
                (TransferRepository) transferRepositoryProvider.provide(), WorkManager.getInstance(application), ScottyUploadWorker.class);
        // Plugins reply on the main thread and do their blocking work on the IO dispatcher.
        mainDispatcherProvider = () -> ExecutorsKt.from(new MainThreadExecutor());
        // Each image plugin gets its own SupervisorJob, so a failed child coroutine does not
        // cancel its siblings, and cancelling one plugin's scope leaves the other's running.
        imageProcessorPluginProvider = new ImageProcessorPluginProvider(new DownsizerFactory(Dispatchers::getIO), new CoroutineScopeProvider(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())), mainDispatcherProvider);
        Function1<FaceDetectorConfig, FaceDetector> faceDetectorClient = Closeables::getClient;
        imageValidatorPluginProvider = new ImageValidatorPluginProvider(() -> faceDetectorClient, new CoroutineScopeProvider(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())), mainDispatcherProvider);
        // Push messaging: one notifications client serves the plugin's stores and requests.
        ProviderCache gnpClientProvider = Providers.lazy(() -> new GnpDatabaseHolder(application));
        // Mode 0 is MODE_PRIVATE; the payload store and the registration store share this one
        // preferences file.
        ProviderCache pushPreferencesProvider = Providers.lazy(() -> application.getSharedPreferences("PushMessagingPlugin", 0));
        // Each provide() call builds a fresh plugin with its own reply executor, scheduled
        // executor and channel-store executor, while the notifications client and preferences come
        // from the shared lazy providers.
        pushMessagingPluginProvider = new ActivityAwarePluginProvider(() -> {
            TaskExecutor replyExecutor = FutureCallbacks.listeningDecorator(new MainThreadExecutor());
            PushMessagingHandler listenerState = new PushMessagingHandler(application, new DevicePayloadStore(pushPreferencesProvider), null,
                    new PushMessagingMethodChannel(application, Executors2.of(application)), gnpClientProvider, "PushMessagingPlugin",
                    replyExecutor, java.util.concurrent.Executors.newSingleThreadScheduledExecutor(), new RegistrationDataStoreHolder(pushPreferencesProvider));
            Executors2 client = Executors2.of(gnpClientProvider);
            return new PushMessagingPlugin(application, Providers.lazy(() -> new NotificationChannelStore(application,
                    java.util.concurrent.Executors.newSingleThreadExecutor())), listenerState, new LifecycleCallbacks(),
                    (GnpDatabaseHolder) gnpClientProvider.provide(), client, client, gnpClientProvider, gnpClientProvider, client,
                    replyExecutor, gnpClientProvider);
        });
        // Growth kit: one promo monitor, renderer, host registry, event logger and user-action store.
        ProviderCache promoMonitorProvider = Providers.lazy(gwc::new);
        // The renderer reaches the promo monitor through a method reference and runs on its own
        // supervisor scope over the default dispatcher.
        promoRendererProvider = Providers.lazy(() -> new GrowthKitPromoRenderer(promoMonitorProvider::provide,
                CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()))));
        ProviderCache promoHostsProvider = Providers.lazy(fom::new);
        // The task executor is wrapped for listenable futures, and the package name from
        // startupLabelProvider is passed as the logger's string argument.
        ProviderCache eventLoggerProvider = Providers.lazy(() -> new GrowthKitEventLogger(FutureCallbacks.listeningDecorator(
                (java.util.concurrent.Executor) taskExecutorProvider.provide()), new EventLog(), (String) startupLabelProvider.provide()));
        ProviderCache userActionStoreProvider = Providers.lazy(UserActionStore::new);
        // A new plugin on each call, but its four parts come through method references to shared
        // providers.
        growthKitPluginProvider = () -> new GrowthKitPlugin2(promoRendererProvider::provide, promoHostsProvider::provide,
                eventLoggerProvider::provide, userActionStoreProvider::provide);
        injectors = Map.of(GrowthKitBootCompletedBroadcastReceiver.class, Providers.lazy(() -> new GrowthKitJobScheduler(application)));
    }

    /**
     * Returns the same map on every call; Map.of makes it unmodifiable.
     */
    @Override
    public Map<Class<?>, ProviderCache> getInjectors() {
        return injectors;
    }

    @Override
    public SmsSentResultReceiver getSmsSentResultReceiver() {
        return smsSentResultReceiver;
    }

    @Override
    public SmsDeliveredResultReceiver getSmsDeliveredResultReceiver() {
        return smsDeliveredResultReceiver;
    }

    @Override
    public SmsBroadcastReceiver getSmsBroadcastReceiver() {
        return smsBroadcastReceiver;
    }

    @Override
    public SmsRetrieverReceiver getSmsRetrieverReceiver() {
        return smsRetrieverReceiver;
    }

    @Override
    public FakeSmsReceiver getFakeSmsReceiver() {
        return fakeSmsReceiver;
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
