/*
 * Stand-in for media3's MetadataRetriever.Builder (the media library).
 */
package unnamed;

import android.content.Context;

public final class MetadataReaderBuilder {
    private final Context context;
    private final ClipSource source;

    public MetadataReaderBuilder(Context context, ClipSource source) {
        this.context = context;
        this.source = source;
    }

    public MetadataReader build() {
        // Only the source's uri reaches the session.
        return new MetadataReader(new MetadataSession(context, source.uri));
    }
}
