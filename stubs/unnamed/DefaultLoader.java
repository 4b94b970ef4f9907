// Stand-in for AndroidX camera feature-combination query's default loader.
package unnamed;

public final class DefaultLoader {
    public static final DefaultLoader instance = new DefaultLoader();
}
