/*
 * Extends OrientationEventListener with an empty onOrientationChanged, so enabling it reacts to no
 * orientation callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

final class OrientationListener extends OrientationEventListener {
    public OrientationListener(Context context) {
        super(context);
    }

    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int i) {
    }
}
