// Stand-in for Play services' API client: the context it runs in.
package unnamed;

import android.content.Context;

public class ContextClient implements ClientHandle {
    public final Context context;

    public ContextClient(Context context) {
        this.context = context;
    }
}
