// Stand-in for media3's data source: reads bytes into a buffer.
package unnamed;

import java.io.IOException;

public interface DataSource {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
