// Stand-in for Guava: Throwables (obfuscated name jto); reading a loads the class.
package unnamed;

public final class jto {
    public static int a;

    private jto() {
    }
}
