// Stand-in for media3's DRM session manager: scheme, license callback, headers, session types and init data.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DefaultDrmSessionManager implements DrmSession {
    final UUID uuid;
    final Factory callback;
    final Map headers;
    final int[] modes;
    public final List<Object> activeSessions = new ArrayList<>();
    public byte[] sessionData;

    public DefaultDrmSessionManager(UUID uuid, Factory callback, Map headers, int[] modes) {
        this.uuid = uuid;
        this.callback = callback;
        this.headers = headers;
        this.modes = modes;
    }
}
