package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's DI framework's injected receiver of plain broadcasts (obfuscated name
 * spn, as its callers write it).
 */
public interface spn {
    void a(Context context, Intent intent);
}
