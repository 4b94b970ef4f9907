/*
 * Holds one shared IndexedLambda built with index 18 as a constant.
 */
package unnamed;

public final class ClientFlags18 {
    public static final IndexedLambda flag = new IndexedLambda(18);
}
