// Stand-in for Firebase measurement's session store owner (obfuscated name): its stored values and config.
package unnamed;

public class fvo {
    public final fuk c = new fuk();
    private final fvw store = new fvw();
    boolean disabled;

    public void q() {
    }

    public boolean v() {
        return disabled;
    }

    public fvw g() {
        return store;
    }
}
