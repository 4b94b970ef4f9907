/*
 * Robolectric tests for the business-category activity, opened from an explicit intent. Events
 * sent to the activity through FragmentHelper decide how it closes: CategoryResultEvent and
 * CategoryUpdateEvent finish with RESULT_OK, and CategoryActionEvent finishes with
 * RESULT_CANCELED. When the content fragment implements FragmentPeerHolder, back reaches it first:
 * a NavigateEvent subscriber on that fragment receives step 3, and the activity still finishes
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.merchant.onboarding.category.MerchantCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The business-category screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantCategoryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MerchantCategoryActivity open() {
        Intent intent = new Intent().setClassName(app.getPackageName(), MerchantCategoryActivity.class.getName());
        return Robolectric.buildActivity(MerchantCategoryActivity.class, intent).setup().get();
    }

    @Test
    public void opensAndAChosenCategoryClosesItWithOk() throws Exception {
        MerchantCategoryActivity activity = open();
        // The screenshot helper from MerchantLauncherActivityTest captures the decor view under
        // this name.
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "MerchantCategoryActivity");

        FragmentHelper.sendTo(new CategoryResultEvent(), activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    // Rules the screen rests on.

    @Test
    public void anUpdatedCategoryClosesWithOkAndLeavingTheStepGoesBack() {
        MerchantCategoryActivity updated = open();
        FragmentHelper.sendTo(new CategoryUpdateEvent(), updated);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(updated).getResultCode());
        assertTrue(updated.isFinishing());

        // A fresh instance is needed because the first one has already finished.
        MerchantCategoryActivity left = open();
        FragmentHelper.sendTo(new CategoryActionEvent(), left);
        assertTrue(left.isFinishing());
        // RESULT_CANCELED is also Android's default when no result is set, so this shows the
        // action event sets no OK result.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(left).getResultCode());
    }

    @Test
    public void aContentFragmentHoldingAPeerTakesBackFirst() {
        MerchantCategoryActivity activity = open();
        CategoryPage page = new CategoryPage();
        // commitNow attaches the page right away, so it sits in the content slot before the
        // subscription and the back press.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        int[] steps = {0};
        FragmentHelper.subscribe(page, NavigateEvent.class, event -> steps[0] = event.step);

        activity.onBackPressed();
        assertEquals(3, steps[0]);
        // Unlike the loan hub's root fragment, here the event reaches the subscriber and the
        // activity still finishes.
        assertTrue(activity.isFinishing());
    }

    /**
     * A minimal fragment that puts a peer holder in the content slot for the back path;
     * fragmentPeer builds a new RootFragmentPeer on each call.
     */
    public static final class CategoryPage extends androidx.fragment.app.Fragment implements FragmentPeerHolder {
        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container,
                android.os.Bundle savedInstanceState) {
            return new android.widget.FrameLayout(inflater.getContext());
        }

        @Override
        public RootFragmentPeer fragmentPeer() {
            return new RootFragmentPeer(this);
        }
    }
}
