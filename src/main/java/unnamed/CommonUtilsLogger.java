/*
 * Holds one static eyb built with the name CommonUtils and a null second argument.
 */
package unnamed;

public final class CommonUtilsLogger {
    public static final eyb logger = new eyb("CommonUtils", null);
}
