package unnamed;

/** The merchant's account data given to a screen's peer. */
public final class AccountInfoProvider {
}
