package unnamed;

/**
 * An entry that a list of tracks holds.
 */
public interface ListEntry {
}
