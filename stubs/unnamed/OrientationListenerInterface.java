// Stand-in for Play services location's device-orientation listener binder interface.
package unnamed;

import android.os.IInterface;

public interface OrientationListenerInterface extends IInterface {
}
