// Stand-in for the notifications library: the owner of an account-change handler (obfuscated name ltc), in c.
package unnamed;

public final class ltc {
    public final Object c;

    public ltc(hkt c) {
        this.c = c;
    }
}
