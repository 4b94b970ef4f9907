package unnamed;

/** The factory type that PigeonChannelHelper holds as its state in the module-binding form. */
public interface EntryFactory {
}
