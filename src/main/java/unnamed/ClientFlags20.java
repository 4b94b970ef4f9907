/*
 * Holds one shared IndexedLambda built with index 20 as a constant.
 */
package unnamed;

public final class ClientFlags20 {
    public static final IndexedLambda flag = new IndexedLambda(20);
}
