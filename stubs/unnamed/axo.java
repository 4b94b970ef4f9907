// Stand-in for AndroidX collection's ArrayMap (obfuscated name).
package unnamed;

import java.util.HashMap;

public final class axo<K, V> extends HashMap<K, V> {
}
