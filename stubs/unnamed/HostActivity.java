// Stand-in for AndroidX's FragmentActivity (named HostActivity by its callers): the activity that hosts fragments, with its fragments' controller.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
    public final FragmentRegistry fragmentRegistry = new FragmentRegistry();
}
