// Stand-in for Firebase measurement's config (obfuscated name): a flag's long value, its default unless set.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class fuk {
    private final Map<fuj, Long> values = new HashMap<>();

    public long n(String app, fuj flag) {
        Long value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
