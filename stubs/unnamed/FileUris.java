// Stand-in for the file storage library: the URI of a file's sibling with a suffix.
package unnamed;

import android.net.Uri;

public final class FileUris {
    private FileUris() {
    }

    public static Uri withSuffix(Uri uri, String suffix) {
        return uri.buildUpon().path(uri.getPath() + suffix).build();
    }
}
