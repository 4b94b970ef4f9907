package unnamed;

/** The account selector fragment's arguments; the default asks for nothing more. */
public final class AccountSelectorFragmentArgs {
    public static final AccountSelectorFragmentArgs DEFAULT_INSTANCE = new AccountSelectorFragmentArgs();

    private AccountSelectorFragmentArgs() {
    }
}
