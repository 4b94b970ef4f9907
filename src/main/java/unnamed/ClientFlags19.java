/*
 * Holds one shared IndexedLambda built with index 19 as a constant.
 */
package unnamed;

public final class ClientFlags19 {
    public static final IndexedLambda flag = new IndexedLambda(19);
}
