package unnamed;

import android.net.Uri;

/** A load's source under its settings. */
public final class SourceConnection {
    final LoadConfig config;
    public final Uri uri;

    public SourceConnection(LoadConfig config, StreamSource source) {
        this.config = config;
        this.uri = source.uri;
    }
}
