// Stand-in for the Play services measurement SDK's consent rules: a consent source may replace a stored one of lower precedence.
package unnamed;

public final class ConsentPolicy {
    private ConsentPolicy() {
    }

    public static boolean isHigherPrecedence(int proposed, int current) {
        return proposed > current;
    }
}
