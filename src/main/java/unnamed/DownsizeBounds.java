/*
 * Immutable pair of long-edge and short-edge limits with value equality and hashing.
 */
package unnamed;

public final class DownsizeBounds
{
    /**
     * DownsizeCoroutine fills both edges from its long bounds after checking that longEdge >=
     * shortEdge > 0.
     */
    public final int longEdge;
    public final int shortEdge;
    
    public DownsizeBounds(int longEdge, int shortEdge) {
        this.longEdge = longEdge;
        this.shortEdge = shortEdge;
    }
    
    @Override
    public final boolean equals(Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof DownsizeBounds) {
                final DownsizeBounds downsizeBounds = (DownsizeBounds)o;
                // Equal only when both edges match; anything that is not a DownsizeBounds compares
                // unequal.
                if (this.longEdge == downsizeBounds.longEdge && this.shortEdge == downsizeBounds.shortEdge) {
                    return b;
                }
            }
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Example: longEdge 1920 and shortEdge 1080 give 1920 * 31 + 1080 = 60600.
        return this.longEdge * 31 + this.shortEdge;
    }
    
    @Override
    public final String toString() {
        return "DownsizeBounds(longEdge=" + this.longEdge + ", shortEdge=" + this.shortEdge + ")";
    }
}
