/*
 * Stand-in for Guava's Optional.absent(), under the name its callers use: the absent value of the
 * optional-value stand-in (Executors2).
 */
package unnamed;

public final class AbsentValue {
    public static final Executors2 INSTANCE = Executors2.fromNullable(null);

    private AbsentValue() {
    }
}
