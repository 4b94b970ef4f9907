// Stand-in for the notifications library: an account representation (obfuscated name ieq): its type and a() its id.
package unnamed;

public final class ieq {
    public final int type;
    private final String id;

    public ieq(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public String a() {
        return id;
    }
}
