package unnamed;

/** Stand-in for the Google accounts library's AccountName: the name of a Google account. */
public final class AccountName {
    public final String name;

    public AccountName(String name) {
        this.name = name;
    }
}
