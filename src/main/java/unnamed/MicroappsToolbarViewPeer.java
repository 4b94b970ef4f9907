package unnamed;

import android.view.View;
import android.widget.Toolbar;

import com.google.android.apps.nbu.paisa.libraries.microapp.shell.toolbar.MicroappsToolbarView;

/**
 * Peer of the micro-app shell's toolbar. A config given before the view is attached waits in
 * pendingConfig; the view applies it on attach.
 */
public final class MicroappsToolbarViewPeer {
    private final MicroappsToolbarView view;
    public ToolbarConfig pendingConfig;

    public MicroappsToolbarViewPeer(MicroappsToolbarView view) {
        this.view = view;
    }

    /** Shows the config's title in the toolbar inside the view. */
    public void applyConfig(ToolbarConfig config) {
        pendingConfig = null;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setTitle(config.title);
            }
        }
    }
}
