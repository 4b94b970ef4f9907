// Stand-in for Firebase measurement's consent codes (obfuscated name): a one-character code's state.
package unnamed;

public final class fyf {
    private fyf() {
    }

    public static fyc e(char code) {
        switch (code) {
            case '0':
                return fyc.DENIED;
            case '1':
                return fyc.GRANTED;
            default:
                return fyc.UNINITIALIZED;
        }
    }
}
