/*
 * Checks four activity base classes, each through an empty test subclass; the fragment-activity
 * one also supplies a FragmentFactory. For each type the test builds and sets up the activity and
 * reads its private injected flag by reflection. It then checks that c() returns the very instance
 * the application exposes as its injector. Finally it destroys the activity and expects the
 * manager returned by b() to have a null component field.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The DI activity bases: each is injected when its context is available and holds the app's component until destroyed. */
@RunWith(RobolectricTestRunner.class)
public class ManagedActivityBasesTest {
    public static class One extends ManagedActivity {
    }

    public static class Two extends ManagedActivityTwo {
    }

    public static class Three extends ManagedActivityThree {
    }

    public static class WithFragments extends ManagedFragmentActivity {
        /**
         * Gives this base a plain FragmentFactory, the only member the test subclass adds.
         */
        @Override
        public FragmentFactory createFragmentFactory() {
            return new FragmentFactory();
        }
    }

    @Test
    public void eachBaseIsInjectedWithTheAppComponentAndLetsItGo() {
        // The application is cast to ComponentManagerHolder, and its injector is the instance each
        // activity must hold by identity.
        Object appComponent = ((ComponentManagerHolder) RuntimeEnvironment.getApplication()).getInjector();
        for (Class<? extends Activity> type : java.util.List.of(One.class, Two.class, Three.class, WithFragments.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity activity = controller.get();
            assertTrue(type.getSimpleName(), ReflectionHelpers.<Boolean>getField(activity, "injected"));
            assertSame(appComponent, ((nmi) activity).c());
            // Read before destroy so that the same manager object can be inspected afterwards.
            nlk manager = ((nmi) activity).b();
            controller.destroy();
            // After destroy the manager's component field must be null, so it no longer refers to
            // the app component.
            assertNull(ReflectionHelpers.getField(manager, "component"));
        }
    }
}
