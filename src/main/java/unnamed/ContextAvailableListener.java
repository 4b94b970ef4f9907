package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.google.android.libraries.nbu.rani.videoplayer.VideoPlayerActivity;
import com.google.apps.tiktok.nav.gateway.GatewayActivity;

/**
 * Told when a screen has its context, inside its onCreate: kind 6 makes the video player screen's
 * peer, kind 9 the gateway screen's.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Object screen;
    private final int kind;

    public ContextAvailableListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 6) {
            ((VideoPlayerActivity) screen).createPeer();
        } else if (kind == 9) {
            ((GatewayActivity) screen).createPeer();
        }
    }
}
