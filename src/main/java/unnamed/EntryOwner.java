package unnamed;

/** What owns the entries that ApplyDispatcher pairs with it. */
public interface EntryOwner {
}
