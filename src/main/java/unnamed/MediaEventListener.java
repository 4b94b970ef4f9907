/*
 * Eleven callbacks: a generic event, an error, and ready, idle and volume changes.
 * Upstream-discard and downstream-format notices come with load data, and four load outcomes each
 * get the source, the load event and the data.
 */
package unnamed;

import java.io.IOException;

/**
 * Told of a media source's and player's events.
 */
public interface MediaEventListener {
    void onEvent(Object source, ListenerEvent event);

    void onError(Exception error);

    void onReady();

    void onIdle();

    void onVolumeChanged(int volume);

    void onUpstreamDiscarded(Object source, LoadData data);

    void onDownstreamFormatChanged(Object source, LoadData data);

    void onLoadCompleted(Object source, LoadEvent event, LoadData data);

    void onLoadCanceled(Object source, LoadEvent event, LoadData data);

    void onLoadError(Object source, LoadEvent event, LoadData data, IOException error, boolean cancelled);

    void onLoadDiscarded(Object source, LoadEvent event, LoadData data, int count);
}
