/*
 * Declares the measurement configuration flags as static constants and builds each one once, in
 * the static initializer, by calling createFlag with a string key, a default value, a behavior
 * object (or null) and a registration switch. createFlag wraps the first three in a new Flag and,
 * only when the switch is true, also appends that Flag to the shared registeredFlags list. Because
 * the default is passed as Object, each literal's Java type decides the boxed type that is stored:
 * Long, Integer, Double, String or Boolean. All state is set during class initialization, and the
 * public fields are only read afterwards.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Final, so it cannot be subclassed; every member is static, and all flag values are fixed once
 * class initialization finishes.
 */
public final class FlagDefinitions {

    /**
     * Holds only flags whose createFlag call passed true. In this class that is four flags, in
     * creation order: the cached test long flag, maxEventParameterValueLength,
     * audienceUseBundleTimestampForEventCountFilters and rbAttributionService. The list is raw and
     * unparameterized. Because createFlag is package-private, other classes in this package can
     * also append to it after initialization.
     */
    public static final List registeredFlags;

    /**
     * Each field is final and assigned exactly once in the static block. None of them is a
     * compile-time constant, so the first read of any field from outside triggers class
     * initialization. As a result, every flag in the block already exists before any field value
     * is observed.
     */
    public static final Flag adIdCacheTime;
    public static final Flag appUninstalledAdIdCacheTime;
    public static final Flag monitoringSamplePeriod;
    public static final Flag configCacheTime;
    public static final Flag configUrlScheme;
    public static final Flag configUrlAuthority;
    public static final Flag maxUploadBundles;
    public static final Flag maxUploadBatchSize;
    public static final Flag clampMaxBundles;
    public static final Flag maxBundleSize;
    public static final Flag maxEventsPerBundle;
    public static final Flag maxEventsPerDay;
    public static final Flag maxErrorEventsPerDay;
    public static final Flag maxPublicEventsPerDay;
    public static final Flag maxConversionsPerDay;
    public static final Flag maxRealtimeEventsPerDay;
    public static final Flag maxStoredEventsPerApp;
    public static final Flag uploadUrl;
    public static final Flag sgtmSignalUrl;
    public static final Flag sgtmServiceUploadAppsList;
    public static final Flag sgtmRealtimeAppsList;
    public static final Flag sgtmBackoffHttpCodes;
    public static final Flag sgtmUploadRetryInterval;
    public static final Flag sgtmUploadRetryMaxWait;
    public static final Flag sgtmBatchRetryInterval;
    public static final Flag sgtmBatchRetryMaxWait;
    public static final Flag sgtmBatchRetryMaxCount;
    public static final Flag sgtmMaxQueuedBatches;
    public static final Flag sgtmBatchesRetrievalLimit;
    public static final Flag sgtmBatchesWaitMillis;
    public static final Flag sgtmBatchesDeletionChunkSize;
    public static final Flag sgtmMinDelayAfterStartup;
    public static final Flag sgtmMinDelayAfterBroadcast;
    public static final Flag sgtmMinDelayAfterBackground;
    public static final Flag sgtmPeriodicUploadJobInterval;
    public static final Flag sgtmPeriodicUploadJobAppAllowlist;
    public static final Flag sgtmUploadDelayedRunnable;
    public static final Flag sgtmUploadDelayedRunnable2;
    public static final Flag sgtmBatchingOnRetrieval;
    public static final Flag sgtmSkipLastRawEventRowidCheck;
    public static final Flag sgtmUploadRefactorAndFixes;
    public static final Flag sgtmProcessNextBatchDelay;
    public static final Flag sgtmBatchLongQueuingThreshold;
    public static final Flag uploadBackoffPeriod;
    public static final Flag uploadInterval;
    public static final Flag realtimeUploadInterval;
    public static final Flag debugUploadInterval;
    public static final Flag uploadMinimumDelay;
    public static final Flag alarmManagerMinimumInterval;
    public static final Flag staleDataDeletionInterval;
    public static final Flag refreshBlacklistedConfigInterval;
    public static final Flag initialUploadDelayTime;
    public static final Flag uploadRetryTime;
    public static final Flag uploadRetryCount;
    public static final Flag uploadMaxQueueTime;
    public static final Flag googleSignalMaxQueueTime;
    public static final Flag maxCurrencyTracked;
    public static final Flag audienceFilterResultMaxCount;
    public static final Flag maxPublicUserProperties;
    public static final Flag maxEventNameCardinality;
    public static final Flag maxPublicEventParams;
    public static final Flag serviceClientIdleDisconnectMillis;
    public static final Flag serviceClientReconnectMillis;
    public static final Flag testBooleanFlag;
    public static final Flag testStringFlag;
    public static final Flag testLongFlag;
    public static final Flag testIntFlag;
    public static final Flag testDoubleFlag;
    public static final Flag maxItemScopedCustomParameters;
    public static final Flag maxEventParameterValueLength;
    public static final Flag maxBundlesPerIteration;
    public static final Flag sdkAttributionCacheTtl;
    public static final Flag appInstanceIdTtl;
    public static final Flag dmaConsentMaxDailyDcuRealtimeEvents;
    public static final Flag sessionEngagementInterval;
    public static final Flag rbAttributionMaxQueueTime;
    public static final Flag bundleForAllAppsOnBackgrounded;
    public static final Flag diagnosticUploadInterval;
    public static final Flag maxEmailCount;
    public static final Flag maxPhoneCount;
    public static final Flag maxAddressCount;
    public static final Flag qualityChecksum;
    public static final Flag audienceUseBundleEndTimestamp;
    public static final Flag audienceRefreshEventCountFiltersTimestamp;
    public static final Flag audienceUseBundleTimestampForEventCountFilters;
    public static final Flag lastDeepLinkReferrerCampaign;
    public static final Flag deeplinkQueryParamsEnabled;
    public static final Flag deeplinkQueryParamAppAllowlist;
    public static final Flag sanitizeSgtmDebugIntent;
    public static final Flag disableFirebaseInstanceId;
    public static final Flag storageConsentSupportVersion;
    public static final Flag storeNullSafelist;
    public static final Flag storeSafelist;
    public static final Flag sessionStitchingTokenEnabled;
    public static final Flag rbAttributionService;
    public static final Flag setDefaultEventParametersFix;
    public static final Flag gbraidCampaignStopLgclid;
    public static final Flag gbraidCampaignParamsTriggeringInfo;
    public static final Flag diagnosticsEnabled;
    public static final Flag diagnosticsEnabledClient;
    public static final Flag diagnosticsEnabledClientPhase2;
    public static final Flag diagnosticsKillSwitchBlocklisted;
    public static final Flag diagnosticsKillSwitchNotSafelisted;
    public static final Flag diagnosticsKillSwitchNotSafelistedClient;
    public static final Flag diagnosticsKillSwitchExpired;
    public static final Flag diagnosticsKillSwitchQuotaExceeded;
    public static final Flag diagnosticsKillSwitchEventCardinality;
    public static final Flag diagnosticsKillSwitchInvalidEventName;
    public static final Flag diagnosticsSgtm;
    public static final Flag remoteConfigEditingMapCacheSize;
    public static final Flag internSettingsStrings;
    public static final Flag internEesProgramStrings;
    public static final Flag sessionIdClientSideSpanMultiDayFix;
    public static final Flag sessionIdServiceSideSpanMultiDayFix;
    public static final Flag diagnosticsEnableLegacyInitialize;
    public static final Flag diagnosticsLegacyLogEvent;
    public static final Flag diagnosticsInvalidUserId;
    public static final Flag diagnosticsInvalidConsentType;
    public static final Flag diagnosticsSum;
    public static final Flag diagnosticsExecutionTime;
    public static final Flag deferredDeepLinkReporter;
    public static final Flag uploadControllerFreerideSeparate;
    public static final Flag uploadControllerAudienceTurndown;
    public static final Flag userProvidedDataEnabled;
    public static final Flag userProvidedDataEnabledClient;

    static
    {
        // This must run before any createFlag call, because createFlag adds to this list when its
        // last argument is true. Without it, the first such call (the cached test long flag) would
        // throw NullPointerException. The synchronized wrapper serializes each individual add and
        // get, but iterating the list still requires holding the list's own lock.
        registeredFlags = DesugarCollections.synchronizedList(new ArrayList());

        DesugarCollections.synchronizedSet(new HashSet());

        // createFlag takes the default as Object, so the literal fixes the boxed type: 10000L
        // becomes a Long, while 100 on maxUploadBundles becomes an Integer. Dropping or adding an
        // L suffix, for example 3600000L to 3600000, changes the stored type from Long to Integer.
        // Any reader that casts the value to the old type would then fail with ClassCastException.
        adIdCacheTime = createFlag("measurement.ad_id_cache_time", 10000L, new FlagBehaviorD(1), false);
        appUninstalledAdIdCacheTime = createFlag("measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L, new FlagBehaviorG(6), false);
        // The key names its unit: 86400000 milliseconds is 24 × 60 × 60 × 1000, which is one day.
        monitoringSamplePeriod = createFlag("measurement.monitoring.sample_period_millis", 86400000L, new FlagBehaviorG(18), false);
        configCacheTime = createFlag("measurement.config.cache_time", 86400000L, new FlagBehaviorH(9), false);
        // Scheme and authority are two separate string flags, so each has its own key and default,
        // and either can be given a different value without touching the other.
        configUrlScheme = createFlag("measurement.config.url_scheme", "https", new FlagBehaviorI(1), false);
        configUrlAuthority = createFlag("measurement.config.url_authority", "app-measurement.com", new FlagBehaviorI(12), false);
        maxUploadBundles = createFlag("measurement.upload.max_bundles", 100, new FlagBehaviorJ(3), false);
        // 65536 is 2 to the 16th power. maxBundleSize uses the same default but is a separate
        // flag, so changing one default does not change the other.
        maxUploadBatchSize = createFlag("measurement.upload.max_batch_size", 65536, new FlagBehaviorD(10), false);
        // Boolean defaults go through Boolean.valueOf, which yields the shared Boolean.TRUE or
        // Boolean.FALSE instance rather than a new object each time.
        clampMaxBundles = createFlag("measurement.vulnerability.clamp_max_bundles", Boolean.valueOf(false), new FlagBehaviorE(2), false);
        maxBundleSize = createFlag("measurement.upload.max_bundle_size", 65536, new FlagBehaviorE(14), false);
        maxEventsPerBundle = createFlag("measurement.upload.max_events_per_bundle", 1000, new FlagBehaviorE(0), false);
        // These daily limits are int literals and are therefore boxed as Integer. Their defaults
        // step down from 100000 total events to 50000 public events, 10000 conversions and 1000
        // error events.
        maxEventsPerDay = createFlag("measurement.upload.max_events_per_day", 100000, new FlagBehaviorF(4), false);
        maxErrorEventsPerDay = createFlag("measurement.upload.max_error_events_per_day", 1000, new FlagBehaviorF(16), false);
        maxPublicEventsPerDay = createFlag("measurement.upload.max_public_events_per_day", 50000, new FlagBehaviorF(19), false);
        maxConversionsPerDay = createFlag("measurement.upload.max_conversions_per_day", 10000, new FlagBehaviorF(20), false);
        // Also an Integer. At 10 it is by far the smallest per-day default in this group.
        maxRealtimeEventsPerDay = createFlag("measurement.upload.max_realtime_events_per_day", 10, new FlagBehaviorG(1), false);
        maxStoredEventsPerApp = createFlag("measurement.store.max_stored_events_per_app", 100000, new FlagBehaviorG(0), false);
        // Unlike the config scheme and authority pair, these two upload endpoints are each stored
        // as one complete URL string.
        uploadUrl = createFlag("measurement.upload.url", "https://app-measurement.com/a", new FlagBehaviorG(3), false);
        sgtmSignalUrl = createFlag("measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d", new FlagBehaviorG(4), false);
        // The default is a single package name, stored as a plain String. createFlag does not
        // split or check it.
        sgtmServiceUploadAppsList = createFlag("measurement.sgtm.service_upload_apps_list", "com.example.storefront", new FlagBehaviorG(5), false);
        // The default is one comma-separated string of package-name:number pairs, here three
        // entries each ending in :100. createFlag stores it exactly as written and checks no
        // format, so any edit must keep the name:number shape that readers expect.
        sgtmRealtimeAppsList = createFlag("measurement.sgtm.realtime_apps_list", "com.example.storefront:100,com.example.outlet:100,com.example.banking:100", new FlagBehaviorG(7), false);
        // Four HTTP status codes are packed into one comma-separated String, not a list or array;
        // like every other default here it is stored unparsed.
        sgtmBackoffHttpCodes = createFlag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504", new FlagBehaviorG(8), false);
        // Retry interval and max wait appear twice, once for upload and once for batch, with equal
        // defaults in both pairs. 7200000 / 120000 = 60, so in each pair the max wait is sixty
        // times the interval. The two pairs are independent flags, so changing one pair leaves the
        // other as it is.
        sgtmUploadRetryInterval = createFlag("measurement.sgtm.upload.retry_interval", 120000L, new FlagBehaviorG(9), false);
        sgtmUploadRetryMaxWait = createFlag("measurement.sgtm.upload.retry_max_wait", 7200000L, new FlagBehaviorG(10), false);
        sgtmBatchRetryInterval = createFlag("measurement.sgtm.batch.retry_interval", 120000L, new FlagBehaviorG(11), false);
        sgtmBatchRetryMaxWait = createFlag("measurement.sgtm.batch.retry_max_wait", 7200000L, new FlagBehaviorG(12), false);
        // The literal -1 has no L suffix, so this default is boxed as Integer, unlike
        // testLongFlag's -1L, which is a Long.
        sgtmBatchRetryMaxCount = createFlag("measurement.sgtm.batch.retry_max_count", -1, new FlagBehaviorG(14), false);
        // Integer defaults: up to 5000 queued batches, 5 per retrieval and 50 per deletion chunk.
        // The retrieval limit and the deletion chunk are separate keys with no link between their
        // values here.
        sgtmMaxQueuedBatches = createFlag("measurement.sgtm.upload.max_queued_batches", 5000, new FlagBehaviorG(15), false);
        sgtmBatchesRetrievalLimit = createFlag("measurement.sgtm.upload.batches_retrieval_limit", 5, new FlagBehaviorG(16), false);
        // The key names its unit: 20000 milliseconds is 20 seconds.
        sgtmBatchesWaitMillis = createFlag("measurement.sgtm.client.batches_wait_millis", 20000L, new FlagBehaviorG(17), false);
        sgtmBatchesDeletionChunkSize = createFlag("measurement.sgtm.upload.batches_deletion_chunk_size", 50, new FlagBehaviorG(19), false);
        // The three minimum delays are Long values: 5000 after startup, 1000 after broadcast and
        // 600000 after background. The background delay is 120 times the startup delay.
        sgtmMinDelayAfterStartup = createFlag("measurement.sgtm.upload.min_delay_after_startup", 5000L, new FlagBehaviorG(20), false);
        sgtmMinDelayAfterBroadcast = createFlag("measurement.sgtm.upload.min_delay_after_broadcast", 1000L, new FlagBehaviorH(1), false);
        sgtmMinDelayAfterBackground = createFlag("measurement.sgtm.upload.min_delay_after_background", 600000L, new FlagBehaviorH(0), false);
        sgtmPeriodicUploadJobInterval = createFlag("measurement.sgtm.periodic_upload_job_interval", 3600000L, new FlagBehaviorH(2), false);
        // Seven package names are held in one comma-separated String. A separate flag from
        // sgtmServiceUploadAppsList and sgtmRealtimeAppsList, so the lists can differ.
        sgtmPeriodicUploadJobAppAllowlist = createFlag("measurement.sgtm.periodic_upload_job_app_allowlist", "com.example.storefront,com.example.outlet,com.example.banking,com.measurement.testapp,com.example.furniture,com.example.travel,com.example.pharmacy", new FlagBehaviorH(4), false);
        // Each of these sgtm booleans is its own key, so upload_delayed_runnable and
        // upload_delayed_runnable2 are independent switches that can be set separately.
        sgtmUploadDelayedRunnable = createFlag("measurement.sgtm.upload_delayed_runnable", Boolean.valueOf(false), new FlagBehaviorH(5), false);
        sgtmUploadDelayedRunnable2 = createFlag("measurement.sgtm.upload_delayed_runnable2", Boolean.valueOf(false), new FlagBehaviorH(6), false);
        sgtmBatchingOnRetrieval = createFlag("measurement.sgtm.batching_on_retrieval", Boolean.valueOf(false), new FlagBehaviorH(7), false);
        // This is the only sgtm boolean here whose default is true.
        sgtmSkipLastRawEventRowidCheck = createFlag("measurement.sgtm.skip_last_raw_event_rowid_check", Boolean.valueOf(true), new FlagBehaviorH(8), false);
        sgtmUploadRefactorAndFixes = createFlag("measurement.sgtm.upload_refactor_and_fixes", Boolean.valueOf(false), new FlagBehaviorH(10), false);
        // 300000 is a twentieth of 6000000. With 14400000 below, the long-queuing threshold is 48
        // times this delay.
        sgtmProcessNextBatchDelay = createFlag("measurement.sgtm.process_next_batch_delay", 300000L, new FlagBehaviorH(11), false);
        sgtmBatchLongQueuingThreshold = createFlag("measurement.sgtm.batch.long_queuing_threshold", 14400000L, new FlagBehaviorH(12), false);
        // 43200000 is half of the 86400000 used for configCacheTime.
        uploadBackoffPeriod = createFlag("measurement.upload.backoff_period", 43200000L, new FlagBehaviorH(13), false);
        createFlag("measurement.upload.window_interval", 3600000L, new FlagBehaviorH(15), false);
        // The upload interval is Long 3600000. The realtime, debug and minimum-delay defaults that
        // follow are each smaller: 10000, 1000 and 500.
        uploadInterval = createFlag("measurement.upload.interval", 3600000L, new FlagBehaviorH(16), false);
        realtimeUploadInterval = createFlag("measurement.upload.realtime_upload_interval", 10000L, new FlagBehaviorH(17), false);
        debugUploadInterval = createFlag("measurement.upload.debug_upload_interval", 1000L, new FlagBehaviorH(18), false);
        uploadMinimumDelay = createFlag("measurement.upload.minimum_delay", 500L, new FlagBehaviorH(19), false);
        alarmManagerMinimumInterval = createFlag("measurement.alarm_manager.minimum_interval", 60000L, new FlagBehaviorH(20), false);
        staleDataDeletionInterval = createFlag("measurement.upload.stale_data_deletion_interval", 86400000L, new FlagBehaviorI(0), false);
        // 604800000 is exactly seven times the 86400000 used for configCacheTime.
        refreshBlacklistedConfigInterval = createFlag("measurement.upload.refresh_blacklisted_config_interval", 604800000L, new FlagBehaviorI(2), false);
        initialUploadDelayTime = createFlag("measurement.upload.initial_upload_delay_time", 15000L, new FlagBehaviorI(3), false);
        uploadRetryTime = createFlag("measurement.upload.retry_time", 1800000L, new FlagBehaviorI(5), false);
        // An int literal, so the retry count is an Integer, while the neighboring times are Long
        // values.
        uploadRetryCount = createFlag("measurement.upload.retry_count", 6, new FlagBehaviorI(6), false);
        // 518400000 is six times 86400000. The Google signal queue time of 300000 is a separate,
        // much smaller default.
        uploadMaxQueueTime = createFlag("measurement.upload.max_queue_time", 518400000L, new FlagBehaviorI(7), false);
        googleSignalMaxQueueTime = createFlag("measurement.upload.google_signal_max_queue_time", 300000L, new FlagBehaviorI(8), false);
        maxCurrencyTracked = createFlag("measurement.lifetimevalue.max_currency_tracked", 4, new FlagBehaviorI(9), false);
        audienceFilterResultMaxCount = createFlag("measurement.audience.filter_result_max_count", 200, new FlagBehaviorI(10), false);
        // These three pass null where other flags pass a behavior object. createFlag forwards null
        // unchanged to the Flag constructor, so any handling of a missing behavior lives in Flag.
        maxPublicUserProperties = createFlag("measurement.upload.max_public_user_properties", 100, null, false);
        maxEventNameCardinality = createFlag("measurement.upload.max_event_name_cardinality", 2000, null, false);
        maxPublicEventParams = createFlag("measurement.upload.max_public_event_params", 100, null, false);
        // The keys name the unit: an idle disconnect after 5000 milliseconds (5 seconds) and a
        // reconnect after 1000 milliseconds (1 second).
        serviceClientIdleDisconnectMillis = createFlag("measurement.service_client.idle_disconnect_millis", 5000L, new FlagBehaviorI(11), false);
        serviceClientReconnectMillis = createFlag("measurement.service_client.reconnect_millis", 1000L, new FlagBehaviorI(13), false);
        // The test flags cover one default type each. Boolean.valueOf(false) gives a Boolean,
        // "---" a String, -1L a Long, -2 an Integer and -3D a Double, so together they exercise
        // every boxed type this class stores.
        testBooleanFlag = createFlag("measurement.test.test_boolean_flag", Boolean.valueOf(false), new FlagBehaviorI(14), false);
        testStringFlag = createFlag("measurement.test.test_string_flag", "---", new FlagBehaviorI(16), false);
        testLongFlag = createFlag("measurement.test.test_long_flag", -1L, new FlagBehaviorI(17), false);
        // This is the only test flag created with true. It keeps no field, so after initialization
        // it is reachable only through registeredFlags.
        createFlag("measurement.test.test_cached_long_flag", -1L, new FlagBehaviorI(18), true);
        testIntFlag = createFlag("measurement.test.test_int_flag", -2, new FlagBehaviorI(19), false);
        testDoubleFlag = createFlag("measurement.test.test_double_flag", -3D, new FlagBehaviorI(20), false);
        createFlag("measurement.experiment.max_ids", 50, new FlagBehaviorJ(1), false);
        maxItemScopedCustomParameters = createFlag("measurement.upload.max_item_scoped_custom_parameters", 27, new FlagBehaviorJ(0), false);
        // Passed true, so this Integer flag is both kept in its field and appended to
        // registeredFlags. The list entry and the field refer to the same object.
        maxEventParameterValueLength = createFlag("measurement.upload.max_event_parameter_value_length", 500, new FlagBehaviorJ(2), true);
        maxBundlesPerIteration = createFlag("measurement.max_bundles_per_iteration", 100, new FlagBehaviorJ(4), false);
        // 604800000 equals the default of refreshBlacklistedConfigInterval, and 7200000 equals the
        // sgtm retry max wait. In each case these are separate flags that only share a number.
        sdkAttributionCacheTtl = createFlag("measurement.sdk.attribution.cache.ttl", 604800000L, new FlagBehaviorD(0), false);
        appInstanceIdTtl = createFlag("measurement.redaction.app_instance_id.ttl", 7200000L, new FlagBehaviorD(2), false);
        // An Integer default of 1, so this daily limit is far below the Integer
        // maxRealtimeEventsPerDay default of 10.
        dmaConsentMaxDailyDcuRealtimeEvents = createFlag("measurement.dma_consent.max_daily_dcu_realtime_events", 1, new FlagBehaviorD(3), false);
        sessionEngagementInterval = createFlag("measurement.session.engagement_interval", 3600000L, new FlagBehaviorD(4), false);
        // 864000000 is ten times 86400000, the largest time default in this class.
        rbAttributionMaxQueueTime = createFlag("measurement.rb.attribution.max_queue_time", 864000000L, new FlagBehaviorD(5), false);
        createFlag("measurement.rb.max_trigger_registrations_per_day", 1000, new FlagBehaviorD(6), false);
        bundleForAllAppsOnBackgrounded = createFlag("measurement.config.bundle_for_all_apps_on_backgrounded", Boolean.valueOf(true), new FlagBehaviorD(7), false);
        createFlag("measurement.config.notify_trigger_uris_on_backgrounded", Boolean.valueOf(true), new FlagBehaviorD(8), false);
        createFlag("measurement.config.default_flag_values", Boolean.valueOf(true), new FlagBehaviorD(9), false);
        diagnosticUploadInterval = createFlag("measurement.upload.diagnostic_upload_interval", 3600000L, new FlagBehaviorD(12), false);
        // The three user-data counts are separate Integer flags, each with a default of 3.
        maxEmailCount = createFlag("measurement.user_data.max_email_count", 3, new FlagBehaviorD(13), false);
        maxPhoneCount = createFlag("measurement.user_data.max_phone_count", 3, new FlagBehaviorD(14), false);
        maxAddressCount = createFlag("measurement.user_data.max_address_count", 3, new FlagBehaviorD(15), false);
        // Another flag created with a null behavior; its Boolean default is false.
        qualityChecksum = createFlag("measurement.quality.checksum", Boolean.valueOf(false), null, false);
        audienceUseBundleEndTimestamp = createFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", Boolean.valueOf(false), new FlagBehaviorD(16), false);
        audienceRefreshEventCountFiltersTimestamp = createFlag("measurement.audience.refresh_event_count_filters_timestamp", Boolean.valueOf(false), new FlagBehaviorD(17), false);
        // Passed true, so this Boolean flag is also added to registeredFlags. It is the third
        // entry in that list.
        audienceUseBundleTimestampForEventCountFilters = createFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", Boolean.valueOf(false), new FlagBehaviorD(18), true);
        lastDeepLinkReferrerCampaign = createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", Boolean.valueOf(false), new FlagBehaviorD(19), false);
        deeplinkQueryParamsEnabled = createFlag("measurement.deeplink_query_param.enable_deep_link_query_params", Boolean.valueOf(false), new FlagBehaviorD(20), false);
        deeplinkQueryParamAppAllowlist = createFlag("measurement.deeplink_query_param.app_allowlist_deep_link_query_params", "", new FlagBehaviorE(1), false);
        sanitizeSgtmDebugIntent = createFlag("measurement.security.sanitize_sgtm_debug_intent", Boolean.valueOf(false), null, false);
        disableFirebaseInstanceId = createFlag("measurement.integration.disable_firebase_instance_id", Boolean.valueOf(false), new FlagBehaviorE(3), false);
        // The int literal 203600 is boxed as Integer.
        storageConsentSupportVersion = createFlag("measurement.service.storage_consent_support_version", 203600, new FlagBehaviorE(4), false);
        // Both safelist switches default to true, each under its own key.
        storeNullSafelist = createFlag("measurement.service.store_null_safelist", Boolean.valueOf(true), new FlagBehaviorE(5), false);
        storeSafelist = createFlag("measurement.service.store_safelist", Boolean.valueOf(true), new FlagBehaviorE(6), false);
        sessionStitchingTokenEnabled = createFlag("measurement.session_stitching_token_enabled", Boolean.valueOf(false), new FlagBehaviorE(7), false);
        // Passed true, so this is the last of the four flags appended to registeredFlags in this
        // block.
        rbAttributionService = createFlag("measurement.rb.attribution.service", Boolean.valueOf(true), new FlagBehaviorE(8), true);
        createFlag("measurement.remove_conflicting_first_party_apis.dev", Boolean.valueOf(false), new FlagBehaviorE(9), false);
        setDefaultEventParametersFix = createFlag("measurement.set_default_event_parameters.fix_service_request_ordering", Boolean.valueOf(false), new FlagBehaviorE(10), false);
        gbraidCampaignStopLgclid = createFlag("measurement.gbraid_campaign.stop_lgclid", Boolean.valueOf(false), new FlagBehaviorE(11), false);
        // Three parameter names are held in one comma-separated String. The key string is stored
        // exactly as written, so its spelling must be kept unchanged for lookups by that key to
        // match.
        gbraidCampaignParamsTriggeringInfo = createFlag("measurement.gbraid_compaign.compaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid", new FlagBehaviorE(13), false);
        // Diagnostics switches mix defaults. enabled and enabled_client are true while
        // enabled_client_phase2 is false, and every kill_switch flag in this block defaults to
        // true.
        diagnosticsEnabled = createFlag("measurement.diagnostics.enabled", Boolean.valueOf(true), new FlagBehaviorF(0), false);
        diagnosticsEnabledClient = createFlag("measurement.diagnostics.enabled_client", Boolean.valueOf(true), new FlagBehaviorF(12), false);
        diagnosticsEnabledClientPhase2 = createFlag("measurement.diagnostics.enabled_client_phase2", Boolean.valueOf(false), new FlagBehaviorG(2), false);
        diagnosticsKillSwitchBlocklisted = createFlag("measurement.diagnostics.kill_switch_blocklisted", Boolean.valueOf(true), new FlagBehaviorG(13), false);
        diagnosticsKillSwitchNotSafelisted = createFlag("measurement.diagnostics.kill_switch_not_safelisted", Boolean.valueOf(true), new FlagBehaviorH(3), false);
        diagnosticsKillSwitchNotSafelistedClient = createFlag("measurement.diagnostics.kill_switch_not_safelisted_client", Boolean.valueOf(true), new FlagBehaviorH(14), false);
        diagnosticsKillSwitchExpired = createFlag("measurement.diagnostics.kill_switch_expired", Boolean.valueOf(true), new FlagBehaviorI(4), false);
        diagnosticsKillSwitchQuotaExceeded = createFlag("measurement.diagnostics.kill_switch_quota_exceeded", Boolean.valueOf(true), new FlagBehaviorI(15), false);
        createFlag("measurement.diagnostics.kill_switch_too_large", Boolean.valueOf(true), new FlagBehaviorJ(5), false);
        diagnosticsKillSwitchEventCardinality = createFlag("measurement.diagnostics.kill_switch_event_cardinality_exceeded", Boolean.valueOf(true), new FlagBehaviorD(11), false);
        diagnosticsKillSwitchInvalidEventName = createFlag("measurement.diagnostics.kill_switch_invalid_event_name", Boolean.valueOf(true), new FlagBehaviorE(12), false);
        createFlag("measurement.diagnostics.kill_switch_invalid_param_value", Boolean.valueOf(true), new FlagBehaviorE(15), false);
        // Unlike the kill switches above, this diagnostics flag defaults to false.
        diagnosticsSgtm = createFlag("measurement.diagnostics.sgtm", Boolean.valueOf(false), new FlagBehaviorE(16), false);
        createFlag("measurement.deeplink_campaign_on_resume.dev", Boolean.valueOf(false), new FlagBehaviorE(17), false);
        // An Integer default of 10.
        remoteConfigEditingMapCacheSize = createFlag("measurement.remote_config.editing_map_cache_size", 10, new FlagBehaviorE(18), false);
        // The two intern switches are separate Boolean flags, both false by default.
        internSettingsStrings = createFlag("measurement.fix_high_memory.intern_settings_strings", Boolean.valueOf(false), new FlagBehaviorE(19), false);
        internEesProgramStrings = createFlag("measurement.fix_high_memory.intern_ees_program_strings", Boolean.valueOf(false), new FlagBehaviorE(20), false);
        // The client-side and service-side span fixes are distinct keys with opposite defaults:
        // false on the client side, true on the service side.
        sessionIdClientSideSpanMultiDayFix = createFlag("measurement.sessionid.enable_client_side_span_multi_day_fix2", Boolean.valueOf(false), new FlagBehaviorF(1), false);
        sessionIdServiceSideSpanMultiDayFix = createFlag("measurement.sessionid.enable_service_side_span_multi_day_fix", Boolean.valueOf(true), new FlagBehaviorF(2), false);
        createFlag("measurement.use_new_doritos_signature", Boolean.valueOf(false), new FlagBehaviorF(3), false);
        // These diagnostics feature switches all default to false, unlike the kill switches, which
        // default to true.
        diagnosticsEnableLegacyInitialize = createFlag("measurement.diagnostics.enable_legacy_initialize", Boolean.valueOf(false), new FlagBehaviorF(5), false);
        diagnosticsLegacyLogEvent = createFlag("measurement.diagnostics.legacy_log_event", Boolean.valueOf(false), new FlagBehaviorF(6), false);
        diagnosticsInvalidUserId = createFlag("measurement.diagnostics.invalid_user_id", Boolean.valueOf(false), new FlagBehaviorF(7), false);
        diagnosticsInvalidConsentType = createFlag("measurement.diagnostics.invalid_consent_type", Boolean.valueOf(false), new FlagBehaviorF(8), false);
        diagnosticsSum = createFlag("measurement.diagnostics.sum", Boolean.valueOf(false), new FlagBehaviorF(9), false);
        diagnosticsExecutionTime = createFlag("measurement.diagnostics.execution_time", Boolean.valueOf(false), new FlagBehaviorF(10), false);
        // Defaults to true, unlike the two upload_controller flags that follow.
        deferredDeepLinkReporter = createFlag("measurement.deferred_deep_link_reporter", Boolean.valueOf(true), new FlagBehaviorF(11), false);
        uploadControllerFreerideSeparate = createFlag("measurement.upload_controller.freeride_separate", Boolean.valueOf(false), new FlagBehaviorF(13), false);
        uploadControllerAudienceTurndown = createFlag("measurement.upload_controller.audience_turndown", Boolean.valueOf(false), new FlagBehaviorF(14), false);
        createFlag("measurement.intent_verification", Boolean.valueOf(false), new FlagBehaviorF(15), false);
        // The server-side and client-side user-provided-data switches are separate keys, both
        // false by default.
        userProvidedDataEnabled = createFlag("measurement.user_provided_data.enabled", Boolean.valueOf(false), new FlagBehaviorF(17), false);
        userProvidedDataEnabledClient = createFlag("measurement.user_provided_data.enabled_client", Boolean.valueOf(false), new FlagBehaviorF(18), false);
    }

    // Flags created with flag == true are also kept in registeredFlags.
    static Flag createFlag(String s, Object obj, FlagBehavior flagbehavior, boolean flag) {
        // The Flag is built before the registration check, so every call returns a new instance
        // whether or not it is registered. Nothing compares keys, so two calls with the same name
        // yield two distinct Flag objects.
        Flag flag1 = new Flag(s, obj, flagbehavior);
        if (flag)
        {
            // Registration only appends: the list keeps creation order, and the shown code never
            // removes entries or skips duplicates.
            registeredFlags.add(flag1);
        }
        // Returns the same instance that may have been appended, so a field and its
        // registeredFlags entry are always one object.
        return flag1;
    }
}
