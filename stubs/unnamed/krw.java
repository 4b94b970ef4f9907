// Stand-in for the file storage library: the option that syncs a written file to disk (obfuscated name krw).
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class krw {
    FileOutputStream stream;

    public krw(Object unused) {
    }

    /** Syncs what was written to the stream that the file was opened with. */
    public void c() throws IOException {
        stream.getFD().sync();
    }
}
