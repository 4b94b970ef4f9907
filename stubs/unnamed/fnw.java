/*
 * Stand-in for media3's DefaultEncoderFactory.Builder (the media library; obfuscated name as its
 * caller writes it): a holds the audio settings, b the video settings.
 */
package unnamed;

import android.content.Context;

public final class fnw {
    final Context context;
    public dki a;
    public dnz b;

    public fnw(Context context) {
        this.context = context;
    }
}
