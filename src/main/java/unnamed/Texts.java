/*
 * Joins strings by plain concatenation.
 */
package unnamed;

/**
 * Message texts joined from their parts.
 */
public final class Texts {
    public static String describeTarget(Class<?> configuredClass, Object target, String prefix, String separator) {
        // Null parts appear as "null" in the result.
        return prefix + target + separator + configuredClass;
    }

    /**
     * The prefix goes first: combine("b", "a") gives "ab".
     */
    public static String combine(String value, String prefix) {
        return prefix.concat(value);
    }
}
