package unnamed;

/** Work that completes a future through the completer it is handed. */
public interface AsyncCallable {
    /** Starts the work; the returned text describes it. */
    Object attachCompleter(Completer completer);
}
