package j$.util.function;

/**
 * Stand-in for the desugar library's composed IntConsumer (what IntConsumer.andThen returns): runs
 * the first consumer, then the second.
 */
final class f implements IntConsumer {
    private final IntConsumer first;
    private final IntConsumer second;

    f(IntConsumer first, IntConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(int i) {
        first.accept(i);
        second.accept(i);
    }
}
