package unnamed;

/** The settings a load runs with. */
public interface LoadConfig {
}
