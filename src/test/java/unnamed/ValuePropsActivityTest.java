/*
 * Opens ValuePropsActivity by an explicit intent on a 360x640 dp xhdpi screen, then checks the
 * fragment it hosts, its screen log and its toolbar. Each test starts a fresh activity through
 * open(). It then reaches the hosted ValuePropsFragment through the fragment manager to send it
 * touches or an event. Results are read from the activity's finishing state and result code, from
 * the fragment's peer, and from logs captured by ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Toolbar;

import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.apps.nbu.paisa.merchant.valueprops.ValuePropsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The value-props screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ValuePropsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the component by package and class name only, like an explicit intent to the declared
     * activity, then runs the full create-to-resume setup.
     */
    private ValuePropsActivity open() {
        Intent intent = new Intent().setClassName(app.getPackageName(), ValuePropsActivity.class.getName());
        return Robolectric.buildActivity(ValuePropsActivity.class, intent).setup().get();
    }

    @Test
    public void hostsItsFragmentLogsTheScreenAndTheToolbarGoesBack() throws Exception {
        ValuePropsActivity activity = open();

        // The fragment sits in the root content container rather than in a view of its own layout.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ValuePropsFragment);
        // The first entry logged under "ScreenLogger" must name this activity as the one that
        // showed the screen.
        assertTrue(ShadowLog.getLogsForTag("ScreenLogger").get(0).msg.contains("shown by ValuePropsActivity"));
        Toolbar toolbar = activity.findViewById(R.id.value_props_activity_toolbar);
        assertNotNull(toolbar);
        assertEquals("", activity.getTitle().toString());
        // The screenshot helper comes from MerchantLauncherActivityTest and captures the whole
        // decor view.
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "ValuePropsActivity");
        // Clicking the toolbar's first child must finish the activity.
        toolbar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    // Rules the screen rests on.

    @Test
    public void touchesReachTheFragmentsPeerBeforeDispatch() {
        ValuePropsActivity activity = open();
        ValuePropsFragment fragment = (ValuePropsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        long now = SystemClock.uptimeMillis();

        // A touch sent to the activity reaches the fragment's peer. DOWN and MOVE leave it
        // pressed, and UP clears it.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(fragment.peer().pressed);
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 12, 12, 0));
        assertTrue(fragment.peer().pressed);
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 12, 12, 0));
        assertFalse(fragment.peer().pressed);
    }

    @Test
    public void theEndOfTheValuePropsClosesTheScreenWithOk() {
        ValuePropsActivity activity = open();

        // FragmentHelper delivers the event to the hosted fragment, and the activity then finishes
        // with RESULT_OK.
        FragmentHelper.sendTo(new ValuePropsEvent(), activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
