package unnamed;

import com.google.android.libraries.nbu.rani.videoplayer.VideoPlayerActivity;

/** The video player screen's peer: the screen, and its host for the default back and key handling. */
public final class VideoPlayerPeer {
    public final VideoPlayerActivity activity;
    public VideoPlayerActivity owner;

    public VideoPlayerPeer(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
