package unnamed;

import android.content.Intent;

/** A screen's request to open the intent's screen. */
public final class NavigationEvent {
    public final Intent intent;

    public NavigationEvent(Intent intent) {
        this.intent = intent;
    }
}
