/*
 * Builds one of twenty-one kinds of result, selected by caseId, from two ComponentHolder2
 * dependencies. Each case casts firstDependency and secondDependency to the provider types it
 * expects. Which of the two supplies which input varies by case, so the arguments must arrive in
 * the order that case reads them. The four-argument constructor stores them swapped, which lets a
 * caller pass them in the opposite order for the same case. Many cases wrap a spec and a
 * background scope into a GnpDatabaseHolder, and others build SharedPreferences, task and job
 * objects, or a data store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;

/**
 * Creates one of several dependencies, chosen by the case id.
 */
public final class ProviderFactory implements PluginProvider {
    private final int caseId;
    private final ComponentHolder2 firstDependency;
    private final ComponentHolder2 secondDependency;

    public ProviderFactory(ComponentHolder2 firstDependency, ComponentHolder2 secondDependency, int caseId) {
        this.caseId = caseId;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
    }

    @Override
    public final Object get() {
        GnpDatabaseHolder factory;
        switch (caseId) {
            case 0: {
                Holder holder = (Holder) secondDependency;
                Object holderValue3 = holder.value;
                Context context_10 = ((ContextProvider) firstDependency).context();
                Executors2 optional3 = (Executors2) holderValue3;
                SharedPreferences preferences = context_10.getSharedPreferences(
                        optional3.isPresent() ? (String) optional3.get() : context_10.getApplicationInfo().name, 0);
                // Throws NullPointerException if no SharedPreferences came back.
                preferences.getClass();
                return preferences;
            }
            case 1: {
                BackgroundScope scope_10 = ((ObjectProvider) firstDependency).provide();
                return new GrowthKitPromoRenderer(secondDependency, scope_10);
            }
            case 2: {
                ComponentHolder2 executorSource = firstDependency;
                Context context = ((ContextProvider) secondDependency).context();
                // Here firstDependency supplies the executor and secondDependency the Context, the
                // reverse of the other Context cases such as 8 to 11 and 18.
                TaskExecutor executor = (TaskExecutor) executorSource.get();
                return new ContextTaskHelper(context, executor);
            }
            case 3: {
                StyledAttributes attributes = (StyledAttributes) secondDependency.get();
                Executors2 value = (Executors2) ((ProvidedValueFactory) firstDependency).provide();
                return new WorkerImplFactory(value, attributes);
            }
            case 4: {
                StoreSpec spec = ((StoreSpecFactory) secondDependency).get();
                BackgroundScope scope = ((ObjectProvider) firstDependency).provide();
                // The null byte[] argument selects the byte[] overload, while case 14 uses the
                // char[] one. Cases 4, 5, 7, 15 and default share this spec-and-scope shape. Case
                // 4 reads the spec from secondDependency and the scope from firstDependency, and
                // the others read them the other way round.
                factory = new GnpDatabaseHolder((Object) spec, (Object) scope, (byte[]) null);
                return factory;
            }
            case 5: {
                CacheSpec spec = ((CacheSpecFactory) firstDependency).get();
                BackgroundScope scope = ((ObjectProvider) secondDependency).provide();
                factory = new GnpDatabaseHolder((Object) spec, (Object) scope, (byte[]) null);
                return factory;
            }
            case 6: {
                GnpDatabaseHolder holder = (GnpDatabaseHolder) secondDependency.get();
                ClientState state = (ClientState) firstDependency.get();
                return new ClientStateSync(holder, state);
            }
            case 7: {
                QueueSpec spec = ((QueueSpecFactory) firstDependency).get();
                BackgroundScope scope = ((ObjectProvider) secondDependency).provide();
                factory = new GnpDatabaseHolder((Object) spec, (Object) scope, (byte[]) null);
                return factory;
            }
            case 8: {
                Context context = ((ContextProvider) firstDependency).context();
                GnpEnvironment environment = (GnpEnvironment) secondDependency.get();
                // Cases 8, 9 and 10 build the same task type with the variants 1, 0 and 2. The
                // cast null argument only picks the constructor overload.
                return new ContextScheduledTask(context, environment, 1, (byte[]) null);
            }
            case 9: {
                Context context = ((ContextProvider) firstDependency).context();
                GnpEnvironment environment = (GnpEnvironment) secondDependency.get();
                return new ContextScheduledTask(context, environment, 0);
            }
            case 10: {
                Context context = ((ContextProvider) firstDependency).context();
                GnpEnvironment environment = (GnpEnvironment) secondDependency.get();
                return new ContextScheduledTask(context, environment, 2, (char[]) null);
            }
            case 11: {
                GnpEnvironment environment = (GnpEnvironment) secondDependency.get();
                Context context = ((ContextProvider) firstDependency).context();
                return new ContextBoundJob(environment, context);
            }
            case 12: {
                ComponentHolder2 registrySource = firstDependency;
                // Only secondDependency is wrapped with Providers.memoize, while the registry from
                // firstDependency is fetched right away.
                ProviderCache cache = Providers.memoize(secondDependency);
                StoreRegistry registry = (StoreRegistry) registrySource.get();
                return new GnpDatabaseHolder(cache, registry);
            }
            case 13: {
                ClientState state = (ClientState) firstDependency.get();
                GnpEnvironment environment = (GnpEnvironment) secondDependency.get();
                return new StateSyncJob(state, environment);
            }
            case 14: {
                Map map = (Map) ((Holder) firstDependency).value;
                BackgroundContext backgroundContext = ((OptionalProvider) secondDependency).provide();
                // The map is read straight from the Holder's value field, not through a get call.
                return new GnpDatabaseHolder((Object) map, (Object) backgroundContext, (char[]) null);
            }
            case 15: {
                RegistrationSpec spec = ((RegistrationSpecFactory) firstDependency).get();
                BackgroundScope scope = ((ObjectProvider) secondDependency).provide();
                factory = new GnpDatabaseHolder((Object) spec, (Object) scope, (byte[]) null);
                return factory;
            }
            case 16: {
                GnpDatabaseHolder holder = (GnpDatabaseHolder) firstDependency.get();
                BackgroundScope scope = ((ObjectProvider) secondDependency).provide();
                return new GnpDatabaseHolder(holder, scope);
            }
            case 17: {
                ComponentHolder2 stateSource = firstDependency;
                ProviderCache cache = Providers.memoize(secondDependency);
                ClientState state = (ClientState) stateSource.get();
                return new ClientStateRepository(cache, state);
            }
            case 18: {
                Context context = ((ContextProvider) firstDependency).context();
                BackgroundScope scope = ((ObjectProvider) secondDependency).provide();
                // Objects.requireNonNull makes a null GnpSerializers.DEFAULT fail here with
                // NullPointerException before the data store is created.
                return DataStores.create(new SerializerWrapper(Objects.requireNonNull(GnpSerializers.DEFAULT)), scope,
                        new ContextFileSupplier(context, 20));
            }
            case 19: {
                BackgroundScope scope = ((ObjectProvider) firstDependency).provide();
                // Passes the secondDependency holder itself, not its value, together with a scope
                // taken from firstDependency.
                return new GnpDatabaseHolder(secondDependency, scope);
            }
            default: {
                PromoSpec spec = ((PromoSpecFactory) firstDependency).get();
                BackgroundScope scope = ((ObjectProvider) secondDependency).provide();
                factory = new GnpDatabaseHolder((Object) spec, (Object) scope, (byte[]) null);
                return factory;
            }
        }
    }

    /**
     * Stores the two dependencies swapped: the first argument becomes secondDependency and the
     * second becomes firstDependency. The byte[] parameter is never read.
     */
    public ProviderFactory(ComponentHolder2 firstDependency, ComponentHolder2 secondDependency, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.secondDependency = firstDependency;
        this.firstDependency = secondDependency;
    }
}
