/*
 * Robolectric tests for the launcher activity, run on a fixed 360x640dp xhdpi screen with native
 * graphics. open() turns any intent into an explicit one for the launcher and runs the full setup
 * lifecycle. The tests read the activity's peer directly: its state, its saved last account and
 * its host. Next they check which incoming intents are forwarded to MainActivity and how the
 * screen state sent through FragmentHelper decides what back does. The growth test reads the
 * injector held by the application, and screenshot() renders the decor view to a PNG file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.nbu.paisa.merchant.launcher.MerchantLauncherActivity;
import com.google.nbu.paisa.flutter.manzana.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The launcher screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantLauncherActivityTest {
    /**
     * Robolectric's application. Its package name makes the intent explicit in open(), and its
     * AccountManager shadow holds the test account.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The one account registered in the recreation test. The saved bundle and the recreated peer
     * must both give back an Account equal to it.
     */
    private final Account account = new Account("merchant@example.com", "com.google");

    private ActivityController<MerchantLauncherActivity> open(Intent intent) {
        // Setting the component makes the intent explicit, so the activity is built with the
        // action and data the test passed in. Without it the intent would carry no target.
        intent.setClassName(app.getPackageName(), MerchantLauncherActivity.class.getName());
        // setup() drives create, start, post-create, resume and visible, so every test begins with
        // a resumed activity.
        return Robolectric.buildActivity(MerchantLauncherActivity.class, intent).setup();
    }

    @Test
    public void startsWithTheAccountSwitcherAndKeepsItsAccountAcrossRecreation() throws Exception {
        // The account is added before open(), so it is on the device when the activity is created
        // and saved.
        shadowOf(AccountManager.get(app)).addAccount(account);
        ActivityController<MerchantLauncherActivity> controller = open(new Intent());
        MerchantLauncherActivity activity = controller.get();
        LauncherPeer peer = activity.getPeer();

        // Right after setup the peer's state field is expected to be 1, and the particle disc
        // fragment must be attached under its tag.
        assertEquals(1, peer.state);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TAG_OG_PARTICLE_DISC") instanceof ParticleDiscFragment);
        Bundle saved = new Bundle();
        // saveInstanceState fills the bundle through onSaveInstanceState. The launcher must store
        // the account under last_account_key.
        controller.saveInstanceState(saved);
        assertEquals(account, saved.getParcelable("last_account_key"));
        // recreate() destroys the activity and rebuilds it from its saved state. The new peer must
        // restore lastAccount from that state.
        MerchantLauncherActivity recreated = controller.recreate().get();
        Bundle savedAgain = new Bundle();
        // The Optional is copied only when present. If it is empty, getParcelable returns null and
        // the next assertion fails.
        recreated.getPeer().lastAccount.ifPresent(last -> savedAgain.putParcelable("last", last));
        assertEquals(account, savedAgain.getParcelable("last"));
        // The screenshot uses the first activity's view, which the assertions above have already
        // checked.
        screenshot(activity.getWindow().getDecorView(), "MerchantLauncherActivity");
    }

    @Test
    public void routesNewIntentsButNotTheLauncherIntent() {
        ActivityController<MerchantLauncherActivity> controller = open(new Intent());
        MerchantLauncherActivity activity = controller.get();

        // A MAIN/LAUNCHER intent delivered again through onNewIntent must start nothing, so the
        // shadow's started queue stays empty.
        controller.newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A VIEW intent arriving later is forwarded. The started intent names MainActivity and
        // keeps the same data Uri.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://payments/42")));
        Intent routed = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(Uri.parse("app://payments/42"), routed.getData());
    }

    // Rules the launcher rests on.

    @Test
    public void aLaunchWithALinkIsRoutedByTheStartupTask() {
        // Here the link is in the creating intent, not in onNewIntent. Setup alone must start
        // MainActivity with that Uri.
        MerchantLauncherActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("app://home"))).get();

        assertEquals(Uri.parse("app://home"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void noAccountNothingSavedAndTheScreensStateDecidesBack() {
        ActivityController<MerchantLauncherActivity> controller = open(new Intent());
        MerchantLauncherActivity activity = controller.get();
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // With no account on the device, nothing is written under the key.
        assertFalse(saved.containsKey("last_account_key"));
        // After state 2 is sent, back leaves the activity open. After state 3, back finishes it.
        // Each check depends on the state sent just before it.
        FragmentHelper.sendTo(new ScreenEvent(2), activity);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        FragmentHelper.sendTo(new ScreenEvent(3), activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePeerIsMadeOnlyInOnCreateAndNotHandedOutAfterDestroy() {
        // Without setup, onCreate has not run, so asking for the peer must throw an
        // IllegalStateException whose message mentions onCreate.
        ActivityController<MerchantLauncherActivity> controller = Robolectric.buildActivity(MerchantLauncherActivity.class);
        try {
            controller.get().getPeer();
            throw new AssertionError("peer made outside onCreate");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("outside of onCreate"));
        }
        MerchantLauncherActivity activity = controller.setup().get();
        // After setup the peer keeps the activity itself as its host.
        assertSame(activity, activity.getPeer().host);
        // The lifecycle is walked through pause and stop before destroy. After that,
        // getPeerChecked must refuse with an "after destroyed" message.
        controller.pause().stop().destroy();
        try {
            activity.getPeerChecked();
            throw new AssertionError("peer handed out after destroy");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("after destroyed"));
        }
    }

    @Test
    public void growthMixinPublishesTheScreenOnlyWhileResumed() {
        ActivityController<MerchantLauncherActivity> controller = open(new Intent());
        // The application is expected to implement ComponentManagerHolder, with an injector that
        // is a GnpComponent.
        GnpComponent component = (GnpComponent) ((ComponentManagerHolder) app).getInjector();

        // The mixin holder's reference is set while the activity is resumed, and pause() clears
        // it.
        assertTrue(component.growthKitMixinHolder.current.get() != null);
        controller.pause();
        assertNull(component.growthKitMixinHolder.current.get());
    }

    static void screenshot(View root, String name) throws Exception {
        // Idling the main looper first runs pending layout and drawing work, so the view has its
        // size.
        shadowOf(Looper.getMainLooper()).idle();
        // Each size is raised to at least 1 because Bitmap.createBitmap rejects zero, which a view
        // that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens when it is missing. PNG is lossless, so the quality value
        // of 100 has no effect.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
