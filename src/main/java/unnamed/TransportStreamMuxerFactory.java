/*
 * Creates transport stream muxers that write to a file path, handing each one this factory's start
 * time and enabled flag. getFormat maps 2 to the video list, 1 to the audio list, 5 to the single
 * MIME type application/x-itut-t35, and anything else to Codecs.NONE.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class TransportStreamMuxerFactory implements MuxerFactory {
    /**
     * Public and mutable, so whatever value is set before createMuxer is what each new muxer
     * receives.
     */
    public long startTimeUs;
    private boolean enabled;

    /**
     * The byte[] argument only selects this constructor; the start time starts at the reserved
     * value and enabled starts as true.
     */
    public TransportStreamMuxerFactory(byte[] marker) {
        startTimeUs = -9223372036854775807L;
        enabled = true;
    }

    @Override // unnamed.MuxerFactory
    public final ImmutableList getFormat(int formatType) {
        if (formatType == 2) {
            return TsTypes.VIDEO;
        }
        if (formatType == 1) {
            return TsTypes.AUDIO;
        }
        return formatType == 5 ? ImmutableList.of("application/x-itut-t35") : Codecs.NONE;
    }

    @Override // unnamed.MuxerFactory
    public final TransportStreamMuxer createMuxer(String path) throws MuxerException {
        try {
            // If the path cannot be opened, the FileNotFoundException is rethrown as a
            // MuxerException with the same message the MP4 factory uses.
            return new TransportStreamMuxer(new TsTypes(new TsWriter(new FileOutputStream(path)), TsConfig.DEFAULT, this.enabled), this.startTimeUs);
        } catch (FileNotFoundException e) {
            throw new MuxerException("Error creating file output stream", e);
        }
    }

    public TransportStreamMuxerFactory() {
        throw null;
    }
}
