package unnamed;

// Implemented by the application; called when a plugin attaches to the engine.
public interface EngineInitializer {
    /**
     * Plugins cast the application context to this type, so it must implement it.
     */
    void initialize();
}
