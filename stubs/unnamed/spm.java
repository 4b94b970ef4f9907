package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's DI framework's injected receiver of ordered broadcasts (obfuscated name
 * spm, as its callers write it).
 */
public interface spm {
    void a(Context context, Intent intent, int resultCode);
}
