package unnamed;

import android.content.Context;
import android.content.Intent;

/** Makes the intent of an in-app screen that a plugin starts: its action, with the request's bytes as "request". */
public final class IntentFactory {
    private final Context context;
    private final String action;

    public IntentFactory(Context context, String action) {
        this.context = context;
        this.action = action;
    }

    public Intent createIntent(mwd request) {
        return new Intent(action).setPackage(context.getPackageName()).putExtra("request", request.toByteArray());
    }
}
