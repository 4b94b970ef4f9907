/*
 * Stand-in for media3's in-app muxer wrapper (the media library): with a video duration set
 * (not C.TIME_UNSET), samples at or after it are dropped, so the output ends exactly there.
 */
package unnamed;

import androidx.media3.common.C;

import java.nio.ByteBuffer;

public final class TransportStreamMuxer implements Muxer {
    private final TsTypes muxer;
    private final long durationUs;

    public TransportStreamMuxer(TsTypes muxer, long durationUs) {
        this.muxer = muxer;
        this.durationUs = durationUs;
    }

    @Override
    public int writeSample(Format format) throws MuxerException {
        return muxer.writeSample(format);
    }

    @Override
    public void writeData(int trackId, ByteBuffer data, SampleInfo info) throws MuxerException {
        if (durationUs != C.TIME_UNSET && info.presentationTimeUs >= durationUs) {
            return;
        }
        muxer.writeData(trackId, data, info);
    }

    @Override
    public void close() throws MuxerException {
        muxer.close();
    }
}
