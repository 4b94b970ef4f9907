/*
 * Checks the gservices method channel as MainActivity registers it. A GservicesProvider is
 * installed under the gservices authority before the activity starts. Each test writes a
 * Settings.Global value through the resolver and reads it back with a channel call. Other tests
 * cover defaults for unset keys, a non-numeric id, and an unknown method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentResolver;
import android.provider.Settings;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gservices plugin as the launcher registers it; the device's gservices values are set in its settings. */
@RunWith(RobolectricTestRunner.class)
public class GservicesPluginTest {
    private static final String CHANNEL = "plugins.gpay.google.com/android_gservices";

    private MainActivity activity;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registered before the activity is built, so it is in place from the plugin's first use.
        Robolectric.setupContentProvider(GservicesProvider.class, "com.google.android.gsf.gservices");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        resolver = activity.getContentResolver();
    }

    private Object call(String method) {
        return MethodCalls.call(activity, CHANNEL, method, null);
    }

    @Test
    public void getSearchClientId() {
        Settings.Global.putString(resolver, "search_client_id", "search-client");
        assertEquals("search-client", call("getSearchClientId"));
    }

    @Test
    public void getWalletClientId() {
        Settings.Global.putString(resolver, "wallet_client_id", "wallet-client");
        assertEquals("wallet-client", call("getWalletClientId"));
    }

    @Test
    public void getTapAndPayEnvironment() {
        // The environment is read from the cloud_config key and returned as written.
        Settings.Global.putString(resolver, "google_wallet:cloud_config", "SANDBOX");
        assertEquals("SANDBOX", call("getTapAndPayEnvironment"));
    }

    @Test
    public void getAndroidId() {
        Settings.Global.putString(resolver, "android_id", "12345");
        // The id is stored as text and returned as a number. It is compared as a long because the
        // standard codec sends small values as an Integer.
        assertEquals(12345L, ((Number) call("getAndroidId")).longValue());
    }

    @Test
    public void unsetValuesGiveNullProdAndZero() {
        assertNull(call("getSearchClientId"));
        // Unset keys give different defaults per method: null for the client id, PROD for the
        // environment, 0 for the id.
        assertEquals("PROD", call("getTapAndPayEnvironment"));
        assertEquals(0L, ((Number) call("getAndroidId")).longValue());
    }

    @Test
    public void androidIdThatIsNoNumberGivesZero() {
        // A value that does not parse falls back to 0 instead of failing the call.
        Settings.Global.putString(resolver, "android_id", "not-a-number");
        assertEquals(0L, ((Number) call("getAndroidId")).longValue());
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertSame(MethodCalls.NOT_IMPLEMENTED, call("getSomethingElse"));
    }
}
