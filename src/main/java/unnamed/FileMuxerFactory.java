/*
 * Creates fragmented MP4 muxers that write to a file path, and reports the codec lists the MP4
 * writer supports: getFormat maps 2 to video, 1 to audio and any other value to Codecs.NONE.
 */
package unnamed;

import j$.nio.channels.DesugarChannels;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class FileMuxerFactory implements MuxerFactory {
    @Override // unnamed.MuxerFactory
    public final ImmutableList getFormat(int formatType) {
        if (formatType != 2) {
            return formatType == 1 ? Mp4Writer.AUDIO_CODECS : Codecs.NONE;
        }
        return Mp4Writer.VIDEO_CODECS;
    }

    @Override // unnamed.MuxerFactory
    public final Muxer createMuxer(String path) throws MuxerException {
        try {
            // If the path cannot be opened for writing, the FileNotFoundException is rethrown
            // below as a MuxerException.
            FileOutputStream out = new FileOutputStream(path);
            return new FragmentedMp4Muxer(new Mp4Writer(DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(out.getChannel())));
        } catch (FileNotFoundException e) {
            throw new MuxerException("Error creating file output stream", e);
        }
    }
}
