/*
 * Opens the tax-info activity by explicit intent and takes a screenshot of it. It then checks that
 * a TaxInfoEvent sent to the activity finishes it with RESULT_OK. The fixed qualifiers and native
 * graphics mode give the screenshot a set size of 720 by 1280 pixels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.merchant.onboarding.taxinfo.BusinessTaxInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The business tax info screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BusinessTaxInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensAndTheEndOfTheStepClosesItWithOk() throws Exception {
        Intent intent = new Intent().setClassName(app.getPackageName(), BusinessTaxInfoActivity.class.getName());
        // setup() brings the activity to resumed, so it can take events and be drawn.
        BusinessTaxInfoActivity activity = Robolectric.buildActivity(BusinessTaxInfoActivity.class, intent).setup().get();
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "BusinessTaxInfoActivity");
        // The screen must still be open before the event, so the later finish can only come from
        // the event.
        assertFalse(activity.isFinishing());

        // FragmentHelper.sendTo hands the event to the activity; ending the step this way is what
        // closes the screen.
        FragmentHelper.sendTo(new TaxInfoEvent(), activity);
        assertTrue(activity.isFinishing());
        // The result code is read through the activity's shadow, since Activity exposes no getter
        // for it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
