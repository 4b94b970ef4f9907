package unnamed;

import java.util.Set;

/** The MIME types a page may ask requestMedia for: photos, videos and PDF documents. */
public final class AllowedMimeTypes {
    public static final Set<String> VALUES = Set.of("image/jpeg", "video/*", "application/pdf");

    private AllowedMimeTypes() {}
}
