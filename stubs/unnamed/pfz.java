package unnamed;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/**
 * Stand-in for Cronet's request call-back wrapper (obfuscated name pfz, as its callers write it):
 * the user's call-back (a) for the request (d).
 */
public final class pfz {
    public final Callback a;
    public final pgb d;
    boolean finished;

    public pfz(Callback callback, pgb request) {
        this.a = callback;
        this.d = request;
    }

    /** The request has ended: no more call-backs. */
    public void c() {
        finished = true;
    }

    /** The user's call-back. */
    public interface Callback {
        void onFailed(pgb request, UrlResponseInfo info, CronetException exception);
    }
}
