// Stand-in for media3's ColorInfo (obfuscated as btc): b is sRGB, full range.
package unnamed;

import android.media.MediaFormat;

public final class btc {
    public static final btc b = new btc(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_RANGE_FULL);

    final int standard;
    final int range;

    private btc(int standard, int range) {
        this.standard = standard;
        this.range = range;
    }
}
