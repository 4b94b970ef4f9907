package unnamed;

/**
 * Stand-in for the flag library's flag reader: the package whose flags it reads.
 */
public final class FlagReader {
    public final String packageName;

    public FlagReader(String packageName) {
        this.packageName = packageName;
    }
}
