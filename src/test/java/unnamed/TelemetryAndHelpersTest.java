/*
 * Checks small helpers one at a time: telemetry encoders, binder proxies, audio offload and format
 * values, a track position estimator, a duration formatter, a computing cache with its event
 * names, and SIM subscription access. Each encoder is handed a lambda EncoderContext that records
 * the key name, key tag and value of every write, in order. The generic encoder test fills every
 * declared field of a message with a value derived from its index and matches each write back to
 * its field by name. The Robolectric runner supplies the Android classes used: Binder, Parcel,
 * AudioTrack and the telephony shadows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test builds its subject directly and needs no activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TelemetryAndHelpersTest {

    /** The encoder writes the three fields of its message, under tags 1 to 3, in that order. */
    @Test
    public void inferenceStatsEncoderWritesItsFieldsInTagOrder() throws Exception {
        List<Object[]> written = new ArrayList<>();
        // Each write becomes a {name, tag, value} triple, so the order of the list is the order of
        // the encoder's writes.
        EncoderContext context = (key, value) -> written.add(new Object[] {key.name, key.property, value});
        Object durations = new Object();

        InferenceStatsEncoder.INSTANCE.encode(new InferenceStats("ocr", 7L, durations), context);

        assertEquals(3, written.size());
        assertEquals("logEventKey", written.get(0)[0]);
        assertEquals(1, written.get(0)[1]);
        assertEquals("ocr", written.get(0)[2]);
        assertEquals("eventCount", written.get(1)[0]);
        assertEquals(2, written.get(1)[1]);
        assertEquals(7L, written.get(1)[2]);
        assertEquals("inferenceDurationStats", written.get(2)[0]);
        assertEquals(3, written.get(2)[1]);
        // assertSame checks that the durations object is written as it is, not copied or
        // converted.
        assertSame(durations, written.get(2)[2]);
    }

    /**
     * Each telemetry encoder writes every field of its message once, under the key named for that
     * field, with tags 1, 2, 3... in the order it writes them.
     */
    @Test
    public void telemetryEncodersWriteEachFieldUnderItsKeyInTagOrder() throws Exception {
        // Encoders and messages alternate, so even slots hold encoders and the slot after each
        // holds the message it encodes.
        Object[] encodersAndMessages = {
            CharLengthSchema.INSTANCE, new CharLengthInfo(),
            ChoiceOptionsSchema.INSTANCE, new ChoiceOptionsEvent(),
            DetectionTypeAdapter.INSTANCE, new DetectionType(),
            DetectorErrorEncoder.INSTANCE, new DetectorError(),
            DetectorParamsEncoder.INSTANCE, new DetectorParams(),
            DetectorRunEncoder.INSTANCE, new DetectorRun(),
            DurationErrorAdapter.INSTANCE, new DurationError(),
            DurationEventEncoder.INSTANCE, new DurationEvent(),
            ErrorCodeEncoder.INSTANCE, new ErrorCodeEvent(),
            FeatureOptionsSchema.INSTANCE, new FeatureOptionsEvent(),
            FormatEncoder.INSTANCE, new FormatEvent(),
            FunctionCallStatsSchema.INSTANCE, new FunctionCallStats(),
            GenerationConfigSchema.INSTANCE, new GenerationConfig(),
            GenerationModeSchema.INSTANCE, new GenerationModeInfo(),
            InferenceEventSchema.INSTANCE, new InferenceEvent(),
            InferenceLogAdapter.INSTANCE, new InferenceCommonLogEvent(),
            InferenceOptionsEncoder.INSTANCE, new InferenceOptions(),
            InferenceSessionStatsEncoder.INSTANCE, new InferenceSessionStats(),
            InputLanguageSchema.INSTANCE, new InputLanguageInfo(),
            LanguageErrorAdapter.INSTANCE, new LanguageError(),
            LanguageIOSchema.INSTANCE, new LanguageIOInfo(),
            LatencyStatsEncoder.INSTANCE, new LatencyStats(),
            LogEventStatsEncoder.INSTANCE, new LogEventStats(),
            MetricResultAdapter.INSTANCE, new Metric(),
            MetricResultsAdapter.INSTANCE, new MetricResults(),
            ModelRunStatsEncoder.INSTANCE, new ModelRunStats(),
            ModelSessionEncoder.INSTANCE, new ModelSession(),
            OperationOutcomeSchema.INSTANCE, new OperationOutcome(),
            OptionsBoxSchema.INSTANCE, new OptionsBoxEvent(),
            OptionsCarrierSchema.INSTANCE, new OptionsCarrierEvent(),
            OptionsEventBoxSchema.INSTANCE, new OptionsEventBoxRecord(),
            OptionsEventCarrierSchema.INSTANCE, new OptionsEventCarrierRecord(),
            OptionsEventSchema.INSTANCE, new OptionsEventRecord(),
            OptionsHolderSchema.INSTANCE, new OptionsHolderEvent(),
            OptionsOnlySchema.INSTANCE, new OptionsOnlyEvent(),
            OptionsTrailSchema.INSTANCE, new OptionsTrailEvent(),
            OptionsWrapperSchema.INSTANCE, new OptionsWrapperEvent(),
            OutputLanguageSchema.INSTANCE, new OutputLanguageInfo(),
            QuizConfigSchema.INSTANCE, new QuizConfig(),
            ReleaseStageSchema.INSTANCE, new ReleaseStageInfo(),
            RequestResponseSchema.INSTANCE, new RequestResponseEvent(),
            ResultOkAdapter.INSTANCE, new ResultOk(),
            SegmenterErrorEncoder.INSTANCE, new SegmenterError(),
            SingleOptionsSchema.INSTANCE, new SingleOptionsEvent(),
            ThinkingModeSchema.INSTANCE, new ThinkingModeInfo(),
            TranslationLanguageAdapter.INSTANCE, new TranslationLanguage(),
        };
        for (int e = 0; e < encodersAndMessages.length; e += 2) {
            MessageEncoder encoder = (MessageEncoder) encodersAndMessages[e];
            Object message = encodersAndMessages[e + 1];
            // Each declared field gets a value that depends on its index i. Ints get i+1, longs
            // get i+100, floats get i+0.5, booleans get true and any other type gets "value"+i.
            // For example, a long in the third slot (i=2) holds 102L and a string in the fifth
            // holds "value4".
            java.lang.reflect.Field[] fields = message.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Class<?> type = fields[i].getType();
                // Field.set writes only fields that reflection may access, so every message field
                // must be reachable from this test.
                fields[i].set(message, type == int.class ? (Object) (i + 1) : type == long.class ? (Object) (i + 100L)
                        : type == float.class ? (Object) (i + 0.5f) : type == boolean.class ? (Object) true : "value" + i);
            }
            List<Object[]> written = new ArrayList<>();
            // The lambda is cast to EncoderContext so that it takes that interface as its target
            // type.
            encoder.encode(message, (EncoderContext) (key, value) -> written.add(new Object[] {key.name, key.property, value}));

            String name = encoder.getClass().getSimpleName();
            // One write per declared field. Together with the set of names checked at 267, this
            // means no field is skipped or written twice.
            assertEquals(name, fields.length, written.size());
            java.util.Set<Object> names = new java.util.HashSet<>();
            for (int i = 0; i < written.size(); i++) {
                // Tags must run 1, 2, 3 in the order of the writes, whatever order the fields are
                // declared in.
                assertEquals(name, i + 1, written.get(i)[1]);
                // getField finds only public fields, so each key name must be the exact name of a
                // public field, and the written value must equal what that field holds.
                assertEquals(name, message.getClass().getField((String) written.get(i)[0]).get(message), written.get(i)[2]);
                names.add(written.get(i)[0]);
            }
            assertEquals(name, fields.length, names.size());
        }
    }

    /** A call made through each binder proxy reaches its binder under the proxy's service interface. */
    @Test
    public void binderProxiesTransactUnderTheirInterfaces() throws Exception {
        // One interface descriptor per proxy, in the same order as the proxies built at 290.
        String[] descriptors = {"com.google.android.finsky.externalreferrer.IGetInstallReferrerService",
            "com.google.android.auth.IAuthManagerService", "com.google.android.gms.signin.internal.ISignInService"};
        List<Integer> codes = new ArrayList<>();
        Binder[] binders = new Binder[descriptors.length];
        for (int i = 0; i < descriptors.length; i++) {
            String descriptor = descriptors[i];
            binders[i] = new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                    // enforceInterface throws a SecurityException unless the data begins with this
                    // descriptor, so the call succeeds only if the proxy's createParcel wrote its
                    // own interface token.
                    data.enforceInterface(descriptor);
                    codes.add(code);
                    // The reply must hold a no-exception marker for the proxy reading it to treat
                    // the call as successful.
                    reply.writeNoException();
                    return true;
                }
            };
        }
        BaseProxy[] proxies = {new InstallReferrerProxy(binders[0]), new AuthManagerProxy(binders[1]), new SignInServiceProxy(binders[2])};
        for (int i = 0; i < proxies.length; i++) {
            // Proxy i sends code i+1, so the recorded codes 1, 2, 3 show that each binder was
            // reached once and by its own proxy.
            proxies[i].transactVoid(i + 1, proxies[i].createParcel());
            assertSame(binders[i], proxies[i].asBinder());
        }

        assertEquals(List.of(1, 2, 3), codes);
    }

    /** Secondary offload preferences need the primary one; the defaults pass. */
    @Test
    public void offloadPreferencesNeedPrimaryForSecondary() {
        OffloadPreferencesBuilder builder = new OffloadPreferencesBuilder();
        builder.secondarySpatialization = true;
        // Asking for secondary spatialization while primarySupported is still false makes build()
        // throw.
        assertThrows(IllegalStateException.class, builder::build);
        builder.primarySupported = true;
        builder.maxChannelCount = 6;
        OffloadPreferences preferences = builder.build();
        // Once the primary flag is set the same builder builds, and the result reports
        // spatialization support and keeps the channel count.
        assertTrue(preferences.supportsSpatialization);
        assertEquals(6, preferences.maxChannelCount);
    }
    /** An output format equals its builder copy with the same hash, and differs once one field changes. */
    @Test
    public void audioOutputFormatsCompareByEveryField() {
        AudioOutputFormatBuilder builder = new AudioOutputFormatBuilder();
        builder.sampleRate = 48000;
        builder.channelCount = 2;
        builder.language = "en";
        AudioOutputFormat format = new AudioOutputFormat(builder);
        // The builder copied from the format must carry every field, or the equals and hashCode
        // checks below fail.
        AudioOutputFormatBuilder copy = new AudioOutputFormatBuilder(format);
        assertEquals(format, new AudioOutputFormat(copy));
        assertEquals(format.hashCode(), new AudioOutputFormat(copy).hashCode());
        copy.language = "de";
        assertTrue(!format.equals(new AudioOutputFormat(copy)));
        // language goes back to "en" so that offload is the only field that differs in the last
        // comparison.
        copy.language = "en";
        copy.offload = true;
        assertTrue(!format.equals(new AudioOutputFormat(copy)));
    }

    /** The position is the frames played at the track's rate plus the time since the timestamp at the playback speed; each state has its sampling interval. */
    @Test
    public void trackPositionAddsPlayedFramesAndScaledElapsedTime() {
        // A 48000 Hz stereo 16-bit streaming track supplies the rate the estimator converts frames
        // with.
        android.media.AudioTrack track = new android.media.AudioTrack(android.media.AudioManager.STREAM_MUSIC, 48000,
                android.media.AudioFormat.CHANNEL_OUT_STEREO, android.media.AudioFormat.ENCODING_PCM_16BIT, 4096, android.media.AudioTrack.MODE_STREAM);
        TrackPositionEstimator estimator = new TrackPositionEstimator(track, null);

        // 48000 frames at 48000 Hz is 1,000,000 us. Then 4,000 - 2,000 = 2,000 us of elapsed time
        // at speed 0.5 adds 1,000.
        assertEquals(1_000_000L + 1_000L, estimator.computePosition(48000, 2_000L, 4_000L, 0.5f));
        // 24000 frames is 500,000 us at the same rate, and the 2,000 us at speed 1 is added
        // unscaled.
        assertEquals(500_000L + 2_000L, estimator.computePosition(24000, 2_000L, 4_000L, 1f));
        // computePosition leaves lastRawPosition at -1.
        assertEquals(-1L, estimator.lastRawPosition);
        long[] intervals = new long[5];
        for (int state = 0; state < 5; state++) {
            // Each of the states 0 to 4 is set in turn, and the interval it leaves in
            // sampleIntervalUs is recorded.
            estimator.setState(state);
            intervals[state] = estimator.sampleIntervalUs;
        }
        // States 0 and 1 share 10000, states 2 and 3 share 10000000, and state 4 uses 500000.
        assertEquals("[10000, 10000, 10000000, 10000000, 500000]", java.util.Arrays.toString(intervals));
    }
    /** Durations are written largest unit first, zero parts left out; the most negative value keeps its last millisecond. */
    @Test
    public void durationsAreWrittenByUnit() {
        // 90,061,001 ms is 86,400,000 (1d) + 3,600,000 (1h) + 60,000 (1m) + 1,000 (1s) + 1 ms.
        // 60,000 has only a minute part, so it prints as "1m". -1,500 prints with a sign in front
        // as "-1s500ms". Long.MIN_VALUE has no positive long of the same size, and its expected
        // text still ends in 808ms.
        long[] durations = {0, 90_061_001L, -1_500L, 60_000L, Long.MIN_VALUE};
        List<String> written = new ArrayList<>();
        for (long duration : durations) {
            StringBuilder builder = new StringBuilder();
            DurationFormatter.appendDuration(duration, builder);
            written.add(builder.toString());
        }
        assertEquals(List.of("0s", "1d1h1m1s1ms", "-1s500ms", "1m", "-106751991167d7h12m55s808ms"), written);
    }

    /** A cache computes each key once, a null result included; event codes have names, unknown ones "null". */
    @Test
    public void cacheComputesOnceAndEventCodesHaveNames() {
        List<Object> computed = new ArrayList<>();
        // The cache records every key it computes, and "none" computes to null.
        ComputingCache cache = new ComputingCache() {
            @Override
            protected Object compute(Object key) {
                computed.add(key);
                return "none".equals(key) ? null : key + "!";
            }
        };
        assertEquals("a!", cache.getOrCompute("a"));
        assertEquals("a!", cache.getOrCompute("a"));
        assertEquals(null, cache.getOrCompute("none"));
        // The second lookup of "none" does not compute again, so a null result is stored as well
        // as a real value.
        assertEquals(null, cache.getOrCompute("none"));
        assertEquals(List.of("a", "none"), computed);

        // Code 1 is named "UNRECOGNIZED", and code 4 has no name, so the lookup gives the string
        // "null".
        assertEquals("UNRECOGNIZED", LatencyEventCodes.getEventName(1));
        assertEquals("null", LatencyEventCodes.getEventName(4));
        // Every sampled code must map to a name other than "null".
        for (int code : LatencyEventCodes.getSampledEventCodes()) {
            assertTrue(String.valueOf(code), !"null".equals(LatencyEventCodes.getEventName(code)));
        }
    }
    /** Active SIM subscriptions need the phone-state permission; with it, no list reads as an empty one. */
    @Test
    public void activeSubscriptionsNeedThePhoneStatePermission() throws Exception {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        CellularManager cellular = new CellularManager(application);
        // Without READ_PHONE_STATE the call throws MissingPermissionException instead of returning
        // a list.
        assertThrows(MissingPermissionException.class, cellular::getActiveSubscriptions);

        org.robolectric.Shadows.shadowOf(application).grantPermissions("android.permission.READ_PHONE_STATE");
        org.robolectric.shadows.ShadowSubscriptionManager subscriptions = org.robolectric.Shadows.shadowOf(cellular.getSubscriptionManager());
        // With the permission granted, a null list from the subscription manager is returned as an
        // empty list.
        subscriptions.setActiveSubscriptionInfoList(null);
        assertEquals(List.of(), cellular.getActiveSubscriptions());
        android.telephony.SubscriptionInfo sim = org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(3).buildSubscriptionInfo();
        subscriptions.setActiveSubscriptionInfoList(List.of(sim));
        // A non-null list comes back with the same single subscription.
        assertEquals(List.of(sim), cellular.getActiveSubscriptions());
    }
}
