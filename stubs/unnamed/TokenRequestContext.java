// Stand-in for Play services auth's request options: the context the request is made from.
package unnamed;

import android.content.Context;

public final class TokenRequestContext {
    final Context context;

    public TokenRequestContext(Context context) {
        this.context = context;
    }
}
