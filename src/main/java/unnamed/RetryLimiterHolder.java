/*
 * Keeps one shared IndexedLambda, built with argument 8, in INSTANCE.
 */
package unnamed;

public final class RetryLimiterHolder {
    public static final IndexedLambda INSTANCE = new IndexedLambda(8);
}
