package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Stored flag bytes by user context, and the snapshot made from one of them. */
public final class ProtoSetLists {
    public final ConcurrentMap cache = new ConcurrentHashMap();
    public final String packageName;
    public final String userContext;
    public final byte[] bytes;

    public ProtoSetLists(String packageName, String userContext, byte[] bytes) {
        this.packageName = packageName;
        this.userContext = userContext;
        this.bytes = bytes;
    }

    public static ProtoSetLists create(String packageName, String userContext, byte[] bytes) {
        return new ProtoSetLists(packageName, userContext, bytes);
    }
}
