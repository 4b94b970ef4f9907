/*
 * Drives the surveys channel through a freshly launched activity while the survey service has no
 * survey to give. setUp builds the activity before each test, and call sends a method name and
 * argument map on CHANNEL through MethodCalls.call, returning the decoded reply or throwing
 * FlutterException for an error reply. key builds the one-entry map that cancel, present, dismiss
 * and cleanUnused take, and request extends it with the fields requestSurvey reads. Order matters
 * inside a test: a request is made first, and cancelRequest then reports whether that key was
 * still pending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The surveys plugin as the launcher registers it; the survey service has no survey to give. */
@RunWith(RobolectricTestRunner.class)
public class HatsPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/hats";

    private MainActivity activity;

    @Before
    public void setUp() {
        // A new activity per test, so the plugin is registered again each time and no pending
        // request carries over between tests.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object call(String method, Map<String, Object> arguments) {
        return MethodCalls.call(activity, CHANNEL, method, arguments);
    }

    /**
     * The key is what ties a later cancelRequest, presentSurvey or dismiss to the request made
     * under the same name.
     */
    private static Map<String, Object> key(String surveyKey) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("surveyKey", surveyKey);
        return arguments;
    }

    /**
     * Starts from key's map, so every request also carries surveyKey; testing mode is switched on
     * for all requests made here.
     */
    private static Map<String, Object> request(String surveyKey, String triggerId) {
        Map<String, Object> arguments = key(surveyKey);
        arguments.put("accountInUse", "merchant@example.com");
        arguments.put("triggerId", triggerId);
        arguments.put("apiKey", "api-key");
        arguments.put("enableTestingMode", true);
        return arguments;
    }

    @Test
    public void requestSurvey_answersNoAvailableSurveyAndIsNoLongerPending() {
        Map<?, ?> reply = (Map<?, ?>) call("HatsService.requestSurvey", request("k1", "trigger"));
        assertEquals("requestSurveyResultNoAvailableSurvey", reply.get("requestSurveyResultCode"));
        // With no survey available the reply has a result code but no session id entry at all, not
        // a null one.
        assertEquals(false, reply.containsKey("requestSurveyResultSessionId"));
        // The survey runtime was set up from the config on the way.
        assertNotNull(ApplicationState.appContext);
        // False here means the k1 request was already finished by the time its reply came back, so
        // there is nothing left to cancel.
        assertEquals(false, call("HatsService.cancelRequest", key("k1")));
    }

    @Test
    public void requestSurvey_emptyTriggerFailsAndStaysPendingUntilCancelled() {
        try {
            call("HatsService.requestSurvey", request("k2", ""));
            fail();
        } catch (FlutterException e) {
            assertEquals("Trigger ID cannot be null or empty.", e.getMessage());
        }
        // A request that failed on its empty trigger is still held under k2: the first cancel
        // finds and removes it, and the second finds nothing.
        assertEquals(true, call("HatsService.cancelRequest", key("k2")));
        assertEquals(false, call("HatsService.cancelRequest", key("k2")));
    }

    @Test
    public void presentDismissAndCleanUnused_withoutSurvey() {
        // With nothing requested for k3, presenting answers a no-data code, dismissing answers
        // null and cleanUnused reports false.
        assertEquals("presentSurveyResultNoSurveyData", call("HatsService.presentSurvey", key("k3")));
        assertNull(call("HatsService.dismiss", key("k3")));
        assertEquals(false, call("HatsService.cleanUnused", key("k3")));
        // A method name the plugin doesn't know is answered as not implemented rather than with an
        // error reply.
        assertEquals(MethodCalls.NOT_IMPLEMENTED, call("HatsService.unknown", key("k3")));
    }
}
