/*
 * Stand-in for media3's Muxer (the media library): writeSample adds a track of the format and
 * returns its id, writeData writes one sample of a track.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface Muxer {
    int writeSample(Format format) throws MuxerException;

    void writeData(int trackId, ByteBuffer data, SampleInfo info) throws MuxerException;

    void close() throws MuxerException;
}
