/*
 * Immutable pair of integers with value equality, a hash code and a readable string form.
 */
package unnamed;

final class IntVector2 {
    private final int xCoord;
    private final int yCoord;

    public IntVector2(int xCoord, int yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (other instanceof IntVector2) {
                IntVector2 that = (IntVector2)other;
                // Two vectors are equal only when both coordinates match; any non-IntVector2,
                // including null, is unequal.
                if (this.xCoord != that.xCoord || this.yCoord != that.yCoord)
                    isEqual = false;
            } else
                isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Combines x and y so that (2, 3) hashes to 65; the multiplication can overflow and wrap
        // around.
        return this.xCoord * 31 + this.yCoord;
    }

    @Override
    public final String toString() {
        return "Vector(x=" + this.xCoord + ", y=" + this.yCoord + ")";
    }
}
