/*
 * Robolectric tests for the payment-success activity, each started through launch() with the same
 * set of string extras and taken through create, start and resume. One test locks the keyguard
 * first, then checks that each extra reaches its view and that the window is flagged to show over
 * the lock screen and turn the screen on. The others check that the details button starts
 * MainActivity with the extra's URI as data and finishes, and that both the close button and a
 * timer finish the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;
import com.google.nbu.paisa.flutter.manzana.app.notification.PaymentSuccessFullScreenNotificationActivity;
import com.google.nbu.paisa.flutter.manzana.app.notification.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen payment-success screen, started by the intent the merchant notification plugin makes. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSuccessFullScreenNotificationActivityTest {
    /**
     * The Robolectric application, used for the package name in launch() and for the keyguard
     * service whose shadow the first test locks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new activity, so the timer test can hold two instances at once without
     * sharing state.
     */
    private PaymentSuccessFullScreenNotificationActivity launch() {
        // The component is set by class name within this package, so the activity under test is
        // started directly rather than resolved from an action.
        Intent intent = new Intent()
                .setClassName(app.getPackageName(), PaymentSuccessFullScreenNotificationActivity.class.getName())
                .putExtra("paymentSuccessAmount", "\u20b9 1,250")
                .putExtra("paymentSuccessPayerName", "Asha")
                .putExtra("paymentSuccessShowDetailsButtonTitle", "Details")
                .putExtra("paymentSuccessShowDetailsButtonCtaIntentUri", "app://payment/42")
                .putExtra("paymentSuccessReceivedFromLabel", "Received from")
                .putExtra("paymentSuccessClosePageText", "Close");
        // setup() runs the lifecycle up to resume, so views are inflated and the window flags are
        // set before any test reads them.
        return Robolectric.buildActivity(PaymentSuccessFullScreenNotificationActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePaymentOverTheLockScreen() {
        // The keyguard is locked before launch, so the activity is created while the device
        // reports itself locked.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        PaymentSuccessFullScreenNotificationActivity activity = launch();

        // The extra carries a currency symbol and a space before the digits, and the amount view
        // is expected to show only "1,250".
        assertEquals("1,250", ((TextView) activity.findViewById(R.id.payment_success_amount)).getText().toString());
        assertEquals("Asha", ((TextView) activity.findViewById(R.id.payment_success_payer_name)).getText().toString());
        assertEquals("Received from", ((TextView) activity.findViewById(R.id.payment_success_reason)).getText().toString());
        assertEquals("Details", ((TextView) activity.findViewById(R.id.payment_success_show_details_button)).getText().toString());
        assertEquals("Close", activity.findViewById(R.id.payment_success_close_notification).getContentDescription());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
        // The activity's injected field is expected to be true once setup has run.
        assertTrue(activity.injected);
    }

    @Test
    public void detailsOpensTheAppAtThePaymentAndClosesTheScreen() {
        PaymentSuccessFullScreenNotificationActivity activity = launch();
        activity.findViewById(R.id.payment_success_show_details_button).performClick();

        // getNextStartedActivity takes the intent the click started, and the test expects it to
        // name MainActivity with the extra's URI as its data.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("app://payment/42", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonAndTheTimerCloseTheScreen() throws InterruptedException {
        PaymentSuccessFullScreenNotificationActivity closed = launch();
        closed.findViewById(R.id.payment_success_close_notification).performClick();
        assertTrue(closed.isFinishing());

        // Left alone, the screen closes itself after three seconds.
        PaymentSuccessFullScreenNotificationActivity waiting = launch();
        // Polls at most 50 times at 100 ms, about five seconds in all, and stops as soon as the
        // activity is finishing, so a timer that fires at three seconds passes with margin.
        for (int i = 0; i < 50 && !waiting.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(waiting.isFinishing());
    }
}
