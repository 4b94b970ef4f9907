/*
 * Builds one of twenty-one kinds of result, selected by caseId, from a single ComponentHolder2
 * dependency. Each case casts the dependency to the concrete provider type it expects, so a
 * factory must be created with a dependency that matches its case, or get throws
 * ClassCastException. Cases 0 to 19 are listed explicitly, and any other id, including a negative
 * one, falls to the default branch. Several cases read the app's own package through a Context. A
 * missing package becomes an absent value, while a configuration that fails to parse becomes an
 * AssertionError.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Set;

/**
 * Creates one of several bindings, chosen by the case id.
 */
public final class BindingFactory implements PluginProvider {
    private final int caseId;
    private final ComponentHolder2 dependency;

    public BindingFactory(ComponentHolder2 dependency, int caseId) {
        this.caseId = caseId;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0: {
                ProviderCache sharedPreferencesProvider = Providers.memoize(dependency);
                return new DevicePayloadStore(sharedPreferencesProvider);
            }
            case 1: {
                Executors2 optional11 = ((ProvidedValueFactory) dependency).provide();
                try {
                    // Assumes the provided optional is present and holds a PackedMessage. Its
                    // payload bytes are parsed as a ClientConfig with an empty extension registry.
                    ByteSequence payloadValue = ((PackedMessage) ((PresentValue) optional11).reference).value;
                    ProtoExtensions registry = ProtoExtensions.empty();
                    return Executors2.of((ClientConfig) ProtoLists.parseByteString(ClientConfig.DEFAULT, payloadValue, registry));
                } catch (ProtoParseException protoParseException) {
                    // A parse failure is treated as a programming error and rethrown as
                    // AssertionError, rather than returned as an absent value.
                    throw new AssertionError("Invalid client configuration!", protoParseException);
                }
            }
            case 2: {
                AuditResponse auditResponse = (AuditResponse) dependency.get();
                ChannelOptionsBuilder audit2 = ChannelOptions.builder();
                audit2.supplier = new ResponseSupplier(auditResponse, 2);
                audit2.mode = 3;
                return audit2.build();
            }
            case 3: {
                // The holder's value must be an Executors2 optional. The override is copied only
                // when that optional is present, so an absent value leaves the builder's override
                // as it was.
                Executors2 deviceProperties = (Executors2) ((Holder) dependency).value;

                SettingsBuilder canvas2 = Settings.builder();
                canvas2.mode = 3;

                if (deviceProperties.isPresent()) {
                    canvas2.override = Executors2.of((SettingsOverride) deviceProperties.get());
                }
                return canvas2.build();
            }
            case 4: {
                Set set = ((SetProvider) dependency).get();
                HandlerRegistry list_builder = new HandlerRegistry();
                for (MessageHandler handler : (Set<MessageHandler>) set) {
                    // A null handler throws NullPointerException through throw null, which aborts
                    // the whole registry rather than skipping that entry.
                    if (handler == null) {
                        throw null;
                    }
                    list_builder.handlers.add(handler);
                }

                return list_builder;
            }
            case 5: {
                Context context = ((ContextProvider) dependency).context();
                PackageInfo packageInfo;

                try {
                    // The flags value 0 asks for no extra package details, since only the version
                    // fields are read.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // versionCode is a primitive int, so once boxed it is never null, and a
                    // package that is found always yields a present value.
                    return Executors2.fromNullable(packageInfo.versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    Strings.logWithCause(PackageLogs.LOG.newRecord(), "Did not find own package, this should be impossible.", e);
                    // A missing own package is logged and mapped to the absent value instead of
                    // being thrown.
                    return AbsentValue.INSTANCE;
                }
            }
            case 6: {
                Context context = ((ContextProvider) dependency).context();
                PackageInfo packageInfo;

                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // Unlike versionCode, versionName can be null, and in that case fromNullable
                    // yields an absent value.
                    return Executors2.fromNullable(packageInfo.versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    Strings.logWithCause(PackageLogs.LOG.newRecord(), "Did not find own package, this should be impossible.", e);
                    return AbsentValue.INSTANCE;
                }
            }
            case 7: {
                Context context = ((ContextProvider) dependency).context();
                String packageName = context.getPackageName();
                // getClass() is called only to force a NullPointerException if the package name is
                // null.
                packageName.getClass();
                return packageName;
            }
            case 8: {
                ConfigSource configSource = (ConfigSource) ((Holder) dependency).value;
                return configSource.select(2);
            }
            case 9:
                return ((BuildInfoFactory) dependency).get();
            case 10: {
                ConfigSource completionSource6 = (ConfigSource) dependency.get();

                // Same null check as in case 7, done before the source is wrapped.
                completionSource6.getClass();

                return new GnpDatabaseHolder(new ConfigSourceAdapter(completionSource6, 1));
            }
            case 11: {
                LoggingContext loggingContext3 = ((LoggingContextFactory) dependency).get();
                Object delegate5 = loggingContext3.delegate;

                return new WriterAdapter(delegate5);
            }
            case 12:
                return new EnvironmentJob((GnpEnvironment) dependency.get());
            case 13:
                // The cast null argument only picks which EnvironmentVariantJob constructor
                // overload runs. Cases 13, 15 and 17 differ by the int variant they pass: 1, 0 and
                // 2.
                return new EnvironmentVariantJob((GnpEnvironment) dependency.get(), 1, (byte[]) null);
            case 14:
                return new EnvironmentWorker((GnpEnvironment) dependency.get());
            case 15:
                return new EnvironmentVariantJob((GnpEnvironment) dependency.get(), 0);
            case 16:
                return new EnvironmentHandler((GnpEnvironment) dependency.get());
            case 17:
                return new EnvironmentVariantJob((GnpEnvironment) dependency.get(), 2, (char[]) null);
            case 18: {
                GnpDatabaseHolder logger = (GnpDatabaseHolder) dependency.get();
                logger.getClass();
                return logger;
            }
            case 19: {
                SyncScheduler provider4 = (SyncScheduler) dependency.get();

                provider4.getClass();
                return provider4;
            }
            default:
                // Reached for every caseId outside 0 to 19.
                return ((SyncSchedulerFactory) dependency).get();
        }
    }
}
