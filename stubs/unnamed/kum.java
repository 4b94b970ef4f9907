package unnamed;

/** Stand-in for Gson's JsonSyntaxException (obfuscated name kum, as its callers write it). */
public class kum extends RuntimeException {
    public kum(String message) {
        super(message);
    }

    public kum(Throwable cause) {
        super(cause);
    }
}
