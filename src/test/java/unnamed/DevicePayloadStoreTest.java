/*
 * Tests of DevicePayloadStore over real Robolectric SharedPreferences named "push", reached
 * through a ProviderCache supplier. payload builds packed messages from a type URL and bytes, and
 * read unwraps the future a get returns. The tests check that payloads are kept per account,
 * removed by null, and read as absent when the stored text is unreadable.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push plugin's device payload store: kept per account, cleared by null, unreadable read as absent. */
@RunWith(RobolectricTestRunner.class)
public class DevicePayloadStoreTest {
    private SharedPreferences preferences;
    private DevicePayloadStore store;

    @Before
    public void open() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE);
        // The supplier returns this same preferences object, so the test can write raw entries for
        // the store to read.
        store = new DevicePayloadStore(new ProviderCache(() -> preferences));
    }

    private static PackedMessage payload(String typeUrl, byte[] value) {
        mvy builder = PackedMessage.DEFAULT.newBuilder();
        builder.copyOnWrite();
        ((PackedMessage) builder.instance).typeUrl = typeUrl;
        ((PackedMessage) builder.instance).value = mvg.copyFrom(value);
        return (PackedMessage) builder.build();
    }

    private static Executors2 read(ListenableFuture future) throws Exception {
        // getDone unwraps the future without waiting, so the test expects each get to have
        // finished by the time it returns.
        return (Executors2) FutureCallbacks.getDone(future);
    }

    @Test
    public void payloadIsKeptPerAccountAndRemovedByNull() throws Exception {
        store.updateDevicePayload("alice", payload("type.example/Device", new byte[] {1, 2, 3}));

        PackedMessage stored = (PackedMessage) read(store.getDevicePayload("alice")).get();
        assertEquals("type.example/Device", stored.typeUrl);
        assertArrayEquals(new byte[] {1, 2, 3}, stored.value.toByteArray());
        // Another account's key stays empty after alice is written.
        assertFalse(read(store.getDevicePayload("bob")).isPresent());

        store.updateDevicePayload("alice", null);
        assertFalse(read(store.getDevicePayload("alice")).isPresent());
    }

    @Test
    public void unreadablePayloadIsAbsent() throws Exception {
        // payloadKey puts the bad text under exactly the key the store reads. The test expects
        // text that is not Base64 to read as absent rather than throw.
        preferences.edit().putString(DevicePayloadStore.payloadKey("alice"), "%%not base64%%").commit();

        assertFalse(read(store.getDevicePayload("alice")).isPresent());
    }
}
