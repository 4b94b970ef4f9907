package unnamed;

/** Told of a load's outcome. */
public interface LoadCallback {
}
