/*
 * Holds a fixed list of the two integer codes 1 and 2.
 */
package unnamed;

import java.util.List;

public final class CodeConstants {
   public static final List KNOWN_CODES = CollectionUtil.of(new Integer[]{1, 2});
}
