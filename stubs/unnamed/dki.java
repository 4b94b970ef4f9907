/*
 * Stand-in for media3's audio encoder settings (the media library; obfuscated name as its caller
 * writes it): the target audio bitrate in bits per second.
 */
package unnamed;

public final class dki {
    final int bitrate;

    public dki(int bitrate) {
        this.bitrate = bitrate;
    }
}
