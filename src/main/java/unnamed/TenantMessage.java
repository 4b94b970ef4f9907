package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A tenant's settings as parsed from its bytes: the varint fields by number. */
public final class TenantMessage extends ProtoLists {
    public static final TenantMessage defaultInstance = new TenantMessage();
    public final Map<Integer, Long> fields = new HashMap<>();

    public TenantMessage() {
    }

    @Override
    protected void readVarint(int field, long value) {
        fields.put(field, value);
    }
}
