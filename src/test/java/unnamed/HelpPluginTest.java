/*
 * Sends launchHelp calls on the help channel exactly as Dart encodes them, then inspects what the
 * plugin handed to HelpLauncher. HelpLauncher.launched records each launch as a pair of the
 * launched object and a StartingFlow, which is null when the call sets no opening mode. The tests
 * cover a content URL wrapped in a HelpResultParcel, a direct-contact sheet, opening mode 2,
 * product-specific entries built from bytes, serialized options passed through unparsed, theme and
 * settings fields, refusal of an empty URL, and a parcel round trip of the built request. Each
 * test sends one call, so index 0 of launched is the launch that test caused.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Color;
import android.os.Parcel;
import android.util.Base64;
import android.util.Pair;

import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help plugin as the launcher registers it, called as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class HelpPluginTest {
    private MainActivity activity;

    @Before
    public void start() {
        // launched is static and outlives a test, so it is cleared before the activity starts;
        // otherwise get(0) could return an earlier test's launch.
        HelpLauncher.launched.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Encodes a launchHelp method call with the standard codec, delivers it with dartToPlatform
     * and waits for the reply buffer through PigeonCalls.await. decodeEnvelope then returns the
     * success value, or throws FlutterException when the plugin answered with an error.
     */
    private Object send(Map<String, Object> args) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform("plugins.flutter.io/help",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("launchHelp", args)), reply::set);
        return StandardMethodCodec.INSTANCE.decodeEnvelope(PigeonCalls.await(reply));
    }

    @Test
    public void openContentUrl() {
        Map<String, Object> args = new HashMap<>();
        args.put("helpContentUrl", "https://support.example.com/answer/1");
        args.put("helpContext", "payments");
        args.put("accountInUse", "merchant@example.com");
        args.put("feedbackCategoryTag", "tag");
        args.put("feedbackLog", "log line");
        // A null result is the success reply, since launchHelp answers no value.
        assertNull(send(args));

        // With a content URL the launch is a HelpResultParcel holding the URL in secondaryTag and
        // wrapping the built GoogleHelp.
        HelpResultParcel options = (HelpResultParcel) HelpLauncher.launched.get(0).first;
        assertEquals("https://support.example.com/answer/1", options.secondaryTag);
        GoogleHelp help = options.googleHelp;
        assertEquals("payments", help.b);
        assertEquals("merchant@example.com", help.c.name);
        assertEquals("GoogleHelp", help.v.X);
        assertEquals("tag", help.v.category);
        // One session id is shared by the request and its feedback options, and it has the form of
        // digits, a dash, then digits.
        assertEquals(help.R, help.v.sessionId);
        assertTrue(help.R.matches("\\d+-\\d+"));
        // The feedback log travels as a byte attachment together with the activity's cache
        // directory.
        PsdEntry log = (PsdEntry) help.v.options.attachments.get(0);
        assertEquals("log line", new String(log.data));
        assertEquals(activity.getCacheDir(), log.cacheDir);
    }

    @Test
    public void openDirectContact() {
        Map<String, Object> args = new HashMap<>();
        args.put("openingMode", 1);
        args.put("directContact", 1);
        args.put("symptom", "refund missing");
        send(args);

        HelpResultParcel sheet = (HelpResultParcel) HelpLauncher.launched.get(0).first;
        // openingMode 1 with directContact set gives a sheet with priority 3 and level 1, and the
        // symptom becomes its label.
        assertEquals(3, sheet.priority);
        assertEquals("refund missing", sheet.label);
        assertEquals(1, sheet.level);
    }

    @Test
    public void openStartingFlow() {
        send(Collections.singletonMap("openingMode", 2));

        // Opening mode 2 with no starting-flow bytes launches the GoogleHelp itself, paired with
        // the shared StartingFlow.DEFAULT_INSTANCE.
        Pair<Object, StartingFlow> launch = HelpLauncher.launched.get(0);
        assertTrue(launch.first instanceof GoogleHelp);
        assertSame(StartingFlow.DEFAULT_INSTANCE, launch.second);
    }

    /**
     * Reads the string two hex digits at a time, one byte per pair. For example, "0a05" gives {10,
     * 5}, and a trailing odd digit is dropped because the length is halved with integer division.
     */
    private static byte[] hex(String digits) {
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @Test
    public void frdValuesReachTheHelpRequest() {
        // Identifier 3 with a string list (case 2), and identifier 4 with byte chunks (case 5).
        send(Collections.singletonMap("helpFRDProductSpecificValuesBytes", Arrays.asList(
                hex("08031210120e0a077061796f7574730a03757069"), hex("0804120a2a080a0201020a026162"))));

        // The entries appear in the order their byte arrays were sent.
        List<?> entries = ((GoogleHelp) HelpLauncher.launched.get(0).first).J;
        assertEquals(2, entries.size());
        FRDProductSpecificDataEntry strings = (FRDProductSpecificDataEntry) entries.get(0);
        assertEquals(3, strings.a);
        assertEquals(2, strings.b);
        assertEquals(Arrays.asList("payouts", "upi"), strings.d);
        FRDProductSpecificDataEntry chunks = (FRDProductSpecificDataEntry) entries.get(1);
        assertEquals(4, chunks.a);
        assertEquals(5, chunks.b);
        assertArrayEquals(new byte[][] {{1, 2}, "ab".getBytes()}, chunks.g);
    }

    @Test
    public void sessionOptionsAndStartingFlowPassThroughWhole() {
        Map<String, Object> args = new HashMap<>();
        args.put("openingMode", 2);
        args.put("gseSessionOptionsBytes", hex("0a0568656c6c6f1001"));
        args.put("gseStartingFlowBytes", hex("0a037061791802"));
        send(args);

        Pair<Object, StartingFlow> launch = HelpLauncher.launched.get(0);
        // The session options come back base64-encoded in O with exactly the bytes sent, and the
        // starting flow re-serializes to its input bytes, so neither is altered on the way.
        assertArrayEquals(hex("0a0568656c6c6f1001"), Base64.decode(((GoogleHelp) launch.first).O, 0));
        assertArrayEquals(hex("0a037061791802"), launch.second.toByteArray());
    }

    @Test
    public void openHelpHome() {
        Map<String, Object> args = new HashMap<>();
        args.put("helpProductSpecificValues", Collections.singletonMap("merchantId", "42"));
        // Color channels go in alpha, red, green, blue order, the same order Color.argb takes them
        // in the check below.
        args.put("primary_color", Arrays.asList(255, 33, 150, 243));
        args.put("themeMode", "themeModeDark");
        args.put("ND4CSettings_ENABLED", false);
        args.put("COUNTRY_CODE", "IN");
        args.put("helpWithFeedbackAndroid", false);
        args.put("locale", "en-IN");
        args.put("appPackageOverride", "com.example.merchant");
        send(args);

        GoogleHelp help = (GoogleHelp) HelpLauncher.launched.get(0).first;
        // No opening mode is set here, so the launch carries no StartingFlow.
        assertNull(HelpLauncher.launched.get(0).second);
        assertEquals("42", help.d.getString("merchantId"));
        assertEquals(Color.argb(255, 33, 150, 243), help.s.color);
        assertEquals(2, help.s.themeId);
        assertEquals(false, help.H.a);
        assertEquals("IN", help.H.b);
        // helpWithFeedbackAndroid sent as false lands in G as true.
        assertTrue(help.G);
        assertEquals("en-IN", help.K);
        assertEquals("com.example.merchant", help.F);
    }

    @Test
    public void emptyContentUrlIsRefused() {
        try {
            send(Collections.singletonMap("helpContentUrl", ""));
            fail("no error");
        } catch (FlutterException error) {
            assertEquals("The content URL must be non-empty.", error.getMessage());
        }
        // The empty URL is rejected before anything is launched, so the list stays empty.
        assertTrue(HelpLauncher.launched.isEmpty());
    }

    @Test
    public void helpRequestCrossesAsParcel() {
        Map<String, Object> args = new HashMap<>();
        args.put("helpContext", "home");
        args.put("accountInUse", "merchant@example.com");
        args.put("locale", "hi-IN");
        args.put("ND4CSettings_ENABLED", true);
        send(args);
        GoogleHelp sent = (GoogleHelp) HelpLauncher.launched.get(0).first;

        // Writes the request into a parcel and rewinds to position 0 before reading, because
        // reading starts at the current position, which sits at the end after the write. recycle
        // hands the parcel back to the pool afterwards.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        GoogleHelp read = (GoogleHelp) GoogleHelp.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("home", read.b);
        assertEquals("merchant@example.com", read.c.name);
        assertEquals("hi-IN", read.K);
        assertEquals(true, read.H.a);
        assertEquals(sent.s.color, read.s.color);
        // The session id is read back into the feedback options, matching R on the request that
        // was sent.
        assertEquals(sent.R, read.v.sessionId);
    }
}
