// Stand-in for AndroidX camera feature-combination query's default options.
package unnamed;

public final class DefaultOptions {
    public static final DefaultOptions instance = new DefaultOptions();
}
