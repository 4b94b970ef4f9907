// Stand-in for media3's image MIME types that the bitmap loader decodes.
package unnamed;

import java.util.Set;

public final class Mimes {
    private static final Set<String> SUPPORTED = Set.of("image/jpeg", "image/png", "image/webp", "image/bmp", "image/gif", "image/heif", "image/heic");

    private Mimes() {
    }

    public static boolean isSupportedMimeType(String mimeType) {
        return SUPPORTED.contains(mimeType);
    }
}
