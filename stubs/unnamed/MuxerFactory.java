/*
 * Stand-in for media3's Muxer.Factory (the media library): getFormat lists the sample MIME types
 * supported for a track type (1 audio, 2 video), createMuxer opens a muxer writing to a path.
 */
package unnamed;

public interface MuxerFactory {
    ImmutableList getFormat(int formatType);

    Muxer createMuxer(String path) throws MuxerException;
}
