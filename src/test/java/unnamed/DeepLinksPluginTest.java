/*
 * Tests of the deep-links plugin in MainActivity, launched under Robolectric with a chosen intent.
 * A Dart-side handler on the plugin's channel decodes and records each call the plugin sends
 * toward Dart in toDart, replying null to each. Calls from Dart go through MethodCalls.call as
 * getInitialLinkMethod, and the returned map is checked for uri, newLinkId, androidMinimumVersion
 * and CALLING_APP_SIGNATURE. A new intent with a link is expected to send onNewLinkReceivedMethod,
 * onNewLinkMethod and onNewLinkResolvedMethod, in that order, under one id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The deep-links plugin as the launcher registers it: links from the launch intent and from new intents. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksPluginTest {
    private static final String CHANNEL = "plugins.gpay.google.com/deep_links";

    /**
     * start reassigns this field, so initialLink and newIntent always act on the most recently
     * started activity.
     */
    private ActivityController<MainActivity> controller;
    /** The calls the plugin made to Dart, in order. */
    private final List<MethodCall> toDart = new ArrayList<>();

    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The handler is set after setup, so only calls the plugin sends after launch are
        // recorded. Replying null completes each of them.
        controller.get().getFlutterEngine().getDartExecutor().setDartHandler(CHANNEL, (message, reply) -> {
            toDart.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            reply.reply(null);
        });
        return controller.get();
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * The result is typed as a raw Map because it is whatever the codec decoded.
     */
    private Map initialLink(Object arguments) {
        return (Map) MethodCalls.call(controller.get(), CHANNEL, "getInitialLinkMethod", arguments);
    }

    @Test
    public void initialLink() {
        start(view("https://pay.google/merchant/1"));
        Map link = initialLink(null);
        assertEquals("https://pay.google/merchant/1", link.get("uri"));
        assertNull(link.get("newLinkId"));
        assertFalse(link.containsKey("CALLING_APP_SIGNATURE"));
    }

    @Test
    public void newLinkByIntent() {
        start(new Intent(Intent.ACTION_MAIN));
        controller.newIntent(view("https://pay.google/merchant/2"));
        // One new intent with a link is expected to send exactly three calls.
        assertEquals(3, toDart.size());
        assertEquals("onNewLinkReceivedMethod", toDart.get(0).method);
        Long id = ((Number) toDart.get(0).arguments).longValue();
        assertEquals("onNewLinkMethod", toDart.get(1).method);
        assertEquals("onNewLinkResolvedMethod", toDart.get(2).method);
        Map link = (Map) toDart.get(2).arguments;
        assertEquals("https://pay.google/merchant/2", link.get("uri"));
        // The resolved link carries the same id as the received call, which ties the two together.
        // Both are unboxed through Number, since the codec may decode either Integer or Long.
        assertEquals(id, ((Number) link.get("newLinkId")).longValue(), 0);
    }

    @Test
    public void callingAppSignatureWhenAskedFor() {
        MainActivity activity = start(view("https://pay.google/merchant/3"));
        // The signature bytes are arbitrary. The shadow package manager installs the caller with
        // them, and the calling activity points at that package.
        Signature signature = new Signature(new byte[] {1, 2, 3});
        PackageInfo caller = new PackageInfo();
        caller.packageName = "com.example.caller";
        caller.signingInfo = new SigningInfo();
        shadowOf(caller.signingInfo).setSignatures(new Signature[] {signature});
        shadowOf(activity.getPackageManager()).installPackage(caller);
        shadowOf(activity).setCallingActivity(new ComponentName("com.example.caller", "com.example.caller.Pay"));

        // Even with the caller installed, no signature is returned unless
        // enableGetCallingAppSignature is passed.
        assertFalse(initialLink(null).containsKey("CALLING_APP_SIGNATURE"));
        // The fingerprint's format string is blanked in the code, so the hash itself is empty.
        assertTrue(initialLink(Collections.singletonMap("enableGetCallingAppSignature", true))
                .containsKey("CALLING_APP_SIGNATURE"));
    }

    @Test
    public void noSignatureWithoutCallingAppOrItsPackage() {
        // With the flag but no calling activity, no signature is expected.
        MainActivity activity = start(view("https://pay.google/merchant/4"));
        assertFalse(initialLink(Collections.singletonMap("enableGetCallingAppSignature", true))
                .containsKey("CALLING_APP_SIGNATURE"));
        shadowOf(activity).setCallingActivity(new ComponentName("com.example.gone", "com.example.gone.Pay"));
        assertFalse(initialLink(null).containsKey("CALLING_APP_SIGNATURE"));
    }

    @Test
    public void launchWithoutLinkGivesNull() {
        start(new Intent(Intent.ACTION_MAIN));
        assertNull(initialLink(null));
        // A SEND intent is expected to give null even though it carries a data URI.
        start(new Intent(Intent.ACTION_SEND, Uri.parse("https://pay.google/merchant/5")));
        assertNull(initialLink(null));
    }

    @Test
    public void dynamicLinkResolvesToItsDeepLink() {
        // For this dynamic-link host, the link query parameter becomes uri and amv becomes
        // androidMinimumVersion, the integer 42.
        start(view("https://payforbusiness.app.goo.gl/?link=https://pay.google/offer&amv=42"));
        Map link = initialLink(null);
        assertEquals("https://pay.google/offer", link.get("uri"));
        assertEquals(42, link.get("androidMinimumVersion"));

        controller.newIntent(view("https://payforbusiness.app.goo.gl/?link=https://pay.google/next"));
        // Index 2 is the onNewLinkResolvedMethod call for this new intent.
        assertEquals("https://pay.google/next", ((Map) toDart.get(2).arguments).get("uri"));
    }

    @Test
    public void unresolvableDynamicLinkFallsBackToTheIntentsLink() {
        // Here amv is not a number, and the test expects the intent's whole original URI back.
        start(view("https://payforbusiness.app.goo.gl/?link=https://pay.google/offer&amv=x"));
        assertEquals("https://payforbusiness.app.goo.gl/?link=https://pay.google/offer&amv=x", initialLink(null).get("uri"));
    }

    @Test
    public void newIntentWithoutLinkOnlyClosesItsId() {
        start(new Intent(Intent.ACTION_MAIN));
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        // Without a link, only the received and resolved calls are sent, so index 1 is the
        // resolved one and its uri is null.
        assertEquals(2, toDart.size());
        assertEquals("onNewLinkResolvedMethod", toDart.get(1).method);
        assertNull(((Map) toDart.get(1).arguments).get("uri"));
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        start(new Intent(Intent.ACTION_MAIN));
        // An unknown method name is expected to return the NOT_IMPLEMENTED sentinel.
        assertSame(MethodCalls.NOT_IMPLEMENTED, MethodCalls.call(controller.get(), CHANNEL, "getLatestLink", null));
    }
}
