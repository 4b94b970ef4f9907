// Stand-in for Play services location's fused-location provider callback binder interface.
package unnamed;

import android.os.IInterface;

public interface FusedLocationCallbackInterface extends IInterface {
}
