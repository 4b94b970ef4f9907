/*
 * Called with a Throwable: an edc passes its a field to callback.g, then a cancelable handler with
 * a tag passes the tag and the hash of request.a to dgk.an.
 */
package unnamed;

public final class FailureHandler implements ole {
    public final eau callback;
    public final boolean cancelable;
    public final String tag;
    public final edl request;

    public FailureHandler(eau eau2, boolean bl, String string, edl edl2) {
        this.callback = eau2;
        this.cancelable = bl;
        this.tag = string;
        this.request = edl2;
    }

    @Override
    public final Object invoke(Object object) {
        Throwable throwable = (Throwable) object;
        if (throwable instanceof edc) {
            this.callback.g(((edc) throwable).a);
        }
        if (this.cancelable) {
            String string = this.tag;
            // A null tag skips that call even when cancelable is set.
            if (string != null) {
                dgk.an(string, this.request.a.hashCode());
            }
        }
        return oia.a;
    }
}
