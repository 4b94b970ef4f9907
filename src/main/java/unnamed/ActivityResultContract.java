/*
 * Abstract base for a contract that builds an Intent from an input and parses a result code and
 * Intent into an output. By default, getSynchronousResult returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public ActivityResultContract() {
    }

    public aq getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public ActivityResultContract(int variant) {
    }
}
