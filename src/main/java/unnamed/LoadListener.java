package unnamed;

/** Told of a load's steps. */
public interface LoadListener {
}
