// Stand-in for Firebase measurement's stored values (obfuscated name): the last event URI and its time.
package unnamed;

public final class fvw {
    public final fvy t = new fvy();
    public final fvx u = new fvx();
}
