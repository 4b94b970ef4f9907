package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Writes the buffer's remaining bytes to the file at path, replacing it. The buffer's own
     * position is left as it is, so the same buffer can be written again.
     */
    public static void writeToFile(ByteBuffer buffer, String path) throws IOException {
        ByteBuffer bytes = buffer.duplicate();
        try (FileOutputStream out = new FileOutputStream(path)) {
            FileChannel channel = out.getChannel();
            while (bytes.hasRemaining()) {
                channel.write(bytes);
            }
        }
    }
}
