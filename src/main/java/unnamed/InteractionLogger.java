/*
 * Wraps a toolbar's navigation click listener so each click is logged with its event id and
 * description before the given listener runs.
 */
package unnamed;

import android.view.View;
import android.widget.Toolbar;

/** Logs the user's clicks before handing them on. */
public final class InteractionLogger {
    private static final ClassLogger logger = ClassLogger.forClassName("unnamed/InteractionLogger");

    public void setNavigationOnClick(Toolbar toolbar, View.OnClickListener listener, String description, int eventId) {
        // This replaces any navigation listener the toolbar already had. The id and description
        // are captured once per call.
        toolbar.setNavigationOnClickListener(view -> {
            logger.atInfo().log("Click %d: %s", eventId, description);
            listener.onClick(view);
        });
    }
}
