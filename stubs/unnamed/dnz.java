/*
 * Stand-in for media3's VideoEncoderSettings (the media library; obfuscated name as its caller
 * writes it): the target video bitrate in bits per second.
 */
package unnamed;

public final class dnz {
    final int bitrate;

    public dnz(int bitrate) {
        this.bitrate = bitrate;
    }
}
