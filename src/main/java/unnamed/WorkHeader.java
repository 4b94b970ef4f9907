/*
 * Pairs an int type with a long size; peek reads eight bytes into bye2's array, rewinds it and
 * builds a header from i() then u().
 */
package unnamed;

public final class WorkHeader {
    public final int type;
    public final long size;

    public WorkHeader(int n, long l) {
        this.type = n;
        this.size = l;
    }

    public static WorkHeader peek(czc input, bye bye2) {
        byte[] bytes = bye2.b;
        ((cyu) input).n(bytes, 0, 8, false);
        bye2.Q(0);
        return new WorkHeader(bye2.i(), bye2.u());
    }

    public final boolean isValid() {
        int n = this.type;
        // Only types 0 and 1 pass.
        if (n != 0 && n != 1) {
            return false;
        }
        return true;
    }

    public WorkHeader(long l, int n) {
        this.size = l;
        this.type = n;
    }
}
