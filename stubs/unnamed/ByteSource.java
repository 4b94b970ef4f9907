// Stand-in for the resumable upload client's byte source: the bytes a transfer sends, read from a
// position that can be marked and reset to.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long getMarkPosition();

    long getLength();

    long getPosition();

    long getTotalLength();

    long skip(long n) throws IOException;

    void mark();

    void reset();

    boolean hasMoreData() throws IOException;

    /** Reads up to n bytes into array; -1 at the end of the source. */
    int read(byte[] array, int n) throws IOException;
}
