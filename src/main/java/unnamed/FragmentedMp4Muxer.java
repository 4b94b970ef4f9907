/*
 * Adapts Mp4Writer to the Muxer interface. Each write first checks a closed flag, so any call
 * after close fails the state check instead of reaching the writer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FragmentedMp4Muxer implements Muxer {
    private boolean closed;
    private final Mp4Writer muxer;

    public FragmentedMp4Muxer(Mp4Writer muxer) {
        this.muxer = muxer;
    }

    @Override // unnamed.Muxer
    public final void writeData(int trackId, ByteBuffer data, SampleInfo info) throws MuxerException {
        Assertions.checkState(!this.closed, "InAppFragmentedMp4Muxer is closed.");
        this.muxer.writeData(trackId, data, info);
    }

    @Override // unnamed.Muxer
    public final int writeSample(Format format) throws MuxerException {
        Assertions.checkState(!this.closed, "InAppFragmentedMp4Muxer is closed.");
        String mimeType = format.sampleMimeType;
        Mp4Writer mp4Writer = this.muxer;
        int writeSample = mp4Writer.writeSample(format);
        // Audio tracks also get an Mp4Metadata entry carrying the format's bitrate, written after
        // the track is registered.
        if (Mime.isAudio(mimeType)) {
            mp4Writer.writeMetadata(new Mp4Metadata(format.bitrate));
        }
        return writeSample;
    }

    @Override // unnamed.Muxer
    public final void writeMetadata(Metadata metadata) {
        Assertions.checkState(!this.closed, "InAppFragmentedMp4Muxer is closed.");
        // Metadata rejected by Mp4Utils.isValid is dropped silently, with no error.
        if (Mp4Utils.isValid(metadata)) {
            this.muxer.writeMetadata(metadata);
        }
    }

    @Override // unnamed.Muxer
    public final void close() {
        // Repeated close calls return early, so the writer is closed at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.muxer.close();
    }
}
