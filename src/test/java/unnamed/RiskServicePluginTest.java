/*
 * Checks the risk-signals channel's replies for phone-call state, a stored app instance id and the
 * Android ID, and its not-implemented reply for calls it does not answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The risk-signals plugin as the launcher registers it, driven through its channel as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class RiskServicePluginTest {
    private static final String CHANNEL = "plugins.gpay.google.com/riskservice";

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object call(String method, Object arguments) {
        return MethodCalls.call(activity, CHANNEL, method, arguments);
    }

    @Test
    public void phoneCallState() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Both MODE_IN_CALL and MODE_IN_COMMUNICATION count as a phone call; MODE_NORMAL does not.
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        assertEquals("inPhoneCallState", call("phoneCallState", null));
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        assertEquals("inPhoneCallState", call("phoneCallState", null));
        audioManager.setMode(AudioManager.MODE_NORMAL);
        assertEquals("notInPhoneCallState", call("phoneCallState", null));
    }

    @Test
    public void appInstanceIdIsStoredAndKeptAcrossStarts() {
        String id = (String) call("appInstanceId", null);
        assertFalse(id.isEmpty());
        // A second activity in the same app data must give the same id, so the id is stored, not
        // made anew for each activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(id, call("appInstanceId", null));
    }

    @Test
    public void appInstanceIdWithDeviceLanguagesIsNotImplemented() {
        // With a deviceLanguages argument, appInstanceId answers not implemented instead of an id.
        assertSame(MethodCalls.NOT_IMPLEMENTED, call("appInstanceId", Collections.singletonMap("deviceLanguages", "en")));
    }

    @Test
    public void settingsSecureAndroidDeviceId() {
        // Robolectric's secure settings hold this value, so the reply must be exactly that string.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", call("settingsSecureAndroidDeviceId", null));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        // deviceModel is not a method this channel handles.
        assertSame(MethodCalls.NOT_IMPLEMENTED, call("deviceModel", null));
    }
}
