/*
 * Turns an optional triggered promotion into a targeting request, starts up to three fetches in
 * parallel, and combines their results into follow-up actions. An absent optional short-circuits
 * to an immediate success that wraps an empty PromotionError. Otherwise the request takes its
 * settings from the definition, a priority from the trigger config, and a timeout in whole seconds
 * from the request context. The service fetch, a per-entry fetch for callback triggers and a
 * callback fetch run together, and EntryResolver and DispatchFunction 4 resolve them. Three
 * transforms then run off that result, and all of them must finish before WorkerCallable 17
 * produces the return value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PromotionStateLoader
    implements FileAction
{

    /**
     * Provides the registry holder, the providers and the account provider that start each fetch.
     */
    public final PromotionsManagerImpl injector;
    /**
     * Supplies the account name and the timeout used for the request.
     */
    public final RequestContext requestContext;

    public PromotionStateLoader(PromotionsManagerImpl promotionsManagerImpl, RequestContext requestContext)
    {
        injector = promotionsManagerImpl;
        this.requestContext = requestContext;
    }

    @Override
    public final ListenableFuture apply(Object obj)
    {
        Executors2 optional = (Executors2) obj;
        // Fails fast with a NullPointerException on a null optional.
        optional.getClass();
        if (!optional.isPresent())
        {
            return FutureCallbacks.immediateFuture(new SuccessResult2(new PromotionError(null)));
        }
        TriggeredPromotion triggeredPromotion = (TriggeredPromotion) optional.get();
        PromotionDefinition definition = triggeredPromotion.definition;
        definition.getClass();
        GeneratedMessageBuilder requestBuilder = PromotionRequest.defaultInstance.newBuilder();
        requestBuilder.getClass();
        PromotionSettings promotionSettings = definition.promotionSettings;
        if (promotionSettings == null)
        {
            promotionSettings = PromotionSettings.defaultInstance;
        }
        promotionSettings.getClass();
        FutureCallbacks.setPromotionInfo(promotionSettings, requestBuilder);
        TriggerConfig triggerConfig = definition.triggerConfig;
        // highPriority selects priority 6, and anything else gets 2. A missing trigger config is
        // read as the default instance.
        int priority = (triggerConfig == null ? TriggerConfig.defaultInstance : triggerConfig).highPriority ? 6 : 2;
        RequestContext context = this.requestContext;
        PromotionsManagerImpl manager = this.injector;
        FutureCallbacks.setPriority(priority, requestBuilder);
        GeneratedMessageBuilder timeoutBuilder = TimeoutProto.defaultInstance.newBuilder();
        timeoutBuilder.getClass();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Integer division truncates, so a timeoutMillis of 2500 becomes 2 seconds and anything
        // below 1000 becomes 0.
        TimeoutProtos.setSeconds(context.timeoutMillis / 1000L, timeoutBuilder);
        FutureCallbacks.setTimeout(TimeoutProtos.build(timeoutBuilder), requestBuilder);
        PromotionRequest request = FutureCallbacks.buildRequest(requestBuilder);
        GnpDatabaseHolder registryHolder = manager.registryHolder;
        String accountName = context.accountName;
        // The service fetch is keyed by the definition and carries the built request. It becomes
        // the third element of the combined futures.
        ListenableFuture serviceFuture = ((TargetingService) registryHolder.getService(accountName)).fetch(GnpUtil.toRequestKey(definition), request);
        serviceFuture.getClass();
        TriggerConfig config = definition.triggerConfig;
        if (config == null)
        {
            config = TriggerConfig.defaultInstance;
        }
        config.getClass();
        int triggerCase = config.triggerCase;
        ListenableFuture entriesFuture;
        // Only trigger case 2 carries a list of entries. Every other case contributes an immediate
        // EmptyResult.
        if (triggerCase == 2)
        {
            Iterable entries = (triggerCase == 2 ? (Callback) config.trigger : Callback.defaultInstance).entries;
            entries.getClass();
            // A LinkedHashMap keyed by entry keeps the per-entry futures in trigger order, sized
            // from the entry count.
            Map fetches = new LinkedHashMap(MathUtils.initialCapacity(CollectionUtil.size(CollectionUtil.asCollection(entries)), 16));
            for (Object item : entries)
            {
                TriggerEntry entry = (TriggerEntry) item;
                GnpDatabaseHolder holder = (GnpDatabaseHolder) manager.holderProvider.get();
                ActionData action;
                // kindCase 8 means the entry holds ActionData; any other entry uses the default
                // action.
                if (entry.kindCase == 8)
                {
                    action = (ActionData) entry.action;
                } else
                {
                    action = ActionData.defaultInstance;
                }
                action.getClass();
                entry.getClass();
                EntryFetch fetch = new EntryFetch(holder, action, accountName, entry, null, 6);
                // Each entry's fetch runs in its holder's scope, and its future is stored under
                // the original entry object.
                fetches.put(item, Awaiter.async((TaskScope) holder.scope, fetch));
            }
            // Waits for every per-entry future; WorkerCallable 16 then builds the result from the
            // map on the direct executor.
            entriesFuture = FutureCallbacks.allAsList(fetches.values()).call(new WorkerCallable(fetches, 16), DirectExecutor.INSTANCE);
        } else
        {
            entriesFuture = FutureCallbacks.immediateFuture(EmptyResult.INSTANCE);
        }
        Executors2 accountProvider = manager.accountProvider;
        ListenableFuture[] futures = new ListenableFuture[3];
        TriggerConfig trigger = definition.triggerConfig;
        ListenableFuture callbackFuture;
        // Case 2 passes the Callback itself. Case 6 passes the callback inside a TriggerWrapper,
        // using the default when it is null. Any other case has no callback and uses
        // FutureConstants.NONE.
        if ((trigger == null ? TriggerConfig.defaultInstance : trigger).triggerCase == 2)
        {
            GnpDatabaseHolder callbackHolder = (GnpDatabaseHolder) ((AccountProvider) ((ProviderWrapper) accountProvider).value).get();
            TriggerConfig current = definition.triggerConfig;
            if (current == null)
            {
                current = TriggerConfig.defaultInstance;
            }
            Callback callback;
            if (current.triggerCase == 2)
            {
                callback = (Callback) current.trigger;
            } else
            {
                callback = Callback.defaultInstance;
            }
            callback.getClass();
            callbackFuture = callbackHolder.fetchCallback(callback);
        } else if ((trigger == null ? TriggerConfig.defaultInstance : trigger).triggerCase == 6)
        {
            GnpDatabaseHolder callbackHolder = (GnpDatabaseHolder) ((AccountProvider) ((ProviderWrapper) accountProvider).value).get();
            TriggerConfig current = definition.triggerConfig;
            if (current == null)
            {
                current = TriggerConfig.defaultInstance;
            }
            Callback callback = (current.triggerCase == 6 ? (TriggerWrapper) current.trigger : TriggerWrapper.defaultInstance).callback;
            if (callback == null)
            {
                callback = Callback.defaultInstance;
            }
            callback.getClass();
            callbackFuture = callbackHolder.fetchCallback(callback);
        } else
        {
            callbackFuture = FutureConstants.NONE;
        }
        // The combined list keeps the order callback, entries, service, and entriesFuture is also
        // passed directly to EntryResolver.
        futures[0] = callbackFuture;
        futures[1] = entriesFuture;
        futures[2] = serviceFuture;
        Combiner combiner = FutureCallbacks.allAsList(CollectionUtil.asList(futures));
        EntryResolver resolver = new EntryResolver(triggeredPromotion, entriesFuture, 11);
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ListenableFuture resolved = FutureTransforms.transform(combiner.call(resolver, executor), new DispatchFunction(manager, 4), executor);
        // The three transforms each start from the same resolved future. whenAllComplete waits for
        // all of them, whether they succeed or fail, before WorkerCallable 17 runs with resolved.
        return FutureCallbacks.whenAllComplete(
                FutureTransforms.transform(resolved, new TriggerAction(manager, context, definition, 3), executor),
                FutureTransforms.transform(resolved, new TriggerAction(manager, request, definition, 2, null), executor),
                FutureTransforms.transform(resolved, new DispatchFunction(manager, 3), executor)).call(new WorkerCallable(resolved, 17), executor);
    }
}
