package unnamed;

/**
 * Marks the DI component's holders and modules.
 */
public interface ComponentMarker {
}
