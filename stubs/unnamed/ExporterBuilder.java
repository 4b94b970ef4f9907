/*
 * Stand-in for media3's Transformer.Builder (the media library): a is the audio MIME type, b the
 * video MIME type, c the encoder factory; muxerFactory null means the default MP4 muxer.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ExporterBuilder {
    final Context context;
    public String a;
    public String b;
    public dlg c;
    public MuxerFactory muxerFactory;
    final List<dnp> listeners = new ArrayList<>();

    public ExporterBuilder(Context context) {
        this.context = context;
    }

    public void addListener(dnp listener) {
        listeners.add(listener);
    }

    public Exporter build() {
        return new Exporter(this);
    }
}
