// Stand-in for Firebase measurement's stored string (obfuscated name).
package unnamed;

public final class fvy {
    private String value;

    public void b(String value) {
        this.value = value;
    }
}
