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

@RunWith(RobolectricTestRunner.class)
public class TelemetryAndHelpersTest {

    /** The encoder writes the three fields of its message, under tags 1 to 3, in that order. */
    @Test
    public void inferenceStatsEncoderWritesItsFieldsInTagOrder() throws Exception {
        List<Object[]> written = new ArrayList<>();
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
        assertSame(durations, written.get(2)[2]);
    }

    /** A call made through the install-referrer proxy reaches its binder under the service's interface. */
    @Test
    public void installReferrerProxyTransactsUnderItsInterface() throws Exception {
        String descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
        List<Integer> codes = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        InstallReferrerProxy proxy = new InstallReferrerProxy(binder);

        proxy.transactVoid(1, proxy.createParcel());

        assertSame(binder, proxy.asBinder());
        assertEquals(List.of(1), codes);
    }

    /** Secondary offload preferences need the primary one; the defaults pass. */
    @Test
    public void offloadPreferencesNeedPrimaryForSecondary() {
        OffloadPreferencesBuilder builder = new OffloadPreferencesBuilder();
        builder.secondarySpatialization = true;
        assertThrows(IllegalStateException.class, builder::build);
        builder.primarySupported = true;
        builder.maxChannelCount = 6;
        OffloadPreferences preferences = builder.build();
        assertTrue(preferences.supportsSpatialization);
        assertEquals(6, preferences.maxChannelCount);
    }
}
