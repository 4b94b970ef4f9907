// Stand-in for the storage library: a file store with a backup (obfuscated name jbr).
package unnamed;

import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class jbr {
    /** The future of the store's file URI. */
    public ListenableFuture a;
    /** Guards e. */
    public final Object d = new Object();
    /** The current read of the data. */
    public ListenableFuture e;
    public lgj f;

    /** The bytes stored at the URI. */
    public Object b(Uri uri) throws IOException {
        try (InputStream in = new FileInputStream(uri.getPath())) {
            return in.readAllBytes();
        }
    }

    /** Writes the value to the URI. */
    public void c(Uri uri, Object value) throws IOException {
        try (OutputStream out = (OutputStream) f.p(uri, new jap())) {
            jbz.b(value, out);
        }
    }

    /** The current read of the data. */
    public ListenableFuture c() {
        synchronized (d) {
            return e;
        }
    }
}
