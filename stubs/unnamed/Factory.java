// Stand-in for media3's license callback: the license request headers it sends.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Factory {
    final ByteBuffer2 dataSourceFactory;
    public final Map<Object, Object> map = new HashMap<>();

    public Factory(ByteBuffer2 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
