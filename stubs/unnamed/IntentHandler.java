// Stand-in for the notifications library's handler of the intents that its notifications start.
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void handle(Context context, Intent intent);
}
