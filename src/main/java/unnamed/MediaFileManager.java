package unnamed;

/** Makes the files that requestMedia captures into. */
public interface MediaFileManager {
    /** A new empty file whose name starts with the prefix and ends with the suffix; its URI is the future's value. */
    ListenableFuture createFile(String prefix, String suffix);
}
