package unnamed;

/** The account a screen works for, given to its peer. */
public final class AccountContext {
}
