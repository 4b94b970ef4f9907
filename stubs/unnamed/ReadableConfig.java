// Stand-in for CameraX's ReadableConfig: options read by id.
package unnamed;

public interface ReadableConfig {
    Object retrieveOption(Object option, Object defaultValue);
}
