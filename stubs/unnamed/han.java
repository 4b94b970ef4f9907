// Stand-in for the notifications library's call status (obfuscated name han, as its callers write it): code 1 is success, else the failure.
package unnamed;

public final class han {
    public final Throwable b;
    public final int c;

    public han(int c, Throwable b) {
        this.c = c;
        this.b = b;
    }
}
