/*
 * Tests of the feedback plugin in MainActivity. Each sendFeedback call is encoded the way Dart
 * sends it, and send decodes the reply envelope, which gives null on success and throws
 * FlutterException on error. Sent reports collect in the static FeedbackSender.sentReports list,
 * and awaitReport polls it for up to ten seconds. A call with a non-empty log is expected to
 * produce the report and then a second bundle carrying the log attachment.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback plugin as the launcher registers it, called as Dart does. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPluginTest {
    private static final String CHANNEL = "plugins.flutter.io/feedback";

    private MainActivity activity;

    @Before
    public void start() {
        // The list is static and outlives each test instance, so it is emptied before the activity
        // starts.
        FeedbackSender.sentReports.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object send(Map<String, Object> args) {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.getFlutterEngine().getDartExecutor().dartToPlatform(CHANNEL,
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("sendFeedback", args)), reply::set);
        // PigeonCalls.await waits until the reply buffer is set, and an error envelope makes
        // decodeEnvelope throw FlutterException.
        return StandardMethodCodec.INSTANCE.decodeEnvelope(PigeonCalls.await(reply));
    }

    /**
     * The list is polled every 10 ms until it holds index + 1 reports or ten seconds pass, and the
     * index is then read either way, so a report that never arrives fails here.
     */
    private static PsdBundle awaitReport(int index) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (FeedbackSender.sentReports.size() <= index && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        return FeedbackSender.sentReports.get(index);
    }

    @Test
    public void sendFeedback() throws InterruptedException {
        Map<String, Object> args = new HashMap<>();
        args.put("screenshot", true);
        args.put("accountInUse", "merchant@example.com");
        args.put("categoryTag", "payments");
        args.put("productSpecificValues", Collections.singletonMap("storeId", "42"));
        // "colorThemeDark" is expected to map to themeId 2.
        args.put("colorTheme", "colorThemeDark");
        args.put("log", "line 1\nline 2");

        assertNull(send(args));

        PsdBundle report = awaitReport(0);
        assertEquals("merchant@example.com", report.accountName);
        assertEquals("payments", report.categoryTag);
        assertEquals("42", report.psdBundle.getString("storeId"));
        assertEquals(2, report.themeSettings.themeId);
        // Flutter draws no frame here, so the screenshot asked for is empty.
        assertNull(report.screenshot);
        // The session id must be digits, a dash, then more digits.
        assertTrue(report.sessionId.matches("\\d+-\\d+"));
        // The log follows as the report's asynchronous attachment data, with the same start time.
        PsdBundle attachment = awaitReport(1);
        assertEquals(report.startTime, attachment.startTime);
        assertTrue(attachment.psdBundle.containsKey("gms:feedback:async_feedback_psbd_collection_time_ms"));
        PsdEntry log = (PsdEntry) attachment.attachments.get(0);
        // The log text arrives as bytes in the platform's default charset, kept with the
        // activity's cache directory.
        assertArrayEquals("line 1\nline 2".getBytes(Charset.defaultCharset()), log.data);
        assertEquals(activity.getCacheDir(), log.cacheDir);
    }

    @Test
    public void themesAndEmptyLog() throws InterruptedException {
        Map<String, Object> args = new HashMap<>();
        args.put("colorTheme", "colorThemeSepia");
        args.put("log", "");
        // Both sends have an empty log. Report 0 has the unknown sepia theme, and report 1 has no
        // theme.
        assertNull(send(args));
        args.remove("colorTheme");
        assertNull(send(args));

        // An unknown theme gives default settings; no theme gives none.
        assertEquals(0, awaitReport(0).themeSettings.themeId);
        assertNull(awaitReport(1).themeSettings);
        // An empty log attaches nothing, so no attachment data follows.
        assertNull(awaitReport(0).apiUtils);
        // The 100 ms wait lets any stray attachment arrive before the count is checked: one report
        // per send, two in all.
        Thread.sleep(100);
        assertEquals(2, FeedbackSender.sentReports.size());
    }

    @Test
    public void reportOverSizeLimit() {
        // This 600,000-character value is expected to push the options past the 1,000,000 limit.
        char[] big = new char[600_000];
        Arrays.fill(big, 'x');
        try {
            send(Collections.singletonMap("productSpecificValues", Collections.singletonMap("dump", new String(big))));
            fail("no error");
        } catch (FlutterException error) {
            assertEquals("IllegalStateException", error.code);
            assertTrue(error.getMessage().startsWith("Max allowed feedback options size of 1000000 exceeded"));
        }
        // The error comes back before anything is sent.
        assertTrue(FeedbackSender.sentReports.isEmpty());
    }
}
