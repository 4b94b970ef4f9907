// Stand-in for AndroidX's FragmentActivity (named HostActivity by its callers): the activity that hosts fragments.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
