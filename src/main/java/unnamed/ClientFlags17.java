/*
 * Holds one shared IndexedLambda built with index 17 as a constant.
 */
package unnamed;

public final class ClientFlags17 {
    public static final IndexedLambda flag = new IndexedLambda(17);
}
