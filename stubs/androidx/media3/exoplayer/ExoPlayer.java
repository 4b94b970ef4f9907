/*
 * Stand-in for media3's ExoPlayer (the media library): a player of one video that is not decoded or
 * rendered here; it keeps what it was given to play, whether it plays and its volume (U, as its
 * callers write setVolume).
 */
package androidx.media3.exoplayer;

import android.net.Uri;

public final class ExoPlayer {
    private Uri media;
    private boolean playing;
    private float volume = 1.0f;

    public void setMediaUri(Uri uri) {
        media = uri;
    }

    public Uri getMediaUri() {
        return media;
    }

    public void play() {
        playing = media != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void U(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void release() {
        playing = false;
    }
}
