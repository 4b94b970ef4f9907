package unnamed;

/**
 * A shared lambda instance told apart by the index it was made with.
 */
public final class IndexedLambda {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}
