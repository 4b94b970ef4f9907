/*
 * Checks the start-up sequence. The manifest's Application must be the prod application with its
 * onCreate work done. The launch intent must name MainActivity, and building that activity must
 * register the payments channel on its Flutter engine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.nbu.paisa.flutter.manzana.app.MainActivity;
import com.google.nbu.paisa.flutter.manzana.channels.prod.GpayMerchantProdApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's Application runs its onCreate, then the launcher registers the plugins. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationStartsAndLauncherRegistersPlugins() {
        GpayMerchantProdApplication app = (GpayMerchantProdApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.flutterLoader != null);
        assertTrue(app.experimentsManager.client.started);
        assertTrue(PaymentsPlugin.customTheme != null);
        // The worker factory reached through a() must be this same workConfig object, not an equal
        // copy.
        assertSame(app.workConfig, app.a().workerFactory);
        assertTrue(app.workConfig instanceof WorkConfig);
        // The growth library starts on its executor once the user is unlocked.
        ShadowLooper.idleMainLooper();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is resolved from the manifest before MainActivity is built with that
        // intent.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.getFlutterEngine().getDartExecutor().getChannels().contains("plugins.flutter.io/payments"));
    }
}
