/*
 * Sends the app's SMS broadcasts the way the system would, then checks what the recording
 * receivers from the application's injector collected. Sent and delivery results go out as ordered
 * broadcasts carrying a result code. Incoming SMS go out as broadcasts with hand-built GSM PDUs,
 * and retriever results as plain broadcasts. Each send is followed by idling the main looper,
 * because receivers run there and the assertions read their maps and lists right after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import com.google.android.apps.nbu.paisa.common.sms.FakeSmsReceiver_Receiver;
import com.google.android.apps.nbu.paisa.common.sms.SmsDeliveredResultForwarder;
import com.google.android.apps.nbu.paisa.common.sms.SmsSentResultForwarder;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The SMS receivers of the manifest, sent their broadcasts; what reaches the receivers the DI component hands them. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application must be a ComponentManagerHolder whose injector is a GnpComponent, or this
     * initializer throws ClassCastException before any test runs.
     */
    private final GnpComponent component = (GnpComponent) ((ComponentManagerHolder) app).getInjector();

    /** Sends the broadcast as the system sends an SMS's sent or delivery result: with its result code. */
    private void sendResult(Intent intent, int resultCode) {
        // The result code goes in as the ordered broadcast's initial code, which is what a
        // receiver reads with getResultCode.
        app.sendOrderedBroadcast(intent, null, null, null, resultCode, null, null);
        // Without this the assertions would run before onReceive.
        ShadowLooper.idleMainLooper();
    }

    /** A GSM SMS-DELIVER PDU from a national number, its text in the 7-bit alphabet. */
    private static byte[] pdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        // The address length counts digits, not bytes, so "12345" writes 5 although its digits
        // fill three bytes.
        out.write(from.length());
        out.write(0x81);
        // An odd digit count gets an F filler so the last pair is complete: "12345" becomes
        // "12345F".
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each pair is written low nibble first: "12" gives 2<<4 | 1 = 0x21, and "5F" gives
            // 0xF5.
            out.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
        }
        out.write(new byte[] {0x00, 0x00, 0x42, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}, 0, 9);
        // The length is the count of characters (septets), not of the packed bytes that follow.
        out.write(text.length());
        int bits = 0;
        int septets = 0;
        for (char c : text.toCharArray()) {
            septets |= (c & 0x7f) << bits;
            bits += 7;
            // Full bytes are flushed low bits first: for "Te", 'T' (0x54) leaves 7 bits pending,
            // 'e' (0x65) shifted by 7 makes 0x32D4, so 0xD4 is written and 0x32 stays with 6 bits.
            while (bits >= 8) {
                out.write(septets & 0xff);
                septets >>>= 8;
                bits -= 8;
            }
        }
        // The last 1 to 7 pending bits go out in one byte whose upper bits are zero.
        if (bits > 0) {
            out.write(septets);
        }
        return out.toByteArray();
    }

    private static Intent smsIntent(Intent intent, String from, String text) {
        // Carries the "pdus" and "format" extras, the names the platform uses on an SMS_RECEIVED
        // broadcast.
        return intent.putExtra("pdus", new Object[] {pdu(from, text)}).putExtra("format", "3gpp");
    }

    @Test
    public void sentResultIsForwardedWithItsCodes() {
        sendResult(new Intent(app, SmsSentResultForwarder.class).putExtra("SmsID", 7).putExtra("errorCode", 33),
                SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        assertEquals(Integer.valueOf(SmsManager.RESULT_ERROR_GENERIC_FAILURE), component.getSmsSentResultReceiver().resultCodes.get(7));
        assertEquals(Integer.valueOf(33), component.getSmsSentResultReceiver().errorCodes.get(7));
    }

    @Test
    public void deliveredResultIsForwardedWithItsCode() {
        sendResult(new Intent(app, SmsDeliveredResultForwarder.class).putExtra("SmsID", 8).putExtra("pdu", "ignored"), Activity.RESULT_OK);
        assertEquals(Integer.valueOf(Activity.RESULT_OK), component.getSmsDeliveredResultReceiver().resultCodes.get(8));
    }

    @Test
    public void resultsWithoutSmsIdAreDroppedAndAbsentErrorCodeIsZero() {
        // Without an SmsID extra neither result may leave an entry, even though the first one
        // carries an errorCode.
        sendResult(new Intent(app, SmsSentResultForwarder.class).putExtra("errorCode", 1), Activity.RESULT_OK);
        sendResult(new Intent(app, SmsDeliveredResultForwarder.class), Activity.RESULT_OK);
        assertTrue(component.getSmsSentResultReceiver().resultCodes.isEmpty());
        assertTrue(component.getSmsDeliveredResultReceiver().resultCodes.isEmpty());

        sendResult(new Intent(app, SmsSentResultForwarder.class).putExtra("SmsID", 9), Activity.RESULT_OK);
        assertEquals(Integer.valueOf(Activity.RESULT_OK), component.getSmsSentResultReceiver().resultCodes.get(9));
        // An absent errorCode extra is recorded as 0, not left out.
        assertEquals(Integer.valueOf(0), component.getSmsSentResultReceiver().errorCodes.get(9));
    }

    @Test
    public void incomingSmsReachesTheSmsReceiver() {
        app.sendBroadcast(smsIntent(new Intent("android.provider.Telephony.SMS_RECEIVED"), "9876543210", "Your code is 123456"));
        ShadowLooper.idleMainLooper();

        List<SmsMessage> messages = component.getSmsBroadcastReceiver().messages;
        assertEquals(1, messages.size());
        assertEquals("9876543210", messages.get(0).getOriginatingAddress());
        assertEquals("Your code is 123456", messages.get(0).getMessageBody());
    }

    @Test
    public void fakeSmsReachesTheSmsReceiverAsIfItCame() {
        app.sendBroadcast(smsIntent(new Intent(app, FakeSmsReceiver_Receiver.class), "12345", "Test"));
        ShadowLooper.idleMainLooper();

        assertEquals("Test", component.getSmsBroadcastReceiver().messages.get(0).getMessageBody());
    }

    @Test
    public void retrievedSmsReachesTheRetrieverReceiverAndATimeoutHandsNothing() {
        // The first broadcast has no message extra, so only the second one's text may appear.
        app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
        app.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "<#> 123456 is your code"));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("<#> 123456 is your code"), component.getSmsRetrieverReceiver().messages);
    }
}
