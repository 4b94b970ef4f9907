// Stand-in for CameraX's resolution strategy (obfuscated as avk): the highest available one.
package unnamed;

public final class avk {
    public static final avk b = new avk();

    private avk() {
    }
}
