package unnamed;

import android.content.Intent;

/**
 * Stand-in for the notifications library's system-tray intent handler.
 */
public interface SystemTrayHandler {
    void handle(Intent intent, CallContext callContext, long timestampMicros);
}
