/*
 * Checks that GatewayActivity, opened by an explicit intent naming its class, forwards that intent
 * to MainActivity and finishes. The open helper keeps Robolectric's controller, so one test can
 * save the gateway's state and build a fresh instance from it. Another test checks what view
 * models receive as default arguments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.apps.tiktok.nav.gateway.GatewayActivity;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The gateway screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class GatewayActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<GatewayActivity> open(Intent intent) {
        // Aims the intent at the gateway class in this app's package, as an explicit launch would.
        intent.setClassName(app.getPackageName(), GatewayActivity.class.getName());
        return Robolectric.buildActivity(GatewayActivity.class, intent).setup();
    }

    @Test
    public void routesItsIntentToTheScreensHostAndCloses() throws Exception {
        GatewayActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("app://payments/7"))).get();

        Intent routed = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        // The forwarded intent keeps the original data URI, so the host screen receives the deep
        // link unchanged.
        assertEquals(Uri.parse("app://payments/7"), routed.getData());
        assertTrue(activity.isFinishing());
        // Also captures the decor view, using the launcher test's screenshot helper under the name
        // GatewayActivity.
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "GatewayActivity");
    }

    // Rules the gateway rests on.

    @Test
    public void aGatewayRestoredAfterRoutingDoesNotRouteAgain() {
        ActivityController<GatewayActivity> controller = open(new Intent(Intent.ACTION_VIEW, Uri.parse("app://home")));
        // Takes the first routed intent off the queue, so the restored instance's check sees only
        // what that instance starts.
        shadowOf(controller.get()).getNextStartedActivity();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);

        // The restored instance must not forward again, or a recreated gateway would open the host
        // screen twice; it still finishes.
        ActivityController<GatewayActivity> restored = Robolectric.buildActivity(GatewayActivity.class,
                controller.getIntent()).setup(saved);
        assertNull(shadowOf(restored.get()).getNextStartedActivity());
        assertTrue(restored.get().isFinishing());
    }

    @Test
    public void viewModelsStartFromEmptyDefaultArguments() {
        // The intent carries an account extra, yet DEFAULT_ARGS is an empty Bundle, so view models
        // do not receive the intent's extras.
        GatewayActivity activity = open(new Intent().putExtra("account", "a@example.com")).get();

        Bundle args = (Bundle) activity.getCreationExtras().get(ActivityKeys.DEFAULT_ARGS);
        assertTrue(args.isEmpty());
    }
}
