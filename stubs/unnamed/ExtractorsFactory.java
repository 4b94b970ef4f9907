// Stand-in for media3's extractors factory: the extractors to try for a stream.
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map headers);
}
