/*
 * Stand-in for the notifications library's server-set feature flags. There is no flag server
 * here: a flag holds what the host sets, and is off until then.
 */
package unnamed;

public final class FeatureFlags {
    /** Whether images are downloaded at full size and scaled down when decoded. */
    public static volatile boolean downsampling;

    public static boolean isDownsamplingEnabled() {
        return downsampling;
    }
}
