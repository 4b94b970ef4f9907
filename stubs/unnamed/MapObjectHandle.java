// Stand-in for Play services maps' model objects: the app's handle on an object that the renderer
// holds, reached through its delegate binder.
package unnamed;

import android.os.IInterface;

public class MapObjectHandle {
    public final IInterface delegate;

    public MapObjectHandle(IInterface delegate) {
        this.delegate = delegate;
    }

    /** Two handles are equal when they reach the same object in the renderer. */
    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        IInterface that = ((MapObjectHandle) other).delegate;
        return delegate == null ? that == null : that != null && delegate.asBinder() == that.asBinder();
    }

    @Override
    public int hashCode() {
        return delegate == null ? 0 : System.identityHashCode(delegate.asBinder());
    }
}
