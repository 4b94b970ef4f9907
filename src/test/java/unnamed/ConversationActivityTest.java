/*
 * Opens the conversation activity by explicit intent with account id 7. It counts the heartbeat
 * broadcasts the activity sends while resumed, advancing the main looper's clock to time them. It
 * also checks that a new intent makes the activity finish and start itself again with the account
 * carried over, and that a ConversationEvent closes it. heartbeats counts every broadcast the
 * application has sent with the heartbeat action, so the assertions compare running totals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.merchant.convo.conversation.ConversationActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The conversation screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConversationActivityTest {
    /**
     * The broadcast action that counts as one heartbeat.
     */
    private static final String HEARTBEAT = "com.google.android.intent.action.GTALK_HEARTBEAT";
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<ConversationActivity> open() {
        Intent intent = new Intent().setClassName(app.getPackageName(), ConversationActivity.class.getName());
        // The account id rides on the intent; the restart test expects 7 to be copied into the
        // next intent.
        AccountIntents.putAccountId(intent, new AccountId(7));
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup();
    }

    private long heartbeats() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Counts across every broadcast sent since the test began, not just the latest.
        return sent.stream().filter(intent -> HEARTBEAT.equals(intent.getAction())).count();
    }

    @Test
    public void sendsAHeartbeatEveryNinetySecondsWhileResumed() throws Exception {
        ActivityController<ConversationActivity> controller = open();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first heartbeat goes out on resume, before any time passes.
        assertEquals(1, heartbeats());
        MerchantLauncherActivityTest.screenshot(controller.get().getWindow().getDecorView(), "ConversationActivity");

        // 89 seconds is one short of the 90-second period, so the count must not move yet; one
        // more second reaches 90 and sends the second heartbeat.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
        assertEquals(1, heartbeats());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, heartbeats());

        controller.pause();
        // 270 seconds would be three periods, yet a paused screen must send none.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(270));
        assertEquals(2, heartbeats());

        controller.resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Resuming sends one heartbeat right away, as the first start did.
        assertEquals(3, heartbeats());
    }

    // Rules the screen rests on.

    @Test
    public void aNewIntentRestartsTheScreenWithTheAccountCarriedOver() {
        ActivityController<ConversationActivity> controller = open();
        Intent next = new Intent().setClassName(app.getPackageName(), ConversationActivity.class.getName());
        // The new intent has no account of its own, so the 7 can only come from the intent the
        // screen was opened with.
        assertNull(AccountIntents.getAccountId(next));

        controller.newIntent(next);
        // The current screen finishes and starts a fresh one with the account put back on its
        // intent.
        assertTrue(controller.get().isFinishing());
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, AccountIntents.getAccountId(started).id);
    }

    @Test
    public void aConversationEventFromItsViewsClosesTheScreen() {
        ConversationActivity activity = open().get();

        FragmentHelper.sendTo(new ConversationEvent(), activity);
        assertTrue(activity.isFinishing());
    }
}
