package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.apps.tiktok.nav.gateway.GatewayActivity;

/** Told when a screen has its context, inside its onCreate: kind 9 makes the gateway screen's peer. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Object screen;
    private final int kind;

    public ContextAvailableListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 9) {
            ((GatewayActivity) screen).createPeer();
        }
    }
}
