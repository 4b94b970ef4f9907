// Stand-in for AndroidX's ExifInterface (the maker's library, obfuscated here as ExifReader):
// reads an image's EXIF tags through Android's own android.media.ExifInterface.
package unnamed;

import android.media.ExifInterface;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    private final ExifInterface exif;

    public ExifReader(File file) throws IOException {
        this.exif = new ExifInterface(file);
    }

    /** Reads the file from its start; the descriptor stays open. */
    public ExifReader(FileDescriptor fileDescriptor) throws IOException {
        FileInputStream stream = new FileInputStream(fileDescriptor);
        stream.getChannel().position(0);
        this.exif = new ExifInterface(stream);
    }

    public ExifReader(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /** The tag's integer value, or defaultValue when the tag is absent or not a number. */
    public int getInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
