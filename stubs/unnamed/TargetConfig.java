// Stand-in for CameraX's TargetConfig: the option ids of a use case's class and name.
package unnamed;

public final class TargetConfig {
    public static final String TARGET_CLASS = "camerax.core.target.class";
    public static final String TARGET_NAME = "camerax.core.target.name";
}
