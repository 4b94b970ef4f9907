package unnamed;

/** The peer a screen attaches to its SearchBar (SearchBar.peer); the bar itself calls nothing on it. */
public final class SearchBarPeer {
}
