// Stand-in for the notifications library: account helpers (obfuscated name iqp): bx the account type of a representation.
package unnamed;

public final class iqp {
    private iqp() {
    }

    public static int bx(ieq account) {
        return account.type;
    }
}
