package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The video player's peer: its player, and its controls, shown when playing starts and at each
 * interaction of the user until hidden.
 */
public final class VideoPlayerFragmentPeer {
    public ExoPlayer exoPlayer;
    public final Clock clock = new Clock();
    private boolean showingControls;
    public long lastInteraction;

    void play(Uri video) {
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = new ExoPlayer();
        exoPlayer.setMediaUri(video);
        exoPlayer.play();
        recordInteraction(clock.now());
    }

    public boolean isShowingControls() {
        return showingControls;
    }

    public void hideControls() {
        showingControls = false;
    }

    public void recordInteraction(long time) {
        lastInteraction = time;
        showingControls = true;
    }
}
