/*
 * Holds one shared log tag constant; the class cannot be instantiated.
 */
package unnamed;

public final class MapsLogTags {
    public static final String TAG = "fnz";

    private MapsLogTags() {
    }
}
