package unnamed;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The gallery file an image is saved to: the given file name (or the source's name when none is
 * given) in the shared pictures directory, which is made when missing.
 */
public final class GalleryFileTask implements Callable<File> {
    private final String filename;
    private final File source;

    public GalleryFileTask(String filename, File source) {
        this.filename = filename;
        this.source = source;
    }

    @Override
    public File call() throws IOException {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Unable to create ".concat(directory.toString()));
        }
        return new File(directory, Assertions.isNullOrEmpty(filename) ? source.getName() : filename);
    }
}
