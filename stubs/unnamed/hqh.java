// Stand-in for the notifications library: an account (obfuscated name hqh), by its name.
package unnamed;

public final class hqh {
    public final String name;

    public hqh(String name) {
        this.name = name;
    }
}
