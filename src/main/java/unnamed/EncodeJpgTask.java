/*
 * Runs one of two background jobs chosen by cid. With cid 0 it decodes an image file, rotates it
 * upright according to its Orientation tag, writes it as a JPEG at the given quality to a
 * temporary file in the plugin's cache directory, and returns that file's path. Otherwise it asks
 * the ImageRequester held by a UriImageLoader for the Uri at that quality and returns the
 * resulting value. The input stream is closed on both success and failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class EncodeJpgTask implements Callable {
    // Selects the work of call(): 0 re-encodes an image file as JPEG, otherwise the Uri is requested.
    private final int cid;
    /**
     * plugin and source are typed Object because the two constructors store different things in
     * them: a Uri and a UriImageLoader for the request path, or an ImageFormatterPlugin and a file
     * path for the JPEG path.
     */
    public final Object plugin;
    public final int quality;
    public final Object source;

    public EncodeJpgTask(UriImageLoader source, Uri plugin, int quality, int cid) {
        this.cid = cid;
        this.source = source;
        this.plugin = plugin;
        this.quality = quality;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException {
        if (this.cid != 0) {
            Object plugin = this.plugin;
            UriImageLoader source = (UriImageLoader) this.source;
            int quality = this.quality;
            // The request's future goes through FutureCallbacks.getDone, and the value field of
            // the RequestResult it yields becomes the task's result.
            return ((RequestResult) FutureCallbacks.getDone(((ImageRequester) ((Holder) source.holder).value).request((Uri) plugin, quality))).value;
        }
        // A missing file throws FileNotFoundException, an IOException, here before the try, so
        // nothing needs closing.
        FileInputStream stream = new FileInputStream(new File((String) source));
        int quality = this.quality;
        Object plugin = this.plugin;
        String path;
        try {
            FileDescriptor fd = stream.getFD();
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fd);
            // decodeFileDescriptor returns null for data it cannot decode; that case is raised as
            // IllegalArgumentException so callers can tell it apart from I/O errors.
            if (bitmap == null) {
                throw new IllegalArgumentException("File path provided cannot be decoded as an image");
            }
            try {
                int orientation = new ExifReader(fd).getInt("Orientation", 1);
                int degrees;
                // Orientation values 3, 6 and 8 become rotations of 180, 90 and 270 degrees. Any
                // other value, including the default 1 when the tag is missing, leaves the bitmap
                // as it is.
                switch (orientation) {
                    case 3:
                        degrees = 180;
                        break;
                    case 6:
                        degrees = 90;
                        break;
                    case 8:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                }
                if (degrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate((float) degrees);
                    // The filter flag smooths the pixels of the rotated copy; width and height
                    // swap for 90 and 270 degrees.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } catch (IOException e) {
                // Unreadable orientation data leaves the image unrotated.
            }
            // createTempFile inserts a unique part between prefix and suffix, so concurrent tasks
            // never share an output file; it reads context, so the plugin must still be attached.
            File file = File.createTempFile("file_picker", ".jpg", ((ImageFormatterPlugin) plugin).context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                bitmap.recycle();
            }
            path = file.getPath();
        } catch (Throwable th) {
            // Mirrors try-with-resources: a close failure is attached to the original error as
            // suppressed, and the original is rethrown.
            try {
                stream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        stream.close();
        return path;
    }

    public EncodeJpgTask(ImageFormatterPlugin plugin, String source, int quality, int cid) {
        this.cid = cid;
        this.plugin = plugin;
        this.source = source;
        this.quality = quality;
    }
}
