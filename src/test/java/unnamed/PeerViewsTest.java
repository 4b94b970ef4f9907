/*
 * Builds toolbar and progress-indicator views over a mun context that wraps a Robolectric
 * activity, attaches them through show, and checks what their peers do once attached. The checks
 * cover applying a pending toolbar config, reading a title attribute, giving added children full
 * width, and drawing progress pixels, which native graphics mode makes readable. The later tests
 * pin the rules the views rest on: construction fails with no mun in the context chain, progress
 * state survives save and restore keyed by view id, and a progress view refuses a second fragment
 * after its first attachment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import com.google.android.apps.nbu.paisa.common.convo.common.ui.profiletoolbar.ProfileToolbarView;
import com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar.MicroappsToolbarView;
import com.google.android.apps.nbu.paisa.merchant.R;
import com.google.android.apps.nbu.paisa.merchant.common.progressindicator.ProgressIndicatorView;
import com.google.android.apps.nbu.paisa.merchant.crm.customer.avatartoolbar.AvatarToolbarView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The peered views (toolbars, progress indicator) inside a fragment's context, as its screens hold them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeerViewsTest {
    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own fully set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Every view in the passing tests is created over this context or an mtr wrapping it;
     * peeredViewsOutsideAFragmentContextFail shows the same constructors throwing over
     * mtr(activity).
     */
    private final mun fragmentContext = new mun(activity);

    /**
     * Attaches the view full width and wrap-content height inside a fresh FrameLayout that becomes
     * the activity content, and returns that root so a test can change the view's params or remove
     * it.
     */
    private FrameLayout show(View view) {
        FrameLayout root = new FrameLayout(fragmentContext);
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Runs the main looper's queued work, including the layout pass the content change
        // requests, so the view has a size and its attach work is done before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** What the layout inflater does once a view's children are in. */
    private static void finishInflate(View view) throws Exception {
        // onFinishInflate is protected, so it is reached by reflection; Method.invoke dispatches
        // virtually, so a subclass override runs even though the lookup is on View.
        Method onFinishInflate = View.class.getDeclaredMethod("onFinishInflate");
        onFinishInflate.setAccessible(true);
        onFinishInflate.invoke(view);
    }

    @Test
    public void microappsToolbarShowsThePendingConfigOnceAttached() {
        // The Toolbar child is added before attach so that the peer has a toolbar to configure
        // when the view is attached.
        MicroappsToolbarView toolbarView = new MicroappsToolbarView(new mtr(fragmentContext));
        Toolbar toolbar = new Toolbar(fragmentContext);
        toolbarView.addView(toolbar);
        // The config is left on the peer before attach; the test expects attaching to apply its
        // title to the child toolbar and then set pendingConfig to null.
        toolbarView.getPeer().pendingConfig = new ToolbarConfig("Recharge");

        show(toolbarView);

        assertEquals("Recharge", toolbar.getTitle().toString());
        assertEquals(null, toolbarView.getPeer().pendingConfig);
    }

    @Test
    public void avatarToolbarTitleComesFromItsAttributes() throws Exception {
        // The title arrives through an attribute set, the way a layout file would supply it.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.avatarToolbarTitle, "Asha Stores").build();
        AvatarToolbarView toolbarView = new AvatarToolbarView(fragmentContext, attrs);
        Toolbar toolbar = new Toolbar(fragmentContext);
        toolbarView.addView(toolbar);
        // Before onFinishInflate and attach, the peer is not available and getPeer throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, toolbarView::getPeer);

        finishInflate(toolbarView);
        show(toolbarView);

        // Both the peer's title and the child toolbar's title equal the attribute value, so the
        // peer reads the attribute and pushes it to its toolbar.
        assertEquals("Asha Stores", toolbarView.getPeer().title.toString());
        assertEquals("Asha Stores", toolbar.getTitle().toString());
    }

    @Test
    public void profileToolbarGetsItsPeerInsideAFragment() throws Exception {
        // A null attribute set is accepted here.
        ProfileToolbarView toolbarView = new ProfileToolbarView(fragmentContext, null);
        finishInflate(toolbarView);
        show(toolbarView);

        View content = new View(fragmentContext);
        // The child is added after attach without layout params of its own; the test expects the
        // view to give it MATCH_PARENT width.
        toolbarView.addView(content);

        // The peer's view field refers back to this very view instance.
        assertSame(toolbarView, toolbarView.getPeer().view);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getLayoutParams().width);
    }

    @Test
    public void progressIndicatorDrawsItsProgressAndSteps() {
        ProgressIndicatorView progress = new ProgressIndicatorView(new mtr(fragmentContext));
        // updateViewLayout asks for a 2px height, yet the test later expects the height to equal
        // the step-size dimension, so the view chooses its own height.
        show(progress).updateViewLayout(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        // Four steps at half progress: the quarter-width pixel must be in the progress color and
        // the three-quarter-width pixel in the track color.
        progress.getPeer().totalSteps = 4;
        progress.getPeer().setProgress(0.5f);
        // The layout request followed by idling runs a layout pass with the new values before the
        // bitmap is drawn.
        progress.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();

        // The bitmap matches the view's laid-out size, so pixel positions map one to one onto view
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(progress.getWidth(), progress.getHeight(), Bitmap.Config.ARGB_8888);
        progress.draw(new Canvas(bitmap));

        int stepSize = activity.getResources().getDimensionPixelSize(R.dimen.progress_indicator_step_size);
        assertEquals(stepSize, progress.getHeight());
        // Samples the vertical middle row; for a width w, w/4 lies inside the half-progress span
        // and 3w/4 lies past it.
        int y = progress.getHeight() / 2;
        int progressColor = activity.getColor(R.color.progress_indicator_color);
        int trackColor = activity.getColor(R.color.progress_track_color);
        assertEquals(progressColor, bitmap.getPixel(progress.getWidth() / 4, y));
        assertEquals(trackColor, bitmap.getPixel(progress.getWidth() * 3 / 4, y));
        // Half a step in from the right end is still track color at half progress.
        assertEquals(trackColor, bitmap.getPixel(progress.getWidth() - stepSize / 2, y));
    }

    // Rules the peered views rest on.

    @Test
    public void peeredViewsOutsideAFragmentContextFail() {
        // An mtr over the bare activity, with no mun between them, makes each of the four
        // constructors throw.
        assertThrows(IllegalStateException.class, () -> new MicroappsToolbarView(new mtr(activity)));
        assertThrows(IllegalStateException.class, () -> new AvatarToolbarView(new mtr(activity)));
        assertThrows(IllegalStateException.class, () -> new ProfileToolbarView(new mtr(activity)));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new ProgressIndicatorView(new mtr(activity)));
        // The progress view's message names its own class.
        assertTrue(error.getMessage().contains(ProgressIndicatorView.class.getName()));
    }

    @Test
    public void progressIndicatorKeepsItsStateOverRecreation() {
        ProgressIndicatorView progress = new ProgressIndicatorView(fragmentContext, null);
        // Saved hierarchy state is keyed by view id, so the recreated view takes the same id 5 to
        // receive the saved entry.
        progress.setId(5);
        show(progress);
        progress.getPeer().totalSteps = 3;
        progress.getPeer().setProgress(0.75f);
        SparseArray<Parcelable> state = new SparseArray<>();
        progress.saveHierarchyState(state);

        ProgressIndicatorView recreated = new ProgressIndicatorView(fragmentContext, null);
        recreated.setId(5);
        // The recreated view is never attached; restoring alone fills its peer's totalSteps and
        // progress.
        recreated.restoreHierarchyState(state);

        assertEquals(3, recreated.getPeer().totalSteps);
        // A delta of 0 makes this an exact float comparison.
        assertEquals(0.75f, recreated.getPeer().progress, 0f);
    }

    @Test
    public void progressIndicatorStaysWithTheFragmentItWasFirstAttachedIn() {
        ProgressIndicatorView progress = new ProgressIndicatorView(new mtr(fragmentContext));
        FrameLayout root = show(progress);
        root.removeView(progress);
        // A new FrameLayout under a different mun stands for another fragment, after the view has
        // been attached once and removed.
        FrameLayout otherFragment = new FrameLayout(new mun(activity));
        activity.setContentView(otherFragment);

        // Adding the view under the second context throws IllegalStateException, so a peered view
        // stays tied to the first fragment it attached in.
        assertThrows(IllegalStateException.class, () -> otherFragment.addView(progress));
    }
}
