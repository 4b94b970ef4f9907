// Stand-in for the surveys library's configuration: the context its logger is made for.
package unnamed;

import android.content.Context;

public final class ivp {
    public final Context c;

    public ivp(Context c) {
        this.c = c;
    }

    public Context c() {
        return c;
    }
}
