/*
 * Drives the in-app updates Pigeon API through the launched activity against the UpdateService
 * from AppUpdateComponent. The tests set that service's offered version and offer time, push
 * install progress with reportProgress, and break its connection to reach error paths. start
 * registers a Dart-side handler on the callback channel that collects every InstallState the
 * plugin reports into dartStates. send delivers a method with a null message and returns the
 * reference the reply fills, and call reads it at once, so it sees null while a start is still
 * waiting for the store's screen. startAnswered sends first, then answers the screen, and only
 * then reads the reply. Success replies hold one element, and error replies hold code, message and
 * details.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The in-app updates plugin as the launcher registers it, driven through its Pigeon channels as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdatesPluginTest {
    private static final String API = "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesApi.";
    private static final String CALLBACK = "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesCallbackApi.onInstallStateUpdated";

    private MainActivity activity;
    private UpdateService store;
    private final List<InstallState> dartStates = new ArrayList<>();

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tests drive this service and expect the plugin's answers to follow what is set on
        // it.
        store = AppUpdateComponent.createComponent(app).updateService;
        activity.getFlutterEngine().getDartExecutor().setDartHandler(CALLBACK, (message, reply) -> {
            // Each callback message decodes to a list whose first element is the reported
            // InstallState.
            dartStates.add((InstallState) ((List) PigeonCodec.INSTANCE.decodeMessage(message)).get(0));
            // Every callback is answered with an empty list, so the plugin's sends to Dart
            // complete.
            reply.reply(PigeonCodec.INSTANCE.encodeMessage(new ArrayList()));
        });
    }

    /** Publishes a newer version to the stand-in store, offered since the given number of days. */
    private void offerUpdate(int daysAgo) throws Exception {
        // The offer is one version above the installed version code, which is what makes an update
        // count as available.
        long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        store.offeredVersionCode = installed + 1;
        // For daysAgo 3 the offer time is now minus 3 × 86,400,000 ms minus 60,000 ms, three days
        // and one minute back. The extra minute keeps the whole-day count at 3 even though the
        // clock moves before the plugin reads it.
        store.offeredSinceMillis = System.currentTimeMillis() - daysAgo * 86_400_000L - 60_000L;
    }

    /** Sends a message on the method's channel; the reference holds the reply list once the plugin answers. */
    private AtomicReference<List> send(String method) {
        AtomicReference<List> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(API + method,
                PigeonCodec.INSTANCE.encodeMessage(null), r -> reply.set((List) PigeonCodec.INSTANCE.decodeMessage(r)));
        return reply;
    }

    private List call(String method) {
        return send(method).get();
    }

    private static Object result(List reply) {
        // Asserting a single element makes any error reply, which has three elements, fail here
        // rather than be misread as a result.
        assertEquals(1, reply.size());
        return reply.get(0);
    }

    /** The store's update screen, started by the plugin and answered with resultCode. */
    private void answerUpdateScreen(int resultCode) {
        // The plugin must have started the store screen with request code 1, and the result is fed
        // back under that same code.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertNotNull(request);
        assertEquals(1, request.requestCode);
        shadowOf(activity).callOnActivityResult(1, resultCode, null);
    }

    /** Starts an update flow and answers the store's screen; the start's result as Dart gets it. */
    private StartUpdateResult startAnswered(String method, int resultCode) {
        // The start's reply arrives only after the screen is answered, so it is sent before
        // answering and read after.
        AtomicReference<List> started = send(method);
        answerUpdateScreen(resultCode);
        return ((StartUpdateResponse) result(started.get())).startUpdateResult;
    }

    @Test
    public void updateAvailability() throws Exception {
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, ((UpdateAvailabilityResponse) result(call("updateAvailability"))).updateAvailability);
        offerUpdate(0);
        assertEquals(UpdateAvailability.UPDATE_AVAILABLE, ((UpdateAvailabilityResponse) result(call("updateAvailability"))).updateAvailability);
    }

    @Test
    public void clientVersionStaleness() throws Exception {
        assertNull(result(call("clientVersionStaleness")));
        offerUpdate(3);
        assertEquals(3L, result(call("clientVersionStaleness")));
    }

    @Test
    public void installStatus() {
        assertEquals(InstallStatus.UNKNOWN, ((InstallStatusResponse) result(call("installStatus"))).installStatus);
        store.reportProgress(2, 10, 100);
        // Status 2 with 10 of 100 bytes is read back as DOWNLOADING.
        assertEquals(InstallStatus.DOWNLOADING, ((InstallStatusResponse) result(call("installStatus"))).installStatus);
    }

    @Test
    public void flexibleUpdateDownloadsWithProgressToDartAndInstalls() throws Exception {
        offerUpdate(1);
        assertEquals(StartUpdateResult.SUCCESS, startAnswered("startFlexibleUpdate", Activity.RESULT_OK));

        store.reportProgress(2, 40, 100);
        // Status 11 with all bytes received moves the status to DOWNLOADED.
        store.reportProgress(11, 100, 100);
        assertEquals(InstallStatus.DOWNLOADED, ((InstallStatusResponse) result(call("installStatus"))).installStatus);
        // A null result is installUpdate's success reply; installing then reports INSTALLING and
        // INSTALLED to Dart.
        assertNull(result(call("installUpdate")));

        assertEquals(Arrays.asList(InstallStatus.DOWNLOADING, InstallStatus.DOWNLOADED, InstallStatus.INSTALLING, InstallStatus.INSTALLED),
                dartStates.stream().map(s -> s.installStatus).toList());
        // The first report to Dart carries the 40 of 100 bytes from the earlier progress call.
        assertEquals(40L, (long) dartStates.get(0).bytesDownloaded);
        assertEquals(100L, (long) dartStates.get(0).totalBytesToDownload);
    }

    @Test
    public void startUpdateErrors() throws Exception {
        // No update offered: an error reply of code, message and details.
        List reply = call("startImmediateUpdate");
        assertEquals(3, reply.size());
        assertTrue(((String) reply.get(0)).contains("no update was available"));

        offerUpdate(1);
        // The flexible start's reply stays null because it waits for the store screen, which is
        // never answered in this test.
        assertNull(call("startFlexibleUpdate"));
        // A second start while the first waits for the store's screen is refused.
        assertTrue(((String) call("startImmediateUpdate").get(0)).contains("pendingStartUpdateResponseResult was not null"));
    }

    @Test
    public void updateScreenCancelledOrFailedStopsProgress() throws Exception {
        offerUpdate(1);
        assertEquals(StartUpdateResult.CANCELLED, startAnswered("startImmediateUpdate", Activity.RESULT_CANCELED));
        // Any other end than OK or cancel fails the start; the flexible flow's progress stops.
        assertEquals(StartUpdateResult.FAILED, startAnswered("startFlexibleUpdate", Activity.RESULT_FIRST_USER));
        store.reportProgress(2, 1, 2);
        // After the failed start, a further progress report reaches no one on the Dart side.
        assertTrue(dartStates.isEmpty());
    }

    @Test
    public void updateInProgressResumesProgressToDart() {
        // This progress comes before any start, so it isn't forwarded; the availability lookup
        // then sees an update in progress and resumes forwarding, and only the later 25-byte
        // report reaches Dart.
        store.reportProgress(2, 5, 50);
        assertEquals(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, ((UpdateAvailabilityResponse) result(call("updateAvailability"))).updateAvailability);
        store.reportProgress(2, 25, 50);
        assertEquals(Collections.singletonList(25L), dartStates.stream().map(s -> s.bytesDownloaded).toList());
    }

    @Test
    public void installUpdateErrors() {
        // Nothing downloaded yet.
        List reply = call("installUpdate");
        assertEquals(3, reply.size());
        assertTrue(((String) reply.get(0)).contains("No downloaded update"));
        // The store can't be reached.
        store.reportProgress(11, 1, 1);
        // With no connection to the store, installUpdate, the availability lookup and a start all
        // answer with a three-element error reply.
        store.connection = null;
        assertEquals(3, call("installUpdate").size());
        // So is each update info lookup.
        assertEquals(3, call("updateAvailability").size());
        assertEquals(3, call("startImmediateUpdate").size());
    }
}
