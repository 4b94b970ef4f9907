package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for Play services' Gservices reader: reads one value by name from the gservices
 * content provider, or null when it has none.
 */
public final class GservicesReader {
    private static final Uri URI = Uri.parse("content://com.google.android.gsf.gservices");

    private GservicesReader() {
    }

    public static String getString(ContentResolver resolver, String name) {
        try (Cursor cursor = resolver.query(URI, new String[] {"value"}, "name=?", new String[] {name}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
