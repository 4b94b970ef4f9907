// Stand-in for the auth library's constants: the key of the account-id lookup.
package unnamed;

public final class AuthConstants {
    public static final String KEY = "accountId";
    public static final String TYPE = "com.google";

    private AuthConstants() {
    }
}
