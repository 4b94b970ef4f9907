/*
 * Stand-in for media3's in-app MP4 muxer (the media library): writes the tracks into an MPEG-4
 * file with Android's MediaMuxer. VIDEO and AUDIO list the sample MIME types it takes. The boolean
 * (streamable output) is kept but MediaMuxer has no such setting.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Creates the MediaMuxer lazily on the writer's file descriptor at the first track or sample,
 * starts it at the first sample, and on close stops it only if started, releases it, then closes
 * the file.
 */
public final class TsTypes implements Muxer {
    public static final ImmutableList VIDEO = ImmutableList.of("video/avc", "video/hevc", "video/mp4v-es", "video/3gpp", "video/av01");
    public static final ImmutableList AUDIO = ImmutableList.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb");

    private final TsWriter writer;
    final boolean streamable;
    private MediaMuxer muxer;
    private boolean started;

    public TsTypes(TsWriter writer, TsConfig config, boolean streamable) {
        this.writer = writer;
        this.streamable = streamable;
    }

    private MediaMuxer muxer() throws MuxerException {
        if (muxer == null) {
            try {
                muxer = new MediaMuxer(writer.output.getFD(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (IOException e) {
                throw new MuxerException("Error creating muxer", e);
            }
        }
        return muxer;
    }

    @Override
    public int writeSample(Format format) throws MuxerException {
        return muxer().addTrack(format.mediaFormat);
    }

    @Override
    public void writeData(int trackId, ByteBuffer data, SampleInfo info) throws MuxerException {
        MediaMuxer mediaMuxer = muxer();
        if (!started) {
            mediaMuxer.start();
            started = true;
        }
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.set(data.position(), info.size, info.presentationTimeUs, info.flags);
        mediaMuxer.writeSampleData(trackId, data, bufferInfo);
    }

    @Override
    public void close() throws MuxerException {
        try {
            if (muxer != null) {
                if (started) {
                    muxer.stop();
                }
                muxer.release();
            }
            writer.output.close();
        } catch (IOException | RuntimeException e) {
            throw new MuxerException("Error closing muxer", e);
        }
    }
}
