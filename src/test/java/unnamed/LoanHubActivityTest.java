/*
 * Robolectric tests that start the loan hub activity from an explicit intent, in a fixed 360x640dp
 * xhdpi configuration with native graphics so the screenshot can be drawn. The shared open helper
 * runs the whole setup before each check. The first test checks the root view, the root fragment
 * found by its tag, and that back finishes the screen. The second shows that a NavigateEvent
 * subscriber on that root fragment takes back instead: it receives step 3 and the activity stays
 * open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.nbu.paisa.merchant.loan.hub.LoanHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The loan hub screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoanHubActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The intent names the class inside the app's own package, so it resolves to the component the
     * manifest declares; setup() takes the activity through create, start and resume before it is
     * returned.
     */
    private LoanHubActivity open() {
        Intent intent = new Intent().setClassName(app.getPackageName(), LoanHubActivity.class.getName());
        return Robolectric.buildActivity(LoanHubActivity.class, intent).setup().get();
    }

    @Test
    public void opensWithItsLayoutAndRootFragmentAndBackLeavesIt() throws Exception {
        LoanHubActivity activity = open();
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The first child under android.R.id.content is the root view of the activity's layout,
        // and it must be a FrameLayout.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LoanHubRootFragment") instanceof LoanHubRootFragment);
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "LoanHubActivity");
        // With no subscriber on the root fragment, the press falls through to the activity, which
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // Rules the screen rests on.

    @Test
    public void aPageListeningOnTheRootFragmentTakesBack() {
        LoanHubActivity activity = open();
        // A one-element array lets the lambda write the step; it stays 0 if no event arrives.
        int[] steps = {0};
        FragmentHelper.subscribe(activity.getSupportFragmentManager().findFragmentByTag("LoanHubRootFragment"),
                NavigateEvent.class, event -> steps[0] = event.step);

        activity.onBackPressed();
        // Step 3 reaching the subscriber, while the activity does not finish, shows that back was
        // used up by the fragment's listener.
        assertEquals(3, steps[0]);
        assertFalse(activity.isFinishing());
    }
}
