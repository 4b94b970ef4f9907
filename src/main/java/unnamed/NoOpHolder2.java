/*
 * Holds no fields; both constructors have empty bodies.
 */
package unnamed;

public final class NoOpHolder2 {

    public NoOpHolder2() {
    }

    public NoOpHolder2(int e) {
    }

}
