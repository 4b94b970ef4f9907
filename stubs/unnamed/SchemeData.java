// Stand-in for media3's DRM configuration: scheme, license request headers, session types and init data.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData {
    public final UUID uuid;
    public final Map<String, String> params;
    public final List<Integer> modes;
    public final byte[] initData;

    public SchemeData(UUID uuid, Map<String, String> params, List<Integer> modes, byte[] initData) {
        this.uuid = uuid;
        this.params = params;
        this.modes = modes;
        this.initData = initData;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SchemeData)) {
            return false;
        }
        SchemeData data = (SchemeData) other;
        return uuid.equals(data.uuid) && params.equals(data.params) && modes.equals(data.modes) && Arrays.equals(initData, data.initData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, params, modes, Arrays.hashCode(initData));
    }
}
