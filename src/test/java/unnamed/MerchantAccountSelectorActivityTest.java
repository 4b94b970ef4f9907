/*
 * Robolectric tests for the account selector activity, each started from an explicit intent; where
 * a test needs a device account, it adds one through the shadow AccountManager first. On open the
 * activity hosts an AccountSelectorFragment in the content view and logs under the ScreenLogger
 * tag. When an account exists, it also starts a picker for result with request code 8362. A
 * cancelled pick finishes the screen and an OK pick keeps it open. Events sent to the fragment
 * either start the picker again or finish with the chosen account's name as an OK result; touches
 * and the toolbar are checked as well.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Toolbar;

import com.google.android.apps.nbu.paisa.merchant.account.selector.MerchantAccountSelectorActivity;
import com.google.android.apps.nbu.paisa.merchant.account.selector.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The account selector screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantAccountSelectorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One account serves both the shadow AccountManager and the switch event, and its name is
     * expected back in the result intent.
     */
    private final Account account = new Account("merchant@example.com", "com.google");

    private MerchantAccountSelectorActivity open() {
        Intent intent = new Intent().setClassName(app.getPackageName(), MerchantAccountSelectorActivity.class.getName());
        return Robolectric.buildActivity(MerchantAccountSelectorActivity.class, intent).setup().get();
    }

    @Test
    public void startsTheAccountPickerAndACancelledPickClosesTheScreen() throws Exception {
        // The account must exist before open(), since without accounts no picker is started.
        shadowOf(AccountManager.get(app)).addAccount(account);
        MerchantAccountSelectorActivity activity = open();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AccountSelectorFragment);
        assertTrue(ShadowLog.getLogsForTag("ScreenLogger").get(0).msg.contains("shown by MerchantAccountSelectorActivity"));
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "MerchantAccountSelectorActivity");
        // The shadow hands out the recorded launch and removes it, so a later read returns the
        // next one.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(8362, picker.requestCode);
        // Delivering RESULT_CANCELED with no data back to the activity makes it finish.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    // Rules the screen rests on.

    @Test
    public void aPickStaysAndNoPickerWithoutAccounts() {
        shadowOf(AccountManager.get(app)).addAccount(account);
        MerchantAccountSelectorActivity activity = open();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // An OK result, even with an empty intent, leaves the screen open.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        assertFalse(activity.isFinishing());

        shadowOf(AccountManager.get(app)).removeAllAccounts();
        // With all accounts removed, a freshly opened screen starts nothing for result.
        assertNull(shadowOf(open()).getNextStartedActivityForResult());
    }

    @Test
    public void theSelectorsEventsAndTouchesReachThePeers() {
        MerchantAccountSelectorActivity activity = open();
        AccountSelectorFragment fragment = (AccountSelectorFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        long now = SystemClock.uptimeMillis();
        // A down event at (5,5) dispatched to the activity must reach the fragment's peer, which
        // records its action.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(MotionEvent.ACTION_DOWN, fragment.peer().lastTouchAction);

        // The update event makes the activity start the picker again with the same request code.
        FragmentHelper.sendTo(new AccountSelectorUpdateEvent(), fragment);
        assertEquals(8362, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The switch event sets RESULT_OK, puts the account's name under
        // AccountManager.KEY_ACCOUNT_NAME and finishes.
        FragmentHelper.sendTo(new AccountSwitchEvent(account), fragment);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("merchant@example.com", shadowOf(activity).getResultIntent().getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theToolbarsBackLeavesTheScreen() {
        MerchantAccountSelectorActivity activity = open();
        // cc_custom_toolbar is a platform Toolbar; clicking its first child must finish the
        // activity just as back does.
        Toolbar toolbar = activity.findViewById(R.id.cc_custom_toolbar);

        toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
