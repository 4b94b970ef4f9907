// Stand-in for the Play services help client of a context.
package unnamed;

import android.content.Context;

public final class HelpContext extends HelpRequest {
    public final Context context;

    public HelpContext(Context context) {
        this.context = context;
    }
}
