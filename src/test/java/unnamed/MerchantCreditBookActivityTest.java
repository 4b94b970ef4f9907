/*
 * A single Robolectric test: it starts the credit book activity from an explicit intent and checks
 * that the fragment tagged ROOT_PAGE_TAG is a RootPageFragment. It then saves a screenshot of the
 * decor view and expects back to finish the activity, even though the fragment name suggests the
 * page takes back.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.merchant.creditbook.MerchantCreditBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The credit book screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantCreditBookActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensWithItsRootPageWhichTakesBack() throws Exception {
        Intent intent = new Intent().setClassName(app.getPackageName(), MerchantCreditBookActivity.class.getName());
        MerchantCreditBookActivity activity = Robolectric.buildActivity(MerchantCreditBookActivity.class, intent).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ROOT_PAGE_TAG") instanceof RootPageFragment);
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "MerchantCreditBookActivity");
        // Back must finish the activity, so the root page in place does not keep the press.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
