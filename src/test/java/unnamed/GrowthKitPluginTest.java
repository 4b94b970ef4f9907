/*
 * Tests the promos method channel plugin as MainActivity registers it. Its methods are called
 * through MethodCalls.call, and their effects are read off the plugin's GrowthKitHandler: its mode
 * and active fields, and the stores reached through its activityScope and appScope. Calls the
 * plugin makes back to Dart are caught by a handler on the same channel set in setUp and collected
 * in toDart. The render tests take the renderer from the application's GnpComponent, or build one
 * with a default-dispatcher coroutine scope. They poll for results, because that work can finish
 * after the call returns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The promos plugin as the launcher registers it; the growth library's stores are its stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GrowthKitPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/growthkit";

    private MainActivity activity;
    private GrowthKitHandler handler;
    /**
     * A copy-on-write list, so await can poll its size while entries are being added on another
     * thread.
     */
    private final List<MethodCall> toDart = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The handler is taken from the engine's registered GrowthKitPlugin2, so the tests inspect
        // the same state the channel calls change.
        handler = ((GrowthKitPlugin2) activity.getFlutterEngine().getPlugins().get(GrowthKitPlugin2.class)).handler;
        activity.getFlutterEngine().getDartExecutor().setDartHandler(CHANNEL, (message, reply) -> {
            toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            // Every call to Dart is recorded and answered with a null success.
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(null));
        });
    }

    private Object call(String method, Map<String, Object> arguments) {
        return MethodCalls.call(activity, CHANNEL, method, arguments);
    }

    /**
     * Polls every 20 ms for up to 10 seconds, then asserts the exact size. A slow step fails with
     * a size mismatch instead of hanging, and a list that grew past the size fails too.
     */
    private static void await(List<?> list, int size) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.size() < size && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(size, list.size());
    }

    @Test
    public void initSetUiModeAndSetReadyForPromo_setTheHandlersState() {
        assertNull(call("init", null));
        Map<String, Object> mode = new HashMap<>();
        mode.put("uiMode", 2);
        assertNull(call("setUiMode", mode));
        // uiMode 2 sets the handler's mode to UiMode.DARK.
        assertSame(UiMode.DARK, handler.mode);
        Map<String, Object> ready = new HashMap<>();
        ready.put("canShowPromo", false);
        assertNull(call("setReadyForPromo", ready));
        // canShowPromo false clears the handler's active flag.
        assertEquals(false, handler.active);
        // showPromo is not handled on this channel, so the call is reported as not implemented.
        assertSame(MethodCalls.NOT_IMPLEMENTED, call("showPromo", null));
    }

    @Test
    public void persistUserAction_storesTheActionOnTheParsedPromotion() {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("accountName", "merchant@example.com");
        arguments.put("promotion", new byte[0]);
        // A trigger time above the int range shows the value is kept as a long.
        arguments.put("triggerTimeMillis", 5_000_000_000L);
        arguments.put("userAction", 3);
        assertNull(call("persistUserAction", arguments));
        // The store records each persist as an array holding the parsed PromotionAction and then
        // the UserAction.
        List<Object[]> persisted = ((UserActionStore) handler.activityScope.get()).persisted;
        assertEquals(1, persisted.size());
        PromotionAction action = (PromotionAction) persisted.get(0)[0];
        assertEquals("merchant@example.com", action.accountName);
        assertEquals(5_000_000_000L, action.triggerTimeMillis);
        assertEquals(3, ((UserAction) persisted.get(0)[1]).number);
    }

    @Test
    public void persistUserAction_withAMalformedPromotionAnswersAndPersistsNothing() {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("accountName", "merchant@example.com");
        arguments.put("promotion", new byte[] {0x0A, 0x05});
        arguments.put("triggerTimeMillis", 1L);
        arguments.put("userAction", 1);
        // The call still answers null, so a bad promotion does not reach Dart as an error, yet
        // nothing is stored.
        assertNull(call("persistUserAction", arguments));
        assertTrue(((UserActionStore) handler.activityScope.get()).persisted.isEmpty());
    }

    @Test
    public void reportVisualElementEvent_logsOneElementPerPathPrefixWithTheUserEvent() {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("type", 9);
        arguments.put("index", 0);
        arguments.put("nodeTypePath", Arrays.asList(5, 7));
        arguments.put("userEvent", 4);
        arguments.put("accountName", "merchant@example.com");
        // Two node types plus the element's own type 9 give three elements, one per prefix: [5],
        // [5, 7] and [5, 7, 9].
        assertEquals(true, call("reportVisualElementEvent", arguments));
        Object[] written = ((GrowthKitEventLogger) handler.appScope.get()).dataSource.written.get(0);
        assertEquals("merchant@example.com", written[0]);
        VisualElementEvent event = (VisualElementEvent) written[1];
        // userEvent 4 is logged as TAPPED's number.
        assertEquals(UserEventType.TAPPED.number, event.userEvent);
        assertEquals(3, event.visualElements.size());
        assertEquals(Arrays.asList(5), ((VisualElement) event.visualElements.get(0)).path);
        assertEquals(Arrays.asList(5, 7, 9), ((VisualElement) event.visualElements.get(2)).path);
    }

    @Test
    public void reportClearCutEvent_logsTheEventWithTheLoggersLabel() {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("logSource", 7);
        arguments.put("eventCode", 8);
        arguments.put("accountName", null);
        assertEquals(true, call("reportClearCutEvent", arguments));
        // The event is the second element of what the data source wrote; the first is the account,
        // null here.
        ClearcutEvent event = (ClearcutEvent) ((GrowthKitEventLogger) handler.appScope.get()).dataSource.written.get(0)[1];
        assertEquals(7, event.logSource);
        assertEquals(8, event.eventCode);
        // The label is the app's package name.
        assertEquals(activity.getPackageName(), event.label);
        assertEquals(7, event.bitField);
    }

    @Test
    public void renderPromo_sendsThePromoToDartAndReportsItRendered() throws InterruptedException {
        // The renderer comes from the application's injector rather than being built here.
        GnpComponent component = (GnpComponent) ((InjectedApplication) activity.getApplication()).getInjector();
        GrowthKitPromoRenderer renderer = (GrowthKitPromoRenderer) component.promoRendererProvider.provide();
        gns promotion = new gns();
        promotion.b = "merchant@example.com";
        promotion.c = Promotion.DEFAULT;
        promotion.d = 42L;
        renderer.b(activity, null, promotion, new lby() {});
        // The promo reaches Dart as a renderPromo call carrying the account, the trigger time and
        // the promotion bytes, which are empty here.
        await(toDart, 1);
        assertEquals("renderPromo", toDart.get(0).method);
        assertEquals("merchant@example.com", toDart.get(0).argument("accountName"));
        assertEquals(42, ((Number) toDart.get(0).argument("triggerTimeMillis")).intValue());
        assertArrayEquals(new byte[0], (byte[]) toDart.get(0).argument("promotion"));
        gwc monitor = (gwc) renderer.provider.provide();
        // Waits for one recorded step, then expects SUCCESS in the first result and 0 in the first
        // step.
        await(monitor.steps, 1);
        assertSame(gwe.SUCCESS, monitor.results.get(0)[1]);
        assertEquals(0, monitor.steps.get(0)[1]);
    }

    @Test
    public void renderPromo_withoutAChannelReportsThePromoNotRendered() throws InterruptedException {
        gwc monitor = new gwc();
        // Built by hand with no channel attached, so the promo cannot reach Dart.
        GrowthKitPromoRenderer renderer = new GrowthKitPromoRenderer(() -> monitor,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
        gns promotion = new gns();
        renderer.b(activity, null, promotion, new lby() {});
        await(monitor.results, 1);
        // A FAILURE result is recorded, and no step is.
        assertSame(gwe.FAILURE, monitor.results.get(0)[1]);
        assertTrue(monitor.steps.isEmpty());
    }
}
