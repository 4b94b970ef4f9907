// Stand-in for media3's constants: the default DRM scheme UUID (the nil UUID).
package unnamed;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID defaultUuid = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
