package unnamed;

/** Tells which URLs may be sent an account's token. */
public final class UrlValidator {
    private UrlValidator() {
    }

    /** Only https URLs, so that the token is never sent in clear text. */
    public static boolean isAllowed(String url) {
        return url.regionMatches(true, 0, "https://", 0, 8);
    }
}
