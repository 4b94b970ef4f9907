/*
 * Stand-in for media3's muxer output (the media library): the file stream the muxer writes to.
 */
package unnamed;

import java.io.FileOutputStream;

public final class TsWriter {
    final FileOutputStream output;

    public TsWriter(FileOutputStream output) {
        this.output = output;
    }
}
