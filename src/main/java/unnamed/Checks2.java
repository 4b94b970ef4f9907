/*
 * Presence test for optional values: any non-null reference counts as present, and null counts as
 * absent.
 */
package unnamed;

public final class Checks2 {

    private Checks2() {
    }

    public static boolean isPresent(Object value) {
        return value != null;
    }
}
