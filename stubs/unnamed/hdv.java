// Stand-in for the notifications library: the builder of a removal's info (obfuscated name hdv): b its reason, a() the reason built.
package unnamed;

public final class hdv {
    private mlu reason;

    public void b(mlu reason) {
        this.reason = reason;
    }

    public Object a() {
        return reason;
    }
}
