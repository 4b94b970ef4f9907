// Stand-in for the file storage library (obfuscated name lgj): file URIs on the local file system.
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class lgj {
    /** Opens the file for writing; each sync option of the options then syncs this stream. */
    public Object p(Uri uri, jap options) throws IOException {
        File file = new File(uri.getPath());
        file.getParentFile().mkdirs();
        FileOutputStream stream = new FileOutputStream(file);
        if (options.a != null) {
            for (krw sync : options.a) {
                sync.stream = stream;
            }
        }
        return stream;
    }

    /** Renames from over to. */
    public void r(Uri from, Uri to) throws IOException {
        if (!new File(from.getPath()).renameTo(new File(to.getPath()))) {
            throw new IOException("Cannot rename " + from + " to " + to);
        }
    }

    public boolean s(Uri uri) {
        return new File(uri.getPath()).exists();
    }

    public void q(Uri uri) throws IOException {
        if (!new File(uri.getPath()).delete()) {
            throw new IOException("Cannot delete " + uri);
        }
    }
}
