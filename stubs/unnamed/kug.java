package unnamed;

/** Stand-in for Gson's JsonIOException (obfuscated name kug, as its callers write it). */
public class kug extends RuntimeException {
    public kug(Throwable cause) {
        super(cause);
    }
}
