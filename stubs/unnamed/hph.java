// Stand-in for the notifications library: a successful outcome (obfuscated name hph): a its value.
package unnamed;

public final class hph {
    public final Object a;

    public hph(Object a) {
        this.a = a;
    }
}
